/*
 * Store payment callbacks that extend LoadDataView: a payment data-load bean, a Boolean update
 * status, and two argument-free failure signals.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDataLoadBean;

public interface BRLPSStorePaymentView extends LoadDataView {

    void loadPaymentData(BRLPSStorePaymentDataLoadBean paymentDataLoadBean);
    void updatePaymentList(Boolean status);
    void displayError();

    void loginFailureResponse();
}
