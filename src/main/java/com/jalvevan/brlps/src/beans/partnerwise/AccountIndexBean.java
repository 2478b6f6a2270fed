/*
 * Describes one ledger index entry: a numeric id with an English and a Hindi description. It
 * implements Android's Parcelable so it can cross component boundaries. writeToParcel flattens the
 * three fields, and CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads them back.
 */
package com.jalvevan.brlps.src.beans.partnerwise;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountIndexBean implements Parcelable {

    private int ledgerIndexId;
    private String ledgerIndexDescription;
    private String ledgerIndexDescriptionHindi;

    /**
     * Leaves the id at 0 and both descriptions null until the setters are called.
     */
    public AccountIndexBean() {
        // empty constructor
    }

    public int getLedgerIndexId() {
        return ledgerIndexId;
    }

    public void setLedgerIndexId(int ledgerIndexId) {
        this.ledgerIndexId = ledgerIndexId;
    }

    public String getLedgerIndexDescription() {
        return ledgerIndexDescription;
    }

    public void setLedgerIndexDescription(String ledgerIndexDescription) {
        this.ledgerIndexDescription = ledgerIndexDescription;
    }

    public String getLedgerIndexDescriptionHindi() {
        return ledgerIndexDescriptionHindi;
    }

    public void setLedgerIndexDescriptionHindi(String ledgerIndexDescriptionHindi) {
        this.ledgerIndexDescriptionHindi = ledgerIndexDescriptionHindi;
    }

    @Override
    public String toString() {
        return "AccountIndexBean{" +
                "ledgerIndexId=" + ledgerIndexId +
                ", ledgerIndexDescription='" + ledgerIndexDescription + '\'' +
                ", ledgerIndexDescriptionHindi='" + ledgerIndexDescriptionHindi + '\'' +
                '}';
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int id, then the English description,
     * then the Hindi one. If a field is added or reordered on one side but not the other, values
     * shift into the wrong fields or the read fails.
     */
    protected AccountIndexBean(Parcel in) {
        ledgerIndexId = in.readInt();
        ledgerIndexDescription = in.readString();
        ledgerIndexDescriptionHindi = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //this method is use to write data to parcel
        dest.writeInt(ledgerIndexId);
        // Parcel.writeString accepts null, and readString returns it as null, so unset
        // descriptions round-trip as null.
        dest.writeString(ledgerIndexDescription);
        dest.writeString(ledgerIndexDescriptionHindi);
    }

    @SuppressWarnings("unused")
    public static final Creator<AccountIndexBean> CREATOR = new Creator<AccountIndexBean>() {
        @Override
        public AccountIndexBean createFromParcel(Parcel in) {
            return new AccountIndexBean(in);
        }

        @Override
        public AccountIndexBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Parcelable
            // contract expects for typed arrays.
            return new AccountIndexBean[size];
        }
    };
}
