/*
 * Stand-in for the Stepstone material-stepper library (com.stepstone.stepper), which no package
 * registry this project can reach serves. Written for this project from the way the app calls it;
 * it is not the library's code and offers only the members the app uses.
 */
package com.stepstone.stepper;

/**
 * Returned by {@link Step#verifyStep()} when the step may not be left. The layout passes it to the
 * step's {@code onError} and to the listener's {@code onError}.
 */
public class VerificationError {

    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "VerificationError: " + errorMessage;
    }
}
