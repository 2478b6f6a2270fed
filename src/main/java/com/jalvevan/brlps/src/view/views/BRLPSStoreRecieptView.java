/*
 * Store receipt callbacks that extend LoadDataView: a receipt data-load bean, a Boolean update
 * status, and two argument-free failure signals.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceiptDataLoadBean;

public interface BRLPSStoreRecieptView extends LoadDataView {

    void loadRecieptData(BRLPSStoreReceiptDataLoadBean receiptDataLoadBean);

    void updatePaymentList(Boolean status);

    void displayError();

    void loginFailureResponse();
}
