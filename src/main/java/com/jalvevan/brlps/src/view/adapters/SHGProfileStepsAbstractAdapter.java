/*
 * Supplies the three pages of the SHG profile stepper: the location, group and bank fragments in
 * that order, each titled from the steper_title string array. The stepper library calls getCount
 * for the number of pages, createStep for each page's fragment and getViewModel for its title, all
 * using the same zero-based position.
 */
package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.view.fragments.BRLPSSHGProfileBankFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSSHGProfileGroupFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSSHGProfileLocationFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class SHGProfileStepsAbstractAdapter extends AbstractFragmentStepAdapter {
    String[] title = new String[]{};
    Context mContext;

    public SHGProfileStepsAbstractAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        super(fm, context);
        mContext=context;
         // Loaded once in the constructor; getViewModel indexes it by step position, so it needs
         // at least three entries.
         title=mContext.getResources().getStringArray(R.array.steper_title);
    }

    @Override
    public Step createStep(@IntRange(from = 0L) int position) {
        // getCount keeps positions to 0–2, matching the three branches; any other position would
        // leave fragment null.
        Fragment fragment=null;
        if(position==0){
           fragment=BRLPSSHGProfileLocationFragment.getInstance();
        }else if(position==1){
            fragment=BRLPSSHGProfileGroupFragment.getInstance();
        }else if(position==2){
            fragment= BRLPSSHGProfileBankFragment.getInstance();
        }
        return (Step) fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    @NonNull
    public StepViewModel getViewModel(@IntRange(from = 0L) int position) {
        return new StepViewModel.Builder(mContext)
                .setTitle(title[position])
                .create();
    }

}
