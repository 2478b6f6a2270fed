package com.jalvevan.brlps.src.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One material line of a store receipt, store payment or FSF material withdrawal: the material,
 * its measuring unit, quantity and rate as typed, and the quantity available in stock. The lines
 * travel between fragments in Bundles, so the bean is Parcelable and every field is parcelled.
 */
public class StockWiseMaterialrBean implements Parcelable {

    private String material;
    private String materialId;
    private String mu;
    /**
     * quantity and rate are kept as typed. Nothing here parses or checks them.
     */
    private String quantity;
    private String rate;
    /**
     * Stock on hand when the line was made. Defaults to 0.0 until set.
     */
    private double availableQnty;

    public StockWiseMaterialrBean() {
    }

    /**
     * The read order must match writeToParcel exactly.
     */
    protected StockWiseMaterialrBean(Parcel in) {
        material = in.readString();
        materialId = in.readString();
        mu = in.readString();
        quantity = in.readString();
        rate = in.readString();
        availableQnty = in.readDouble();
    }

    public static final Creator<StockWiseMaterialrBean> CREATOR = new Creator<StockWiseMaterialrBean>() {
        @Override
        public StockWiseMaterialrBean createFromParcel(Parcel in) {
            return new StockWiseMaterialrBean(in);
        }

        @Override
        public StockWiseMaterialrBean[] newArray(int size) {
            return new StockWiseMaterialrBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(material);
        dest.writeString(materialId);
        dest.writeString(mu);
        dest.writeString(quantity);
        dest.writeString(rate);
        dest.writeDouble(availableQnty);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMu() {
        return mu;
    }

    public void setMu(String mu) {
        this.mu = mu;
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

    public double getAvailableQnty() {
        return availableQnty;
    }

    public void setAvailableQnty(double availableQnty) {
        this.availableQnty = availableQnty;
    }

    /**
     * Used for logging, also inside FSF_SubmitBean's toString. A null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "StockWiseMaterialrBean{" +
                "material='" + material + '\'' +
                ", materialId='" + materialId + '\'' +
                ", mu='" + mu + '\'' +
                ", quantity='" + quantity + '\'' +
                ", rate='" + rate + '\'' +
                ", availableQnty=" + availableQnty +
                '}';
    }
}
