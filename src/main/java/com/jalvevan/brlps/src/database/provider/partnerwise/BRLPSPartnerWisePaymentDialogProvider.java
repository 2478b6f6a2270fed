/*
 * Reads and writes the local SQLite accounting tables for a partner-wise payment. It looks up a
 * CBO's active accounts of a given type, inserts one row into T_ACC_VOUCHER, and then inserts one
 * T_VOUCHER_LEDGER row per account-index entry. savePartnerWisePaymentDialogData drives the flow:
 * it resolves the credit account, inserts the voucher, then calls saveLedgerIndexPaymentData,
 * which links its rows to the voucher through the highest voucher_id returned by getVoucherId. All
 * queries go through one shared BRLPSDatabaseHelper, and errors are logged through printLog rather
 * than thrown.
 */
package com.jalvevan.brlps.src.database.provider.partnerwise;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWisePaymentDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.util.ArrayList;
import java.util.List;

public class BRLPSPartnerWisePaymentDialogProvider {
    public static final String TAG = BRLPSPartnerWisePaymentDialogProvider.class
            .getSimpleName();

    /**
     * Created lazily and then kept, so later getInstance calls return it whatever Context they
     * pass.
     */
    private static BRLPSPartnerWisePaymentDialogProvider brlpsPartnerWisePaymentDialogProvider = null;

    private Context mContext = null;

    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public BRLPSPartnerWisePaymentDialogProvider(Context mContext) {
        this.mContext = mContext;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    public static BRLPSPartnerWisePaymentDialogProvider getInstance(
            Context mContext) {

        // Only the first caller's Context is stored in mContext and used to obtain the database
        // helper.
        if (brlpsPartnerWisePaymentDialogProvider == null) {
            brlpsPartnerWisePaymentDialogProvider = new BRLPSPartnerWisePaymentDialogProvider(
                    mContext);
        }

        return brlpsPartnerWisePaymentDialogProvider;
    }

    /**
     * Returns the largest voucher_id in T_ACC_VOUCHER as a string, or the empty default when the
     * query throws.
     */
    public String getVoucherId()
    {
        String VOUCHER_ID = "";

        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        // max() collapses the table to a single row, so the ORDER BY has no effect on the value
        // read.
        stringBuilder.append("SELECT max(voucher_id) FROM T_ACC_VOUCHER\n" +
                    "ORDER BY voucher_id DESC");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();

            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{});

            // This only positions the cursor; the check below moves to the first row again before
            // reading.
            cursor.moveToFirst();

        } catch (Exception exception) {
            printLog(exception.getMessage());
        }

