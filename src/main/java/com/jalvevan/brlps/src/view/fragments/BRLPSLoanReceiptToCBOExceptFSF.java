/*
 * Shows loan distribution records in a RecyclerView and accepts new records through the
 * LoanDistributionToCBOExceptFSFView callback. onCreateView binds the add button and the list
 * view. onResume creates the backing list once and attaches a fresh adapter over it, and
 * updateLoanDistributionList appends a record and swaps in another adapter. Both adapters share
 * the same list field, so adding a record relies on onResume having already created that list.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.view.adapters.LoanDisbursmentToCBOExceptFSFAdapter;
import com.jalvevan.brlps.src.view.views.LoanDistributionToCBOExceptFSFView;

import java.util.ArrayList;
import java.util.List;

public class BRLPSLoanReceiptToCBOExceptFSF extends JalvevanBaseFragment implements View.OnClickListener, LoanDistributionToCBOExceptFSFView {

    @BindView(R.id.btn_AddLoan)
    FloatingActionButton btn_addLoan;

    @BindView(R.id.listview)
    RecyclerView loanListView;

    /**
     * This stays null until the first onResume and is then passed to every adapter this fragment
     * builds.
     */
    List<BRLPSLoanDistributionBean> list;

    /**
     * This is set in onResume, while mAdapter is set in update_loan_list; whichever was assigned
     * last is the one the RecyclerView shows.
     */
    LoanDisbursmentToCBOExceptFSFAdapter adapter;


    private LoanDisbursmentToCBOExceptFSFAdapter mAdapter;



    public BRLPSLoanReceiptToCBOExceptFSF() {

    }

    /**
     * Appends the record and then builds and sets a new adapter over the same list. For example,
     * after the first resume the list holds one entry, and one call makes it two, both shown by
     * the new adapter.
     */
    public void update_loan_list(BRLPSLoanDistributionBean detailBean){
        list.add(detailBean);
        mAdapter = new LoanDisbursmentToCBOExceptFSFAdapter(getActivity(),list);
        loanListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateLoanDistributionList(BRLPSLoanDistributionBean detailBean) {
        update_loan_list(detailBean);
    }

    @Override
    public void loanDisbursmentError() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.f_loandistri_to_cbo_except_fsf, container, false);
        ButterKnife.bind(this, view);
        // The fragment itself receives the add button's clicks through its onClick method.
        btn_addLoan.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is built on the first resume only, so entries added through update_loan_list
        // are kept when the fragment resumes again.
        if (list == null) {
            list = new ArrayList<BRLPSLoanDistributionBean>();
            // The list starts with this single fixed entry.
            BRLPSLoanDistributionBean bean = new BRLPSLoanDistributionBean();
            bean.setDate("12-12-2016");
            bean.setCbo("parent");
            bean.setLoanType("HRF");
            bean.setLoanAmt("1000000");
            bean.setInstallment("500");
            bean.setPaymentMode("cash");
            bean.setChequeNo("110020");
            bean.setCheequeDate("10-10-2016");
            list.add(bean);
        }

        // Each resume installs a new layout manager and adapter over the kept list, which replaces
        // any adapter that update_loan_list set.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        adapter = new LoanDisbursmentToCBOExceptFSFAdapter(getContext(), list);
        loanListView.setLayoutManager(mLayoutManager);
        loanListView.setItemAnimator(new DefaultItemAnimator());
        loanListView.setAdapter(adapter);
    }
}
