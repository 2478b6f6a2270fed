/*
 * Receives stock value rows as a list, or an argument-free failure signal.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.beans.partnerwise.StockValuesBean;

import java.util.List;

public interface BRLPSReciptStockView  {
    /**
     * Gets the stock value rows.
     */
    void reciptview(List<StockValuesBean> stockValuesList);
    void loginFailureResponse();
}
