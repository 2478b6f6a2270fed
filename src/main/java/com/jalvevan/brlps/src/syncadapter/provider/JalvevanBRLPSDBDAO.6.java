package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.beans.TabVoucherPushBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPartnerBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Data access for partner and voucher rows through the sync adapter's content provider. Reads
 * build bean lists from cursors, and writes are queued as one batch per call.
 */
public class JalvevanBRLPSDBDAO {

    /**
     * Returns partner rows matching whereClause, lastSuccessSyncDate, or both. With neither, the
     * selection stays empty and the query has no filter. An empty result gives an empty list,
     * never null.
     */
    public List<MPartnerBean> getAllMPartnerBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMPartnerBean()...");
        String selection = "";
        Uri uri = FeedContract.MPartner.CONTENT_URI;
        // The " and " joiner is added only when both parts are present, so a lone clause never
        // gets a dangling connective.
        if (whereClause != null && !whereClause.isEmpty()) {
            selection = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                selection += " and ";
            }
        }
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
            String lastSyncDate = parseForDate(lastSuccessSyncDate);
            // This line opens the parenthesis and the next line closes it. The
            // created_on/updated_on OR stays grouped, so an ANDed whereClause applies to both
            // branches. BETWEEN includes both ends, and the upper bound is the device's local time
            // now, so rows stamped in the future are left out.
            selection += "(strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selection += "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";
        }
        printLog("where clause=" + selection);
        // Selection args are null because all values are already concatenated into the selection
        // string.
        Cursor mCursor = mContentResolver.query(uri, FeedContract.MPartner.PROJECTION, selection, null, null);
        assert mCursor != null;
        MPartnerBean typesBean = null;
        List<MPartnerBean> typesBeans = new ArrayList<>();
        if (mCursor.moveToFirst()) {
            do {
                typesBean = new MPartnerBean();
                // getColumnIndexOrThrow throws IllegalArgumentException if PROJECTION lacks one of
                // these columns. The column names here must stay in step with
                // FeedContract.MPartner.
                typesBean.setPartner_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("PARTNER_ID")));
                typesBean.setPartner_name(mCursor.getString(mCursor.getColumnIndexOrThrow("PARTNER_NAME")));
                typesBean.setDescription(mCursor.getString(mCursor.getColumnIndexOrThrow("DESCRIPTION")));
                typesBean.setAddress(mCursor.getString(mCursor.getColumnIndexOrThrow("ADDRESS")));
                typesBean.setContact_person(mCursor.getString(mCursor.getColumnIndexOrThrow("CONTACT_PERSON")));
                typesBean.setContact_email(mCursor.getString(mCursor.getColumnIndexOrThrow("CONTACT_EMAIL")));
                typesBean.setContact_number(mCursor.getString(mCursor.getColumnIndexOrThrow("CONTACT_NUMBER")));
                typesBean.setPartner_type_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("PARTNER_TYPE_ID")));
                typesBean.setCreated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(mCursor.getString(mCursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_on(mCursor.getString(mCursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setUpdated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setRecord_status(mCursor.getInt(mCursor.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setPartner_name_hindi(mCursor.getString(mCursor.getColumnIndexOrThrow("PARTNER_NAME_HINDI")));
                typesBean.setDescription_hindi(mCursor.getString(mCursor.getColumnIndexOrThrow("DESCRIPTION_HINDI")));
                typesBean.setAddress_hindi(mCursor.getString(mCursor.getColumnIndexOrThrow("ADDRESS_HINDI")));
                typesBean.setContact_person_hindi(mCursor.getString(mCursor.getColumnIndexOrThrow("CONTACT_PERSON_HINDI")));
                typesBeans.add(typesBean);
            } while (mCursor.moveToNext());
        }
        // Closing the cursor before returning releases it. The beans hold copied values, not
        // cursor references.
        if (mCursor != null) {
            mCursor.close();
        }
        printLog("getAllMPartnerBean =" + typesBeans);
        return typesBeans;
    }



    /**
     * Queues an upsert per bean and applies all of them in one applyBatch call. isInsert wins over
     * isUpdate. With both false the batch is empty, yet it is still applied and true is returned.
     * A null list returns false without touching the provider. Every exception is logged and
     * turned into false.
     */
    public boolean insertMPartnerBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MPartnerBean> MPartnerBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        boolean success = false;
        try {
            if (MPartnerBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<>();
                List<MPartnerBean> alreadyExistsList;
                MPartnerBean filesBean = null;
                if (isInsert) {
                    printLog("Total MPartnerBeans Recs for inserts [" + MPartnerBeans.size() + "]");
                }
                int iRecCnt = 0;
                for (Iterator<MPartnerBean> iter = MPartnerBeans.iterator(); iter.hasNext(); ) {
                    filesBean = iter.next();
                    if (isInsert) {
                        // Existence is checked against the table, not the pending batch. Two beans
                        // with the same PARTNER_ID that are absent from the table therefore both
                        // become inserts. This costs one query per bean.
                        alreadyExistsList = icdsDAO.getAllMPartnerBean(mContentResolver, null, "PARTNER_ID=" + filesBean.getPartner_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MPartnerBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MPartnerBean with new rec:" + filesBean);
                            // The update matches on PARTNER_ID and rewrites every other column, so
                            // the key itself is never changed here.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MPartner.CONTENT_URI).withSelection("PARTNER_ID= ?", new String[]{"" + filesBean.getPartner_id()}).withValue("PARTNER_NAME", filesBean.getPartner_name()).withValue("DESCRIPTION", filesBean.getDescription()).withValue("ADDRESS", filesBean.getAddress()).withValue("CONTACT_PERSON", filesBean.getContact_person()).withValue("CONTACT_EMAIL", filesBean.getContact_email()).withValue("CONTACT_NUMBER", filesBean.getContact_number()).withValue("PARTNER_TYPE_ID", filesBean.getPartner_type_id()).withValue("CREATED_BY", filesBean.getCreated_by()).withValue("CREATED_ON", filesBean.getCreated_on()).withValue("UPDATED_BY", filesBean.getUpdated_by()).withValue("UPDATED_ON", filesBean.getUpdated_on()).withValue("RECORD_STATUS", filesBean.getRecord_status()).withValue("PARTNER_NAME_HINDI", filesBean.getPartner_name_hindi()).withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi()).withValue("ADDRESS_HINDI", filesBean.getAddress_hindi()).withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi()).build());
                        } else {
                            printLog("Inside MPartnerBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MPartner.CONTENT_URI).withValue("PARTNER_ID", filesBean.getPartner_id()).withValue("PARTNER_NAME", filesBean.getPartner_name()).withValue("DESCRIPTION", filesBean.getDescription()).withValue("ADDRESS", filesBean.getAddress()).withValue("CONTACT_PERSON", filesBean.getContact_person()).withValue("CONTACT_EMAIL", filesBean.getContact_email()).withValue("CONTACT_NUMBER", filesBean.getContact_number()).withValue("PARTNER_TYPE_ID", filesBean.getPartner_type_id()).withValue("CREATED_BY", filesBean.getCreated_by()).withValue("CREATED_ON", filesBean.getCreated_on()).withValue("UPDATED_BY", filesBean.getUpdated_by()).withValue("UPDATED_ON", filesBean.getUpdated_on()).withValue("RECORD_STATUS", filesBean.getRecord_status()).withValue("PARTNER_NAME_HINDI", filesBean.getPartner_name_hindi()).withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi()).withValue("ADDRESS_HINDI", filesBean.getAddress_hindi()).withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi()).build());
                        }
                    } else if (isUpdate) {
                        printLog("Inside MPartnerBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");
                        // In update-only mode no lookup is made. A bean with no matching row
                        // updates zero rows, and nothing reports it.
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MPartner.CONTENT_URI).withSelection("PARTNER_ID= ?", new String[]{"" + filesBean.getPartner_id()}).withValue("PARTNER_NAME", filesBean.getPartner_name()).withValue("DESCRIPTION", filesBean.getDescription()).withValue("ADDRESS", filesBean.getAddress()).withValue("CONTACT_PERSON", filesBean.getContact_person()).withValue("CONTACT_EMAIL", filesBean.getContact_email()).withValue("CONTACT_NUMBER", filesBean.getContact_number()).withValue("PARTNER_TYPE_ID", filesBean.getPartner_type_id()).withValue("CREATED_BY", filesBean.getCreated_by()).withValue("CREATED_ON", filesBean.getCreated_on()).withValue("UPDATED_BY", filesBean.getUpdated_by()).withValue("UPDATED_ON", filesBean.getUpdated_on()).withValue("RECORD_STATUS", filesBean.getRecord_status()).withValue("PARTNER_NAME_HINDI", filesBean.getPartner_name_hindi()).withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi()).withValue("ADDRESS_HINDI", filesBean.getAddress_hindi()).withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi()).build());
                    }
                }
                // Nothing is written until this call, so an exception while building the batch
                // leaves the table untouched.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // syncToNetwork is false: observers are told of the change, but no upload sync is
                // requested by this notification.
                mContentResolver.notifyChange(FeedContract.MPartner.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                success = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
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
     * Returns voucher push rows filtered like getAllMPartnerBean, with an optional PARENT_CBO_ID
     * IN filter appended last.
     */
    public List<TabVoucherPushBean> getAllparseTabVoucherPushBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause, String syncSelectedCboId, Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllparseTabVoucherPushBean()...");
        String selection = "";
        Uri uri = FeedContract.TabVoucherPush.CONTENT_URI;
        if (whereClause != null && !whereClause.isEmpty()) {
            selection = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                selection += " and ";
            }
        }

        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
            String lastSyncDateTacc = parseForDate(lastSuccessSyncDate);
            String lastSyncDateTaccVoucher = lastSyncDateTacc;

            selection += "(strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSyncDateTaccVoucher + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selection += "or strftime('%Y-%m-%d %H:%M:%S', UPDATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSyncDateTacc + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";

        }

        StringBuilder stringBuilder = new StringBuilder();

        // Joins the ids with commas and no trailing separator. For example, [3, 7, 9] gives
        // "3,7,9". Each element's toString() is used as is, so a null element throws
        // NullPointerException.
        if (cboIdArray != null) {
            int syncLoopSize = cboIdArray.length;
            for (int i = 0; i < syncLoopSize; i++) {
                if (i == syncLoopSize - 1) {
                    stringBuilder.append((cboIdArray[i]).toString());
                } else {
                    stringBuilder.append((cboIdArray[i]).toString() + ",");
                }
            }
            printLog("PARENT_CBO_ID in ( " + stringBuilder + " )");
            selection += " and PARENT_CBO_ID in ( " + stringBuilder + " )";
        }

        printLog("where clause=" + selection);

        Cursor mCursor = mContentResolver.query(uri, FeedContract.TabVoucherPush.PROJECTION, selection, null, null);
        assert mCursor != null;
        TabVoucherPushBean typesBean = null;
        List<TabVoucherPushBean> typesBeans = new ArrayList<>();
        if (mCursor.moveToFirst()) {
            do {
                typesBean = new TabVoucherPushBean();

                // Column names must match FeedContract.TabVoucherPush.PROJECTION, or
                // getColumnIndexOrThrow throws.
                typesBean.setVoucher_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("VOUCHER_ID")));
                typesBean.setVoucher_date(mCursor.getString(mCursor.getColumnIndexOrThrow("VOUCHER_DATE")));
                typesBean.setCbo_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setDebit_account(mCursor.getInt(mCursor.getColumnIndexOrThrow("DEBIT_ACCOUNT")));
                typesBean.setCredit_account(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREDIT_ACCOUNT")));
                typesBean.setRemarks(mCursor.getString(mCursor.getColumnIndexOrThrow("REMARKS")));
                typesBean.setOther_name(mCursor.getString(mCursor.getColumnIndexOrThrow("OTHER_NAME")));
                typesBean.setDebit_stakeholder_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("DEBIT_STAKEHOLDER_ID")));
                typesBean.setVoucher_type_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("VOUCHER_TYPE_ID")));
                typesBean.setCreated_on(mCursor.getString(mCursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setCreated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCredit_stakeholder_id(mCursor.getInt(mCursor.getColumnIndexOrThrow("CREDIT_STAKEHOLDER_ID")));
                typesBean.setUpdated_on(mCursor.getString(mCursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setUpdated_by(mCursor.getInt(mCursor.getColumnIndexOrThrow("UPDATED_BY")));

                typesBeans.add(typesBean);
            } while (mCursor.moveToNext());
        }
        if (mCursor != null) {
            mCursor.close();
        }
        printLog("getAllparseTabVoucherPushBean =" + typesBeans);
        return typesBeans;
    }



    /**
     * Queues one delete per bean, matching VOUCHER_ID against the TAccVoucher URI, and applies
     * them together. isInsert only gates a log line. A null list returns false, and any exception
     * is logged and yields false.
     */
    public boolean deleteTabVoucherPush(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TabVoucherPushBean> tabVoucherPushBeen, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        boolean success = false;
        try {
            if (tabVoucherPushBeen != null) {
                ArrayList<ContentProviderOperation> batchForTAccVoucher = new ArrayList<>();

                TabVoucherPushBean filesBean = null;

                if (isInsert) {
                    printLog("Total tabVoucherPushBeen Recs for inserts [" + tabVoucherPushBeen.size() + "]");
                }


                for (Iterator<TabVoucherPushBean> iter = tabVoucherPushBeen.iterator(); iter.hasNext(); ) {

                    filesBean = iter.next();
                    printLog("Updating MPartnerBean with new rec:" + filesBean);


                    // A VOUCHER_ID with no matching row deletes nothing and raises no error.
                    batchForTAccVoucher.add(ContentProviderOperation.newDelete(FeedContract.TAccVoucher.CONTENT_URI).withSelection("VOUCHER_ID = ?", new String[]{"" + filesBean.getVoucher_id()}).build());

                }
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTAccVoucher);

                // Only TAccVoucher observers are notified, without requesting a network sync.
                mContentResolver.notifyChange(FeedContract.TAccVoucher.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                success = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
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


}
