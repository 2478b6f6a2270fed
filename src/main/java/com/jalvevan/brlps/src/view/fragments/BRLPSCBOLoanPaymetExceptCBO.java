/*
 * A fragment that inflates a fixed layout and can fill a ViewPager it is given with two tab pages.
 * The first page is a receipt fragment and the second is a new instance of this class. Nothing in
 * this class calls setupViewPager; the caller supplies the pager.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.view.adapters.Loan2CBOExceptFSFAdapter;

public class BRLPSCBOLoanPaymetExceptCBO extends JalvevanBaseFragment {


    public BRLPSCBOLoanPaymetExceptCBO() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_brlpscboloan_paymet_except_cbo, container, false);


        return view;
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The pages go under the child fragment manager, so they are nested in this fragment.
     * getString needs the fragment to be attached to a context when this runs.
     */
    public void setupViewPager(ViewPager viewPager) {
        Loan2CBOExceptFSFAdapter adapter = new Loan2CBOExceptFSFAdapter(getChildFragmentManager());
        adapter.addFrag(new BRLPSLoanReceiptToCBOExceptFSF(), getString(R.string.loan2CBOReciept));
        // Each call builds a further instance of this same class as the second page.
        adapter.addFrag(new BRLPSCBOLoanPaymetExceptCBO(), getString(R.string.loan2CBOPayment));
        viewPager.setAdapter(adapter);
    }
}
