package com.jalvevan.brlps.src.beans.dashboard;

/**
 * One row of the stock register on the dashboard and in the stock register report: a material
 * with the quantities received, withdrawn and left over the chosen period. materialId is written
 * only; it shows up through toString.
 */
public class DashboardStockRegisterBean {

    private int materialId;
    private String materialName;
    private int receivedQty;
    private int withdrawalQty;
    private int balanceQty;

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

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

    public int getBalanceQty() {
        return balanceQty;
    }

    public void setBalanceQty(int balanceQty) {
        this.balanceQty = balanceQty;
    }

    /**
     * Used for logging each row as it is read.
     */
    @Override
    public String toString() {
        return "DashboardStockRegisterBean{" +
                "materialId=" + materialId +
                ", materialName='" + materialName + '\'' +
                ", receivedQty=" + receivedQty +
                ", withdrawalQty=" + withdrawalQty +
                ", balanceQty=" + balanceQty +
                '}';
    }
}
