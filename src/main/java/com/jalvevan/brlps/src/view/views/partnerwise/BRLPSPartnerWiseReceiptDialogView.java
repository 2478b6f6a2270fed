/*
 * Declares the status result and error methods for the partner-wise receipt dialog.
 */
package com.jalvevan.brlps.src.view.views.partnerwise;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;

public interface BRLPSPartnerWiseReceiptDialogView extends LoadDataView {

    void onSuccess(Boolean status);

    void onError();

}
