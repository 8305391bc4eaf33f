/*
 * Carries a chosen bank's name and code; both are set only in the constructor and have no setters,
 * so an event never changes once built.
 */
package unnamed;

/**
 * Posted when a bank was chosen for a withdrawal: its name and its code.
 */
public class BankSelectedEvent {
    private String bankName;
    private String bankCode;

    public BankSelectedEvent(String bankName, String bankCode) {
        this.bankName = bankName;
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
