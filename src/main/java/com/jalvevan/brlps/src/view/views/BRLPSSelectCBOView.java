/*
 * Callbacks for choosing a CBO that extend LoadDataView: a list of CBO rows, or an error signal
 * with no data.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;

import java.util.List;

/**
 * select cbo screen
 * */
public interface BRLPSSelectCBOView extends LoadDataView {

    void displayCBOList(List<BRLPSSelectCBOBean> cboList);

    void displayError();
}
