/*
 * Declares the deposit screen's result methods; here success delivers a list of deposit dialog
 * beans rather than a status.
 */
package com.jalvevan.brlps.src.view.views.contraentry;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashDepositDialogBean;

import java.util.List;

public interface ContraCashDepositView extends LoadDataView {
    void onSuccess(List<ContraCashDepositDialogBean> list);

    void onError();
}
