/*
 * Reads loan, account, CBO and installment data through one shared LoanMangementProvider, and
 * writes loan disbursals and repayment vouchers for the loan screens. Each public method that
 * returns an Observable does its cursor reads or database writes at once, on the calling thread.
 * It puts the results into a fresh bean and returns an Observable that hands that same bean to
 * each subscriber and then completes. Private list builders turn cursors into spinner lists, most
 * with a placeholder entry first, and close each cursor in a finally block. The repayment save
 * parses its input and looks up ledgers before it writes the voucher, the voucher's ledger rows
 * and the repayment link, in that order.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.BRLPSLoginResponseBean;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.loan_disbursement.LoanDisbursementExceptFSFBean;
import com.jalvevan.brlps.src.beans.loan_repayment.AccountVoucher;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanInstallmentBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanInterestBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.beans.loan_repayment.SubmitBean;
import com.jalvevan.brlps.src.database.provider.LoanMangementProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.StandardVariables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;

/**
 * Methods share only the provider and context fields. Each call builds its own beans and lists, so
 * results from one call are never reused by another.
 */
public class LoanManagementDAO {

    public static final String TAG = LoanManagementDAO.class.getSimpleName();
    /**
     * Obtained in the constructor and used by every query and write below; every cursor read in
     * this class comes from it.
     */
    private LoanMangementProvider loanManagementProvider;
    /**
     * The single shared instance handed out by getInstance; it stays null until the first call.
     */
    private static LoanManagementDAO loanManagementDAO = null;
    /**
     * The context kept from construction. It is used to read the placeholder strings from
     * resources and is set on some beans given to subscribers.
     */
    private Context mContext;



    /**
     * Creates the shared instance lazily on the first call. The context of that first call is kept
     * for the life of the instance, and contexts passed later are ignored. The constructor is
     * public, so instances made with new do not share this one.
     */
    public static LoanManagementDAO getInstance(Context context) {

        if (loanManagementDAO == null)
            loanManagementDAO = new LoanManagementDAO(context);

        return loanManagementDAO;
    }

    /**
     * Keeps the context and takes the provider's own shared instance for that context.
     */
    public LoanManagementDAO(Context context) {

        this.mContext = context;
        loanManagementProvider = LoanMangementProvider.getInstance(context);
    }

