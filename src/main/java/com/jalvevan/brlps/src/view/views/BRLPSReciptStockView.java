package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.beans.partnerwise.StockValuesBean;

import java.util.List;

public interface BRLPSReciptStockView  {
    /**
     * Gets stock value rows, whatever the parameter name says.
     */
    void reciptview(List<StockValuesBean> paymentDetailLisst);
    void loginFailureResponse();
}
