/*
 * Mutable holder that carries several lists of lookup beans and one BRLPSStoreMUBean together, so
 * one object can be filled and passed on as a unit. Nothing is initialised, so every getter
 * returns null until its setter has run. Each setter keeps the list reference it is given rather
 * than a copy, so later edits by the caller show through here. The fields have no access modifier,
 * so code in this package can also read or replace them without going through the accessors.
 */
package com.jalvevan.brlps.src.beans;

import java.util.List;

public class BRLPSStorePaymentDataLoadBean {

    List<BRLPSCBOWiseReceiptPaidToBean> brlpscboWiseReceiptPaidToBeanList;
    /**
     * The accessors for this field are named with BeanList, so anything that binds by accessor
     * name sees brlpsRegisterTypeBeanList, while anything that binds by field name sees
     * brlpsRegisterTypeBeen; the material field below is the same.
     */
    List<BRLPSRegisterTypeBean> brlpsRegisterTypeBeen;
    List<BRLPMaterialTypeBean> brlpMaterialTypeBeen;
    /**
     * This field and the next two share the element type BRLPSStoreReceivedFromBean, so only the
     * field a list is stored in tells the cbo, member and partner entries apart.
     */
    List<BRLPSStoreReceivedFromBean> brlpscboWiseReceiptPaidTocboBean;
    List<BRLPSStoreReceivedFromBean> brlpscboWiseReceiptPaidTomemberBean;
    List<BRLPSStoreReceivedFromBean> brlpscboWiseReceiptPaidTopartnerBeanList;

    /**
     * A single object rather than a list; it stays null until setBrlpsStoreMUBean is called.
     */
    BRLPSStoreMUBean brlpsStoreMUBean;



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

    public BRLPSStoreMUBean getBrlpsStoreMUBean() {
        return brlpsStoreMUBean;
    }

    public void setBrlpsStoreMUBean(BRLPSStoreMUBean brlpsStoreMUBean) {
        this.brlpsStoreMUBean = brlpsStoreMUBean;
    }
}
