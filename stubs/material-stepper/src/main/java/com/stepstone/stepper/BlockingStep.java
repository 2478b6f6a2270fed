/*
 * Stand-in for the Stepstone material-stepper library (com.stepstone.stepper), which no package
 * registry this project can reach serves. Written for this project from the way the app calls it;
 * it is not the library's code and offers only the members the app uses.
 */
package com.stepstone.stepper;

import android.support.annotation.NonNull;

/**
 * A step that decides itself when the layout moves on: after a successful {@link #verifyStep()},
 * the layout hands it a callback and moves only when the step calls that callback.
 */
public interface BlockingStep extends Step {

    /** Next was pressed and verification passed; call {@code callback.goToNextStep()} to move on. */
    void onNextClicked(@NonNull StepperLayout.OnNextClickedCallback callback);

    /** Complete was pressed and verification passed; call {@code callback.complete()} to finish. */
    void onCompleteClicked(@NonNull StepperLayout.OnCompleteClickedCallback callback);

    /** Back was pressed; call {@code callback.goToPrevStep()} to move back. */
    void onBackClicked(@NonNull StepperLayout.OnBackClickedCallback callback);
}
