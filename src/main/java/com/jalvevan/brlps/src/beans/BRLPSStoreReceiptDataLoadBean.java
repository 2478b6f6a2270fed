/*
 * Carries the same six lookup lists and the same BRLPSStoreMUBean as
 * BRLPSStorePaymentDataLoadBean, plus three public String fields: quantity, rate and mu. Every
 * reference starts as null. The setters store the object they are given without copying it, so the
 * caller and this holder share each list. The list fields have no access modifier, so classes in
 * this package can bypass the accessors.
 */
package com.jalvevan.brlps.src.beans;

import java.util.List;

public class BRLPSStoreReceiptDataLoadBean {

    List<BRLPSCBOWiseReceiptPaidToBean> brlpscboWiseReceiptPaidToBeanList;
    /**
     * The getter and setter use the name brlpsRegisterTypeBeanList, while the field is
     * brlpsRegisterTypeBeen. Binding by accessor and binding by field therefore see different
     * property names, and the material list below has the same split.
     */
    List<BRLPSRegisterTypeBean> brlpsRegisterTypeBeen;
    List<BRLPMaterialTypeBean> brlpMaterialTypeBeen;
    /**
     * This list and the next two hold the same element type, BRLPSStoreReceivedFromBean, so the
     * cbo, member and partner entries are told apart only by which field they sit in.
     */
    List<BRLPSStoreReceivedFromBean> brlpscboWiseReceiptPaidTocboBean;
    List<BRLPSStoreReceivedFromBean> brlpscboWiseReceiptPaidTomemberBean;
    List<BRLPSStoreReceivedFromBean> brlpscboWiseReceiptPaidTopartnerBeanList;

    /**
     * This is one object rather than a list, and it is null until it is set.
     */
    BRLPSStoreMUBean brlpsStoreMUBean;

    /**
     * These fields are public, so they can be written directly. quantity and rate also have
     * accessors, while mu is reached only through the field. The values stay as text, for example
     * "10" for quantity, until a caller parses them.
     */
    public String quantity;
    public String rate;
    public String mu;

    public List<BRLPSCBOWiseReceiptPaidToBean> getBrlpscboWiseReceiptPaidToBeanList() {
        return brlpscboWiseReceiptPaidToBeanList;
    }

    public void setBrlpscboWiseReceiptPaidToBeanList(List<BRLPSCBOWiseReceiptPaidToBean> brlpscboWiseReceiptPaidToBeanList) {
        this.brlpscboWiseReceiptPaidToBeanList = brlpscboWiseReceiptPaidToBeanList;
    }

    public List<BRLPSRegisterTypeBean> getBrlpsRegisterTypeBeanList() {
        return brlpsRegisterTypeBeen;
    }

    public void setBrlpsRegisterTypeBeanList(List<BRLPSRegisterTypeBean> brlpsRegisterTypeBeen) {
        this.brlpsRegisterTypeBeen = brlpsRegisterTypeBeen;
    }

    public List<BRLPMaterialTypeBean> getBrlpsMaterialTypeBeanList() {
        return brlpMaterialTypeBeen;
    }

    public void setBrlpsMaterialTypeBeanList(List<BRLPMaterialTypeBean> brlpMaterialTypeBeen) {
        this.brlpMaterialTypeBeen = brlpMaterialTypeBeen;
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

    public BRLPSStoreMUBean getBrlpsStoreMUBean() {
        return brlpsStoreMUBean;
    }

    public void setBrlpsStoreMUBean(BRLPSStoreMUBean brlpsStoreMUBean) {
        this.brlpsStoreMUBean = brlpsStoreMUBean;
    }

    public List<BRLPSStoreReceivedFromBean> getBrlpscboWiseReceiptPaidTocboBeanList() {
        return brlpscboWiseReceiptPaidTocboBean;
    }

    public void setBrlpscboWiseReceiptPaidTocboBeanList(List<BRLPSStoreReceivedFromBean> brlpscboWiseReceiptPaidTocboBean) {
        this.brlpscboWiseReceiptPaidTocboBean = brlpscboWiseReceiptPaidTocboBean;
    }

    public List<BRLPSStoreReceivedFromBean> getBrlpscboWiseReceiptPaidTomemberBeanList() {
        return brlpscboWiseReceiptPaidTomemberBean;
    }

    public void setBrlpscboWiseReceiptPaidTomemberBeanList(List<BRLPSStoreReceivedFromBean> brlpscboWiseReceiptPaidTomemberBean) {
        this.brlpscboWiseReceiptPaidTomemberBean = brlpscboWiseReceiptPaidTomemberBean;
    }

    public List<BRLPSStoreReceivedFromBean> getBrlpscboWiseReceiptPaidTopartnerBeanList() {
        return brlpscboWiseReceiptPaidTopartnerBeanList;
    }

    public void setBrlpscboWiseReceiptPaidTopartnerBeanList(List<BRLPSStoreReceivedFromBean> brlpscboWiseReceiptPaidTopartnerBeanList) {
        this.brlpscboWiseReceiptPaidTopartnerBeanList = brlpscboWiseReceiptPaidTopartnerBeanList;
    }
}
