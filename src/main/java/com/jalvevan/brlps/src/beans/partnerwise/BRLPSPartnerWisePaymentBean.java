package com.jalvevan.brlps.src.beans.partnerwise;

/**
 * One partner-wise payment as the payment list shows it: the receipt's fields, with the payment
 * date in place of the receipt date.
 */
public class BRLPSPartnerWisePaymentBean extends BRLPSPartnerWiseReceiptBean {

    private String paymentDate;

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }
}
