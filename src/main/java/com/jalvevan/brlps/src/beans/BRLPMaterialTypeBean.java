/*
 * Describes one material line: name, received, withdrawal and balance counts as ints, plus type,
 * unit, ID, quantity, rate and a register ID as strings. It can go through an Android Parcel, but
 * only six string fields are written and read, in a fixed order. A copy rebuilt from a parcel has
 * null for materialName and register_id and 0 for the three int counts. The no-argument
 * constructor gives an empty bean that the setters fill in.
 */
package com.jalvevan.brlps.src.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BRLPMaterialTypeBean implements Parcelable{
    private String materialName;
    /**
     * These counts are ints, while quantity and rate below are strings; nothing in this class
     * converts between them or keeps the counts in step.
     */
    private int receivedQty;
    private int withdrawalQty;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public int getReceivedQty() {
        return receivedQty;
    }

    public void setReceivedQty(int receivedQty) {
        this.receivedQty = receivedQty;
    }

    public int getWithdrawalQty() {
        return withdrawalQty;
    }

    public void setWithdrawalQty(int withdrawalQty) {
        this.withdrawalQty = withdrawalQty;
    }

    private int balanceQty;

    public int getBalanceQty() {
        return balanceQty;
    }

    public void setBalanceQty(int balanceQty) {
        this.balanceQty = balanceQty;
    }

    private String materialType;
    private String unitId;
    private String unitName;
    private String MaterialId;
    private String quantity;
    private String rate;

    /**
     * Reads in exactly the order writeToParcel writes: materialType, unitId, unitName, MaterialId,
     * quantity, rate. Changing one order without the other shifts every value into the wrong
     * field.
     */
    protected BRLPMaterialTypeBean(Parcel in) {
        materialType = in.readString();
        unitId = in.readString();
        unitName = in.readString();
        MaterialId = in.readString();
        quantity = in.readString();
        rate = in.readString();
    }

    /**
     * Used by the Parcelable framework to rebuild single beans and to size arrays; getCREATOR
     * returns the same object.
     */
    public static final Creator<BRLPMaterialTypeBean> CREATOR = new Creator<BRLPMaterialTypeBean>() {
        @Override
        public BRLPMaterialTypeBean createFromParcel(Parcel in) {
            return new BRLPMaterialTypeBean(in);
        }

        @Override
        public BRLPMaterialTypeBean[] newArray(int size) {
            return new BRLPMaterialTypeBean[size];
        }
    };

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getMaterialId() {
        return MaterialId;
    }

    public void setMaterialId(String materialId) {
        MaterialId = materialId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public static Creator<BRLPMaterialTypeBean> getCREATOR() {
        return CREATOR;
    }

    public BRLPMaterialTypeBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private String register_id;

    public String getRegister_id() {
        return register_id;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }

    /**
     * The flags argument is ignored. Any field added to the parcel must be added at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(materialType);
        parcel.writeString(unitId);
        parcel.writeString(unitName);
        parcel.writeString(MaterialId);
        parcel.writeString(quantity);
        parcel.writeString(rate);
    }

    @Override
    public String toString() {
        // Prints only the six parcelled string fields, not the name, the int counts or
        // register_id.
        return "BRLPMaterialTypeBean{" +
                "materialType='" + materialType + '\'' +
                ", unitId='" + unitId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", MaterialId='" + MaterialId + '\'' +
                ", quantity='" + quantity + '\'' +
                ", rate='" + rate + '\'' +
                '}';
    }
}
