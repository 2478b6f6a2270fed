/*
 * Payment callbacks: a data-load bean, a Boolean status after a list update, bank payment mode
 * rows for cash and bank balance, and two argument-free failure signals. It does not extend
 * LoadDataView.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentDataLoadBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;

import java.util.List;

public interface BRLPSPaymentView {

    void loadPaymentData(BRLPSCBOWisePaymentDataLoadBean paymentDataLoadBean);
    void updatePaymentList(Boolean status);
    void displayError();
    void updateCashBankBalance(List<BRLPSBankPaymentModeBean> paymentModeBeans);
    void loginFailureResponse();
}
