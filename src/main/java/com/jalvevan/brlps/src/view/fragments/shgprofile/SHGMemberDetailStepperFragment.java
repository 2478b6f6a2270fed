/*
 * Sets up a screen that hosts a multi-step stepper for entering member details. onCreateView
 * inflates the layout and binds the stepper view through ButterKnife. It then gives the stepper an
 * adapter built from the child fragment manager and registers this fragment as its listener. A
 * static field caches one instance for getInstance, and onDestroy clears it. The stepper callbacks
 * are all empty, so finishing, errors, step changes and returns trigger nothing here.
 */
package com.jalvevan.brlps.src.view.fragments.shgprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.view.adapters.sghprofile.SGHMemberDetailStepperAdapter;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class SHGMemberDetailStepperFragment extends JalvevanBaseFragment implements StepperLayout.StepperListener {

    @BindView(R.id.stepperLayoutMemberDetail)
    StepperLayout memberStepperLayout;
    /**
     * Shared across all callers, so the object returned by getInstance outlives any one screen
     * until onDestroy resets it.
     */
    private static SHGMemberDetailStepperFragment sghMemberDetailStepper;

    /**
     * Creates one static instance on the first call and returns that same object on every later
     * call until that instance is destroyed.
     */
    public static SHGMemberDetailStepperFragment getInstance(){
        if(sghMemberDetailStepper == null) {
            sghMemberDetailStepper = new SHGMemberDetailStepperFragment();
        }
        return sghMemberDetailStepper;
    }


    /**
     * Android re-creates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public SHGMemberDetailStepperFragment() {/*Required empty public constructor*/}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.f_shgmember_detail_stepper, container, false);
        // memberStepperLayout stays null until this bind call fills it, so the two calls below
        // must come after it.
        ButterKnife.bind(this, view);
        // The step pages live inside this fragment, which is why the child fragment manager is
        // used rather than the activity's.
        memberStepperLayout.setAdapter(new SGHMemberDetailStepperAdapter(getChildFragmentManager(),getContext()));
        memberStepperLayout.setListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Comparing by identity keeps the cache when the destroyed object is an older instance and
        // the cache already holds a newer one.
        if (sghMemberDetailStepper == this) {
            sghMemberDetailStepper = null;
        }
    }

    @Override
    public void onCompleted(View completeButton) {}

    @Override
    public void onError(VerificationError verificationError) {}

    @Override
    public void onStepSelected(int newStepPosition) {}

    @Override
    public void onReturn() {}
}
