package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.beans.TabVoucherPushBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPParentCBOBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialVoucherBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class JalvevanBRLPSDBDAO {

    /**
     * Queues all rows into a single batch that is applied once at the end. isInsert takes
     * precedence over isUpdate. With isInsert, each voucher becomes an update if a row with its
     * VOUCHER_ID exists and an insert otherwise. With only isUpdate, every voucher becomes an
     * update without a lookup. With neither flag, an empty batch is applied and true is returned.
     * Any exception is logged and gives false.
     */
    public boolean insertTabVoucherPushBean(JalvevanBRLPSDBDAO jalvevanBRLPSDBDAO, ContentResolver contentResolver,
                                            List<TabVoucherPushBean> listTabVoucherPush, boolean isInsert,
                                            boolean isUpdate) {
        printLog("Inside insertTabVoucherPushBean()...");
        boolean success = false;
        try {

            if (listTabVoucherPush != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                if (isInsert) {
                    printLog("Total TabVoucherPushBean Recs for inserts [" + listTabVoucherPush.size() + "]");
                }
                int iRecCnt = 0;
                for (TabVoucherPushBean tabVoucherPushBean : listTabVoucherPush) {

                    if (isInsert) {
                        // Existence is checked against rows already stored, not against operations
                        // queued earlier in this batch. A voucher id that appears twice in the
                        // list is therefore queued as two inserts.
                        List<TabVoucherPushBean> alreadyExistsList = jalvevanBRLPSDBDAO.getAllparseTabVoucherPushBean(contentResolver, null, "VOUCHER_ID=" + tabVoucherPushBean.getVoucher_id(), "", null);
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            // iRecCnt is only advanced inside log messages. It numbers the queued
                            // operations for the log and affects nothing else.
                            printLog("Inside TabVoucherPushBean Rec already exists hence updating...[" + iRecCnt++ + "]");
                            printLog("Updating TabVoucherPushBean with new rec:" + tabVoucherPushBean);
                            // The update selects on VOUCHER_ID and leaves that column unchanged,
                            // so only the insert branch writes VOUCHER_ID.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.TabVoucherPush.CONTENT_URI)
                                    .withSelection("VOUCHER_ID= ? ",
                                            new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                                    .withValue("VOUCHER_DATE", tabVoucherPushBean.getVoucher_date())
                                    .withValue("CBO_ID", tabVoucherPushBean.getCbo_id())
                                    .withValue("DEBIT_ACCOUNT", tabVoucherPushBean.getDebit_account())
                                    .withValue("CREDIT_ACCOUNT", tabVoucherPushBean.getCredit_account())
                                    .withValue("REMARKS", tabVoucherPushBean.getRemarks())
                                    .withValue("OTHER_NAME", tabVoucherPushBean.getOther_name())
                                    .withValue("DEBIT_STAKEHOLDER_ID", tabVoucherPushBean.getDebit_stakeholder_id())
                                    .withValue("VOUCHER_TYPE_ID", tabVoucherPushBean.getVoucher_type_id())
                                    .withValue("CREATED_BY", tabVoucherPushBean.getCreated_by())
                                    .withValue("CREDIT_STAKEHOLDER_ID", tabVoucherPushBean.getCredit_stakeholder_id())
                                    .withValue("UPDATED_BY", tabVoucherPushBean.getUpdated_by())
                                    .build());
                        } else {
                            printLog("Inside TabVoucherPushBean Rec doesn't exist hence inserting...[" + iRecCnt++ + "]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.TabVoucherPush.CONTENT_URI)
                                    .withValue("VOUCHER_ID", tabVoucherPushBean.getVoucher_id())
                                    .withValue("VOUCHER_DATE", tabVoucherPushBean.getVoucher_date())
                                    .withValue("CBO_ID", tabVoucherPushBean.getCbo_id())
                                    .withValue("DEBIT_ACCOUNT", tabVoucherPushBean.getDebit_account())
                                    .withValue("CREDIT_ACCOUNT", tabVoucherPushBean.getCredit_account())
                                    .withValue("REMARKS", tabVoucherPushBean.getRemarks())
                                    .withValue("OTHER_NAME", tabVoucherPushBean.getOther_name())
                                    .withValue("DEBIT_STAKEHOLDER_ID", tabVoucherPushBean.getDebit_stakeholder_id())
                                    .withValue("VOUCHER_TYPE_ID", tabVoucherPushBean.getVoucher_type_id())
                                    .withValue("CREATED_BY", tabVoucherPushBean.getCreated_by())
                                    .withValue("CREDIT_STAKEHOLDER_ID", tabVoucherPushBean.getCredit_stakeholder_id())
                                    .withValue("UPDATED_BY", tabVoucherPushBean.getUpdated_by())
                                    .build());
                        }
                    } else if (isUpdate) {
                        // There is no existence check here. A voucher with no stored row matches
                        // zero rows and is not created.
                        printLog("Inside TabVoucherPushBean Rec already exists hence updating***...[" + iRecCnt++ + "]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.TabVoucherPush.CONTENT_URI)
                                .withSelection("VOUCHER_ID= ? ",
                                        new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                                .withValue("VOUCHER_DATE", tabVoucherPushBean.getVoucher_date())
                                .withValue("CBO_ID", tabVoucherPushBean.getCbo_id())
                                .withValue("DEBIT_ACCOUNT", tabVoucherPushBean.getDebit_account())
                                .withValue("CREDIT_ACCOUNT", tabVoucherPushBean.getCredit_account())
                                .withValue("REMARKS", tabVoucherPushBean.getRemarks())
                                .withValue("OTHER_NAME", tabVoucherPushBean.getOther_name())
                                .withValue("DEBIT_STAKEHOLDER_ID", tabVoucherPushBean.getDebit_stakeholder_id())
                                .withValue("VOUCHER_TYPE_ID", tabVoucherPushBean.getVoucher_type_id())
                                .withValue("CREATED_BY", tabVoucherPushBean.getCreated_by())
                                .withValue("CREDIT_STAKEHOLDER_ID", tabVoucherPushBean.getCredit_stakeholder_id())
                                .withValue("UPDATED_BY", tabVoucherPushBean.getUpdated_by())
                                .build());
                    }
                }
                // The authority string must be the one the provider is registered under. An
                // unknown authority throws, lands in the generic catch and returns false.
                contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // Observers are notified only after the batch has been applied. Passing false for
                // syncToNetwork keeps this local write from requesting another sync.
                contentResolver.notifyChange(FeedContract.TabVoucherPush.CONTENT_URI, null, false);
                success = true;
                printLog("Outside Parser for loop");
            } else {
                // A null list is treated as nothing received from the server: no provider call is
                // made, and false is returned just as for a failure.
                success = false;
                printLog("No new inserts on server side of insertTabVoucherPushBean");
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return success;
    }

    /**
     * To replace the voucher id for all the tables mapped with TACCVOUCHER
     */
    public boolean replaceVoucherIdForTACCVOUCHER(ContentResolver contentResolver,
                                                  List<TabVoucherPushBean> listTabVoucherPushParser) {
        // Every update selects rows by the old id from getVoucher_id and writes
        // getGenerated_voucher_id, so a second run for the same voucher finds no rows left with
        // the old id. A null list returns false without touching the provider; an empty list
        // returns true.
        printLog("Inside replaceVoucherIdForTACCVOUCHER()...");
        boolean success = false;
        try {
            if (listTabVoucherPushParser != null) {
                for (TabVoucherPushBean tabVoucherPushBean : listTabVoucherPushParser) {
                    ArrayList<ContentProviderOperation> batchForTAccVoucher = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMPLoanAccVoucher = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMPLoanRepayment = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForTabVoucherLedger = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForAdjustedVoucherId = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForAdjustmentVoucherId = new ArrayList<ContentProviderOperation>();

                    batchForTAccVoucher.add(ContentProviderOperation.newUpdate(FeedContract.TabVoucherPush.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    // Each table is rewritten by its own applyBatch call, so the six updates for
                    // one voucher do not succeed or fail together. If one throws, the catch below
                    // ends the whole loop. Earlier tables then hold the generated id, later ones
                    // still hold the old id, and false is returned.
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTAccVoucher);
                    contentResolver.notifyChange(FeedContract.TabVoucherPush.CONTENT_URI, null, false);

                    batchForMPLoanAccVoucher.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanAccVoucher.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMPLoanAccVoucher);
                    contentResolver.notifyChange(FeedContract.MPLoanAccVoucher.CONTENT_URI, null, false);

                    batchForMPLoanRepayment.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanRepayment.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMPLoanRepayment);
                    contentResolver.notifyChange(FeedContract.MPLoanRepayment.CONTENT_URI, null, false);

                    batchForTabVoucherLedger.add(ContentProviderOperation.newUpdate(FeedContract.TVoucherLedger.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTabVoucherLedger);
                    contentResolver.notifyChange(FeedContract.TVoucherLedger.CONTENT_URI, null, false);

                    // TAdjustmentVoucher refers to vouchers through two columns, so it gets two
                    // separate updates. A row whose ADJUSTED_VOUCHER_ID and ADJUSTMENT_VOUCHER_ID
                    // both hold the old id is rewritten in both columns.
                    batchForAdjustedVoucherId.add(ContentProviderOperation.newUpdate(FeedContract.TAdjustmentVoucher.CONTENT_URI)
                            .withSelection("ADJUSTED_VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("ADJUSTED_VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForAdjustedVoucherId);
                    contentResolver.notifyChange(FeedContract.TAdjustmentVoucher.CONTENT_URI, null, false);

                    batchForAdjustmentVoucherId.add(ContentProviderOperation.newUpdate(FeedContract.TAdjustmentVoucher.CONTENT_URI)
                            .withSelection("ADJUSTMENT_VOUCHER_ID= ?", new String[]{"" + tabVoucherPushBean.getVoucher_id()})
                            .withValue("ADJUSTMENT_VOUCHER_ID", tabVoucherPushBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForAdjustmentVoucherId);
                    contentResolver.notifyChange(FeedContract.TAdjustmentVoucher.CONTENT_URI, null, false);

                }
                success = true;
            } else {
                success = false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return success;
    }

    /**
     * To replace the voucher id for all the tables mapped with TMATERIALVOUCHER table
     */
    public boolean replaceVoucherIdForTMaterialVoucher(ContentResolver contentResolver,
                                                       List<TMaterialVoucherBean> listTMaterialVoucherBean) {
        // Same per-table pattern as replaceVoucherIdForTACCVOUCHER, with one applyBatch per table.
        // A failure part way leaves this voucher's tables split between old and generated ids, and
        // the remaining vouchers are skipped. A null list returns false; an empty list returns
        // true.
        printLog("Inside replaceVoucherIdForTMaterialVoucher()...");
        boolean success = false;
        try {
            if (listTMaterialVoucherBean != null) {
                for (TMaterialVoucherBean tMaterialVoucherBean : listTMaterialVoucherBean) {
                    ArrayList<ContentProviderOperation> batchForTMaterialVoucher = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForTMaterialItems = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpMaterialVoucherPartner = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpMaterialVoucherMember = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpMaterialVoucherCbo = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMpMaterialVoucherOther = new ArrayList<ContentProviderOperation>();
                    ArrayList<ContentProviderOperation> batchForMPLoanAccVoucher = new ArrayList<ContentProviderOperation>();

                    batchForTMaterialVoucher.add(ContentProviderOperation.newUpdate(FeedContract.TMaterialVoucher.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTMaterialVoucher);
                    contentResolver.notifyChange(FeedContract.TMaterialVoucher.CONTENT_URI, null, false);

                    batchForTMaterialItems.add(ContentProviderOperation.newUpdate(FeedContract.TMaterialItem.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTMaterialItems);
                    contentResolver.notifyChange(FeedContract.TMaterialItem.CONTENT_URI, null, false);

                    batchForMpMaterialVoucherPartner.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherPartner.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpMaterialVoucherPartner);
                    contentResolver.notifyChange(FeedContract.MPMaterialVoucherPartner.CONTENT_URI, null, false);

                    batchForMpMaterialVoucherMember.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpMaterialVoucherMember);
                    contentResolver.notifyChange(FeedContract.MPMaterialVoucherMember.CONTENT_URI, null, false);

                    batchForMpMaterialVoucherCbo.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpMaterialVoucherCbo);
                    contentResolver.notifyChange(FeedContract.MPMaterialVoucherCBO.CONTENT_URI, null, false);

                    batchForMpMaterialVoucherOther.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherOther.CONTENT_URI)
                            .withSelection("VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMpMaterialVoucherOther);
                    contentResolver.notifyChange(FeedContract.MPMaterialVoucherOther.CONTENT_URI, null, false);

                    // The loan voucher link here is MATERIAL_VOUCHER_ID. Its own VOUCHER_ID column
                    // is rewritten by replaceVoucherIdForTACCVOUCHER, not here.
                    batchForMPLoanAccVoucher.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanAccVoucher.CONTENT_URI)
                            .withSelection("MATERIAL_VOUCHER_ID= ?", new String[]{"" + tMaterialVoucherBean.getVoucher_id()})
                            .withValue("MATERIAL_VOUCHER_ID", tMaterialVoucherBean.getGenerated_voucher_id())
                            .build());
                    contentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForMPLoanAccVoucher);
                    contentResolver.notifyChange(FeedContract.MPLoanAccVoucher.CONTENT_URI, null, false);
                }
                success = true;
            } else {
                success = false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
        }
        return success;
    }

    /**
     * Returns MPParentCBO rows matching whereClause. When LastSuccessSyncDate is given, the result
     * is further limited to rows created or updated between that date and now, both ends included.
     * For example, whereClause "CBO_ID=5" with a date gives "CBO_ID=5 and (created_on between ...
     * or updated_on between ...)". With neither argument the selection stays empty. The result is
     * an empty list, not null, when nothing matches.
     */
    public List<MPParentCBOBean> getAllMPParentCBOBean(ContentResolver mContentResolver, String LastSuccessSyncDate,
                                                       String whereClause) throws IOException, XmlPullParserException, RemoteException,
            OperationApplicationException, ParseException {
        printLog("Inside getAllMPParentCBOBean()...");
        Uri myUri = FeedContract.MPParentCBO.CONTENT_URI;
        String where = "";
        if (whereClause != null && !whereClause.isEmpty()) {
            where += whereClause;

            // The " and " joiner is added only when both parts are present; without it the
            // caller's clause and the date test would run together.
            if (LastSuccessSyncDate != null && !LastSuccessSyncDate.isEmpty()) {
                where += " and ";
            }
        }

        if (LastSuccessSyncDate != null && !LastSuccessSyncDate.isEmpty()) {
            // The date is reformatted by parseForDate and then written into the SQL text itself,
            // not passed as a selection argument. Both sides of each between go through strftime,
            // so they are compared as text in the same layout. A timestamp strftime cannot read
            // gives NULL and fails that half of the or. Rows stamped later than the device's
            // current local time are left out.
            LastSuccessSyncDate = parseForDate(LastSuccessSyncDate);

            // Rows created or updated since the last sync, grouped so the caller's clause applies to both
            where += "(strftime('%Y-%m-%d %H:%M:%S', created_on)" +
                    " between strftime('%Y-%m-%d %H:%M:%S',  '" + LastSuccessSyncDate + "') " + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where += "or strftime('%Y-%m-%d %H:%M:%S', updated_on)" +
                    " between strftime('%Y-%m-%d %H:%M:%S',  '" + LastSuccessSyncDate + "') " + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";
        }

        printLog("where clause=" + where);

        Cursor mCursor = mContentResolver.query(myUri, FeedContract.MPParentCBO.PROJECTION, where, null, null);
        assert mCursor != null;
        List<MPParentCBOBean> listParsedMPParentCBOBean = new ArrayList<MPParentCBOBean>();
        if (mCursor.moveToFirst()) {
            do {
                MPParentCBOBean mpParentCBOBean = new MPParentCBOBean();

                // getColumnIndexOrThrow throws IllegalArgumentException if PROJECTION lacks any of
                // these columns. That exception is unchecked, so it reaches the caller even though
                // it is not declared.
                mpParentCBOBean.setId(mCursor.getInt(mCursor.getColumnIndexOrThrow("ID")));
                mpParentCBOBean.setCbo_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("CBO_ID")));
                mpParentCBOBean.setParent_cbo_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("PARENT_CBO_ID")));
                mpParentCBOBean.setRecord_status(mCursor.getInt(mCursor.getColumnIndexOrThrow("RECORD_STATUS")));
                mpParentCBOBean.setCreated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREATED_BY")));
                mpParentCBOBean.setCreated_on((mCursor.getString(mCursor.getColumnIndexOrThrow("CREATED_ON"))));
                mpParentCBOBean.setUpdated_on((mCursor.getString(mCursor.getColumnIndexOrThrow("UPDATED_ON"))));
                mpParentCBOBean.setUpdated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("UPDATED_BY")));

                listParsedMPParentCBOBean.add(mpParentCBOBean);
            } while (mCursor.moveToNext());
        }
        if (mCursor != null) {
            mCursor.close();
        }
        printLog("getAllMPParentCBOBean =" + listParsedMPParentCBOBean);
        return listParsedMPParentCBOBean;
    }

}
