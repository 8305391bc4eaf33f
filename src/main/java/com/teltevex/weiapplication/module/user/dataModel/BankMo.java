/*
 * Read-only bank entry read from a response: its code, display name and logo url, with no setters.
 */
package com.teltevex.weiapplication.module.user.dataModel;

/**
 * A bank that withdrawals can go to; bank_log is its logo url.
 */
public class BankMo {
    private String bank_code;
    private String bank_name;
    private String bank_log;

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_log() {
        return bank_log;
    }

    public String getBank_name() {
        return bank_name;
    }
}
