/*
 * Receives receipt detail rows as a list, or an argument-free failure signal.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;

import java.util.List;

public interface BRLPSReciptScreenView  {
    void reciptview(List<BRLPSRecieptDetailBean> receiptDetailList);
    void loginFailureResponse();
}
