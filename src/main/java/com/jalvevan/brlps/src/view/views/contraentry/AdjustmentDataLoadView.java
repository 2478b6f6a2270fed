/*
 * Declares the methods an adjustment screen implements: a Boolean status result, a list of
 * adjustment beans to display, and an error case.
 */
package com.jalvevan.brlps.src.view.views.contraentry;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentDataLoadBean;

import java.util.List;

public interface AdjustmentDataLoadView extends LoadDataView {

    void onSuccess(Boolean status);

    void displayDataFromList(List<AdjustmentDataLoadBean> list);

    void onError();
}
