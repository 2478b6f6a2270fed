/*
 * Declares the adjustment report's methods: a Boolean result, a list of adjustment report beans to
 * display, and an error case.
 */
package com.jalvevan.brlps.src.view.views.reports;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.reports.AdjustmentReportBean;

import java.util.List;

public interface AdjustmentReportView extends LoadDataView {
    void onSuccess(Boolean data);

    void displayAdjustmentReportDataFromList(List<AdjustmentReportBean> list);

    void onError();
}
