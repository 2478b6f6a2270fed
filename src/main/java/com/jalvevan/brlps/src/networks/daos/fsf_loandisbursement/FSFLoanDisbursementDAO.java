/*
 * Loads the lookup data and amounts an FSF loan disbursement form needs from
 * FSFLoanDisbursemntProvider, and returns each result through an RxJava Observable.
 * getInitDataforFSFLoanDisbursement builds a new bean holding the CBO list, the bank and cash
 * account lists and the loan types. Each of these lists begins with a placeholder entry whose text
 * comes from string resources. getAvailableFund and getBalance each compute a single amount
 * through their provider helpers. Queries run when the public method is called, and the Observable
 * only emits a freshly built bean, never the bean passed in.
 */
package com.jalvevan.brlps.src.networks.daos.fsf_loandisbursement;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSLoginResponseBean;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_LoanDisbursementBean;
import com.jalvevan.brlps.src.beans.loan_disbursement.LoanDisbursementExceptFSFBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanBean;
import com.jalvevan.brlps.src.database.provider.fsf_loandisbursment.FSFLoanDisbursemntProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;

public class FSFLoanDisbursementDAO {

    /**
     * Shared instance, created lazily by getInstance; it keeps the Context from the first call,
     * which the list builders use to read string resources.
     */
    private static FSFLoanDisbursementDAO fsfLoanDisbursementDAO = null;
    private Context mContext;
    private FSFLoanDisbursemntProvider fsfdisbursementProvider;

    public static FSFLoanDisbursementDAO getInstance(Context context) {
        if (fsfLoanDisbursementDAO == null)
            fsfLoanDisbursementDAO = new FSFLoanDisbursementDAO(context);
        return fsfLoanDisbursementDAO;
    }
    /**
     * The provider is obtained once here and used by every query method below.
     */
    public FSFLoanDisbursementDAO(Context mContext){
        this.mContext = mContext;
        fsfdisbursementProvider = FSFLoanDisbursemntProvider.getInstance(mContext);
    }


