/*
 * Declares the partner-wise dialog's methods: a Boolean status, a list of dialog beans to display,
 * an error case, and a cash and bank balance update that takes payment mode beans.
 */
package com.jalvevan.brlps.src.view.views.partnerwise;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseDialogDataLoadBean;

import java.util.List;

public interface BRLPSPartnerWiseDialogDataLoadView extends LoadDataView {

    void onSuccess(Boolean status);

    void displayDataFromList(List<BRLPSPartnerWiseDialogDataLoadBean> list);

    void onError();

    void updateCashBankBalance(List<BRLPSBankPaymentModeBean> list);
}
