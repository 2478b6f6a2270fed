/*
 * Declares the contra cash entry dialog's methods: a Boolean status, a list of entry beans to
 * display, and an error case.
 */
package com.jalvevan.brlps.src.view.views.contraentry;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashEntryDialogDataLoadBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;

import java.util.List;

public interface ContraCashEntryDialogDataLoadView extends LoadDataView {

    void onSuccess(Boolean status);

    void displayDataFromList(List<ContraCashEntryDialogDataLoadBean> list);

    void onError();

    /**
     * Takes bank payment mode beans, a type from the partnerwise package, for the balance update.
     */
    void updateCashBankBalance(List<BRLPSBankPaymentModeBean> list);
}
