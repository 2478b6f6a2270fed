/*
 * Bank setup callbacks that extend LoadDataView. Each lookup list (bank information, account
 * status, bank name, branch) arrives through its own method, alongside a Boolean update status and
 * two failure signals.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.BankInfromationBean;
import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.AccStatusBean;
import com.jalvevan.brlps.src.beans.BankBranchBean;
import com.jalvevan.brlps.src.beans.BankNameBean;

import java.util.List;

public interface BRLPSSHGBankView extends LoadDataView {

    void loadBankInformationData(List<BankInfromationBean> bankInformationBeans);

    void updatePaymentList(Boolean result);

    void loadAccStatusData(List<AccStatusBean> accStatusBeans);

    void loadBankNameData(List<BankNameBean> bankNameBeans);

    /**
     * Branch rows arrive separately from bank names, so an implementer can fill them after a bank
     * is chosen.
     */
    void loadBranchNameData(List<BankBranchBean> bankBranchBeans);

    void displayError();

    void loginFailureResponse();
}
