/*
 * Registration callbacks. Unlike the login view, failure passes a message and a prefix string to
 * the implementer.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.beans.BRLPSRegistrationResponseBean;

public interface BRLPSRegistrationView {
    void loginSuccessResponse(BRLPSRegistrationResponseBean registrationResponseBean);
    void loginFailureResponse(String message,String prefix);
}