        // The cursor stays null if getReadableDatabase or rawQuery threw, and then the empty
        // default is returned.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    VOUCHER_ID = cursor.getString(0);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return VOUCHER_ID;
    }

    /**
     * Returns a cursor over the CBO's active accounts (record_status = 1) of the given account
     * type, already moved to its first row. It returns null if the query throws, and the caller
     * must close the cursor.
     */
    public Cursor getBankPaymentModeDetails(String CBO_ID, String ACC_TYPE_ID) {
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        // The LEFT joins through the application mapping and bulk bank account tables add branch
        // and bank names when the account number is found there. Otherwise those columns come back
        // null, but the account row still appears. Readers index the columns by position, from 0
        // for ACCOUNT_ID to 9 for BANK_SHORT_NAME_HINDI, so the select order must stay as it is.
        stringBuilder.append(" select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, ma.cbo_id, mat.acc_type_name_hindi,MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI\n" +
                ",MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id\n" +
                "LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN t_bulk_bank_acc tbba on \n" +
                "tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB \n" +
                "ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1 ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();

            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),
                    new String[]{CBO_ID,ACC_TYPE_ID});
            cursor.moveToFirst();

        } catch (Exception exception) {
            printLog(exception.getMessage());
        }
        return cursor;
    }

    /**
     * Inserts the voucher and then its ledger rows, in that order, because the ledger rows take
     * the newest voucher_id as their parent. Returns whether both went through; a voucher whose
     * ledger rows failed stays.
     */
    public boolean savePartnerWisePaymentDialogData (BRLPSPartnerWisePaymentDialogBean brlpsPartnerWisePaymentDialogBean, List<PartnerWiseAccountIndexBean> partnerWiseAccountIndexBeanList)
    {
        String CreditAccountId = "";

        // A credit account of "2" is not stored as an id; instead the CBO's cash-type accounts are
        // looked up and the first one found is credited. For example, if that lookup returns
        // account ids 37 and 41, CREDIT_ACCOUNT becomes "37". Any other value, such as "15", is
        // stored as given.
        if(brlpsPartnerWisePaymentDialogBean.getCreditAccount().equalsIgnoreCase("2"))
        {
            List<BRLPSBankPaymentModeBean> brlpsCashPaymentModeBeanList = new ArrayList<BRLPSBankPaymentModeBean>();

            Cursor cashPaymentModeDetailCursor = getBankPaymentModeDetails(brlpsPartnerWisePaymentDialogBean.getCBOId(), (Integer.toString(JalvevanConstants.ACC_TYPE_CASH)));

            if (cashPaymentModeDetailCursor != null) {
                if (cashPaymentModeDetailCursor.moveToFirst()) {
                    do {
                        BRLPSBankPaymentModeBean brlpsCashPaymentModeBean = new BRLPSBankPaymentModeBean();

                        brlpsCashPaymentModeBean.setAccountId(cashPaymentModeDetailCursor.getInt(0));
                        brlpsCashPaymentModeBean.setAccountNumber(cashPaymentModeDetailCursor.getInt(1));
                        brlpsCashPaymentModeBean.setAccTypeName(cashPaymentModeDetailCursor.getString(2));
                        brlpsCashPaymentModeBean.setAccTypeId(cashPaymentModeDetailCursor.getInt(3));
                        brlpsCashPaymentModeBean.setCboId(cashPaymentModeDetailCursor.getInt(4));
                        brlpsCashPaymentModeBean.setAccTypeNameHindi(cashPaymentModeDetailCursor.getString(5));
                        brlpsCashPaymentModeBean.setBranchName(cashPaymentModeDetailCursor.getString(6));
                        brlpsCashPaymentModeBean.setBranchNameHindi(cashPaymentModeDetailCursor.getString(7));
                        brlpsCashPaymentModeBean.setBankShortName(cashPaymentModeDetailCursor.getString(8));
                        brlpsCashPaymentModeBean.setBankShortNameHindi(cashPaymentModeDetailCursor.getString(9));

                        brlpsCashPaymentModeBeanList.add(brlpsCashPaymentModeBean);
                    } while (cashPaymentModeDetailCursor.moveToNext());
                }
                // Closed here because getBankPaymentModeDetails leaves closing its cursor to the
                // caller.
                cashPaymentModeDetailCursor.close();
            }

            // With no active cash account nothing is written and the save reports failure.
            if(brlpsCashPaymentModeBeanList.isEmpty())
            {
                return false;
            }
            CreditAccountId = Integer.toString(brlpsCashPaymentModeBeanList.get(0).getAccountId());
        }
        else
        {
            CreditAccountId = brlpsPartnerWisePaymentDialogBean.getCreditAccount();
        }

        StringBuilder stringBuilder = new StringBuilder();

        // The placeholders follow the column list in order, and CREATED_ON is filled by SQLite
        // with local time rather than bound.
        stringBuilder.append(" Insert into T_ACC_VOUCHER (CBO_ID,CREATED_BY,CREDIT_ACCOUNT,CREDIT_STAKEHOLDER_ID,DEBIT_ACCOUNT,DEBIT_STAKEHOLDER_ID,OTHER_NAME,\n" +
                "REMARKS,UPDATED_BY,VOUCHER_DATE,VOUCHER_TYPE_ID,CREATED_ON,PARENT_CBO_ID) \n" +
                "values (?,?,?,?,?,?,?,?,?,?,?, datetime('now','localtime'), ?); ");

        String voucherDate = brlpsPartnerWisePaymentDialogBean.getVoucherDate();
        String cboId = brlpsPartnerWisePaymentDialogBean.getCBOId();
        String debit_account = brlpsPartnerWisePaymentDialogBean.getDebitAccount();
        String credit_account = CreditAccountId;
        String remarks = brlpsPartnerWisePaymentDialogBean.getRemarks();
        String debit_stakeholder_Id = brlpsPartnerWisePaymentDialogBean.getDebitStakeHolderId();
        String credit_stakeholder_Id = brlpsPartnerWisePaymentDialogBean.getCreditStakeHolderId();
        String voucher_Type_Id = brlpsPartnerWisePaymentDialogBean.getVoucherTypeId();
        String parentcboId = brlpsPartnerWisePaymentDialogBean.getCBOId();

        Log.e(TAG, "voucherDate: " + voucherDate
                + " cboId: " + cboId
                + " debitAccount: " + debit_account
                + " creditAccount: " + credit_account
                + " remarks: " + remarks
                + " debitStakeHolderId: " + debit_stakeholder_Id
                + " creditStakeHolderId: " + credit_stakeholder_Id
                + " voucherTypeId: " + voucher_Type_Id
                + " parentcboId: " + parentcboId);

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();

            sqLiteDatabase.beginTransaction();

            try {
                // Values are bound in column order. The CBO id also fills CREATED_BY, UPDATED_BY
                // and PARENT_CBO_ID, OTHER_NAME is bound empty, and CREDIT_ACCOUNT takes the
                // resolved CreditAccountId.
                sqLiteDatabase.execSQL(stringBuilder.toString(), new String[] {cboId,cboId,CreditAccountId,credit_stakeholder_Id,debit_account,debit_stakeholder_Id,"",remarks,cboId,voucherDate,voucher_Type_Id,parentcboId});

                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached. A failed
                // insert therefore rolls back, and the outer catch returns false before any ledger
                // row is written.
                sqLiteDatabase.endTransaction();
            }
        } catch (Exception exception) {
            printLog(exception.getMessage());
            return false;
        }

        // Runs only after the voucher insert succeeded, since ledger rows attach to whatever
        // voucher_id is currently the highest.
        return saveLedgerIndexPaymentData(brlpsPartnerWisePaymentDialogBean, partnerWiseAccountIndexBeanList);
    }

    /**
     * Inserts one T_VOUCHER_LEDGER row per bean, each under the voucher id read from getVoucherId
     * before the loop, with the dialog bean's CBO id as PARENT_CBO_ID. An empty list writes
     * nothing and returns true.
     */
    public boolean saveLedgerIndexPaymentData(BRLPSPartnerWisePaymentDialogBean brlpsPartnerWisePaymentDialogBean, List<PartnerWiseAccountIndexBean> partnerWiseAccountIndexBeanList)
    {
        for (PartnerWiseAccountIndexBean partnerWiseAccountIndexBean : partnerWiseAccountIndexBeanList) {
            Log.e(TAG, partnerWiseAccountIndexBean.toString());
        }

        // The id is read once, so every ledger row of this call points at the same voucher; this
        // must run after the voucher insert for that voucher to be the new one.
        String voucherId = getVoucherId();

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(" Insert into T_VOUCHER_LEDGER (VOUCHER_ID,LEDGER_INDEX_ID,AMOUNT,CREATED_ON, PARENT_CBO_ID) values (?,?,?, datetime('now','localtime'),?); ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            for (PartnerWiseAccountIndexBean accountIndexBean : partnerWiseAccountIndexBeanList) {
                // Each row is committed in its own transaction, so if a later row throws, the rows
                // before it stay written while the method returns false.
                sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();

                sqLiteDatabase.beginTransaction();

                String ledgerIndexId = Integer.toString(accountIndexBean.getAccountIndexId());
                // The amount is bound as Double.toString text; for example, 150.5 becomes "150.5"
                // and 200 becomes "200.0".
                String amount = Double.toString(accountIndexBean.getAmount());
                String parentcboId = brlpsPartnerWisePaymentDialogBean.getCBOId();

                try {
                    sqLiteDatabase.execSQL(stringBuilder.toString(),new String[]  {voucherId,ledgerIndexId,amount,parentcboId});

                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
            }
            return true;
        } catch (Exception e) {
            printLog(e.getMessage());
            return false;
        }
    }

    /**
     * Sends error messages to JalvevanLogs under this class's TAG.
     */
    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }
}
