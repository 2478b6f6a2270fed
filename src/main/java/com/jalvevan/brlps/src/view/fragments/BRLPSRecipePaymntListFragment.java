/*
 * Shows payment receipt beans in a RecyclerView and opens a receipt ledger dialog from an add
 * button. When the view is created, a presenter is made, asked to render data for the current
 * date, and given this fragment as its view. reciptview, the view callback, receives the full list
 * and sets up the layout manager, item animator and adapter. update_reciept_list appends one bean
 * to the fragment's own list and binds a fresh adapter over it.
 */
package com.jalvevan.brlps.src.view.fragments;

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
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.presenters.BRLPSRecieptScreenPresneter;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.PaymentRecieptAdapter;
import com.jalvevan.brlps.src.view.views.BRLPSReciptScreenView;

import java.util.ArrayList;
import java.util.List;

public class BRLPSRecipePaymntListFragment extends JalvevanBaseFragment implements BRLPSReciptScreenView {

    public static final String TAG = BRLPSRecipePaymntListFragment.class.getSimpleName ();
    @BindView (R.id.listview)
    RecyclerView listView;
    BRLPSRecieptScreenPresneter brlpsRecieptScreenPresneter;
    BRLPSReceiptLedgerFragment brlpsReceiptLedgerFragment;
    /**
     * Backing list for update_reciept_list. reciptview replaces it with a copy of the list it
     * receives, so later appends go into that copy.
     */
    List<BRLPSRecieptDetailBean> list = new ArrayList<> ();
    private PaymentRecieptAdapter mAdapter;
    private CBOWiseReceiptFragment recieptFragment;


    public BRLPSRecipePaymntListFragment() {
    }

    public static BRLPSRecipePaymntListFragment getInstance() {
        return new BRLPSRecipePaymntListFragment ();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate (R.layout.f_payment_detail, container, false);
        ButterKnife.bind (this, v);

        brlpsRecieptScreenPresneter = new BRLPSRecieptScreenPresneter ();
        brlpsRecieptScreenPresneter.renderScript (getContext (), JalvevanUtils.getCurrentDate ());
        brlpsRecieptScreenPresneter.setView (this);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume ();


    }

    /**
     * Appends one bean and binds a new adapter over the whole list. The rows are laid out by the
     * layout manager that reciptview sets; a RecyclerView with no layout manager shows no rows.
     */
    public void update_reciept_list(BRLPSRecieptDetailBean brlpsRecieptDetailBean) {

        list.add ( brlpsRecieptDetailBean );

        mAdapter = new PaymentRecieptAdapter ( getActivity (), list );
        listView.setAdapter ( mAdapter );

        mAdapter.notifyDataSetChanged ();


    }

    @Override
    public void loginFailureResponse() {

    }

    @Override
    public void reciptview(List<BRLPSRecieptDetailBean> brlpsRecieptDetailBeans) {

        // The adapter below gets the received list, while this field holds a copy of it. Appends
        // made by update_reciept_list show up once that method binds a new adapter over the copy.
        list = new ArrayList<> ( brlpsRecieptDetailBeans );
        mAdapter = new PaymentRecieptAdapter ( getActivity (), brlpsRecieptDetailBeans );
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager ( getContext () );
        listView.setLayoutManager ( mLayoutManager );
        listView.setItemAnimator ( new DefaultItemAnimator () );
        listView.setAdapter ( mAdapter );
    }

    @OnClick(R.id.addbutton)
    public void onClick() {
        // A new dialog fragment is made on each tap and shown with the tag "Receipt" through the
        // activity's fragment manager.
        brlpsReceiptLedgerFragment=new BRLPSReceiptLedgerFragment ();
        brlpsReceiptLedgerFragment.show (getActivity().getSupportFragmentManager () , "Receipt");
           }

}
