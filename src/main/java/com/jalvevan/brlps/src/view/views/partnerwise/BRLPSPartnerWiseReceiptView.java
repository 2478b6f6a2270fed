/*
 * Declares the receipt screen's result methods; here success delivers a list of partner-wise
 * receipt beans.
 */
package com.jalvevan.brlps.src.view.views.partnerwise;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptBean;

import java.util.List;

public interface BRLPSPartnerWiseReceiptView extends LoadDataView {
    void onSuccess(List<BRLPSPartnerWiseReceiptBean> list);

    void onError();
}
