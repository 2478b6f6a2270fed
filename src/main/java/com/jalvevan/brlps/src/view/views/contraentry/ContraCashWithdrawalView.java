/*
 * Declares the withdrawal screen's result methods; here success delivers a list of withdrawal
 * dialog beans rather than a Boolean status.
 */
package com.jalvevan.brlps.src.view.views.contraentry;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashWithdrawalDialogBean;

import java.util.List;

public interface ContraCashWithdrawalView extends LoadDataView {
    void onSuccess(List<ContraCashWithdrawalDialogBean> list);

    void onError();
}
