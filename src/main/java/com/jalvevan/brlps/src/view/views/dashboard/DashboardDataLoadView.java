/*
 * Declares the dashboard's methods: a Boolean status, a list of dashboard data beans to display,
 * and an error case.
 */
package com.jalvevan.brlps.src.view.views.dashboard;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.dashboard.DashboardDataLoadBean;

import java.util.List;

public interface DashboardDataLoadView extends LoadDataView {

    void onSuccess(Boolean status);

    void displayDataFromList(List<DashboardDataLoadBean> list);

    void onError();
}