    /**
     * Builds the disbursal screen's spinner data: CBOs under the given CBO with no placeholder,
     * the bank and cash accounts of that CBO, and the loan types for disbursal for the CBO type.
     * All four lists are read before the Observable exists, so a failing query throws to the
     * caller rather than reaching onError.
     */
    public Observable getLoanInitialConten(final LoanDisbursementExceptFSFBean mainBean) {
        final LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
        // Only the fetching-init flag is copied from the input bean; its CBO and type ids are used
        // for the queries but are not copied.
        bean.setFetchingInitData(mainBean.isFetchingInitData());

        //prepare CBO Spinner Data
        List<BRLPSSelectCBOBean> cboList = getCBOList(mainBean.getCboId(), false);

        //prepare Bank Spinner Data
        List<BankBean> bankList = getBankList(mainBean.getCboId(), Integer.toString(JalvevanConstants.ACC_TYPE_BANK));

        //prepare Cash Spinner Data
        List<BankBean> cashList = getBankList(mainBean.getCboId(), Integer.toString(JalvevanConstants.ACC_TYPE_CASH));

        //prepare Loan Spinner  Data
        List<LoanBean> loanTypeList = getLoanTypeList(mainBean.getCboTypeID(), Integer.toString(StandardVariables.LOANOPERATIONTYPEDISBURSAL));

        bean.setBankList(bankList);
        bean.setCboBeen(cboList);
        bean.setLoanList(loanTypeList);
        bean.setCashList(cashList);

        bean.setContext(mContext);

        // Creating the Observable runs nothing. call runs on each subscribe and sends the same
        // prebuilt bean, so the reads above are not repeated for each subscriber.
        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {
                try {

                    // onNext is followed by onCompleted; the catch turns an exception thrown from
                    // a subscriber's onNext into onError.
                    subscriber.onNext(bean);
                    subscriber.onCompleted();


                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Reads the balance of one account type for a CBO as of a date and wraps it in a new bean
     * whose only set field is the balance. With no row, the balance is 0.0.
     */
    public Observable getBalance(final LoanDisbursementExceptFSFBean loanBean) {
        final LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
        {
            bean.setBalance(getBalancefromProvider(
                    loanBean.getAccTypeId(),
                    loanBean.getCboId(), loanBean.getDate()));
        }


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
     * Looks up the available fund for the chosen loan type. The loan type id is turned into a
     * string so that getAvailFundFromProvider can compare it with each row's column 0.
     */
    public Observable getAvailableFund(final LoanDisbursementExceptFSFBean bean, final LoanBean loanBean) {
        final LoanDisbursementExceptFSFBean mbean = new LoanDisbursementExceptFSFBean();
        {
            mbean.setAvailFund(getAvailFundFromProvider(
                    String.valueOf(loanBean.getLoanTypeId()),
                    bean.getCboId(),
                    bean.getDate(), bean.getCboTypeID()));
        }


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
     * Returns a spinner list whose index 0 is a placeholder with only a name and no id, so spinner
     * position n above 0 is cursor row n-1. The cursor is closed in finally even if a read throws.
     */
    private List<BankBean> getBankList(String parentcboid, String accTypeId) {

        Cursor bankCursor = loanManagementProvider.getBankAccount(parentcboid,
                accTypeId);


        List<BankBean> bankList = new ArrayList<>();

        BankBean mbankBean = new BankBean();


        // A case-insensitive match that only succeeds for exactly "2". In that case the
        // placeholder reads select_cash; any other account type id gets select_bank.
        if (accTypeId.equalsIgnoreCase("2"))
            mbankBean.setBankName(mContext.getResources().getString(R.string.select_cash));
        else
            mbankBean.setBankName(mContext.getResources().getString(R.string.select_bank));

        bankList.add(mbankBean);

        try {
            while (bankCursor.moveToNext()) {

                BankBean bankBean = new BankBean();
                String bankShortName = "", bankbranchName = "";
                // A null column 8 or 6 adds nothing, so its " - " separator is dropped as well.
                if (bankCursor.getString(8) != null)
                    bankShortName = bankCursor.getString(8) + " - ";
                if (bankCursor.getString(6) != null)
                    bankbranchName = bankCursor.getString(6) + " - ";
                // For "2" the label is column 2 alone. Otherwise it joins columns 8, 6 and 1: "S",
                // "B" and "N" give "S - B - N", and a null column 8 gives "B - N".
                if (accTypeId.equalsIgnoreCase("2"))
                    bankBean.setBankName(bankCursor.getString(2));
                else
                    bankBean.setBankName(bankShortName + bankbranchName + bankCursor.getString(1));
                // Column 0 is the account id and column 3 the account type id as an int. Column 6
                // is also stored as the short name, while the label's first part came from column
                // 8.
                bankBean.setBankId(bankCursor.getString(0));
                bankBean.setAcc_type_id(bankCursor.getInt(3));
                bankBean.setBankShortName(bankCursor.getString(6));
                bankList.add(bankBean);
            }
        } finally {
            bankCursor.close();
        }

        return bankList;
    }

    /**
     * Returns column 0 of the last row the provider gives for the account type, CBO and date. Rows
     * of 100.0 then 250.0 give 250.0, and a null or empty cursor gives 0.0.
     */
    public double getBalancefromProvider(String accountTypeId, String cboID, String date) {
        Cursor cursor = loanManagementProvider.getBalance
                (accountTypeId, cboID, date);

        double balance = 0.0;

        LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();

        if (cursor != null) {
            try {
                // Iterate through all the returned rows in the cursor
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Use the returned value
                    balance = cursor.getDouble(0);


                }

            } finally {
                cursor.close();
            }
        }


        return balance;

    }

    /**
     * Scans every row for one whose column 0, read as an int and turned into a string, equals
     * loanTypeId, and returns that row's column 1. The last matching row wins, and no match leaves
     * 0.0. A loanTypeId of "07" never matches the int 7, whose string is "7".
     */
    public double getAvailFundFromProvider(String loanTypeId, String cboID, String date, String cboTypeID) {
        Cursor cursor = loanManagementProvider.getAvailableFund
                (loanTypeId, cboID, date, cboTypeID);

        double availableFund = 0.0;

        LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();

        if (cursor != null) {
            try {
                // Iterate through all the returned rows in the cursor
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Use the returned value

                    if (loanTypeId.equalsIgnoreCase(String.valueOf(cursor.getInt(0)))) {
                        // Only this line updates the result, so rows for other loan types leave it
                        // unchanged.
                        availableFund = cursor.getDouble(1);
                    }

                }

            } finally {
                cursor.close();
            }
        }


        return availableFund;

    }

    /**
     * Lists the CBOs under parentCBOID. With bLoanRepaymentIfTrue, a select_cbo placeholder with
     * no id comes first, in both languages. A null cursor leaves only the placeholder, or an empty
     * list when the flag is false.
     */
    private List<BRLPSSelectCBOBean> getCBOList(String parentCBOID, boolean bLoanRepaymentIfTrue) {

        Cursor cursor = loanManagementProvider.getCBOName(parentCBOID);

        List<BRLPSSelectCBOBean> cboList = new ArrayList<>();
        if (bLoanRepaymentIfTrue) {
            BRLPSSelectCBOBean mcboBean = new BRLPSSelectCBOBean();

            mcboBean.setCboName(mContext.getResources().getString(R.string.select_cbo));
            mcboBean.setCboNameHindi(mContext.getResources().getString(R.string.select_cbo));

            cboList.add(mcboBean);
        }
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {

                    BRLPSSelectCBOBean cboBean = new BRLPSSelectCBOBean();

                    cboBean.setCboId(cursor.getString(0));
                    // The label joins column 1, or column 2 for Hindi, with column 3: "A" and "7"
                    // give "A-7". String concatenation turns a null column into the text "null".
                    cboBean.setCboName(cursor.getString(1) + "-" + cursor.getString(3));
                    cboBean.setCboNameHindi(cursor.getString(2) + "-" + cursor.getString(3));

                    cboList.add(cboBean);
                }
            } finally {
                cursor.close();
            }
        }


        return cboList;
    }

    /**
     * Lists loan types for a CBO type and operation type, behind a select_loan_type placeholder
     * that uses the same text in both languages. Row columns are read in order as id, interest
     * rate as a float, name and Hindi name.
     */
    private List<LoanBean> getLoanTypeList(String parentCBOTypeID, String loanOperationType) {

        Cursor cursor = loanManagementProvider.getLoanType
                (parentCBOTypeID, loanOperationType);

        List<LoanBean> loanList = new ArrayList<>();

        LoanBean mbean = new LoanBean();

        mbean.setLoanType(mContext.getString(R.string.select_loan_type));
        mbean.setLoanType_Hindi(mContext.getString(R.string.select_loan_type));
        loanList.add(mbean);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {

                    LoanBean bean = new LoanBean();
                    bean.setLoanTypeId(cursor.getInt(0));
                    bean.setLoanInterestRate(cursor.getFloat(1));
                    bean.setLoanType(cursor.getString(2));
                    bean.setLoanType_Hindi(cursor.getString(3));

                    loanList.add(bean);
                }
            } finally {
                cursor.close();
            }
        }


