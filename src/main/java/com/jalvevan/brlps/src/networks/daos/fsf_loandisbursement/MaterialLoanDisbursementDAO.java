/*
 * Loads register and material choices for an FSF material loan disbursement and saves a finished
 * disbursement to the local SQLite database. The two list methods read provider cursors at once,
 * put a placeholder entry with id "0" first, and wrap the finished list in an RxJava Observable
 * that replays it to each subscriber. saveFSFDisburmentToDB runs saveFSFDisbursement on the
 * calling thread and wraps its boolean result with the caller's Context. The save writes a payment
 * voucher, its ledger line, a loan register row, a material voucher with items, link rows and a
 * mirrored receipt voucher, passing each id read back into later inserts.
 */
package com.jalvevan.brlps.src.networks.daos.fsf_loandisbursement;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSRegisterTypeBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_DataSavedBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_MaterialBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_SubmitBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.database.provider.BRLPSStoreRecieptProvider;
import com.jalvevan.brlps.src.database.provider.fsf_loandisbursment.FSFMaterialLoanDisbursementProvider;
import com.jalvevan.brlps.src.presenters.BRLPSStorePaymentProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;
import com.jalvevan.brlps.src.utilities.StandardVariables;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class MaterialLoanDisbursementDAO {
    private FSFMaterialLoanDisbursementProvider materialLoanDisbursementProvider;
    /**
     * Shared instance built by the first getInstance call; the Context passed on that first call
     * is the one every later caller gets, whatever Context they pass.
     */
    private static MaterialLoanDisbursementDAO materialLoanDisbursementDAO;
    private Context mContext;
    private FSFMaterialLoanDisbursementProvider fsfMaterialProvider;
    private BRLPSStoreRecieptProvider brlpsStoreRecieptProvider;
    private BRLPSStorePaymentProvider brlpsStorePaymentProvider;
    /**
     * Used directly by saveFSFDisbursement for raw SQL, while the list methods go through the
     * provider singletons set up in the constructor.
     */
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    /**
     * Public, so callers can also build their own instance outside the shared one held by
     * getInstance.
     */
    public MaterialLoanDisbursementDAO(Context ctx) {

        this.mContext = ctx;
        this.fsfMaterialProvider = FSFMaterialLoanDisbursementProvider.getInstance(mContext);
        this.brlpsStoreRecieptProvider = BRLPSStoreRecieptProvider.getInstance(mContext);
        this.brlpsStorePaymentProvider = BRLPSStorePaymentProvider.getInstance(mContext);
        brlpsDatabaseHelper = new BRLPSDatabaseHelper(ctx);

    }

    public static MaterialLoanDisbursementDAO getInstance(Context ctx) {
        if (materialLoanDisbursementDAO == null)
            materialLoanDisbursementDAO = new MaterialLoanDisbursementDAO(ctx);
        return materialLoanDisbursementDAO;
    }


    /**
     * All cursor work runs when this method is called, not on subscription; the Observable only
     * emits the bean already built. With no cursor, or no rows, the list holds just the
     * placeholder.
     */
    public Observable getRecieptDataLoadBean(String cboId) {
        final FSF_MaterialBean fsfMaterialBean = new FSF_MaterialBean();
        BRLPSRegisterTypeBean brlpsRegisterTypeBean;
        List<BRLPSRegisterTypeBean> brlpsRegisterTypeBeanList = new ArrayList<BRLPSRegisterTypeBean>();
        brlpsRegisterTypeBean = new BRLPSRegisterTypeBean();
        // Index 0 is the "Select" prompt with id "0"; real registers follow it, so two registers
        // give a list of three.
        brlpsRegisterTypeBean.setRegisterId("0");
        brlpsRegisterTypeBean.setRegisterName("Select Register type");
        brlpsRegisterTypeBeanList.add(brlpsRegisterTypeBean);
        Cursor cboRegisterTypeCursor = brlpsStoreRecieptProvider.getRegisterDetails(cboId);
        if (cboRegisterTypeCursor != null) {
            try {
                if (cboRegisterTypeCursor != null) {
                    if (cboRegisterTypeCursor.moveToFirst()) {
                        do {
                            BRLPSRegisterTypeBean brlpsRegisterTypeBean1 = new BRLPSRegisterTypeBean();
                            // Column 1 of the register cursor is the display name and column 0 the
                            // id.
                            brlpsRegisterTypeBean1.setRegisterName(cboRegisterTypeCursor.getString(1));
                            brlpsRegisterTypeBean1.setRegisterId(cboRegisterTypeCursor.getString(0));
                            brlpsRegisterTypeBeanList.add(brlpsRegisterTypeBean1);
                        } while (cboRegisterTypeCursor.moveToNext());
                    }
                }
            } finally {
                cboRegisterTypeCursor.close();
            }
        }
        fsfMaterialBean.setBrlpsRegisterTypeBeen(brlpsRegisterTypeBeanList);
        // Each subscriber receives the same bean object, then completion.
        return Observable.create(new Observable.OnSubscribe<FSF_MaterialBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(fsfMaterialBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Builds the material list in three passes over the same list: names and ids, then units, then
     * balances. All queries run now, before any subscriber attaches.
     */
    public Observable getMaterialsList(String registerTypeID, String cboID, String selectedDate) {
        BRLPMaterialTypeBean brlpMaterialTypeBean;
        ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanList = new ArrayList<>();
        brlpMaterialTypeBean = new BRLPMaterialTypeBean();
        brlpMaterialTypeBean.setMaterialId("0");
        brlpMaterialTypeBean.setMaterialType("Select Material");
        brlpMaterialTypeBeanList.add(brlpMaterialTypeBean);
        // The first argument is passed as an empty string, so the materials are picked by register
        // type alone.
        Cursor cboMaterialTypeCursor = brlpsStoreRecieptProvider.getMaterialDetails("", registerTypeID);
        if (cboMaterialTypeCursor != null) {
            try {
                if (cboMaterialTypeCursor != null) {
                    if (cboMaterialTypeCursor.moveToFirst()) {
                        do {
                            BRLPMaterialTypeBean brlpMaterialTypeBean1 = new BRLPMaterialTypeBean();
                            brlpMaterialTypeBean1.setMaterialId(cboMaterialTypeCursor.getString(0));
                            brlpMaterialTypeBean1.setMaterialType(cboMaterialTypeCursor.getString(1));
                            brlpMaterialTypeBean1.setRegister_id(registerTypeID);
                            brlpMaterialTypeBeanList.add(brlpMaterialTypeBean1);
                        } while (cboMaterialTypeCursor.moveToNext());
                    }
                }
            } finally {
                cboMaterialTypeCursor.close();
            }
        }

        // Starting at 1 skips the "Select Material" placeholder; with three materials the loop
        // runs for i = 1, 2 and 3.
        for (int i = 1; i < brlpMaterialTypeBeanList.size(); i++) {
            Cursor muCursor = brlpsStoreRecieptProvider.getmuDetails("", "", brlpMaterialTypeBeanList.get(i).getMaterialId());
            if (muCursor != null) {
                try {
                    if (muCursor != null) {
                        if (muCursor.moveToFirst()) {
                            do {
                                // Each row overwrites the unit fields, so when a material has
                                // several unit rows the last row read is the one kept.
                                brlpMaterialTypeBeanList.get(i).setUnitName(muCursor.getString(1));
                                brlpMaterialTypeBeanList.get(i).setUnitId(muCursor.getString(0));
                            } while (muCursor.moveToNext());
                        }
                    }
                } finally {
                    muCursor.close();
                }
            }
        }

        for (int i = 1; i < brlpMaterialTypeBeanList.size(); i++) {
            String materialId = brlpMaterialTypeBeanList.get(i).getMaterialId();
            // Balance is looked up per material for this register, CBO and date.
            Cursor materialBalanceCursor = brlpsStorePaymentProvider.getBalanceDetails(registerTypeID, materialId,
                    cboID, selectedDate);
            if (materialBalanceCursor != null) {
                try {
                    if (materialBalanceCursor != null) {
                        if (materialBalanceCursor.moveToFirst()) {
                            do {
                                // Column 3 of the balance row becomes the quantity; with no row
                                // the material keeps no quantity, and with several rows the last
                                // one wins.
                                brlpMaterialTypeBeanList.get(i).setQuantity(materialBalanceCursor.getString(3));
                            } while (materialBalanceCursor.moveToNext());
                        }
                    }
                } finally {
                    materialBalanceCursor.close();
                }
            }
        }
        return Observable.create(new Observable.OnSubscribe<List<BRLPMaterialTypeBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpMaterialTypeBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
    /**
     * The save happens here on the calling thread, before the Observable exists; subscribing only
     * delivers the stored result.
     */
    public Observable saveFSFDisburmentToDB(FSF_SubmitBean fsfSubmitBean,
                                            Context context) {
        final FSF_DataSavedBean fsfDataSavedBean = new FSF_DataSavedBean();
        // Only an IOException turns into false; other exceptions from the save leave this method
        // before any Observable is returned.
        boolean isDataSave = saveFSFDisbursement(fsfSubmitBean);
        fsfDataSavedBean.setDataSaved(isDataSave);
        fsfDataSavedBean.setContext(context);
        return Observable.create(new Observable.OnSubscribe<FSF_DataSavedBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(fsfDataSavedBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
    /**
     * Receipt voucher id from the latest save; as an instance field on the shared DAO it keeps its
     * value between calls.
     */
    private String voucherId_Receipt;

    /**
     * Writes one FSF loan disbursement across eight tables. Each new row's id is read back as the
     * highest id in its table. That id is the row just inserted only if no other insert into that
     * table comes in between, so the order of these steps matters. One transaction wraps the
     * statements, so an exception that escapes partway through rolls back the rows written
     * before it.
     */
    public boolean saveFSFDisbursement(FSF_SubmitBean bean) {
        boolean isLoanSave = false;
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, "saveFSFDisbursement", bean.toString());
        // Ids start empty, so if a read-back finds no row the later inserts bind an empty string
        // in their place.
        String  voucherId = "", ledgerId = "", loanRegisterId = "", materialVoucherID = "";
        // Inserting in t_acc_voucher table--------------------------------------------------------------

        StringBuilder insert_acc_voucher = new StringBuilder();
        // Payment voucher: the lending CBO is stored as CBO_ID and the borrowing CBO as
        // DEBIT_ACCOUNT; the receipt voucher further down swaps accounts and stakeholders.
        insert_acc_voucher
                .append("insert into t_acc_voucher (VOUCHER_DATE, CBO_ID, DEBIT_ACCOUNT, CREDIT_ACCOUNT,")
                .append("REMARKS, debit_STAKEHOLDER_ID, credit_stakeholder_id, VOUCHER_TYPE_ID, CREATED_BY, CREATED_ON,")
                .append(" UPDATED_BY, UPDATED_ON,PARENT_CBO_ID) VALUES(?,?,?,?,?,?,?,?,?,datetime('now','localtime'), ?, datetime('now','localtime'),?);");
        SQLiteDatabase transactionDb = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            SQLiteDatabase sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            transactionDb = sqLiteDatabase;
            transactionDb.beginTransaction();
            // Eleven placeholders get eleven values; the created-by value fills both CREATED_BY
            // and UPDATED_BY.
            sqLiteDatabase.execSQL(insert_acc_voucher.toString(), new String[]{bean.getDate(), bean.getLoanfromCBOID(), bean.getCboID(), bean.getCreditAcc(),
                    "FSF Loan Disbursement", bean.getDebitStackHolder(), bean.getCreditStackHolder(), String.valueOf(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID), bean.getCreatedBy(), bean.getCreatedBy(), bean.getParentCBOID()});
            // getting inserted ID
            Cursor voucherIDcursor = null;
            StringBuilder sql = new StringBuilder();
            // MAX returns at most one row, so the loop below leaves voucherId as that single value
            // rendered as integer text.
            sql.append("SELECT VOUCHER_ID     FROM    t_acc_voucher     ")
                    .append("WHERE   VOUCHER_ID = (SELECT MAX(VOUCHER_ID)  FROM t_acc_voucher)");
            // A failure in this read-back is only logged; the save goes on with voucherId still
            // empty.
            try {
                brlpsDatabaseHelper.createDatabase();
                sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
                voucherIDcursor = sqLiteDatabase.rawQuery(sql.toString(), new String[]{});
                voucherIDcursor.moveToFirst();
                while (!voucherIDcursor.isAfterLast()) {
                    voucherId = String.valueOf(voucherIDcursor.getInt(0));
                    voucherIDcursor.moveToNext();
                }
            } catch (Exception iE) {
                Log.e("TAG", iE.getMessage().toString());
            } finally {
                voucherIDcursor.close();
            }
            // Inserting in t_voucher_ledger table--------------------------------------------------------------

            Cursor ledgerIDcursor = null;
            StringBuilder ledgerIndexSql = new StringBuilder();
            // Picks the ledger index for loan operation type 1, keyed by the parent CBO's type and
            // the loan type; the index is column 2.
            ledgerIndexSql.append("select cbo_Type_Id,mll.loan_type_id,mll.ledger_index_id from mp_loan_ledger mll  ")
                    .append("where mll.loan_opration_type = 1 and cbo_Type_Id = ? and mll.loan_type_id = ?");
            try {
                brlpsDatabaseHelper.createDatabase();
                sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
                ledgerIDcursor = sqLiteDatabase.rawQuery(ledgerIndexSql.toString(), new String[]{bean.getParentCBOTypeID(), bean.getLoanTypeId()});
                ledgerIDcursor.moveToFirst();
                while (!ledgerIDcursor.isAfterLast()) {
                    // If several mapping rows match, the last one read wins; with none, ledgerId
                    // stays empty.
                    ledgerId = String.valueOf(ledgerIDcursor.getInt(2));
                    ledgerIDcursor.moveToNext();
                }
            } catch (Exception e) {
                Log.e("TAG", e.getMessage().toString());
            } finally {
                ledgerIDcursor.close();
            }
            //insert in t_voucher_ledger table
            StringBuilder insert_voucher_Ledger = new StringBuilder();
            insert_voucher_Ledger
                    .append("insert into t_voucher_ledger (VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CREATED_ON,PARENT_CBO_ID)")
                    .append("VALUES(?,?,?, datetime('now','localtime'),?)");
            // Ledger line tying the payment voucher to the looked-up ledger index for the full
            // loan amount.
            sqLiteDatabase.execSQL(insert_voucher_Ledger.toString(), new String[]{voucherId, ledgerId, bean.getLoanAmt(), bean.getParentCBOID()});

            // Inserting in t_cbo_loan_register table--------------------------------------------------------------

            StringBuilder insert_cbo_loan_register = new StringBuilder();
            // TILL_DATE is computed by SQLite's date() from the loan date plus the installment
            // count in months, so 6 installments give the loan date shifted six months forward.
            insert_cbo_loan_register.append("insert into t_cbo_loan_register (CBO_ID, LOAN_TYPE_ID, LOAN_AMOUNT, LOAN_INSTALLMENTS, LOAN_DATE, LOAN_REASON ")
                    .append(",RECORD_CREATED_BY, RECORD_UPDATED_BY,RECORD_CREATED_ON ,RECORD_UPDATED_ON, INTEREST_AMOUNT, TILL_DATE, LOAN_FROM_CBO_ID,PARENT_CBO_ID)")
                    .append(" VALUES(?,?,?,?,?,?,?,?, datetime('now','localtime'),datetime('now','localtime'),?,date(?,?),?,?)");
            // the till-date modifier is bound as a parameter, e.g. "+12 month"
            sqLiteDatabase.execSQL(insert_cbo_loan_register.toString(), new String[]{bean.getCboID(), bean.getLoanTypeId(), bean.getLoanAmt(),
                    bean.getLoanInstallment(), bean.getDate(), bean.getLoanReason(), bean.getRecordCreatedBy(), bean.getRecordUpdatedBy(), bean.getInterestAmt(), bean.getDate(),
                    "+" + bean.getLoanInstallment() + " month", bean.getLoanfromCBOID(), bean.getParentCBOID()});

            //getting stored loan register ID
            Cursor cbo_loan_register_cursor = null;
            StringBuilder cbo_Loan_sql = new StringBuilder();
            // Read back right after the loan register insert, so the max id is the row just
            // written provided nothing else inserted in between.
            cbo_Loan_sql.append("SELECT LOAN_REGISTER_ID     FROM    T_CBO_LOAN_REGISTER     ")
                    .append("WHERE   LOAN_REGISTER_ID = (SELECT MAX(LOAN_REGISTER_ID)  FROM T_CBO_LOAN_REGISTER)");
            try {
                brlpsDatabaseHelper.createDatabase();
                sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
                cbo_loan_register_cursor = sqLiteDatabase.rawQuery(cbo_Loan_sql.toString(), new String[]{});
                cbo_loan_register_cursor.moveToFirst();
                while (!cbo_loan_register_cursor.isAfterLast()) {
                    loanRegisterId = String.valueOf(cbo_loan_register_cursor.getInt(0));
                    Log.d("LoanRegisterId ", loanRegisterId);
                    cbo_loan_register_cursor.moveToNext();
                }
            } catch (Exception d) {
                Log.e("TAG", d.getMessage().toString());
            } finally {
                cbo_loan_register_cursor.close();
            }
//------------------------------------ t_material_voucher insertion------------------------------
            StringBuilder insert_t_material_voucher = new StringBuilder();
            // Here CBO_ID is the parent CBO, not the borrower; the borrower is linked to this
            // voucher through mp_material_voucher_cbo below.
            insert_t_material_voucher.append("insert into t_material_voucher(CBO_ID, STAKEHOLDER_ID, ")
                    .append("TYPE_OF_ENTRY, REMARK, V_DATE, STORE_TYPE_ID,Created_By,Created_On,updated_By,updated_On,PARENT_CBO_ID) values (?, ?, ?, ?, ?, ?,?,datetime('now','localtime'),?,datetime('now','localtime'),?)");
            sqLiteDatabase.execSQL(insert_t_material_voucher.toString(), new String[]{
                    bean.getParentCBOID(), bean.getStackHolderid(),  String.valueOf(JalvevanConstants.STOCK_PAYMENT_TYPE_OF_ENTRY_ID), bean.getRemark(), bean.getDate(), bean.getStore_type_id(), bean.getCreatedBy(), bean.getCreatedBy(), bean.getParentCBOID()});
            //getting stored material voucher ID
            Cursor voucherIDMaterialcursor = null;
            StringBuilder materialvouchersql = new StringBuilder();
            // An error in this read-back is swallowed without logging, leaving materialVoucherID
            // empty for the item and link inserts.
            materialvouchersql.append("SELECT VOUCHER_ID     FROM    t_material_voucher     ")
                    .append("WHERE   VOUCHER_ID = (SELECT MAX(VOUCHER_ID)  FROM t_material_voucher)");
            try {
                brlpsDatabaseHelper.createDatabase();
                sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
                voucherIDMaterialcursor = sqLiteDatabase.rawQuery(materialvouchersql.toString(), new String[]{});
                voucherIDMaterialcursor.moveToFirst();
                while (!voucherIDMaterialcursor.isAfterLast()) {
                    materialVoucherID = String.valueOf(voucherIDMaterialcursor.getInt(0));
                    voucherIDMaterialcursor.moveToNext();
                }
            } catch (Exception e) {
            } finally {
                voucherIDMaterialcursor.close();
            }
//------------------------------------------------------------------------------------
//inserting data in t_material_items
            ArrayList<StockWiseMaterialrBean> materialItems = bean.getMaterialrBeanArrayList();

            StringBuilder materialItemSql = new StringBuilder();
            materialItemSql.append("insert into T_MATERIAL_ITEMS (VOUCHER_ID, MATERIAL_ID, QUANTITY, RATE, CREATED_ON ,PARENT_CBO_ID)")
                    .append(" values (?, ?, ?, ?, datetime('now','localtime'),?)");
            // One item row per material, all under the same material voucher; an empty list writes
            // none, while a null list throws a NullPointerException that the IOException catch
            // does not take, so the transaction ends without being marked successful.
            for (StockWiseMaterialrBean materialBean : materialItems) {
                sqLiteDatabase.execSQL(materialItemSql.toString(), new String[]{materialVoucherID,materialBean.getMaterialId(),
                        materialBean.getQuantity(), materialBean.getRate(), bean.getParentCBOID()});
            }
//inserting data in mp_loan_accvoucher

            StringBuilder insert_mp_loan_accvoucher = new StringBuilder();
            // Links the loan register row to the payment voucher and the material voucher.
            insert_mp_loan_accvoucher.append("insert into mp_loan_accvoucher (LOAN_REGISTER_ID, VOUCHER_ID, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_UPDATED_ON, RECORD_UPDATED_BY,MATERIAL_VOUCHER_ID,PARENT_CBO_ID)")
                    .append("values (?,?,datetime('now','localtime'),?,datetime('now','localtime'),?,?,?)");
            sqLiteDatabase.execSQL(insert_mp_loan_accvoucher.toString(), new String[]{loanRegisterId, voucherId, bean.getCreatedBy(), bean.getCreatedBy(),
                    materialVoucherID, bean.getParentCBOID()});

            //inserting data in mp_material_voucher_cbo
            StringBuilder mpMaterialVoucher = new StringBuilder();
            // Maps the material voucher to the borrowing CBO.
            mpMaterialVoucher.append("insert into mp_material_voucher_cbo(voucher_id, cbo_id, CREATED_ON,PARENT_CBO_ID) ")
                    .append("values(?, ?, datetime('now','localtime'),?)");
            sqLiteDatabase.execSQL(mpMaterialVoucher.toString(), new String[]{materialVoucherID, bean.getCboID(),
                    bean.getParentCBOID()});

            //inserting in t_acc_voucher table for RECEIVABLE--------------------------------------------------------------

            StringBuilder insert_acc_voucher_receipt = new StringBuilder();
            // Receipt voucher written in the same call so the loan appears as a receivable on the
            // other side.
            insert_acc_voucher_receipt
                    .append("insert into t_acc_voucher (VOUCHER_DATE, CBO_ID, DEBIT_ACCOUNT, CREDIT_ACCOUNT, REMARKS, debit_STAKEHOLDER_ID, credit_stakeholder_id, VOUCHER_TYPE_ID, CREATED_BY, CREATED_ON, UPDATED_BY, UPDATED_ON,PARENT_CBO_ID)")
                    .append(" VALUES(?,?,?,?,?,?,?,?,?,datetime('now','localtime'), ?, datetime('now','localtime'),?);");

                brlpsDatabaseHelper.createDatabase();
                 sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
                // Compared with the payment voucher, debit and credit accounts and stakeholders
                // are swapped, the remark comes from the bean, and the receipt voucher type is
                // used.
                sqLiteDatabase.execSQL(insert_acc_voucher_receipt.toString(), new String[]{bean.getDate(), bean.getLoanfromCBOID(), bean.getCreditAcc(), bean.getCboID(),
                        bean.getRemark(), bean.getCreditStackHolder(), bean.getDebitStackHolder(), String.valueOf(JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID), bean.getCreatedBy(), bean.getCreatedBy(), bean.getParentCBOID()});
                // getting inserted ID
                Cursor voucherID_Reciptcursor = null;
                StringBuilder voucherID_Receipt_SQL = new StringBuilder();
                voucherID_Receipt_SQL.append("SELECT VOUCHER_ID     FROM    t_acc_voucher     ")
                        .append("WHERE   VOUCHER_ID = (SELECT MAX(VOUCHER_ID)  FROM t_acc_voucher)");
                try {
                    brlpsDatabaseHelper.createDatabase();
                    sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
                    voucherID_Reciptcursor = sqLiteDatabase.rawQuery(voucherID_Receipt_SQL.toString(), new String[]{});
                    voucherID_Reciptcursor.moveToFirst();
                    while (!voucherID_Reciptcursor.isAfterLast()) {
                        // Stored in the field rather than a local, then bound into the next two
                        // inserts.
                        voucherId_Receipt = String.valueOf(voucherID_Reciptcursor.getInt(0));
                        voucherID_Reciptcursor.moveToNext();
                    }
                } catch (Exception iE) {
                    Log.e("TAG", iE.getMessage().toString());
                } finally {
                    voucherID_Reciptcursor.close();
                }
                //insert in t_voucher_ledger table  for receivable
                StringBuilder insert_voucher_Ledger_Receipt = new StringBuilder();
                insert_voucher_Ledger_Receipt
                        .append("insert into t_voucher_ledger (VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CREATED_ON,PARENT_CBO_ID) VALUES(?, ?, ?, datetime('now','localtime'),?)");
                // The receipt ledger line uses the fixed FSF ledger index instead of the
                // mp_loan_ledger lookup, for the same loan amount.
                sqLiteDatabase.execSQL(insert_voucher_Ledger_Receipt.toString(), new String[]{voucherId_Receipt, String.valueOf(StandardVariables.FSFLEDGER), bean.getLoanAmt(), bean.getParentCBOID()});
                //inset in mp_loan_accvoucher table data for receivable
                StringBuilder mpLoanAccVoucher_SQL = new StringBuilder();
                mpLoanAccVoucher_SQL.append("insert into mp_loan_accvoucher(LOAN_REGISTER_ID, VOUCHER_ID, RECORD_CREATED_ON,")
                        .append("RECORD_CREATED_BY, RECORD_UPDATED_ON, RECORD_UPDATED_BY, MATERIAL_VOUCHER_ID,PARENT_CBO_ID)")
                        .append("values(?,?,datetime('now','localtime'),?,datetime('now','localtime'),?,?,?)");
                // Second link row for the same loan register and material voucher, this time with
                // the receipt voucher and the record created/updated-by values.
                sqLiteDatabase.execSQL(mpLoanAccVoucher_SQL.toString(), new String[]{loanRegisterId, voucherId_Receipt,
                        bean.getRecordCreatedBy(), bean.getRecordUpdatedBy(), materialVoucherID, bean.getParentCBOID()});
                // Reached only when every step above ran without an escaping exception; without
                // this call endTransaction discards the writes.
                transactionDb.setTransactionSuccessful();
                isLoanSave = true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("inset error ::" ,e.getMessage());
            // An IOException comes from createDatabase; the transaction, if begun, is ended in the
            // finally block without being marked successful.
            isLoanSave = false;

        } finally {
            // transactionDb stays null when opening the database failed before a transaction
            // began, so there is nothing to end.
            if (transactionDb != null) {
                transactionDb.endTransaction();
            }
        }
        // True only when setTransactionSuccessful was reached.
        return isLoanSave;
    }
}
