/*
 * Stand-in for the Stepstone material-stepper library (com.stepstone.stepper), which no package
 * registry this project can reach serves. Written for this project from the way the app calls it;
 * it is not the library's code and offers only the members the app uses.
 */
package com.stepstone.stepper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * One page of a {@link StepperLayout}. The adapter hands steps out as fragments that implement this.
 */
public interface Step {

    /**
     * Called by the layout when Next or Complete is pressed on this step.
     *
     * @return null when the step may be left, otherwise the reason it may not
     */
    @Nullable
    VerificationError verifyStep();

    /** Called after the layout has moved to this step. */
    void onSelected();

    /** Called with the error {@link #verifyStep()} returned; the layout stays on this step. */
    void onError(@NonNull VerificationError error);
}
