/*
 * Declares a loan deletion screen's methods: a list of CBO vouchers, a list of loan deletion
 * beans, a Boolean status and an error case.
 */
package com.jalvevan.brlps.src.view.views.contraentry;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.contraentry.LoanDeletionBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;

import java.util.List;

public interface LoanDeletionView extends LoadDataView {
    void getCBOList(List<VoucherForCBOBean> voucherForCBOList);

    void getLoanVoucherList(List<LoanDeletionBean> loanDeletionList);

    void onSuccess(Boolean status);

    void onError();
}
