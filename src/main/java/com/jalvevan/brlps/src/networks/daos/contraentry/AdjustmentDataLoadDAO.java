/*
 * Reads adjustment lookup data and voucher rows from AdjustmentProvider cursors, copies each row
 * into beans, and hands the result to callers as an RxJava Observable. getDataList builds four
 * lists (partners, other accounts, CBOs and ledger indexes) and packs them into one
 * AdjustmentDataLoadBean. getVoucherDetailsList builds one ledger index list and attaches it to
 * every voucher bean it reads. Both methods run their queries at call time on the calling thread,
 * before the Observable exists, and subscribing only emits the finished list and then completes.
 * The instance from getInstance shares one provider across callers.
 */
package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentDataLoadBean;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.beans.partnerwise.AccountIndexBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerBean;
import com.jalvevan.brlps.src.database.provider.contraentry.AdjustmentProvider;
import com.jalvevan.brlps.src.utilities.StandardVariables;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Data access object for AdjustmentDataLoadDAO feature.
 * */
public class AdjustmentDataLoadDAO {

    /**
     * Class simple name, used as the log tag by the Log.e calls in getVoucherDetailsList.
     */
    public static final String TAG = AdjustmentDataLoadDAO.class.getSimpleName();
    /**
     * Shared instance, created by the first getInstance call. It keeps the application context of
     * the context passed to that first call.
     */
    private static AdjustmentDataLoadDAO adjustmentDataLoadDAO = null;
    /**
     * Kept so getDataList can read the localized all_string label for its placeholder entries.
     */
    private Context mContext;
    /**
     * Source of every cursor read in this class; obtained once in the constructor through
     * AdjustmentProvider.getInstance.
     */
    private AdjustmentProvider adjustmentProvider;


    /**
     * This method is used to get the instance of AdjustmentDataLoadDAO
     * @param mContext to get the context of activity
     * @return adjustmentDataLoadDAO
     */

    public static AdjustmentDataLoadDAO getInstance(Context mContext) {

        // Only the first call builds the instance, so any context passed later is ignored. Only
        // the application context of the first one stays referenced.
        if(adjustmentDataLoadDAO == null)
            adjustmentDataLoadDAO = new AdjustmentDataLoadDAO(mContext.getApplicationContext());

        return adjustmentDataLoadDAO;
    }

    /**
     * Constructor for the AdjustmentDataLoadDAO class
     * @param context to get the context of activity
     */
    public AdjustmentDataLoadDAO(Context context) {
        // The constructor is public, so code that calls it directly gets a separate object that
        // keeps whatever context it was given, not an application context.
        mContext = context;
        adjustmentProvider = AdjustmentProvider.getInstance(context);
    }

