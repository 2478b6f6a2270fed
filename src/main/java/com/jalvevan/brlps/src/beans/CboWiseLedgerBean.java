/*
 * Holds one ledger row, made of a serial number, a ledger index with its description, amount text,
 * a numeric balance and a selected position. It implements Parcelable so that it can be carried
 * through an Android Parcel. writeToParcel and the Parcel constructor work as a pair, and each
 * must read exactly what the other writes, in the same order.
 */
package com.jalvevan.brlps.src.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CboWiseLedgerBean implements Parcelable {
    private int srNo;
    private String ledgerIndex;
    private String ledgerIndexDescription;
    /**
     * amount is kept as text while balance is a double, and nothing here keeps the two consistent.
     */
    private String amount;
    private double balance;
    private int positionSelectedLedger;

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel. createFromParcel
     * delegates to the protected constructor, and newArray allocates an array of the requested
     * size with every slot set to null.
     */
    public static final Creator<CboWiseLedgerBean> CREATOR = new Creator<CboWiseLedgerBean>() {
        @Override
        public CboWiseLedgerBean createFromParcel(Parcel in) {
            return new CboWiseLedgerBean(in);
        }

        @Override
        public CboWiseLedgerBean[] newArray(int size) {
            return new CboWiseLedgerBean[size];
        }
    };

    public int getPositionSelectedLedger() {
        return positionSelectedLedger;
    }

    public void setPositionSelectedLedger(int positionSelectedLedger) {
        this.positionSelectedLedger = positionSelectedLedger;
    }

    public int getSrNo() {
        return srNo;
    }

    public void setSrNo(int srNo) {
        this.srNo = srNo;
    }

    public String getLedgerIndex() {
        return ledgerIndex;
    }

    public void setLedgerIndex(String ledgerIndex) {
        this.ledgerIndex = ledgerIndex;
    }

    public String getLedgerIndexDescription() {
        return ledgerIndexDescription;
    }

    public void setLedgerIndexDescription(String ledgerIndexDescription) {
        this.ledgerIndexDescription = ledgerIndexDescription;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    @Override
    public String toString() {
        return "CboWiseLedgerBean{" +
                "srNo=" + srNo +
                ", ledgerIndex=" + ledgerIndex +
                ", ledgerIndexDescription='" + ledgerIndexDescription + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }

    /**
     * This explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes Java's default one.
     */
    public CboWiseLedgerBean() {

    }

    /**
     * Reads in the same order that writeToParcel writes: an int, three Strings, a double and an
     * int. A new field must be added at the same position in both methods, or later values are
     * read from the wrong bytes.
     */
    protected CboWiseLedgerBean(Parcel in) {
        srNo = in.readInt();
        ledgerIndex = in.readString();
        ledgerIndexDescription = in.readString();
        amount = in.readString();
        balance = in.readDouble();
        positionSelectedLedger = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(srNo);
        parcel.writeString(ledgerIndex);
        parcel.writeString(ledgerIndexDescription);
        parcel.writeString(amount);
        parcel.writeDouble(balance);
        parcel.writeInt(positionSelectedLedger);
    }
}
