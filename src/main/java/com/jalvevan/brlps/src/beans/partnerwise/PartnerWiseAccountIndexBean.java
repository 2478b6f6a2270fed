/*
 * Carries one account index entry, made up of a serial number, an id, English and Hindi
 * descriptions and an amount, and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order. The platform uses
 * CREATOR to rebuild single instances and arrays of them.
 */
package com.jalvevan.brlps.src.beans.partnerwise;

import android.os.Parcel;
import android.os.Parcelable;

public class PartnerWiseAccountIndexBean implements Parcelable {
    /**
     * The ints default to 0 and the amount to 0.0 when a bean is built with the no-argument
     * constructor and never set.
     */
    private int srNo;
    private int accountIndexId;
    private String accountIndexDescription;
    private String accountIndexDescriptionHindi;

    private double amount;

    public String getAccountIndexDescriptionHindi() {
        return accountIndexDescriptionHindi;
    }

    public void setAccountIndexDescriptionHindi(String accountIndexDescriptionHindi) {
        this.accountIndexDescriptionHindi = accountIndexDescriptionHindi;
    }

    public int getSrNo() {
        return srNo;
    }

    public void setSrNo(int srNo) {
        this.srNo = srNo;
    }

    public int getAccountIndexId() {
        return accountIndexId;
    }

    public void setAccountIndexId(int accountIndexId) {
        this.accountIndexId = accountIndexId;
    }

    public String getAccountIndexDescription() {
        return accountIndexDescription;
    }

    public void setAccountIndexDescription(String accountIndexDescription) {
        this.accountIndexDescription = accountIndexDescription;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public PartnerWiseAccountIndexBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: srNo, accountIndexId,
     * accountIndexDescription, accountIndexDescriptionHindi, amount. Parcel reads are positional, so adding or moving a field on
     * one side only shifts every later value.
     */
    protected PartnerWiseAccountIndexBean(Parcel in) {
        srNo = in.readInt();
        accountIndexId = in.readInt();
        accountIndexDescription = in.readString();
        accountIndexDescriptionHindi = in.readString();
        amount = in.readDouble();
    }

    /**
     * Android looks up a public static field with exactly this name when unparcelling the class;
     * newArray returns an array of the given size with every slot null.
     */
    public static final Creator<PartnerWiseAccountIndexBean> CREATOR = new Creator<PartnerWiseAccountIndexBean>() {
        @Override
        public PartnerWiseAccountIndexBean createFromParcel(Parcel in) {
            return new PartnerWiseAccountIndexBean(in);
        }

        @Override
        public PartnerWiseAccountIndexBean[] newArray(int size) {
            return new PartnerWiseAccountIndexBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used. Either description may be null, because Parcel writes a null string
        // and reads it back as null.
        dest.writeInt(srNo);
        dest.writeInt(accountIndexId);
        dest.writeString(accountIndexDescription);
        dest.writeString(accountIndexDescriptionHindi);
        dest.writeDouble(amount);
    }

    @Override
    public String toString() {
        // Leaves out accountIndexDescriptionHindi, so logged output never shows the Hindi text.
        return "PartnerWiseAccountIndexBean{" +
                "srNo=" + srNo +
                ", accountIndexId=" + accountIndexId +
                ", accountIndexDescription='" + accountIndexDescription + '\'' +
                ", amount=" + amount +
                '}';
    }
}
