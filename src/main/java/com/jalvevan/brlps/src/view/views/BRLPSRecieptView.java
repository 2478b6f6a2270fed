/*
 * Receipt callbacks that extend LoadDataView: a data-load bean, a Boolean update status, and two
 * failure signals without arguments.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptDataLoadBean;

public interface BRLPSRecieptView extends LoadDataView {

    void loadRecieptData(BRLPSCBOWiseReceiptDataLoadBean receiptDataLoadBean);

    void updatePaymentList(Boolean status);

    void displayError();

    void loginFailureResponse();
}
