/*
 * Shows the installment vouchers of one loan repayment as a scrolling list. onCreateView reads the
 * repayment passed in under "loanRepaymentDetails", takes its loan register id and asks a
 * LoanCancellationPresenter to run the installment voucher query. The presenter answers through
 * the LoanCancellationView callbacks, and only getLoanRepaymentInstallmentVoucherList acts on the
 * answer. It builds a new adapter over the returned list and attaches it to the RecyclerView.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.contraentry.LoanCancellationBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.presenters.contraentry.LoanCancellationPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.adapters.reports.LoanRepaymentInstallmentReportAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.LoanCancellationView;

import java.util.ArrayList;
import java.util.List;

public class LoanRepaymentDetailReportFragment extends Fragment implements LoanCancellationView {
    public static final String TAG = LoanRepaymentDetailReportFragment.class.getSimpleName();
    private LoanRepaymentInstallmentReportAdapter mAdapter;
    private List<LoanCancellationBean> loanCancellationBeanList = new ArrayList<>();
    /**
     * Stays 0 when no arguments or no repayment bean arrive, so the query is then run for id "0".
     */
    private long mLoanRegisterId;
    private LoanCancellationPresenter loanCancellationPresenter;
    private String sSelectedCBOId;
    @BindView(R.id.loanCancellationRecyclerView)
    RecyclerView recyclerView;
    private LoanRepaymentListBean loanRepaymentBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_loan_repayment_detail_report, container, false);
        ButterKnife.bind(this, view);
        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        Bundle args = getArguments();
        if (args != null) {
            loanRepaymentBean = args.getParcelable("loanRepaymentDetails");
            if (loanRepaymentBean != null) {
                Log.e(TAG, loanRepaymentBean.toString());
                // The register id is read from the passed bean and used below as the query key.
                mLoanRegisterId = Long.valueOf(loanRepaymentBean.getLoanRegisterId());
            }
        }

        loanCancellationPresenter = new LoanCancellationPresenter();
        // The view is set before the query runs so that the presenter's result callbacks can reach
        // this fragment.
        loanCancellationPresenter.setView(this);
        // query invoke id for the loan repayment installment voucher list
        loanCancellationPresenter.setInvokeQueries(JalvevanConstants.INVOKE_LOAN_REPAYMENT_INSTALLMENT_VOUCHER_LIST_DATA);
        // The id goes in as text, for example register id 42 becomes "42", and the rows come back
        // through getLoanRepaymentInstallmentVoucherList.
        loanCancellationPresenter.renderScriptForLoanRepaymentInstallmentVoucherList(getContext(), Long.toString(mLoanRegisterId) );

        return view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(int queryInvoke) {

    }

    @Override
    public void getCBOList(List<VoucherForCBOBean> voucherForCBOBeanList) {

    }

    @Override
    public void getLoanDisbursementVoucherList(List<LoanCancellationBean> loanCancellationBeanList) {

    }

    @Override
    public void getLoanRepaymentVoucherList(List<LoanCancellationBean> loanCancellationBeansList) {

    }

    @Override
    public void getLoanRepaymentInstallmentVoucherList(List<LoanCancellationBean> loanCancellationList) {
        // A null or empty result leaves whatever list is already shown.
        if (loanCancellationList!=null && loanCancellationList.size()>0){
            // The previous list is emptied and its adapter notified before the field is pointed at
            // the new list, so the old adapter shows no stale rows.
            loanCancellationBeanList.clear();
            if (mAdapter!=null)
                mAdapter.notifyDataSetChanged();
            loanCancellationBeanList = loanCancellationList;

            // Each non-empty result gets a new adapter, layout manager and animator, not an update
            // to the existing adapter.
            mAdapter = new LoanRepaymentInstallmentReportAdapter(getActivity(),loanCancellationBeanList);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onError() {

    }
}
