/*
 * Declares the stock register report's methods: a Boolean status, a list of dashboard stock
 * register beans to display, and an error case.
 */
package com.jalvevan.brlps.src.view.views.reports;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.dashboard.DashboardStockRegisterBean;

import java.util.List;

public interface StockRegisterReportDataLoadView extends LoadDataView {

    void onSuccess(Boolean status);

    void displayDataFromList(List<DashboardStockRegisterBean> list);

    void onError();
}
