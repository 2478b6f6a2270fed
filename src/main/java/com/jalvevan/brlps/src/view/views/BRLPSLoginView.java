/*
 * Login callbacks: success hands over the response bean, while failure carries no argument, so no
 * error detail reaches the implementer.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.BRLPSLoginResponseBean;

/**
 * login screen
 * */
public interface BRLPSLoginView extends LoadDataView {
    void loginSuccessResponse(BRLPSLoginResponseBean loginResponseBean);
    void loginFailureResponse();
}
