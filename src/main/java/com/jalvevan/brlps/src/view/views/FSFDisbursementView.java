/*
 * Callbacks for disbursement with materials: material and stock beans, loan disbursement beans for
 * the initial data and bank balance, saved-data confirmation, the material type list and the
 * available fund as a double.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_DataSavedBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_LoanDisbursementBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_MaterialBean;

import java.util.ArrayList;

public interface FSFDisbursementView  {

    void onSuccess(StockWiseMaterialrBean body);

    void bankBalnce(FSF_LoanDisbursementBean loanDisbursementBean);

    void initData(FSF_LoanDisbursementBean loanDisbursementBean);

    void initDataMateria(FSF_MaterialBean materialBean);

    /**
     * isEdit and postion let the implementer tell whether a dialog result replaces the row at that
     * index or is a new entry.
     */
    void submitMaterialDialog(StockWiseMaterialrBean materialBeans,boolean isEdit,int postion);

    void dataSaved(FSF_DataSavedBean dataSavedBean);

    void materialList(ArrayList<BRLPMaterialTypeBean> stockMaterialBeans);

    void availableFund(double amount);
}
