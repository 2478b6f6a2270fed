/*
 * Stand-in for the Stepstone material-stepper library (com.stepstone.stepper), which no package
 * registry this project can reach serves. Written for this project from the way the app calls it;
 * it is not the library's code and offers only the members the app uses.
 */
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Supplies the steps of a {@link com.stepstone.stepper.StepperLayout}. Each step returned by
 * {@link #createStep(int)} must be a {@link android.support.v4.app.Fragment}; the layout adds it
 * through the fragment manager given here. The layout asks for each position at most once per
 * adapter and keeps the step it got.
 */
public abstract class AbstractFragmentStepAdapter {

    @NonNull
    private final FragmentManager fragmentManager;

    /**
     * @param fm      the fragment manager the step fragments are added through
     * @param context accepted because the callers pass one; this stand-in does not need it
     */
    public AbstractFragmentStepAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        if (fm == null) {
            throw new IllegalArgumentException("fragment manager is null");
        }
        this.fragmentManager = fm;
    }

    /** Returns the step (a Fragment implementing {@link Step}) for a position. */
    public abstract Step createStep(@IntRange(from = 0) int position);

    /** Number of steps. */
    public abstract int getCount();

    /** Title information for the step at a position. */
    @NonNull
    public abstract StepViewModel getViewModel(@IntRange(from = 0) int position);

    /** The fragment manager given to the constructor; used by the layout. */
    @NonNull
    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
