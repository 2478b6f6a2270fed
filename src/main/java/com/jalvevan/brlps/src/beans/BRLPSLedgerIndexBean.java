/*
 * Holds a ledger index with its English and Hindi descriptions and a balance, and can go through
 * an Android Parcel. Only the three strings are written and read, in the same order, so a copy
 * rebuilt from a parcel has a balance of 0.0. The no-argument constructor gives an empty bean that
 * the setters fill in. CREATOR and getCREATOR return the same factory.
 */
package com.jalvevan.brlps.src.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BRLPSLedgerIndexBean implements Parcelable {

    private String ledgerIndex;
    private String ledgerDescription;

    private String ledgerDescriptionHindi;

    private double balance;


    /**
     * Must read in the same order writeToParcel writes: index, description, then Hindi
     * description.
     */
    protected BRLPSLedgerIndexBean(Parcel in) {
        ledgerIndex = in.readString();
        ledgerDescription = in.readString();
        ledgerDescriptionHindi = in.readString();
    }

    public BRLPSLedgerIndexBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // balance is not written, so any balance set before parcelling does not reach the rebuilt
        // copy.
        dest.writeString(ledgerIndex);
        dest.writeString(ledgerDescription);
        dest.writeString(ledgerDescriptionHindi);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BRLPSLedgerIndexBean> CREATOR = new Creator<BRLPSLedgerIndexBean>() {
        @Override
        public BRLPSLedgerIndexBean createFromParcel(Parcel in) {
            return new BRLPSLedgerIndexBean(in);
        }

        @Override
        public BRLPSLedgerIndexBean[] newArray(int size) {
            return new BRLPSLedgerIndexBean[size];
        }
    };

    public String getLedgerIndex() {
        return ledgerIndex;
    }

    public void setLedgerIndex(String ledgerIndex) {
        this.ledgerIndex = ledgerIndex;
    }

    public String getLedgerDescription() {
        return ledgerDescription;
    }

    public void setLedgerDescription(String ledgerDescription) {
        this.ledgerDescription = ledgerDescription;
    }

    public String getLedgerDescriptionHindi() {
        return ledgerDescriptionHindi;
    }

    public void setLedgerDescriptionHindi(String ledgerDescriptionHindi) {
        this.ledgerDescriptionHindi = ledgerDescriptionHindi;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public static Creator<BRLPSLedgerIndexBean> getCREATOR() {
        return CREATOR;
    }
}
