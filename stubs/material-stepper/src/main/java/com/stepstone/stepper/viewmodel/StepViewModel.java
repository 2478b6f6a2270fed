/*
 * Stand-in for the Stepstone material-stepper library (com.stepstone.stepper), which no package
 * registry this project can reach serves. Written for this project from the way the app calls it;
 * it is not the library's code and offers only the members the app uses.
 */
package com.stepstone.stepper.viewmodel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * What the {@link com.stepstone.stepper.StepperLayout} shows about a step: its title.
 */
public final class StepViewModel {

    @Nullable
    private final CharSequence title;

    private StepViewModel(@Nullable CharSequence title) {
        this.title = title;
    }

    /** The title shown above the step; used by the layout. */
    @Nullable
    public CharSequence getTitle() {
        return title;
    }

    /** Builds a {@link StepViewModel}. */
    public static final class Builder {

        @Nullable
        private CharSequence title;

        /** The context is accepted because the callers pass one; this stand-in does not need it. */
        public Builder(@NonNull Context context) {
        }

        public Builder setTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(title);
        }
    }
}
