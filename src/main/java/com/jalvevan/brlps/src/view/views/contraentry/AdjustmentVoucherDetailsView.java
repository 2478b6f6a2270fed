/*
 * Declares what a voucher details screen implements: showing a list of adjustment voucher detail
 * beans, taking a Boolean status, and an error case.
 */
package com.jalvevan.brlps.src.view.views.contraentry;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;

import java.util.List;

public interface AdjustmentVoucherDetailsView extends LoadDataView {

    void displayVoucherDetailsDataFromList(List<AdjustmentVoucherDetailsBean> list);

    void onSuccess(Boolean status);

    void onError();
}