        return loanList;
    }

    /**
     * Saves the disbursal through the provider right away, before any subscriber exists. It then
     * emits a bean carrying the boolean result and the given context. A save that returns false
     * still emits normally, with the flag false, while a save that throws reaches the caller.
     */
    public Observable saveLoanContent(Context context, BRLPSLoanDistributionBean loanBean) {
        final LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
        {
            boolean isDatasave = loanManagementProvider.saveLoan(loanBean);
            bean.setIsdataSave(isDatasave);
            bean.setContext(context);
        }

        return Observable.create(new Observable.OnSubscribe<Objects>() {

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
     * Always reads the CBO list with its placeholder. Loan types for repayment are read only when
     * not redirected from reports; otherwise the bean's loan list is left unset.
     */
    public Observable getLoanRepaymentInitialContent(final LoanRepaymentMainBean mainBean,
                                                     boolean bRedirectedFromReportsIfTrue) {
        final LoanRepaymentMainBean bean = new LoanRepaymentMainBean();

        List<BRLPSSelectCBOBean> cboList = getCBOList(mainBean.getCboID(), true);
        if (!bRedirectedFromReportsIfTrue) {
            //get Loan Type List
            List<LoanBean> loanTypeList = getLoanTypeList(mainBean.getCboTypeID(), Integer.toString(StandardVariables.LOANOPERATIONTYPEREPAYMENT));
            bean.setLoanList(loanTypeList);
        }
        bean.setCboList(cboList);

        return Observable.create(new Observable.OnSubscribe<Objects>() {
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

    public Observable getReceiptToSHGList(final LoanRepaymentMainBean mainBean, final boolean bCBOSelectedIfTrue) {

        final LoanRepaymentMainBean bean = new LoanRepaymentMainBean();
        {
            // getTodate is passed before getFromdate, in the same order as the provider method's
            // parameters.
            bean.setLoanRepaymentList(getReceiptToSHGListFromProvider(mainBean.getTodate(),
                    mainBean.getFromdate(), mainBean.getCboID(), mainBean.getLoanFromCBOId(),mainBean.getSelectedLoanID()));

        }

        return Observable.create(new Observable.OnSubscribe<Objects>() {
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
     * The report list is read when this method is called. Each row it keeps also triggers two more
     * installment queries, so the cost grows with the number of rows returned.
     */
    public Observable getReceiptToReportList(final LoanRepaymentMainBean mainBean) {

        final LoanRepaymentMainBean bean = new LoanRepaymentMainBean();
        {
            bean.setLoanRepaymentList(getReceiptToReportFromProvider(mainBean.getTodate(),
                    mainBean.getFromdate(), mainBean.getCboID(), mainBean.getLoanFromCBOId()));

        }

        return Observable.create(new Observable.OnSubscribe<Objects>() {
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
     * Wraps the disbursement report list, which keeps every row whatever its repayment count.
     */
    public Observable getDisbursementReceiptToReportList(final LoanRepaymentMainBean mainBean) {

        final LoanRepaymentMainBean bean = new LoanRepaymentMainBean();
        {
            bean.setLoanRepaymentList(getDisbursementReceiptToReportFromProvider(mainBean.getTodate(),
                    mainBean.getFromdate(), mainBean.getCboID(), mainBean.getLoanFromCBOId()));

        }

        return Observable.create(new Observable.OnSubscribe<Objects>() {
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
     * Reads the installments and the interest row for the loan register id, then adds the ids,
     * names and principal demand the caller already has onto that same bean, so one emitted bean
     * holds both.
     */
    public Observable getPrincipleInterestandInstallmentforLoanRepayment(Context context,
                                                                         final String loanRegisterId,
                                                                         final String loanTypeId,
                                                                         final String totalPrincipleAmount,
                                                                         final String cboId,
                                                                         final String cboName,
                                                                         final String loanTypeName) {
        // The bean is built here and not in call, so both queries run once, when this method is
        // called.
        final LoanRepaymentMainBean mainBean = getInterestandInstallmentForRepaymentFromProvider(loanRegisterId);
        {
            mainBean.setLoanRegisterId(loanRegisterId);
            mainBean.setLoanTypeId(loanTypeId);
            mainBean.setCboID(cboId);
            mainBean.setCboName(cboName);
            mainBean.setLoanTypeName(loanTypeName);
            mainBean.setTotal_principal_demand(totalPrincipleAmount);

        }


        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(mainBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Builds a bean holding one LoanInstallmentBean per installment row and a single
     * LoanInterestBean. Numbers are stored as strings through String.valueOf, so 500 becomes
     * "500.0". Both cursors are closed before the bean is returned. Null cursors give an empty
     * list and an interest bean with no fields set.
     */
    public LoanRepaymentMainBean getInterestandInstallmentForRepaymentFromProvider(String loanRegisterId) {
        Cursor cursor;


        cursor = loanManagementProvider.getLoanInstallment(loanRegisterId);

        List<LoanInstallmentBean> installmentList = new ArrayList<>();

        if (cursor != null) {
            try {
                // Iterate through all the returned rows in the cursor
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Use the returned value
                    LoanInstallmentBean bean = new LoanInstallmentBean();
                    bean.setLoan_register_ID(loanRegisterId);
                    bean.setLoan_register_ID(String.valueOf(cursor.getInt(0)));
                    bean.setpInstallment(String.valueOf(cursor.getDouble(1)));
                    bean.setInstallmentDate(cursor.getString(2));
                    bean.setInterestinstallment(String.valueOf(cursor.getDouble(3)));
                    bean.setVochuredate(cursor.getString(4));
                    // Principal paid (column 5) and interest paid (column 6) are what
                    // getReceiptToReportFromProvider sums. String.valueOf of a double always gives
                    // text that Double.parseDouble accepts.
                    bean.setPrincipal_paid(String.valueOf(cursor.getDouble(5)));
                    bean.setInterest_paid(String.valueOf(cursor.getDouble(6)));
                    bean.setFine(String.valueOf(cursor.getDouble(7)));

                    installmentList.add(bean);

                }

            } finally {
                cursor.close();
            }
        }
        //interest Start
        Cursor interestCursor;

        interestCursor = loanManagementProvider.getLoanInterestInstallment(loanRegisterId);

        // One interest bean serves all rows, and each row overwrites its fields, so the last row's
        // values remain.
        LoanInterestBean interestBean = new LoanInterestBean();

        if (interestCursor != null) {
            try {
                // Iterate through all the returned rows in the cursor
                for (interestCursor.moveToFirst(); !interestCursor.isAfterLast(); interestCursor.moveToNext()) {
                    // Use the returned value
                    interestBean.setLOAN_DATE(interestCursor.getString(2));
                    // Columns are read out of setter order: 0 is the installment, 1 the principal
                    // installment, 2 the date, 3 the rate and 4 the amount.
                    interestBean.setLoan_installment(String.valueOf(interestCursor.getDouble(0)));
                    interestBean.setP_installment(String.valueOf(interestCursor.getDouble(1)));
                    interestBean.setLoan_interest_rate(String.valueOf(interestCursor.getDouble(3)));
                    interestBean.setLoanAmt(String.valueOf(interestCursor.getDouble(4)));

                }

            } finally {
                interestCursor.close();
            }
        }

        //interest ends


        LoanRepaymentMainBean mainBean = new LoanRepaymentMainBean();

        mainBean.setInstallmentList(installmentList);
        mainBean.setInterestBean(interestBean);

        return mainBean;
    }

    /**
     * Maps each repayment-list row into a LoanRepaymentListBean. Numeric ids are read as ints and
     * kept as strings, and a null cursor gives an empty list.
     */
    public List<LoanRepaymentListBean> getReceiptToSHGListFromProvider(String toDate,
                                                                       String fromDate,
                                                                       String cbo,
                                                                       String loanFromCBOId,
                                                                       String selectedLoanId) {

        Cursor cursor = loanManagementProvider.getLoanRepaymentList(toDate,
                fromDate, cbo, loanFromCBOId,selectedLoanId);

        List<LoanRepaymentListBean> repaymentList = new ArrayList<>();

        if (cursor != null) {
            try {
                // Iterate through all the returned rows in the cursor
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Use the returned value

                    LoanRepaymentListBean bean = new LoanRepaymentListBean();
                    bean.setCBO(String.valueOf(cursor.getInt(0)));
                    bean.setCBOName(cursor.getString(1));
                    bean.setCBONameHindi(cursor.getString(2));
                    bean.setLoanRegisterId(String.valueOf(cursor.getInt(3)));
                    bean.setLoan_type(cursor.getString(4));
                    bean.setLoanTypeHindi(cursor.getString(5));
                    bean.setLoanTypeId(String.valueOf(cursor.getInt(6)));
                    bean.setLoanDate(cursor.getString(7));
                    bean.setTillDate(cursor.getString(8));
                    bean.setCreated_on(cursor.getString(9));
                    // The late date comes from column 11 and the outstanding amount from column
                    // 10, the reverse of the setter order. The outstanding amount is kept as the
                    // provider's string.
                    bean.setLateDate(cursor.getString(11));
                    bean.setOutstandingLoanAmount(cursor.getString(10));
                    bean.setTotalPrincipleAmount(String.valueOf(cursor.getDouble(12)));
                    // The status int maps to "Close" or "Invalid" by the StandardVariables values;
                    // any other value shows "Open".
                    int status = cursor.getInt(13);
                    if (status == StandardVariables.LOANCLOSE) {
                        bean.setLoanStatus("Close");
                    } else if (status == StandardVariables.LOANINVALID) {
                        bean.setLoanStatus("Invalid");
                    } else {
                        bean.setLoanStatus("Open");
                    }

                    bean.setPrincipleLoanAmt(cursor.getString(14));

                    repaymentList.add(bean);

                }

            } finally {
                cursor.close();
            }
        }



        return repaymentList;

    }


    /**
     * Uses the same provider query as the disbursement report and keeps only rows whose repayment
     * count in column 16 is above 0. For each loan kept, it reloads the installments and sets the
     * outstanding amount to column 15 minus the summed principal paid.
     */
    public List<LoanRepaymentListBean> getReceiptToReportFromProvider(String toDate,
                                                                      String fromDate,
                                                                      String cbo,
                                                                      String loanFromCBOId) {

        Cursor cursor = loanManagementProvider.getLoanDisbursementReportList(toDate,
                fromDate, cbo, loanFromCBOId);

        List<LoanRepaymentListBean> repaymentList = new ArrayList<>();

        if (cursor != null) {
            try {
                // Iterate through all the returned rows in the cursor
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Only loans with at least one repayment are reported
                    int loanrepaymentCount = cursor.getInt(16);
                    Log.d("Loan Repayment Report", String.valueOf(loanrepaymentCount));
                    if (loanrepaymentCount > 0) {

                        LoanRepaymentListBean bean = new LoanRepaymentListBean();

                        bean.setCBO(String.valueOf(cursor.getInt(0)));
                        bean.setCBOName(cursor.getString(1));
                        bean.setCBONameHindi(cursor.getString(2));
                        bean.setLoanRegisterId(String.valueOf(cursor.getInt(3)));

                        //Paid interest and principal from installment table
                        LoanRepaymentMainBean installmentDetails = getInterestandInstallmentForRepaymentFromProvider(bean.getLoanRegisterId());
                        double totalPaidInstallment = 0;
                        double totalInterestPaid=0;

                        for (LoanInstallmentBean installmentBean : installmentDetails.getInstallmentList()
                                ) {
                            double paidAmt = Double.parseDouble(installmentBean.getPrincipal_paid());
                            totalPaidInstallment = totalPaidInstallment + paidAmt;
                            double paidInterest = Double.parseDouble(installmentBean.getInterest_paid());
                            totalInterestPaid = totalInterestPaid + paidInterest;

                        }
                        // With column 15 "10000" and principal paid of "2000.0" and "1500.0", the
                        // result is 10000 - 3500 = 6500.0. A null column 15 makes Double.valueOf
                        // throw, and the exception leaves through finally after the cursor is
                        // closed.
                        double outstandingAmt = Double.valueOf(cursor.getString(15)) - totalPaidInstallment;

                        bean.setLoan_type(cursor.getString(4));
                        bean.setLoanTypeHindi(cursor.getString(5));
                        bean.setLoanTypeId(String.valueOf(cursor.getInt(6)));
                        bean.setLoanDate(cursor.getString(7));
                        bean.setTillDate(cursor.getString(8));
                        bean.setCreated_on(cursor.getString(9));
                        bean.setLateDate(cursor.getString(11));
                        bean.setOutstandingLoanAmount(String.valueOf(outstandingAmt));
                        bean.setTotalPrincipleAmount(String.valueOf(cursor.getDouble(12)));
                        bean.setInterestAmount(cursor.getString(13));
                        bean.setLoanInstallments(cursor.getString(14));
                        bean.setLoanAmount(cursor.getString(15));
                        // Here the status is the text stored in column 17. It is not mapped to
                        // Close, Invalid or Open as in the other two list builders.
                        bean.setLoanStatus(cursor.getString(17));
                        bean.setCboNameForReports(cursor.getString(18));

                        repaymentList.add(bean);

                    }

                }

            } finally {
                cursor.close();
            }
        }

        return repaymentList;

    }

    /**
     * Keeps every row and records its repayment count on the bean. Column 15 goes into the
     * outstanding amount as it is, with no paid principal subtracted.
     */
    public List<LoanRepaymentListBean> getDisbursementReceiptToReportFromProvider(String toDate,
                                                                                  String fromDate,
                                                                                  String cbo,
                                                                                  String loanFromCBOId) {

        Cursor cursor = loanManagementProvider.getLoanDisbursementReportList(toDate,
                fromDate, cbo, loanFromCBOId);

        List<LoanRepaymentListBean> repaymentList = new ArrayList<>();

        if (cursor != null) {
            try {
                // Iterate through all the returned rows in the cursor
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Use the returned value
                    int repaymentCount = cursor.getInt(16);
                    Log.d("LoanDisbusermeReport ", String.valueOf(repaymentCount));

                    LoanRepaymentListBean bean = new LoanRepaymentListBean();
                    bean.setLoanRepaymentCount(repaymentCount);
                    bean.setCBO(String.valueOf(cursor.getInt(0)));
                    bean.setCBOName(cursor.getString(1));
                    bean.setCBONameHindi(cursor.getString(2));
                    String loanID = String.valueOf(cursor.getInt(3));
                    bean.setLoanRegisterId(loanID);
                    bean.setLoan_type(cursor.getString(4));
                    bean.setLoanTypeHindi(cursor.getString(5));
                    bean.setLoanTypeId(String.valueOf(cursor.getInt(6)));
                    bean.setLoanDate(cursor.getString(7));
                    bean.setTillDate(cursor.getString(8));
                    bean.setCreated_on(cursor.getString(9));
                    bean.setLateDate(cursor.getString(11));
                    bean.setLoanInstallments(cursor.getString(14));

                    bean.setOutstandingLoanAmount(cursor.getString(15));
                    bean.setTotalPrincipleAmount(String.valueOf(cursor.getDouble(12)));
                    // Uses the same mapping as the repayment list, but the status is read from
                    // column 17 here rather than column 13.
                    int status = cursor.getInt(17);
                    if (status == StandardVariables.LOANCLOSE) {
                        bean.setLoanStatus("Close");
                    } else if (status == StandardVariables.LOANINVALID) {
                        bean.setLoanStatus("Invalid");
                    } else {
                        bean.setLoanStatus("Open");
                    }

                    bean.setCboNameForReports(cursor.getString(18));

                    repaymentList.add(bean);

                }

            } finally {
                cursor.close();
            }
        }

        return repaymentList;

    }


    /**
     * Loads the bank and cash account lists for the repayment dialog, each with its placeholder at
     * index 0, before the Observable is created.
     */
    public Observable getInitialdata_LoanRepaymentDialog(LoanRepaymentMainBean mainBean) {
        final LoanRepaymentMainBean bean = new LoanRepaymentMainBean();

        List<BankBean> bankList = getBankList(mainBean.getCboID(), Integer.toString(JalvevanConstants.ACC_TYPE_BANK));
        List<BankBean> cashList = getBankList(mainBean.getCboID(), Integer.toString(JalvevanConstants.ACC_TYPE_CASH));

        bean.setBankList(bankList);
        bean.setCashList(cashList);
        return Observable.create(new Observable.OnSubscribe<Objects>() {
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
     * Builds one receipt voucher with an item for interest and an item for principal, then writes
     * the voucher, its ledger rows and the repayment link. It closes the loan when principal pay
     * reaches the outstanding amount. Amount strings are parsed before any Observable exists, so
     * null or non-numeric input throws to the caller instead of reaching onError. An amount of
     * zero or less adds no item.
     */
    public Observable saveLoanRepaymentData(SubmitBean bean, Context context) {
        // StandardVariables.ACCCBOSTAKEHOLDER and ACCOUNTSRECEIPTVOUCHER are both 2. The CBO id
        // and debit account must parse as long and the debit stakeholder as int, or this line throws.
        AccountVoucher voucher = new AccountVoucher(
                Long.valueOf(bean.getCboId()).longValue(),
                /*Entry In CBO Books*/
                StandardVariables.ACCCBOSTAKEHOLDER,
                /*Entry In Debit  Stack holder Books ( cash or BANK )*/
                Integer.valueOf(bean.getDebitStackHolder()).intValue(),
                      /*Setting up the voucher date*/
                bean.getDate(),
                StandardVariables.ACCOUNTSRECEIPTVOUCHER,
                Long.valueOf(bean.getDebitAccount()).longValue());
        /*Setting up the Voucher Date*/
        voucher.setVoucherDate(bean.getDate());
        /*if borrower is selected setting up the Debit account*/
        if (bean.getBorrowerCBOId() != null && !bean.getBorrowerCBOId().equalsIgnoreCase("")) {
            // A non-empty borrower CBO id sets the debit account after the constructor took
            // getDebitAccount. A non-numeric id throws NumberFormatException to the caller.
            voucher.setDebitAccount(Long.valueOf(bean.getBorrowerCBOId()));
        }

        /*setting-up balance to Interest Ledger*/
        if (Double.valueOf((bean.getInterestPay())) > 0) {
            double amount = Double.valueOf(bean.getInterestPay());
            // The loan type must parse as an int. A failure throws here, outside the catch below,
            // so it reaches the caller and not onError.
            int loanType = Integer.valueOf(bean.getLoanTypeId());

            // Gets the ledgers for interest postings for this CBO type, keyed by loan type id;
            // getLoanTypeLedger closes the cursor.
            Cursor cursor = loanManagementProvider.getLoanLedgerDatawhileSubmit(StandardVariables.LOANOPERATIONTYPEINTEREST, bean.getCboTypeId());
            /*get map from loan ledger*/
            HashMap<Integer, Long> interestLoanLedgerMap = getLoanTypeLedger(cursor);
            if (interestLoanLedgerMap != null) {
                long ledger;
                try {
                    // If the loan type is missing from the map, get returns null and longValue
                    // throws NullPointerException. The catch then returns an Observable that only
                    // reports that error on subscribe. Nothing has been written yet, so a missing
                    // ledger leaves the database unchanged.
                    ledger = interestLoanLedgerMap.get(loanType).longValue();
                } catch (Exception ex) {
                    return Observable.create(new Observable.OnSubscribe<Objects>() {
                        @Override
                        public void call(Subscriber subscriber) {
                            try {
                                subscriber.onError(ex);
                            } catch (Exception e) {
                                subscriber.onError(e);
                            }
                        }
                    });
                }
                // Interest is added before principal, so when both amounts are positive the
                // interest item comes first in the voucher.
                voucher.setItems(amount, ledger);
            }


        }

        /*setting-up balance to Principle Ledger*/
        if (Double.valueOf((bean.getPrinciplePay())) > 0) {
            double amount = Double.valueOf(bean.getPrinciplePay());
            int loanType = Integer.valueOf(bean.getLoanTypeId());

            // Gets the ledgers for repayment postings, keyed the same way as the interest map.
            Cursor cursor = loanManagementProvider.getLoanLedgerDatawhileSubmit(StandardVariables.LOANOPERATIONTYPEREPAYMENT, bean.getCboTypeId());

            HashMap<Integer, Long> repaymentLoanLedgerMap = getLoanTypeLedger(cursor);
            long ledger;
            try {
                // Uses the same lookup as for interest. On failure, an interest item already added
                // is dropped along with the voucher, which has not been saved.
                ledger = repaymentLoanLedgerMap.get(loanType).longValue();
            } catch (Exception ex) {
                return Observable.create(new Observable.OnSubscribe<Objects>() {
                    @Override
                    public void call(Subscriber subscriber) {
                        try {
                            subscriber.onError(ex);
                        } catch (Exception e) {
                            subscriber.onError(e);
                        }
                    }
                });
            }
            voucher.setItems(amount, ledger);


        }
        /*saving in SQLITE*/
        loanManagementProvider.saveVoucher(voucher, bean.getMemberId());
        //Getting last inserted Voucher ID
        String voucherId = loanManagementProvider.getLastVoucherId();

        /*saving in account voucher Ledger Table*/
        for (int i = 0; i < voucher.getItems().size(); i++) {

            // Each voucher item becomes one ledger row tied to voucherId. voucherId is read from
            // getLastVoucherId right after saveVoucher, so it refers to this voucher. When both
            // amounts are zero or less, no ledger rows are written, but the voucher and the link
            // still are.
            loanManagementProvider.saveVoucherLedger(voucherId,
                    String.valueOf(voucher.getItemsLedgerIndex(i)),
                    String.valueOf(voucher.getItemsAmount(i)),
                    String.valueOf(voucher.getCboId()));
        }

        // Links the loan register to the new voucher for this CBO.
        loanManagementProvider.addLoanRepaymentInfo(bean.getLoanRegisterId(),
                voucherId, bean.getCboId());

       /*Checks if the outstanding amount is paid through principle pay */
        double principlepay = Double.valueOf(bean.getPrinciplePay());
        double totalPrinciple = Double.valueOf(bean.getTotalPrincipleDemand());
        // Compared in whole paise. An outstanding of 5000.0 paid with "5000" or more closes the
        // loan, while 4999.99 leaves it open.
        if (Math.round(principlepay * 100) >= Math.round(bean.getOutstandingAmt() * 100)) {

            // Runs only after the voucher, its ledger rows and the link are written, so a loan
            // closed here has its final repayment voucher saved.
            loanManagementProvider.loanRepaymentComplete(bean.getLoanRegisterId(),
                    bean.getMemberId(), bean.getCboId());
        }
        /*if all back end activity is performed.*/
        final LoanRepaymentMainBean mainBean = new LoanRepaymentMainBean();
        // Set without a condition: the writes above report no result here, so reaching this line
        // is what counts as saved.
        mainBean.setDataSaved(true);
        mainBean.setContext(context);

        return Observable.create(new Observable.OnSubscribe<Objects>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(mainBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    /**
     * Turns rows of (loan type id as an int, ledger index as a long) into a map. A repeated loan
     * type keeps the last row's ledger. The cursor is closed, and a null or empty cursor gives an
     * empty map, never null.
     */
    private HashMap<Integer, Long> getLoanTypeLedger(Cursor cursor) {

        HashMap<Integer, Long> map = new HashMap<>();

        if (cursor != null) {
            try {
                // Iterate through all the returned rows in the cursor
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                    int loanTypeId = cursor.getInt(0);
                    long ledger_index_id = cursor.getLong(1);
                    map.put(loanTypeId, ledger_index_id);
                }
            } finally {
                cursor.close();
            }
        }


        return map;
    }
}
