/*
 * Records a cancellation as a reversing entry by chaining three writes.
 * saveCancellationDetailsData inserts a T_ACC_VOUCHER row with the original voucher's debit and
 * credit sides swapped, then calls saveLedgerIndexData. saveLedgerIndexData reads back the newest
 * voucher id, inserts its T_VOUCHER_LEDGER row and calls saveAdjustmentEntryData, which links the
 * original and new voucher ids in T_ADJUSTMENT_VOUCHER. The new voucher's id is taken as the
 * current maximum Voucher_id, so each step relies on the insert just before it. Errors are logged
 * rather than thrown, except when the read-back id fails to parse.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

public class CancellationProvider {
    public static final String TAG                   = CancellationProvider.class.getSimpleName();

    /**
     * Shared instance, created lazily by getInstance; it keeps the Context of the first call.
     */
    private static CancellationProvider cancellationProvider = null;

    private Context                       mContext                    = null;
    private BRLPSDatabaseHelper          brlpsDatabaseHelper        = null;


    /**
     * The constructor is public, so callers can also build separate instances; each still gets its
     * helper from BRLPSDatabaseHelper.getInstance.
     */
    public CancellationProvider(Context mContext)
    {
        this.mContext = mContext;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(this.mContext);

    }

    /**
     * Only the first call's Context is used; later calls return the cached instance and ignore
     * their argument.
     */
    public static CancellationProvider getInstance(Context mContext)
    {
        if (cancellationProvider == null)
        {
            cancellationProvider = new CancellationProvider(mContext);
        }

        return cancellationProvider;
    }


    /**
     * Returns the highest Voucher_id as text, read from a one-row aggregate. The ORDER BY does not
     * change that single row, so the loop below reads one value. If the query throws, the cursor
     * stays null and the empty string is returned; on an empty table max yields NULL in that row.
     */
    public String getVoucherId()
    {
        Cursor detailCursor = null;
        String VOUCHER_ID = "";

        StringBuilder sb = new StringBuilder();

        sb.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER ");
        sb.append("ORDER BY Voucher_id DESC");

        String query = sb.toString();
        SQLiteDatabase db = null;

        try
        {
            db = brlpsDatabaseHelper.getReadableDatabase();
            detailCursor = db.rawQuery(query, new String[] {});

            detailCursor.moveToFirst();
        }
        catch (Exception e)
        {
            printLog(e.getMessage());
        }
        finally
        {
            // Only the local reference is cleared; the database itself is not closed here.
            db = null;
        }

        if (detailCursor != null)
        {
            if (detailCursor.moveToFirst())
            {
                do
                {
                    VOUCHER_ID = detailCursor.getString(0);
                }
                while (detailCursor.moveToNext());
            }
            detailCursor.close();
        }

        return VOUCHER_ID;
    }


    /**
     * Writes the reversing voucher dated transactionDate, with remarks fixed to "cancellation" and
     * the member_id preference as both creator and updater. If this insert fails the method
     * returns after logging, and none of the later inserts run.
     */
    public void saveCancellationDetailsData(AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean, String transactionDate)
    {
        String remarks = "cancellation";
        String createdById = JalvevanSharedPrefUtil.getString(mContext, "member_id");

        adjustmentVoucherDetailsBean.getVoucherDate();
        String cboId = Integer.toString(adjustmentVoucherDetailsBean.getCboId());

        // Debit and credit sides are swapped to reverse the original voucher
        String debitAccount = Integer.toString(adjustmentVoucherDetailsBean.getCreditAccountId());

        String creditAccount = Integer.toString(adjustmentVoucherDetailsBean.getDebitAccountId());
        String debitStakeHolderId = Integer.toString(adjustmentVoucherDetailsBean.getCreditStakeHolderId());
        String creditstakeHolderId = Integer.toString(adjustmentVoucherDetailsBean.getDebitStakeHolderId());

        // Swaps type 1 and type 2: an original type of 1 gives 2, and 2 gives 1. Any other value
        // gives some other number, for example 0 becomes 3.
        int voucherTypeId = 3 - adjustmentVoucherDetailsBean.getVoucherTypeId();

        String voucherTypeIdStr = Integer.toString(voucherTypeId);


        Log.e(TAG, "transactionDate: " + transactionDate + " cboId: " + cboId + " debitAccount: " + debitAccount + " creditAccount: "
                + creditAccount + " remarks: " + remarks + " debitStakeHolderId: " + debitStakeHolderId + " creditStakeHolderId: "
                + creditstakeHolderId + " reverseVoucherTypeId: " + voucherTypeIdStr + " createdBy: " + createdById);

        StringBuilder accountVoucherSb = new StringBuilder();
        accountVoucherSb.append(" Insert into T_ACC_VOUCHER ");
        accountVoucherSb.append("(CBO_ID, ");
        accountVoucherSb.append("CREATED_BY,  ");
        accountVoucherSb.append("CREDIT_ACCOUNT, ");
        accountVoucherSb.append("CREDIT_STAKEHOLDER_ID, ");
        accountVoucherSb.append("DEBIT_ACCOUNT, ");
        accountVoucherSb.append("DEBIT_STAKEHOLDER_ID,  ");
        accountVoucherSb.append("REMARKS, ");
        accountVoucherSb.append("UPDATED_BY, ");
        accountVoucherSb.append("VOUCHER_DATE, ");
        accountVoucherSb.append("VOUCHER_TYPE_ID, ");
        accountVoucherSb.append("CREATED_ON, ");
        accountVoucherSb.append("UPDATED_ON, ");
        accountVoucherSb.append("PARENT_CBO_ID) ");
        // The eleven placeholders map to the columns in order. CREATED_ON and UPDATED_ON are
        // filled by SQLite with local time, and PARENT_CBO_ID receives the same CBO id as CBO_ID.
        accountVoucherSb.append(" values (?,?,?,?,?,?,?,?,?,?, datetime('now','localtime'), datetime('now','localtime'), ?); ");
        String accountVourcherQuery = accountVoucherSb.toString();

        SQLiteDatabase db = null;

        try
        {
            db = brlpsDatabaseHelper.getWritableDatabase();
            // Each of the three inserts commits in its own transaction. If this insert or the ledger
            // insert fails, the inserts after it are skipped.
            db.beginTransaction();
            db.execSQL(accountVourcherQuery, new String[] {
                    cboId,
                    createdById,
                    creditAccount,
                    creditstakeHolderId,
                    debitAccount,
                    debitStakeHolderId,
                    remarks,
                    createdById,
                    transactionDate,
                    voucherTypeIdStr,
                    cboId
            });

            // Without this mark, endTransaction in the finally block rolls the insert back.
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            printLog(e.getMessage());
            // The finally block still runs before this return, so the open transaction is ended,
            // and rolled back, first.
            return;
        }
        finally
        {
            // db is null when getWritableDatabase threw, and no transaction is open if
            // beginTransaction failed, so both are checked before ending it.
            if (db != null && db.inTransaction())
            {
                db.endTransaction();
            }
            db = null;
        }

        saveLedgerIndexData(adjustmentVoucherDetailsBean);
    }

    /**
     * Called once the reversing voucher is committed; it takes the maximum Voucher_id at the
     * moment of the call as that voucher's id.
     */
    public void saveLedgerIndexData(AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean)
    {
        String voucherId = getVoucherId();
        // The ledger row reuses the original voucher's ledger index and amount; only the voucher
        // id differs.
        String ledgerIndexId = Integer.toString(adjustmentVoucherDetailsBean.getLedgerIndexId());
        // Double.toString turns an amount of 250 into "250.0", and that text is what gets bound.
        String amount = Double.toString(adjustmentVoucherDetailsBean.getAmount());
        String cboId = Integer.toString(adjustmentVoucherDetailsBean.getCboId());

        Log.e(TAG, "voucherId: " + voucherId + " ledgerIndexId: " + ledgerIndexId + " amount: " + amount);

        StringBuilder ledgerSb = new StringBuilder();
        ledgerSb.append(" Insert into T_VOUCHER_LEDGER ");
        ledgerSb.append("(  VOUCHER_ID, ");
        ledgerSb.append("LEDGER_INDEX_ID, ");
        ledgerSb.append("AMOUNT, ");
        ledgerSb.append("CREATED_ON, ");
        ledgerSb.append("PARENT_CBO_ID) ");
        ledgerSb.append(" values (?, ?, ?, datetime('now','localtime'), ?); ");
        String ledgerVoucherQuery = ledgerSb.toString();

        SQLiteDatabase db = null;

        try
        {
            db = brlpsDatabaseHelper.getWritableDatabase();
            db.beginTransaction();
            db.execSQL(ledgerVoucherQuery, new String[] {
                    voucherId,
                    ledgerIndexId,
                    amount,
                    cboId
            });

            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            printLog(e.getMessage());
            // A failed ledger insert returns here, so no adjustment link is written, while the
            // reversing voucher already committed stays in place.
            return;
        }
        finally
        {
            if (db != null && db.inTransaction())
            {
                db.endTransaction();
            }
            db = null;
        }

        // The original voucher id from the bean becomes ADJUSTED_VOUCHER_ID, and the newly read
        // maximum becomes ADJUSTMENT_VOUCHER_ID.
        long adjustedVoucherId = adjustmentVoucherDetailsBean.getVoucherId();
        String adjustmentVoucherId = voucherId;
        String createdById = JalvevanSharedPrefUtil.getString(mContext, "member_id");
        // Long.parseLong runs outside any try, so an empty or non-numeric voucherId throws
        // NumberFormatException to the caller.
        saveAdjustmentEntryData(adjustmentVoucherDetailsBean, adjustedVoucherId, Long.parseLong(adjustmentVoucherId), createdById,
                cboId);
    }

    /**
     * Inserts the link row. Failures are only logged, and the void return gives the caller no way
     * to tell.
     */
    public void saveAdjustmentEntryData(AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean, long adjustedVoucherId,
            long adjustmentVoucherId, String createdBy, String cboID)
    {
        String adjustedVoucherIdStr = Long.toString(adjustedVoucherId);
        String adjustmentVoucherIdStr = Long.toString(adjustmentVoucherId);
        String createdByStr = createdBy;

        Log.e(TAG, "adjustedVoucherIdStr: " + adjustedVoucherIdStr + " adjustmentVoucherIdStr: " + adjustmentVoucherIdStr
                + " createdByStr: " + createdByStr);

        StringBuilder adjustmentVoucherSb = new StringBuilder();
        adjustmentVoucherSb.append(" insert into T_ADJUSTMENT_VOUCHER");
        adjustmentVoucherSb.append("(  ADJUSTED_VOUCHER_ID, ");
        adjustmentVoucherSb.append("ADJUSTMENT_VOUCHER_ID, ");
        adjustmentVoucherSb.append("CREATED_BY, ");
        adjustmentVoucherSb.append("CREATED_ON, ");
        adjustmentVoucherSb.append("PARENT_CBO_ID) ");
        // PARENT_CBO_ID takes cboID, the same CBO id written on the voucher and ledger rows.
        adjustmentVoucherSb.append(" values (?, ?, ?, datetime('now','localtime'), ?); ");
        String adjustmentVoucherQuery =  adjustmentVoucherSb.toString();

        SQLiteDatabase db = null;
        try
        {
            db = brlpsDatabaseHelper.getWritableDatabase();
            db.beginTransaction();

            db.execSQL(adjustmentVoucherQuery, new String[] {
                    adjustedVoucherIdStr,
                    adjustmentVoucherIdStr,
                    createdByStr,
                    cboID
            });

            db.setTransactionSuccessful();

        }
        catch (Exception e)
        {
            printLog(e.getMessage());
        }
        finally
        {
            if (db != null && db.inTransaction())
            {
                db.endTransaction();
            }
            db = null;
        }
    }

    /**
     * Sends the message through JalvevanLogs at its error log type; e.getMessage() can be null for
     * some exceptions.
     */
    private void printLog(String errorMsg)
    {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, errorMsg);
    }
}
