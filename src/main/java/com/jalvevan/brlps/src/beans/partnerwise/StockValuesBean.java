/*
 * Groups quantity, rate and mu as strings with a list of BRLPMaterialTypeBean, and computes
 * nothing from them; quantity times rate, for example, must be worked out by the caller. The three
 * string fields are public, so they can also be written without the setters.
 */
package com.jalvevan.brlps.src.beans.partnerwise;

import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;

import java.util.List;

public class StockValuesBean {

    public String quantity;
    public String rate;
    public String mu;
    List<BRLPMaterialTypeBean> brlpMaterialTypeBeen;

    /**
     * The accessors are named BrlpsMaterialTypeBeanList while the field is brlpMaterialTypeBeen.
     * The setter stores the caller's list reference, so later changes to that list show through
     * the getter.
     */
    public List<BRLPMaterialTypeBean> getBrlpsMaterialTypeBeanList() {
        return brlpMaterialTypeBeen;
    }

    public void setBrlpsMaterialTypeBeanList(List<BRLPMaterialTypeBean> brlpMaterialTypeBeanList) {
        this.brlpMaterialTypeBeen = brlpMaterialTypeBeanList;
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


    public String getMu() {
        return mu;
    }

    public void setMu(String mu) {
        this.mu = mu;
    }

    @Override
    public String toString() {
        return "StockValuesBean{" +
                "quantity='" + quantity + '\'' +
                ", rate='" + rate + '\'' +
                ", mu='" + mu + '\'' +
                ", brlpMaterialTypeBeen=" + brlpMaterialTypeBeen +
                '}';
    }
}
