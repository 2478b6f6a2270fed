/*
 * Declares a loan cancellation screen's methods: it receives a CBO voucher list and three lists of
 * cancellation beans, one each for disbursement, repayment and repayment instalment vouchers.
 */
package com.jalvevan.brlps.src.view.views.contraentry;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.contraentry.LoanCancellationBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;

import java.util.List;

public interface LoanCancellationView extends LoadDataView {
    void getCBOList(List<VoucherForCBOBean> voucherForCBOList);

    void getLoanDisbursementVoucherList(List<LoanCancellationBean> loanCancellationList);

    void getLoanRepaymentVoucherList(List<LoanCancellationBean> loanCancellationList);

    void getLoanRepaymentInstallmentVoucherList(List<LoanCancellationBean> loanCancellationList);

    void onError();

    /**
     * Success here carries an int status rather than a Boolean.
     */
    void onSuccess(int status);
}
