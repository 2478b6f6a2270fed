/*
 * A dialog fragment whose whole view is the inflated edit-loan-distribution layout; it keeps no
 * state and has no logic of its own.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvevan.brlps.src.R;

public class EditLoanDistributionFragment extends DialogFragment {


    public EditLoanDistributionFragment() {
        // Required empty public constructor
    }


    /**
     * Passing false leaves attaching the returned view to the fragment manager, which would
     * otherwise add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_laon_distribution, container, false);
    }

}
