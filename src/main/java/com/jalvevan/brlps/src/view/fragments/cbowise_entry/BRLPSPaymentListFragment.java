/*
 * Shows the current day's payment details in a vertical RecyclerView. onCreateView inflates the
 * ledger list layout, creates a BRLPSPaymentScreenPresenter and asks it for the payments of the
 * current date. The presenter returns them through reciptview, which builds the adapter and layout
 * manager. update_reciept_list appends a single payment to the list field and rebuilds the adapter
 * from it.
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

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;
import com.jalvevan.brlps.src.presenters.BRLPSPaymentScreenPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.PaymentDetailAdapter;
import com.jalvevan.brlps.src.view.fragments.CBOWisePaymentFragment;
import com.jalvevan.brlps.src.view.views.BRLPSPaymentScreenView;

import java.util.List;

public class BRLPSPaymentListFragment extends JalvevanBaseFragment implements BRLPSPaymentScreenView {

    @BindView(R.id.listview)
    RecyclerView paymentlistView;

    /**
     * The simple class name, "BRLPSPaymentListFragment", usable as a fragment tag.
     */
    public static final String TAG = BRLPSPaymentListFragment.class.getSimpleName();

    /**
     * Returns a new instance on each call, with no arguments attached.
     */
    public static BRLPSPaymentListFragment getInstance() {
        return new BRLPSPaymentListFragment();
    }

    BRLPSPaymentScreenPresenter brlpsPaymentScreenPresenter;
    List<BRLPSPaymentDetailBean> list;
    private PaymentDetailAdapter mAdapter;
    private CBOWisePaymentFragment recieptFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_ledger_list, container, false);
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
        // Works on the list field, not on the list passed to reciptview, and replaces whatever
        // adapter reciptview installed.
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
        // The layout manager is set only here, so the RecyclerView has none until the presenter
        // has delivered a list.
        paymentlistView.setLayoutManager(mLayoutManager);
        paymentlistView.setItemAnimator(new DefaultItemAnimator());
        paymentlistView.setAdapter(mAdapter);
    }
}
