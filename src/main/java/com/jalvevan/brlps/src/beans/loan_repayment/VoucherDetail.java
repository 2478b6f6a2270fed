/*
 * Package-private Serializable pair of an amount and a ledger index. It can only be created and
 * used by classes in this package.
 */
package com.jalvevan.brlps.src.beans.loan_repayment;

import java.io.Serializable;

class VoucherDetail implements Serializable {

    /**
     * Both fields are public, so code in the package can change them directly without going
     * through the setters.
     */
    public double amount;
    public long ledgerIndex;

    /**
     * The no-argument constructor leaves amount at 0.0 and ledgerIndex at 0.
     */
    public VoucherDetail() {
    }

    public VoucherDetail(double amount, long ledgerIndex) {
        this.amount = amount;
        this.ledgerIndex = ledgerIndex;
    }

    public double getAmount() {
        return amount;
    }

    public long getLedgerIndex() {
        return ledgerIndex;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setLedgerIndex(long ledgerIndex) {
        this.ledgerIndex = ledgerIndex;
    }
}
