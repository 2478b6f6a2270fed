/*
 * Hosts a multi-step profile form inside a StepperLayout whose pages come from
 * SHGProfileStepsAbstractAdapter, and listens to the stepper's events. One instance is cached in a
 * static field and reused, and the static detailBean field is shared without being set here. Only
 * onReturn acts; the other listener callbacks are empty.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.view.adapters.SHGProfileStepsAbstractAdapter;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class BRLPSSHGProfileFragment extends JalvevanBaseFragment implements StepperLayout.StepperListener {
    public static final String TAG = BRLPSSHGProfileFragment.class.getSimpleName();
    public static BRLPSSHGProfileBean detailBean;

    private static BRLPSSHGProfileFragment brlpsshgProfileFragment = null;
    @BindView(R.id.stepperLayout)
    StepperLayout stepperLayout;

    /**
     * Creates the fragment on first call and afterwards hands back that same object, since the
     * cached field is never cleared.
     */
    public static BRLPSSHGProfileFragment getInstance() {
        if (brlpsshgProfileFragment == null) {
            brlpsshgProfileFragment = new BRLPSSHGProfileFragment();
        }
        return brlpsshgProfileFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.f_shgprofile_viewpager, container, false);
        ButterKnife.bind(this, rootView);
        stepperLayout.setAdapter(new SHGProfileStepsAbstractAdapter(getChildFragmentManager(), getContext()));
        // Keeps up to three neighbouring step pages alive on each side, so their fragments and the
        // values typed into them survive moving between steps.
        stepperLayout.setOffscreenPageLimit(3);
        stepperLayout.setListener(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stepperLayout = null;
    }

    @Override
    public void onCompleted(View completeButton) {
    }

    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onStepSelected(int newStepPosition) {
    }

    @Override
    public void onReturn() {
        // Installs a fresh adapter with new step fragments, so the form starts again from its
        // first step.
        stepperLayout.setAdapter(new SHGProfileStepsAbstractAdapter(getChildFragmentManager(), getContext()));

    }
}
