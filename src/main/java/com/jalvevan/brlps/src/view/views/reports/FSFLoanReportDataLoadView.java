/*
 * Declares the FSF loan report's methods: a Boolean status, a list of FSF submit beans to display,
 * and an error case.
 */
package com.jalvevan.brlps.src.view.views.reports;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_SubmitBean;

import java.util.List;

public interface FSFLoanReportDataLoadView extends LoadDataView {

    void onSuccess(Boolean status);

    void displayDataFromList(List<FSF_SubmitBean> list);

    void onError();
}
