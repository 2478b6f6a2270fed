/*
 * Declares the status result and error methods for the cash withdrawal dialog.
 */
package com.jalvevan.brlps.src.view.views.contraentry;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;

public interface ContraCashWithdrawalDialogView extends LoadDataView {

    void onSuccess(Boolean status);

    void onError();

}
