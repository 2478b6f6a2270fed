/*
 * Drives the material withdrawal and submit screen: it loads receipt data for a CBO, loads a
 * material list, or saves a disbursement. Each call goes through MaterialLoanDisbursementDAO on a
 * new thread, with results delivered on the main thread. Callers set the view and one of the
 * fragment's INVOKE_ codes before the render call. onNext casts the item into the field matching
 * that code, and onCompleted passes that field to the matching
 * MaterialWithdrawalInfo_andSubmitFragment method, so the view must be that fragment type or the
 * cast fails.
 */
package com.jalvevan.brlps.src.presenters.fsf_loan_disbursement;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_DataSavedBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_MaterialBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_SubmitBean;
import com.jalvevan.brlps.src.networks.daos.fsf_loandisbursement.MaterialLoanDisbursementDAO;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.MaterialWithdrawalInfo_andSubmitFragment;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FSFMaterialWithdrawalAndSubmitPresenter extends JalvevanDefaultSubscriber {

    private Context mContext;
    private Object view;
    private Subscription subscription;
    private int invokeQuery;
    private boolean isDataSave;

    /**
     * One result slot per query. Each keeps its value until the same query emits again, so a query
     * that completes empty hands the view its earlier result, or null on first use.
     */
    private FSF_MaterialBean materialBean;
    private ArrayList<BRLPMaterialTypeBean> listMaterial;
    private FSF_DataSavedBean finalBean;

    public <T> void setView(T view)
    {
        this.view = view;
    }
    public void setInvokeQueries(int invokeQueries)
    {
        invokeQuery = invokeQueries;
    }


    /**
     * Only the CBO id of the bean is sent to the DAO.
     */
    public void renderScriptForRegisterType(Context context,FSF_MaterialBean loanDisbursementBean)
    {
        mContext = context;

        subscription = MaterialLoanDisbursementDAO.getInstance(mContext).getRecieptDataLoadBean(loanDisbursementBean.getCBOID()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
    public void renderScriptForMaterials(Context context,String flag, String materialId,String loanDate)
    {
        mContext = context;

        subscription = MaterialLoanDisbursementDAO.getInstance(mContext).getMaterialsList(flag, materialId,loanDate).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
    public void renderScriptForSubmit(Context context,FSF_SubmitBean submitBean)
    {
        mContext = context;
        // The save is expected to emit an FSF_DataSavedBean, since onNext casts the item to that
        // type under INVOKE_SUBMIT.
        subscription =  MaterialLoanDisbursementDAO.getInstance(mContext).saveFSFDisburmentToDB(submitBean,context).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
    @Override
    public void onCompleted() {
        super.onCompleted();

        if(invokeQuery == MaterialWithdrawalInfo_andSubmitFragment.INVOKE_REGISTER_TYPE)
        {
            ((MaterialWithdrawalInfo_andSubmitFragment)view).initDataMateria(materialBean);
        }

        if(invokeQuery == MaterialWithdrawalInfo_andSubmitFragment.INVOKE_MATERIALS)
        {
            ((MaterialWithdrawalInfo_andSubmitFragment)view).materialList(listMaterial);
        }

        if(invokeQuery == MaterialWithdrawalInfo_andSubmitFragment.INVOKE_SUBMIT)
        {
            ((MaterialWithdrawalInfo_andSubmitFragment)view).dataSaved(finalBean);
        }

    }
    @Override
    public void onNext(Object o) {
        super.onNext(o);

        if(invokeQuery == MaterialWithdrawalInfo_andSubmitFragment.INVOKE_REGISTER_TYPE)
        {
            materialBean = (FSF_MaterialBean) o;
        }
        if(invokeQuery == MaterialWithdrawalInfo_andSubmitFragment.INVOKE_MATERIALS)
        {
            // Raw cast: element types are not checked here, so a list of another type fails only
            // when the fragment reads its elements.
            listMaterial =  (ArrayList)o;
        }
        if(invokeQuery == MaterialWithdrawalInfo_andSubmitFragment.INVOKE_SUBMIT)
        {
            finalBean = (FSF_DataSavedBean)o;
        }

    }
    /**
     * Failures stop at the base subscriber; the fragment is not notified and no result field
     * changes.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

}