    /**
     * This method loads the partner, other account, CBO and ledger index lists for adjustment
     * @return adjustmentDataLoadBeanList with Observable
     */
    public Observable getDataList(String cboId, int voucherType, String vfor) {

        // Declared final because the anonymous OnSubscribe below captures it; it ends up holding
        // exactly one AdjustmentDataLoadBean.
        final List<AdjustmentDataLoadBean> adjustmentDataLoadBeanList = new ArrayList<>();

        List<BRLPSPartnerBean> voucherForPartnerList = new ArrayList<>();
        List<BRLPSBankPaymentModeBean> voucherForOtherList = new ArrayList<>();
        List<VoucherForCBOBean> voucherForCBOList = new ArrayList<>();
        ArrayList<AccountIndexBean> ledgerIndexList = new ArrayList<>();

        // Each of the four queries below follows the same pattern. A null or empty cursor leaves
        // the list as it is; otherwise every row is copied by fixed column position, and the
        // cursor is closed after the loop. A query that returns its columns in another order would
        // put values into the wrong fields.
        Cursor voucherForPartnerListCursor = adjustmentProvider.getVoucherForPartnerList(cboId);

        // moveToFirst returns false for an empty cursor, which skips the do-while; without this
        // check the first getInt would read from an invalid position and fail.
        if (voucherForPartnerListCursor != null && voucherForPartnerListCursor.moveToFirst()) {
            do {
                BRLPSPartnerBean voucherForPartnerBean = new BRLPSPartnerBean();
                voucherForPartnerBean.setPartnerId(voucherForPartnerListCursor.getInt(0));
                voucherForPartnerBean.setPartnerName(voucherForPartnerListCursor.getString(1));
                voucherForPartnerBean.setPartnerNameHindi(voucherForPartnerListCursor.getString(2));
                voucherForPartnerBean.setPartnerType(voucherForPartnerListCursor.getString(3));
                voucherForPartnerBean.setPartnerTypeHindi(voucherForPartnerListCursor.getString(4));
                voucherForPartnerList.add(voucherForPartnerBean);
            } while (voucherForPartnerListCursor.moveToNext());
        }
        // The close sits outside the if, so a cursor is released whether it had rows or was empty.
        if (voucherForPartnerListCursor != null) voucherForPartnerListCursor.close();

        Cursor voucherForOtherListCursor = adjustmentProvider.getVoucherForOtherList(cboId);

        if (voucherForOtherListCursor != null && voucherForOtherListCursor.moveToFirst()) {
            do {
                BRLPSBankPaymentModeBean voucherForOtherBean = new BRLPSBankPaymentModeBean();

                voucherForOtherBean.setAccountId(voucherForOtherListCursor.getInt(0));                                        /* ACC_ID               */
                voucherForOtherBean.setAccountNumber(voucherForOtherListCursor.getInt(1));                                    /* ACCOUNT_NO           */
                voucherForOtherBean.setAccTypeName(voucherForOtherListCursor.getString(2));                                   /* ACC_TYPE             */
                voucherForOtherBean.setAccTypeNameHindi(voucherForOtherListCursor.getString(3));                              /* ACC_TYPE_HINDI       */
                voucherForOtherBean.setBranchName(voucherForOtherListCursor.getString(4));                                    /* BRANCH_NAME          */
                voucherForOtherBean.setBranchNameHindi(voucherForOtherListCursor.getString(5));                               /* BRANCH_NAME_HINDI    */
                voucherForOtherBean.setBankShortName(voucherForOtherListCursor.getString(6));                                 /* BANK_SHORT_NAME      */
                voucherForOtherBean.setBankShortNameHindi(voucherForOtherListCursor.getString(7));                            /* BANK_SHORT_NAME_HINDI   */

                voucherForOtherList.add(voucherForOtherBean);
            } while (voucherForOtherListCursor.moveToNext());
        }
        if (voucherForOtherListCursor != null) voucherForOtherListCursor.close();

        // The CBO list starts with a placeholder entry of id 0 labelled with all_string, so
        // callers see it at index 0 before any real CBO. The partner and other-account lists get
        // no such entry.
        VoucherForCBOBean voucherForCBOBean = new VoucherForCBOBean();
        voucherForCBOBean.setCboId(0);                   /* CBO ID */
        voucherForCBOBean.setCboName(mContext.getString(R.string.all_string));                   /* CBO Name */
        voucherForCBOBean.setCboNameHindi(mContext.getString(R.string.all_string));              /* CBO Name - Hindi */
        voucherForCBOList.add(voucherForCBOBean);

        Cursor voucherForCBOListCursor = adjustmentProvider.getVoucherForCBOList(cboId);

        if (voucherForCBOListCursor != null && voucherForCBOListCursor.moveToFirst()) {
            do {
                VoucherForCBOBean voucherForCBO = new VoucherForCBOBean();
                voucherForCBO.setCboId(voucherForCBOListCursor.getInt(0));                   /* CBO ID */
                // The display name joins the name column and the type short name column with " -
                // ". A row with name X and short name T1 gives X - T1.
                voucherForCBO.setCboName(voucherForCBOListCursor.getString(1) + " - " +      /* CBO Name */
                        voucherForCBOListCursor.getString(3));                               /* CBO TYPE SHORT NAME */
                voucherForCBO.setCboNameHindi(voucherForCBOListCursor.getString(2) + " - " +/* CBO Name - Hindi */
                        voucherForCBOListCursor.getString(3));                               /* CBO TYPE SHORT NAME */
                voucherForCBO.setCboTypeShortName(voucherForCBOListCursor.getString(3));     /* CBO TYPE SHORT NAME */
                voucherForCBO.setCboTypeShortNameHindi(voucherForCBOListCursor.getString(4));/* CBO TYPE SHORT NAME - Hindi */
                voucherForCBOList.add(voucherForCBO);
            } while (voucherForCBOListCursor.moveToNext());
        }
        if (voucherForCBOListCursor != null) voucherForCBOListCursor.close();

        // Same placeholder as in the CBO list: ledger index id 0 with the all_string label sits at
        // index 0, ahead of the queried rows.
        AccountIndexBean accountIndexBean = new AccountIndexBean();
        accountIndexBean.setLedgerIndexId(0);                                      /* LEDGER_INDEX_ID            */
        accountIndexBean.setLedgerIndexDescription(mContext.getString(R.string.all_string));    /* LEDGER_INDEX_DESCRIPTION   */
        accountIndexBean.setLedgerIndexDescriptionHindi(mContext.getString(R.string.all_string)); /* LEDGER_INDEX_DESCRIPTION_HINDI */
        ledgerIndexList.add(accountIndexBean);

        // The provider takes the voucher type as a string, so the int is converted with
        // Integer.toString; for example, 3 becomes the string 3.
        Cursor ledgerIndexDetailCursor = adjustmentProvider.getLedgerIndexDetails(cboId, Integer.toString(voucherType), vfor);

        if (ledgerIndexDetailCursor != null && ledgerIndexDetailCursor.moveToFirst()) {
            do {
                AccountIndexBean brplsLedgerHeadForPartnerBean = new AccountIndexBean();
                brplsLedgerHeadForPartnerBean.setLedgerIndexId(ledgerIndexDetailCursor.getInt(0));                              /* LEDGER_INDEX_ID            */
                brplsLedgerHeadForPartnerBean.setLedgerIndexDescription(ledgerIndexDetailCursor.getString(1));                  /* LEDGER_INDEX_DESCRIPTION   */
                brplsLedgerHeadForPartnerBean.setLedgerIndexDescriptionHindi(ledgerIndexDetailCursor.getString(2));             /* LEDGER_INDEX_DESCRIPTION_HINDI */
                ledgerIndexList.add(brplsLedgerHeadForPartnerBean);

            } while (ledgerIndexDetailCursor.moveToNext());
        }
        if (ledgerIndexDetailCursor != null) ledgerIndexDetailCursor.close();

        // All four lists go into a single bean, so the emitted list always has size one, even when
        // every query came back empty.
        AdjustmentDataLoadBean adjustmentDataLoadBean = new AdjustmentDataLoadBean();
        adjustmentDataLoadBean.setVoucherForOtherList(voucherForOtherList);
        adjustmentDataLoadBean.setVoucherForPartnerList(voucherForPartnerList);
        adjustmentDataLoadBean.setVoucherForCBOList(voucherForCBOList);
        adjustmentDataLoadBean.setLedgerIndexList(ledgerIndexList);
        adjustmentDataLoadBeanList.add(adjustmentDataLoadBean);

        // The try/catch guards only onNext and onCompleted. An exception raised while the cursors
        // are read above is thrown from getDataList itself and never reaches onError. Each
        // subscriber receives the same list object.
        return Observable.create(new Observable.OnSubscribe<List<AdjustmentDataLoadBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {

                    subscriber.onNext(adjustmentDataLoadBeanList);
                    subscriber.onCompleted();

                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Loads the voucher details together with the ledger index list
     * and emits them through an Observable.
     */
    public Observable getVoucherDetailsList(int voucherTypeId, int stakeHolderId, String fromDate, String toDate, String cboId, String cboName, String voucherFor, String sCBOTypeId, String sThemeId, int otherAccountId) {

        // Final so the OnSubscribe below can capture it.
        final List<AdjustmentVoucherDetailsBean> voucherDetailsBeanList = new ArrayList<>();
        // Built once and then set on every voucher bean, so all beans share this one list object.
        // Unlike the list in getDataList, it has no all_string entry at index 0.
        ArrayList<AccountIndexBean> ledgerIndexList = new ArrayList<>();

        // Logged at error level on every call, before any query runs.
        Log.e(TAG, "getVoucherDetailsList- cboId: " + cboId + " voucherTypeId: " + voucherTypeId);

        // Same ledger index query as in getDataList, with the voucher type converted to a string
        // and voucherFor passed as the filter.
        Cursor ledgerIndexDetailCursor = adjustmentProvider.getLedgerIndexDetails(cboId, Integer.toString(voucherTypeId), voucherFor);

        if (ledgerIndexDetailCursor != null && ledgerIndexDetailCursor.moveToFirst()) {
            do {
                AccountIndexBean brplsLedgerHeadForPartnerBean = new AccountIndexBean();
                brplsLedgerHeadForPartnerBean.setLedgerIndexId(ledgerIndexDetailCursor.getInt(0));                              /* LEDGER_INDEX_ID            */
                brplsLedgerHeadForPartnerBean.setLedgerIndexDescription(ledgerIndexDetailCursor.getString(1));                  /* LEDGER_INDEX_DESCRIPTION   */
                brplsLedgerHeadForPartnerBean.setLedgerIndexDescriptionHindi(ledgerIndexDetailCursor.getString(2));             /* LEDGER_INDEX_DESCRIPTION_HINDI */
                ledgerIndexList.add(brplsLedgerHeadForPartnerBean);

            } while (ledgerIndexDetailCursor.moveToNext());
        }
        if (ledgerIndexDetailCursor != null) ledgerIndexDetailCursor.close();


        // Only voucherTypeId, stakeHolderId, the date range, cboId and otherAccountId reach this
        // query. cboName is copied into each bean below, and voucherFor is used only by the ledger
        // query and as the fallback value in the branch below.
        Cursor voucherDetailsListCursor = adjustmentProvider.getVoucherDetailsList(voucherTypeId, stakeHolderId, fromDate, toDate, cboId, otherAccountId);
        if (voucherDetailsListCursor != null && voucherDetailsListCursor.moveToFirst()) {
            do {

                AdjustmentVoucherDetailsBean voucherDetailsBean = new AdjustmentVoucherDetailsBean();

                // Columns 0 to 13 have the same layout for every stake holder; only the columns
                // from 14 onward depend on stakeHolderId.
                voucherDetailsBean.setVoucherId(voucherDetailsListCursor.getInt(0));
                voucherDetailsBean.setVoucherDate(voucherDetailsListCursor.getString(1));
                voucherDetailsBean.setLedgerIndexId(voucherDetailsListCursor.getInt(2));
                voucherDetailsBean.setLedgerIndexDescription(voucherDetailsListCursor.getString(3));
                voucherDetailsBean.setLedgerIndexDescriptionHindi(voucherDetailsListCursor.getString(4));
                voucherDetailsBean.setFinalAmount(voucherDetailsListCursor.getDouble(5));
                voucherDetailsBean.setCreditAccountId(voucherDetailsListCursor.getInt(6));
                voucherDetailsBean.setDebitAccountId(voucherDetailsListCursor.getInt(7));
                voucherDetailsBean.setCreditStakeHolderId(voucherDetailsListCursor.getInt(8));
                voucherDetailsBean.setDebitStakeHolderId(voucherDetailsListCursor.getInt(9));
                voucherDetailsBean.setcAcc(voucherDetailsListCursor.getString(10));
                voucherDetailsBean.setcAccHindi(voucherDetailsListCursor.getString(11));
                voucherDetailsBean.setdAcc(voucherDetailsListCursor.getString(12));
                voucherDetailsBean.setdAccHindi(voucherDetailsListCursor.getString(13));
                // The branch shifts the remaining columns by one. For the CBO stake holder, column
                // 14 holds the voucher-for text, and the amount and adjusted amount sit at 15 and
                // 16. For any other stake holder, the voucherFor argument is used and the amounts
                // sit at 14 and 15.
                if(stakeHolderId == StandardVariables.ACCCBOSTAKEHOLDER){     /* Rows for stake holder 2 carry their own voucher-for column */
                    voucherDetailsBean.setVoucherFor(voucherDetailsListCursor.getString(14));
                    voucherDetailsBean.setAmount(voucherDetailsListCursor.getDouble(15));
                    voucherDetailsBean.setAdjustedAmount(voucherDetailsListCursor.getDouble(16));
                }else{
                    voucherDetailsBean.setVoucherFor(voucherFor);
                    voucherDetailsBean.setAmount(voucherDetailsListCursor.getDouble(14));
                    voucherDetailsBean.setAdjustedAmount(voucherDetailsListCursor.getDouble(15));
                }

                voucherDetailsBean.setCboName(cboName);                                         //Fill cbo name
                voucherDetailsBean.setLedgerIndexList(ledgerIndexList);                         //Fill Ledger Index Details
                // Integer.parseInt runs once per row and throws NumberFormatException for a null
                // or non-numeric cboId. The exception leaves the method before the Observable is
                // built. When there are no rows, no parse happens.
                voucherDetailsBean.setCboId(Integer.parseInt(cboId));
                voucherDetailsBean.setVoucherTypeId(voucherTypeId);
                voucherDetailsBeanList.add(voucherDetailsBean);

                // Logged at error level once per row, using the bean's toString.
                Log.e(TAG, voucherDetailsBean.toString());

            } while (voucherDetailsListCursor.moveToNext());
        }
        // Closed after the loop whether or not any rows were found.
        if (voucherDetailsListCursor != null) voucherDetailsListCursor.close();
        // As in getDataList, only the emit calls sit in the try block. Subscribers get the list
        // already built, which is empty when no voucher rows matched.
        return Observable.create(new Observable.OnSubscribe<List<AdjustmentVoucherDetailsBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(voucherDetailsBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private void printLog(String strLog) {
    }
}
