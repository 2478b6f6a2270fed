/*
 * Declares the status result and error methods for the cash deposit dialog.
 */
package com.jalvevan.brlps.src.view.views.contraentry;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;

public interface ContraCashDepositDialogView extends LoadDataView {

    void onSuccess(Boolean status);

    void onError();

}
