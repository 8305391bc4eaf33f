/*
 * Request payload for a withdrawal: a bank code, a holder name, an account number and the amount.
 */
package com.teltevex.weiapplication.module.user.dataModel.sub;

public class WithdrawSub {
    String bank_code;
    /**
     * The amount is a float here, while the order models keep money as strings.
     */
    float money;
    String withdraw_name;
    String bank_nu;//银行账号

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setWithdraw_name(String withdraw_name) {
        this.withdraw_name = withdraw_name;
    }

    public void setBank_nu(String bank_nu) {
        this.bank_nu = bank_nu;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
