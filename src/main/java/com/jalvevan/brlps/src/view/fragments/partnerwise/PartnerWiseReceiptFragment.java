/*
 * Shows partner-wise receipts for the current date in a RecyclerView. onCreateView inflates the
 * layout, binds its views, creates a presenter, has it load data through renderScript with today's
 * date, and then registers this fragment as the presenter's view. Results come back through the
 * BRLPSPartnerWiseReceiptView callbacks: onSuccess fills the list and its header, and onError only
 * writes to the log.
 */
package com.jalvevan.brlps.src.view.fragments.partnerwise;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptBean;
import com.jalvevan.brlps.src.presenters.partnerwise.BRLPSPartnerWiseReceiptPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.PartnerWiseReceiptAdapter;
import com.jalvevan.brlps.src.view.views.partnerwise.BRLPSPartnerWiseReceiptView;

import java.util.ArrayList;
import java.util.List;

public class PartnerWiseReceiptFragment extends JalvevanBaseFragment implements
        BRLPSPartnerWiseReceiptView {

    public static final String TAG = PartnerWiseReceiptFragment.class.getSimpleName();
    private PartnerWiseReceiptAdapter mAdapter;
    /**
     * Starts empty and is replaced as a whole in onSuccess rather than filled in place.
     */
    private List<BRLPSPartnerWiseReceiptBean> partnerWiseReceiptsList = new ArrayList<>();
    private BRLPSPartnerWiseReceiptPresenter brlpsPartnerWiseReceiptPresenter;
    private BRLPSPartnerWiseReceiptBean brlpsPartnerWiseReceiptBean;
    /**
     * Clicks on this button reach callDialogFragment() through the click handler that the binding
     * class attaches.
     */
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.receipts_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.receiptsAsOnTextView) TextView receiptsAsOnTextView;
    private PartnerWiseReceiptDialogFragment receiptDialogFragment;

    public PartnerWiseReceiptFragment() {
    }

    public static PartnerWiseReceiptFragment getInstance() {
        return new PartnerWiseReceiptFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_partner_wise_receipts, container, false);
        // Must run before any bound field is used, because it assigns fab, recyclerView and
        // receiptsAsOnTextView.
        ButterKnife.bind(this, rootView);

        brlpsPartnerWiseReceiptPresenter = new BRLPSPartnerWiseReceiptPresenter();
        brlpsPartnerWiseReceiptPresenter.renderScript(getContext(), JalvevanUtils.getCurrentDate());
        brlpsPartnerWiseReceiptPresenter.setView(this);
        return rootView;
    }

    @OnClick(R.id.fab)
    public void callDialogFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(List<BRLPSPartnerWiseReceiptBean> brlpsPartnerWiseReceiptBeanList) {
        // The adapter below gets this same list object, so the fragment and the adapter share one
        // list.
        this.partnerWiseReceiptsList = brlpsPartnerWiseReceiptBeanList;
        // The header reads the date again instead of reusing the one passed to renderScript, so
        // both come from JalvevanUtils.getCurrentDate().
        receiptsAsOnTextView.setText(getString(R.string.receipts_as_on) + " " + JalvevanUtils.getCurrentDate());
        mAdapter = new PartnerWiseReceiptAdapter(getContext(), partnerWiseReceiptsList);
        // Each call to onSuccess installs a new adapter, layout manager and animator, which
        // replaces whatever the earlier call showed.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onError() {
        // Only logs the failure; the screen keeps showing whatever list it had before.
        Log.e(TAG, getString(R.string.onError));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
