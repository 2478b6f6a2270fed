/*
 * Shows the cash deposit entries for the current date in a RecyclerView. onCreateView inflates the
 * layout, binds the annotated views, creates a presenter, asks it to load data for today's date
 * and registers this fragment as its view. Results come back through onSuccess, which fills in the
 * heading and builds the list; onError only logs. The loading hooks and the button handler have no
 * body.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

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
import com.jalvevan.brlps.src.beans.contraentry.ContraCashDepositDialogBean;
import com.jalvevan.brlps.src.presenters.contraentry.ContraCashDepositPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.contraentry.ContraCashDepositAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.ContraCashDepositView;

import java.util.ArrayList;
import java.util.List;

public class ContraCashDepositFragment extends JalvevanBaseFragment
        implements ContraCashDepositView {
    public static final String TAG = ContraCashDepositFragment.class.getSimpleName();
    private ContraCashDepositDialogBean
            brlpsPartnerWiseReceiptBean;

    @BindView(R.id.cashDepositAsOnTextView)
    TextView cashDepositAsOnTextView;

    /**
     * Takes no arguments, so every instance starts the same way and loads its data only in
     * onCreateView.
     */
    public static ContraCashDepositFragment getInstance() {
        return  new ContraCashDepositFragment();
    }

    private ContraCashDepositAdapter contraCashDepositAdapter;

    private ContraCashDepositPresenter contraCashDepositPresenter;

    /**
     * Starts empty so the field is never null before onSuccess replaces it with the presenter's
     * list.
     */
    private List<ContraCashDepositDialogBean> contraCashDepositBeanList
            = new ArrayList<>();

    @BindView(R.id.contraCashDepositRecyclerView)
    RecyclerView contraCashDepositRecyclerView;

    private ContraCashDepositDialogFragment contraCashDepositDialogFragment;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    public ContraCashDepositFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contra_cash_deposit, container, false);
        // Must run before any bound field is used, because onSuccess writes to
        // cashDepositAsOnTextView and contraCashDepositRecyclerView.
        ButterKnife.bind(this, view);

        contraCashDepositPresenter = new ContraCashDepositPresenter();
        // The date is read here for the query and read again in onSuccess for the heading; the two
        // calls are separate.
        contraCashDepositPresenter.renderScript(getContext(), JalvevanUtils.getCurrentDate());
        contraCashDepositPresenter.setView(this);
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

    @Override
    public void onSuccess(List<ContraCashDepositDialogBean> contraCashDepositBeanList) {
        // Keeps the list the presenter passed in, and the adapter below receives this same list
        // reference.
        this.contraCashDepositBeanList = contraCashDepositBeanList;
        // The heading is the localized label, one space, then the date string from
        // JalvevanUtils.getCurrentDate.
        cashDepositAsOnTextView.setText(getString(R.string.cashDepositAsOn) + " " + JalvevanUtils.getCurrentDate());

        // Each call builds a new adapter and a new layout manager, so a second result replaces the
        // whole list display rather than updating the old adapter.
        contraCashDepositAdapter = new ContraCashDepositAdapter
                (getContext(),contraCashDepositBeanList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        contraCashDepositRecyclerView.setLayoutManager(mLayoutManager);
        contraCashDepositRecyclerView.setItemAnimator(new DefaultItemAnimator());
        contraCashDepositRecyclerView.setAdapter(contraCashDepositAdapter);
    }

    @Override
    public void onError() {
        // Failures are only written to the log under TAG; the screen is left as it was.
        Log.e(TAG, getString(R.string.onError));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
