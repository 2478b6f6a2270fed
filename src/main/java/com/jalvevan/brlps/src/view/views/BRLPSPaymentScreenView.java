/*
 * Receives payment detail rows as a list, or a failure signal with no data, and does not extend
 * LoadDataView.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;

import java.util.List;

/**
 * payment screen
 * */
public interface BRLPSPaymentScreenView  {
    void reciptview(List<BRLPSPaymentDetailBean> paymentDetailLisst);
    void loginFailureResponse();
}
