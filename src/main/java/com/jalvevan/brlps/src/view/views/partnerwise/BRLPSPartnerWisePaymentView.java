/*
 * Declares the payment screen's result methods; here success delivers a list of partner-wise
 * payment beans.
 */
package com.jalvevan.brlps.src.view.views.partnerwise;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWisePaymentBean;

import java.util.List;

public interface BRLPSPartnerWisePaymentView extends LoadDataView {
    void onSuccess(List<BRLPSPartnerWisePaymentBean> list);

    void onError();
}
