/*
 * Shows the current day's payment details in a RecyclerView inside the payment list layout, which
 * also holds a floating action button. Loading works as in BRLPSPaymentListFragment: onCreateView
 * creates a BRLPSPaymentScreenPresenter for the current date, and the results arrive through
 * reciptview, which sets up the layout manager and adapter. update_reciept_list adds one payment
 * to the list field and rebuilds the adapter, and the button handler creates a
 * CBOWisePaymentFragment.
 */
package com.jalvevan.brlps.src.view.fragments.cbowise_entry;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;
import com.jalvevan.brlps.src.presenters.BRLPSPaymentScreenPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.PaymentDetailAdapter;
import com.jalvevan.brlps.src.view.fragments.CBOWisePaymentFragment;
import com.jalvevan.brlps.src.view.views.BRLPSPaymentScreenView;

import java.util.List;

public class PaymentListFragment extends JalvevanBaseFragment implements BRLPSPaymentScreenView {

    @BindView(R.id.listview)
    RecyclerView paymentlistView;

    /**
     * The simple class name, "PaymentListFragment", usable as a fragment tag.
     */
    public static final String TAG = PaymentListFragment.class.getSimpleName();

    public static PaymentListFragment getInstance() {
        return new PaymentListFragment();
    }

    BRLPSPaymentScreenPresenter brlpsPaymentScreenPresenter;
    List<BRLPSPaymentDetailBean> list;
    private PaymentDetailAdapter mAdapter;
    private CBOWisePaymentFragment recieptFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_list, container, false);
        ButterKnife.bind(this, view);

        brlpsPaymentScreenPresenter = new BRLPSPaymentScreenPresenter();
        brlpsPaymentScreenPresenter.renderScript(getContext(), JalvevanUtils.getCurrentDate());
        brlpsPaymentScreenPresenter.setView(this);

        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
    }


    public void update_reciept_list(BRLPSPaymentDetailBean brlpsPaymentDetailBean) {
        // Appends to the list field rather than the list from reciptview, then swaps in a fresh
        // adapter built from it.
        list.add(brlpsPaymentDetailBean);
        mAdapter = new PaymentDetailAdapter(getActivity(), list);
        paymentlistView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loginFailureResponse() {

    }


    @Override
    public void reciptview(List<BRLPSPaymentDetailBean> modelList) {

        mAdapter = new PaymentDetailAdapter(getActivity(), modelList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // The RecyclerView gets its layout manager only when the presenter delivers a list.
        paymentlistView.setLayoutManager(mLayoutManager);
        paymentlistView.setItemAnimator(new DefaultItemAnimator());
        paymentlistView.setAdapter(mAdapter);
    }

    @OnClick(R.id.upiFabID)
    public void onClick() {
        // Each click builds a new CBOWisePaymentFragment and overwrites the one kept from the
        // previous click; this method does not add it to the screen.
        recieptFragment = new CBOWisePaymentFragment();
    }

}
