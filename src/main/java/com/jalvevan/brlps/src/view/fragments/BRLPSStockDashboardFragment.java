/*
 * Shows the stock dashboard layout and binds it with ButterKnife; it holds no data and handles no
 * input.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;

public class BRLPSStockDashboardFragment extends JalvevanBaseFragment {

    /**
     * Instance cached for the whole process; getInstance creates it on the first call and returns
     * that same fragment to every later caller.
     */
    private static BRLPSStockDashboardFragment brlpsStockDashboardFragment = null;
    public BRLPSStockDashboardFragment() {

    }

    public static BRLPSStockDashboardFragment getInstance() {
        if (brlpsStockDashboardFragment == null) brlpsStockDashboardFragment = new BRLPSStockDashboardFragment();
        return brlpsStockDashboardFragment;
    }

    /*
    ********************************************************************************
    * Implement on CreateView to inflate layout to the screen
    ********************************************************************************
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the fragment layout
        View rootview = inflater.inflate(R.layout.f_store_dashboard, container, false);
        // Initialize ButterKnife
        ButterKnife.bind(this, rootview);
        return rootview;
    }

}
