/*
 * Supplies the two steps of a stepper for member details: step 0 is a location detail fragment and
 * step 1 a member detail fragment. The step titles come from a string array resource that is read
 * once in the constructor and looked up by position in getViewModel.
 */
package com.jalvevan.brlps.src.view.adapters.sghprofile;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.view.fragments.shgprofile.LocationDetailFragment;
import com.jalvevan.brlps.src.view.fragments.shgprofile.MemberDetailFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class SGHMemberDetailStepperAdapter extends AbstractFragmentStepAdapter {

    String[] title = new String[]{};
    Context mContext;


    public SGHMemberDetailStepperAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        super(fm, context);

        this.mContext = context;
        // getViewModel indexes this array by step position, so the resource needs at least two
        // entries or it throws ArrayIndexOutOfBoundsException.
        title = mContext.getResources().getStringArray(R.array.steper_title);

    }

    @Override
    public Step createStep(@IntRange(from = 0) int position) {
        Fragment fragment = null;
        // Any position other than 0 or 1 leaves fragment null and returns null; getCount reports
        // only those two steps. Each returned fragment must implement Step, or the cast throws
        // ClassCastException.
        if (position == 0) {
            fragment = LocationDetailFragment.getInstance();
        } else if (position == 1) {
            fragment = MemberDetailFragment.getInstance();
        }


        return (Step) fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    @NonNull
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        return new StepViewModel.Builder(mContext)
                .setTitle(title[position])
                .create();
    }

}