    /**
     * Reads only the parent CBO id and type from bean; the result is a new bean on which only the
     * four lists and the given context are set.
     */
    public Observable getInitDataforFSFLoanDisbursement(Context context, FSF_LoanDisbursementBean bean) {



        final FSF_LoanDisbursementBean fsf_loanDisbursementBean = new FSF_LoanDisbursementBean();

        List<BRLPSSelectCBOBean> cboList = getCBOList(bean.getParentCBOID());
        // The bank and cash lists come from the same query and differ only in the account type id
        // passed to it.
        List<BankBean> bankList = getBankList(bean.getParentCBOID(), Integer.toString(JalvevanConstants.ACC_TYPE_BANK));
        List<BankBean> cashList = getBankList(bean.getParentCBOID(), Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
        List<LoanBean> loanTypeList = getLoanTypeList(bean.getParentCBOType());

        fsf_loanDisbursementBean.setBankList(bankList);
        fsf_loanDisbursementBean.setLoanTypeList(loanTypeList);
        fsf_loanDisbursementBean.setCboBeen(cboList);
        fsf_loanDisbursementBean.setCashList(cashList);
        fsf_loanDisbursementBean.setContext(context);

        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(fsf_loanDisbursementBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }

            }
        });


    }

    /**
     * Takes the loan type id from loanBean and the parent CBO id, date and type from bean; the
     * emitted bean carries only the available fund.
     */
    public Observable getAvailableFund(FSF_LoanDisbursementBean bean, LoanBean loanBean){
        final FSF_LoanDisbursementBean mbean = new FSF_LoanDisbursementBean();
        mbean.setAvailFund(getAvailFundFromProvider(String.valueOf(loanBean.getLoanTypeId()),bean.getParentCBOID(),bean.getDate(),bean.getParentCBOType()));
        return Observable.create(new Observable.OnSubscribe<BRLPSLoginResponseBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(mbean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Scans every row and keeps column 1 of the last row whose column 0, compared as text without
     * regard to case, equals loanTypeId; e.g. "3" matches an int 3 in column 0. The result is 0.0
     * when the cursor is null, empty or has no matching row.
     */
    public double getAvailFundFromProvider(String loanTypeId, String cboID, String date, String cboTypeID){
        Cursor cursor = fsfdisbursementProvider.getAvailableFund(loanTypeId,cboID,date,cboTypeID);

        double availableFund = 0.0;
        LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
        if (cursor!= null){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                if (loanTypeId.equalsIgnoreCase(String.valueOf(cursor.getInt(0)))){
                    availableFund = cursor.getDouble(1);
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        return availableFund;
    }



    /**
     * Emits a new bean holding the balance for the given account type, parent CBO and date, plus
     * the context.
     */
    public Observable getBalance(Context context, FSF_LoanDisbursementBean fsfDisbursnetBean){

        final FSF_LoanDisbursementBean bean = new FSF_LoanDisbursementBean();
        bean.setBalance(getBalancefromProvider(fsfDisbursnetBean.getAccTypeId(),fsfDisbursnetBean.getParentCBOID(),fsfDisbursnetBean.getDate()));
        bean.setContext(context);

        return Observable.create(new Observable.OnSubscribe<BRLPSLoginResponseBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(bean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Keeps column 0 of the last row, or 0.0 when the cursor is null or empty, since isAfterLast
     * is already true on an empty cursor.
     */
    public double getBalancefromProvider(String accountTypeId, String cboID, String date){

        Cursor cursor = fsfdisbursementProvider.getBalance(accountTypeId,cboID,date);

        double balance = 0.0;

        if (cursor!= null){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                balance = cursor.getDouble(0);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return balance;
    }


    /**
     * Index 0 is always a placeholder with the select_cbo text in both name fields and no id. Each
     * real entry's name joins column 1, or column 2 for the Hindi field, to column 3 with a
     * hyphen; e.g. "Alpha" and "12" give "Alpha-12".
     */
    private List<BRLPSSelectCBOBean> getCBOList(String parentCBOID) {
        Cursor cursor =  fsfdisbursementProvider.getCBOName(parentCBOID);
        List<BRLPSSelectCBOBean>  cboList = new ArrayList<>();

        BRLPSSelectCBOBean mcboBean = new BRLPSSelectCBOBean();
        mcboBean.setCboName(mContext.getResources().getString(R.string.select_cbo));
        mcboBean.setCboNameHindi(mContext.getResources().getString(R.string.select_cbo));
        cboList.add(mcboBean);
        if(cursor!= null && cursor.moveToFirst())
        {
            do
            {
                BRLPSSelectCBOBean cboBean = new BRLPSSelectCBOBean();
                cboBean.setCboId(cursor.getString(0));
                cboBean.setCboName(cursor.getString(1)+"-"+cursor.getString(3));
                cboBean.setCboNameHindi(cursor.getString(2)+"-"+cursor.getString(3));
                cboBean.setCbotypeId(cursor.getString(5));
                cboList.add(cboBean);
            }while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        return cboList;
    }

    /**
     * An accTypeId of "2" gets the select_cash placeholder, and its entries use column 2 as their
     * name. Any other id gets select_bank, and its entries get a name built from the short name,
     * the branch and column 1.
     */
    private List<BankBean> getBankList (String parentcboid, String accTypeId){
        Cursor bankCursor = fsfdisbursementProvider.getBankAccount(parentcboid,accTypeId);
        List<BankBean> bankList = new ArrayList<>();
        BankBean mbankBean = new BankBean();
        if(accTypeId.equalsIgnoreCase("2")){
            mbankBean.setBankName(mContext.getResources().getString(R.string.select_cash));
        }
        else {
            mbankBean.setBankName(mContext.getResources().getString(R.string.select_bank));
        }
        bankList.add(mbankBean);
        if(bankCursor!= null && bankCursor.moveToFirst())
        {
            do
            {
                BankBean bankBean = new BankBean();
                // A null short name or branch is dropped together with its " - " separator; e.g.
                // short name "SBI", null branch and account "1234" give "SBI - 1234".
                String bankShortName = bankCursor.getString(8) != null ? bankCursor.getString(8)+" - " : "";
                String bankbranchName = bankCursor.getString(6) != null ? bankCursor.getString(6)+" - " : "";
                if(accTypeId.equalsIgnoreCase("2")){
                    bankBean.setBankName(bankCursor.getString(2));
                }
                else{
                    bankBean.setBankName(bankShortName+bankbranchName+bankCursor.getString(1));
                }

                bankBean.setBankId(bankCursor.getString(0));
                bankBean.setAcc_type_id(bankCursor.getInt(3));
                bankBean.setBankShortName(bankCursor.getString(8));
                bankList.add(bankBean);
            }while (bankCursor.moveToNext());
        }
        if (bankCursor != null) bankCursor.close();
        return bankList;

    }

    /**
     * Index 0 is a placeholder with only a loan type text set; each row adds a LoanBean with id,
     * interest rate and two names from columns 0 to 3.
     */
    private List<LoanBean> getLoanTypeList(String parentCBOTypeID) {

        Cursor cursor =  fsfdisbursementProvider.getLoanType(parentCBOTypeID);
        List<LoanBean>  loanList = new ArrayList<>();
        LoanBean mbean = new LoanBean();
        mbean.setLoanType(mContext.getResources().getString(R.string.select_cash));
        loanList.add(mbean);
        if(cursor != null && cursor.moveToFirst()){
            do {
                LoanBean bean = new LoanBean();
                bean.setLoanTypeId(cursor.getInt(0));
                bean.setLoanInterestRate(cursor.getFloat(1));
                bean.setLoanType(cursor.getString(2));
                bean.setLoanType_Hindi(cursor.getString(3));
                loanList.add(bean);
            }while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        return loanList;
    }


}
