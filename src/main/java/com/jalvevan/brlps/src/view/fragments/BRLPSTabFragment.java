/*
 * Shows a tab strip over a pager with two pages, receipt and payment. Each page is the instance
 * returned by that page fragment's getInstance(). onCreateView inflates the layout, binds the tab
 * and pager fields, fills the pager through setupViewPager and then links the tabs to it.
 * getInstance() hands out one shared instance kept in a static field, and onDestroyView releases
 * the bindings.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.view.adapters.ViewPagerAdapter;

public class BRLPSTabFragment extends JalvevanBaseFragment {

    // static
    public final static String TAG = BRLPSTabFragment.class.getSimpleName();
    /**
     * Shared instance returned by getInstance(). It stays the same object across view destruction
     * and re-creation.
     */
    private static BRLPSTabFragment brlpsTabFragment = null;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    private Unbinder unbinder;

    public BRLPSTabFragment() {
        // empty
    }

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static BRLPSTabFragment getInstance() {

        if (brlpsTabFragment == null) {
            brlpsTabFragment = new BRLPSTabFragment();
        }
        return brlpsTabFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.f_landing_screen_viewpager, container, false);
        // Binding must come before setupViewPager, because pager is null until the binder assigns
        // it.
        unbinder = ButterKnife.bind(this, rootView);
        setupViewPager(pager);
        // Must follow setAdapter inside setupViewPager, since TabLayout builds its tabs from the
        // adapter already attached to the pager.
        tabLayout.setupWithViewPager(pager);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView skip unbind(), which would throw
        // if called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void setupViewPager(ViewPager viewPager) {

        // Uses the child fragment manager, so the page fragments are managed by this fragment
        // rather than by the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        CBOWiseReceiptFragment cboWiseReceiptFragment = new CBOWiseReceiptFragment();
        adapter.addFrag(CBOWiseReceiptFragment.getInstance(), getString(R.string.receipt));
        CBOWisePaymentFragment cboWisePaymentFragment = new CBOWisePaymentFragment();
        adapter.addFrag(CBOWisePaymentFragment.getInstance(), getString(R.string.payment));
        viewPager.setAdapter(adapter);
    }


}
