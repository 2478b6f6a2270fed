/*
 * Lists partner-wise payments in a RecyclerView, with a header stating the current date.
 * onCreateView binds the views, creates a BRLPSPartnerWisePaymentPresenter, passes it the context
 * and current date through renderScript, then registers this fragment with setView. Results come
 * back through the BRLPSPartnerWisePaymentView callbacks: onSuccess shows the list and onError
 * logs.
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
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWisePaymentBean;
import com.jalvevan.brlps.src.presenters.partnerwise.BRLPSPartnerWisePaymentPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.PartnerWisePaymentAdapter;
import com.jalvevan.brlps.src.view.views.partnerwise.BRLPSPartnerWisePaymentView;

import java.util.ArrayList;
import java.util.List;

public class PartnerWisePaymentFragment extends JalvevanBaseFragment implements BRLPSPartnerWisePaymentView {

    public final static String TAG = PartnerWisePaymentFragment.class.getSimpleName();

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.payments_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.paymentsAsOnTextView)
    TextView paymentsAsOnTextView;

    /**
     * Replaced, not appended to, by each onSuccess.
     */
    private List<BRLPSPartnerWisePaymentBean> partnerWisepaymentsList = new ArrayList<>();
    private PartnerWisePaymentAdapter mAdapter;
    private BRLPSPartnerWisePaymentBean brlpsPartnerWisePaymentBean;
    private PartnerWisePaymentDialogFragment paymentDialogFragment;

    private BRLPSPartnerWisePaymentPresenter brlpsPartnerWisePaymentPresenter;

    public static PartnerWisePaymentFragment getInstance() {
        return new PartnerWisePaymentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_wise_payment, container, false);
        ButterKnife.bind(this, view);


        brlpsPartnerWisePaymentPresenter = new BRLPSPartnerWisePaymentPresenter();
        // renderScript receives the current date before setView registers this fragment as the
        // callback.
        brlpsPartnerWisePaymentPresenter.renderScript(getContext(), JalvevanUtils.getCurrentDate());
        brlpsPartnerWisePaymentPresenter.setView(this);
        return view;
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

    /**
     * Each call builds a new adapter and layout manager, so the whole list is redrawn from the
     * given data rather than updated row by row.
     */
    @Override
    public void onSuccess(List<BRLPSPartnerWisePaymentBean> brlpsPartnerWisePaymentBeanList) {

        this.partnerWisepaymentsList = brlpsPartnerWisePaymentBeanList;
        // The header uses today's date from JalvevanUtils, not any date carried in the payment
        // beans.
        paymentsAsOnTextView.setText(getString(R.string.payment_as_on) + " " + JalvevanUtils.getCurrentDate());

        mAdapter = new PartnerWisePaymentAdapter(getContext(), partnerWisepaymentsList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Only logs; the user sees no message and the list keeps whatever it showed before.
     */
    @Override
    public void onError() {
        Log.e(TAG, getString(R.string.onError));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
