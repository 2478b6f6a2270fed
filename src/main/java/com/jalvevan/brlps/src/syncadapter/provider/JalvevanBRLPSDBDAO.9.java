package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MAccountBean;
import com.jalvevan.brlps.src.syncadapter.beans.MBankBean;
import com.jalvevan.brlps.src.syncadapter.beans.MBankBranchBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class JalvevanBRLPSDBDAO {

    /**
     * Upserts MBankBranch rows keyed on BRANCH_ID and applies them as one batch under the
     * "com.jalvevan.brlps.src.syncadapter" authority. It returns true only if the list is non-null
     * and the batch and notification finish without an exception. A null list returns false. An
     * empty list still applies an empty batch and returns true. isInsert takes precedence over
     * isUpdate. If both are false, no operations are queued, but the empty batch is still applied
     * and true is returned.
     */
    public boolean insertMBankBranchBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MBankBranchBean> MBankBranchBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMBankBranchBean()...");
        boolean isTrue = false;
        try {

            if (MBankBranchBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                int iRecCnt = 0;
                if (isInsert) printLog("Total MBankBranchBeans Recs for inserts [" + MBankBranchBeans.size() + "]");
                for (MBankBranchBean filesBean : MBankBranchBeans) {
                    // Insert mode runs one provider query per bean to choose between insert and
                    // update. The check only sees rows already stored, not beans queued earlier in
                    // this batch. So two beans with the same BRANCH_ID in one list both become
                    // inserts when that branch is not yet stored.
                    if(isInsert) {
                        // Look the branch up by its own key, the same key the update selects on
                        List<MBankBranchBean> alreadyExistsList = icdsDAO.getAllMBankBranchBean(mContentResolver, null, "BRANCH_ID=" + filesBean.getBranch_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MBankBranchBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MBankBranchBean with new rec:" + filesBean);
                            // BRANCH_ID is the selection key, so it is left out of the values and
                            // the stored key never changes. CREATED_BY and CREATED_ON are still
                            // overwritten from the incoming bean.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MBankBranch.CONTENT_URI)
                                    .withSelection("BRANCH_ID= ?", new String[]{"" + filesBean.getBranch_id()})
                                    .withValue("BANK_ID", filesBean.getBank_id())
                                    .withValue("BRANCH_IFSC", filesBean.getBranch_ifsc())
                                    .withValue("STATE_ID", filesBean.getState_id())
                                    .withValue("DISTRICT_ID", filesBean.getDistrict_id())
                                    .withValue("BLOCK_ID", filesBean.getBlock_id())
                                    .withValue("VILLAGE_ID", filesBean.getVillage_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("BRANCH_NAME", filesBean.getBranch_name())
                                    .withValue("BRANCH_NAME_HINDI", filesBean.getBranch_name_hindi())
                                    .withValue("ADDRESS", filesBean.getAddress())
                                    .withValue("ADDRESS_HINDI", filesBean.getAddress_hindi())
                                    .withValue("CONTACT_PERSON", filesBean.getContact_person())
                                    .withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi())
                                    .withValue("CONTACT_EMAIL", filesBean.getContact_email())
                                    .withValue("CONTACT_NUMBER", filesBean.getContact_number())
                                    .withValue("BRANCH_CODE", filesBean.getBranch_code())
                                    .build());
                        } else {
                            printLog("Inside MBankBranchBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");
                            // Only the insert path writes BRANCH_ID, because it is the key every
                            // later update selects on.
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MBankBranch.CONTENT_URI)
                                    .withValue("BRANCH_ID", filesBean.getBranch_id())
                                    .withValue("BANK_ID", filesBean.getBank_id())
                                    .withValue("BRANCH_IFSC", filesBean.getBranch_ifsc())
                                    .withValue("STATE_ID", filesBean.getState_id())
                                    .withValue("DISTRICT_ID", filesBean.getDistrict_id())
                                    .withValue("BLOCK_ID", filesBean.getBlock_id())
                                    .withValue("VILLAGE_ID", filesBean.getVillage_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("BRANCH_NAME", filesBean.getBranch_name())
                                    .withValue("BRANCH_NAME_HINDI", filesBean.getBranch_name_hindi())
                                    .withValue("ADDRESS", filesBean.getAddress())
                                    .withValue("ADDRESS_HINDI", filesBean.getAddress_hindi())
                                    .withValue("CONTACT_PERSON", filesBean.getContact_person())
                                    .withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi())
                                    .withValue("CONTACT_EMAIL", filesBean.getContact_email())
                                    .withValue("CONTACT_NUMBER", filesBean.getContact_number())
                                    .withValue("BRANCH_CODE", filesBean.getBranch_code())
                                    .build());
                        }
                    }
                    else if (isUpdate){
                        // Update-only mode queues the update without checking that the row exists.
                        // No expected count is set, so an update that matches no BRANCH_ID changes
                        // nothing and does not fail the batch.
                        printLog("Inside MBankBranchBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MBankBranch.CONTENT_URI)
                                .withSelection("BRANCH_ID= ?", new String[]{"" + filesBean.getBranch_id()})
                                .withValue("BANK_ID", filesBean.getBank_id())
                                .withValue("BRANCH_IFSC", filesBean.getBranch_ifsc())
                                .withValue("STATE_ID", filesBean.getState_id())
                                .withValue("DISTRICT_ID", filesBean.getDistrict_id())
                                .withValue("BLOCK_ID", filesBean.getBlock_id())
                                .withValue("VILLAGE_ID", filesBean.getVillage_id())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("BRANCH_NAME", filesBean.getBranch_name())
                                .withValue("BRANCH_NAME_HINDI", filesBean.getBranch_name_hindi())
                                .withValue("ADDRESS", filesBean.getAddress())
                                .withValue("ADDRESS_HINDI", filesBean.getAddress_hindi())
                                .withValue("CONTACT_PERSON", filesBean.getContact_person())
                                .withValue("CONTACT_PERSON_HINDI", filesBean.getContact_person_hindi())
                                .withValue("CONTACT_EMAIL", filesBean.getContact_email())
                                .withValue("CONTACT_NUMBER", filesBean.getContact_number())
                                .withValue("BRANCH_CODE", filesBean.getBranch_code())
                                .build());
                    }
                }
                // All queued operations go to the provider in a single call. If it throws,
                // notifyChange is skipped and false is returned.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // syncToNetwork is false, so observers of the URI are told to reload without this
                // change requesting another upload sync.
                mContentResolver.notifyChange( FeedContract.MBankBranch.CONTENT_URI, null, false);
                isTrue = true;
                printLog("Outside Parser for loop");
            } else {
                printLog("No new inserts on server side of insertMBankBranchBean");
                isTrue = false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            isTrue = false;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            isTrue = false;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            isTrue = false;

        }
        return isTrue;
    }

    /**
     * Reads MBank rows matching an optional caller clause and an optional sync-date window. It
     * never returns null. When no row matches, it returns an empty list. If both arguments are
     * null or empty, the selection passed is an empty string.
     */
    public List<MBankBean> getAllMBankBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        // Run query
        printLog("Inside getAllMBankBean()...");
        Uri uri = FeedContract.MBank.CONTENT_URI;
        String selectionClause = "";
        // The " and " joiner is added only when both a clause and a sync date are present, so
        // either one alone produces a selection with no dangling connector.
        if (whereClause != null && !whereClause.isEmpty()) {
            selectionClause = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty())
                selectionClause = selectionClause + " and ";
        }
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {

            // The sync date goes through parseForDate before being quoted into the SQL. Wrapping
            // both sides in strftime with the same format makes the comparison run on normalised
            // 'YYYY-MM-DD HH:MM:SS' text rather than on whatever format each column holds.
            String parsedLastSyncDate = parseForDate(lastSuccessSyncDate);
            // BETWEEN includes both ends, so a row stamped exactly at the last sync time is
            // returned again. The upper bound is the device's current local time, so rows stamped
            // later than now are not returned.
            selectionClause = selectionClause + "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) " +
                    "between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedLastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selectionClause = selectionClause + "or strftime('%Y-%m-%d %H:%M:%S', UPDATED_ON) " +
                    "between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedLastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }

        printLog("where clause=" + selectionClause);
        // Every column read below uses getColumnIndexOrThrow. If PROJECTION lacks one of them, the
        // read throws instead of returning a wrong column.
        Cursor cursor = mContentResolver.query(uri, FeedContract.MBank.PROJECTION, selectionClause, null, null);

        assert (cursor != null);
        List<MBankBean> typesBeans = new ArrayList<MBankBean>();
        // moveToFirst is false on an empty cursor, so the loop is skipped and the empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                MBankBean typesBean = new MBankBean();
                typesBean.setBank_id(cursor.getInt(cursor.getColumnIndexOrThrow("BANK_ID")));
                typesBean.setBank_short_name(cursor.getString(cursor.getColumnIndexOrThrow("BANK_SHORT_NAME")));
                typesBean.setBank_full_name(cursor.getString(cursor.getColumnIndexOrThrow("BANK_FULL_NAME")));
                typesBean.setBank_short_name_hindi(cursor.getString(cursor.getColumnIndexOrThrow("BANK_SHORT_NAME_HINDI")));
                typesBean.setBank_full_name_hindi(cursor.getString(cursor.getColumnIndexOrThrow("BANK_FULL_NAME_HINDI")));
                typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setBank_type(cursor.getInt(cursor.getColumnIndexOrThrow("BANK_TYPE")));
                typesBean.setBank_code(cursor.getInt(cursor.getColumnIndexOrThrow("BANK_CODE")));
                typesBeans.add(typesBean);
            } while (cursor.moveToNext());
        }
        if(cursor != null)
            cursor.close();
        printLog("getAllMBankBean =" + typesBeans);
        return typesBeans;
    }


    /**
     * Same upsert flow as insertMBankBranchBean, keyed on BANK_ID against MBank, with the same
     * return rules for null, empty and failing input.
     */
    public boolean insertMBankBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<MBankBean> MBankBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMBankBean()...");
        boolean isTrue = false;
        try {

            if (MBankBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                int iRecCnt = 0;
                if (isInsert) printLog("Total MBankBeans Recs for inserts [" + MBankBeans.size() + "]");
                for (MBankBean filesBean : MBankBeans) {
                    if(isInsert) {
                        // This looks the bank up by BANK_ID, the same key the update selects on,
                        // so the insert-or-update choice and the update's target always refer to
                        // the same row.
                        List<MBankBean> alreadyExistsList = icdsDAO.getAllMBankBean(mContentResolver, null, "BANK_ID=" + filesBean.getBank_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MBankBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MBankBean with new rec:" + filesBean);
                            // BANK_ID is the selection key and is left out of the values. Only the
                            // insert below writes it.
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MBank.CONTENT_URI)
                                    .withSelection("BANK_ID= ?", new String[]{"" + filesBean.getBank_id()})
                                    .withValue("BANK_SHORT_NAME", filesBean.getBank_short_name())
                                    .withValue("BANK_FULL_NAME", filesBean.getBank_full_name())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("BANK_SHORT_NAME_HINDI", filesBean.getBank_short_name_hindi())
                                    .withValue("BANK_FULL_NAME_HINDI", filesBean.getBank_full_name_hindi())
                                    .withValue("BANK_TYPE", filesBean.getBank_type())
                                    .withValue("BANK_CODE", filesBean.getBank_code())
                                    .build());
                        } else {
                            printLog("Inside MBankBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MBank.CONTENT_URI)
                                    .withValue("BANK_ID", filesBean.getBank_id())
                                    .withValue("BANK_SHORT_NAME", filesBean.getBank_short_name())
                                    .withValue("BANK_FULL_NAME", filesBean.getBank_full_name())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("BANK_SHORT_NAME_HINDI", filesBean.getBank_short_name_hindi())
                                    .withValue("BANK_FULL_NAME_HINDI", filesBean.getBank_full_name_hindi())
                                    .withValue("BANK_TYPE", filesBean.getBank_type())
                                    .withValue("BANK_CODE", filesBean.getBank_code())
                                    .build());
                        }
                    }
                    else if (isUpdate){
                        // The update is queued without an existence check. A BANK_ID with no
                        // stored row is silently left unwritten rather than inserted.
                        printLog("Inside MBankBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MBank.CONTENT_URI)
                                .withSelection("BANK_ID= ?", new String[]{"" + filesBean.getBank_id()})
                                .withValue("BANK_SHORT_NAME", filesBean.getBank_short_name())
                                .withValue("BANK_FULL_NAME", filesBean.getBank_full_name())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("BANK_SHORT_NAME_HINDI", filesBean.getBank_short_name_hindi())
                                .withValue("BANK_FULL_NAME_HINDI", filesBean.getBank_full_name_hindi())
                                .withValue("BANK_TYPE", filesBean.getBank_type())
                                .withValue("BANK_CODE", filesBean.getBank_code())
                                .build());
                    }
                }
                // The whole list is applied in one call. Any exception here skips the change
                // notification and makes the method return false.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange( FeedContract.MBank.CONTENT_URI, null, false);
                isTrue = true;
                printLog("Outside Parser for loop");
            } else {
                printLog("No new inserts on server side of insertMBankBean");
                isTrue = false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            isTrue = false;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            isTrue = false;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            isTrue = false;

        }
        return isTrue;
    }

    /**
     * Same selection building as getAllMBankBean, against MAccount with its own projection. It
     * returns an empty list, never null, when nothing matches.
     */
    public List<MAccountBean> getAllMAccountBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        // Run query
        printLog("Inside getAllMAccountBean()...");
        Uri uri = FeedContract.MAccount.CONTENT_URI;
        String selectionClause = "";
        if (whereClause != null && !whereClause.isEmpty()) {
            selectionClause = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty())
                selectionClause = selectionClause + " and ";
        }
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {

            String parsedLastSyncDate = parseForDate(lastSuccessSyncDate);
            // The lowercase created_on and updated_on refer to the same columns read below as
            // CREATED_ON and UPDATED_ON, because SQLite column names are case-insensitive.
            selectionClause = selectionClause + "strftime('%Y-%m-%d %H:%M:%S', created_on) " +
                    "between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedLastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            selectionClause = selectionClause + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) " +
                    "between strftime('%Y-%m-%d %H:%M:%S',  '" + parsedLastSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }

        printLog("where clause=" + selectionClause);
        // Column reads below use getColumnIndexOrThrow, so MAccount.PROJECTION must include all
        // nine columns named there.
        Cursor cursor = mContentResolver.query(uri, FeedContract.MAccount.PROJECTION, selectionClause, null, null);

        assert (cursor != null);
        List<MAccountBean> typesBeans = new ArrayList<MAccountBean>();
        if (cursor.moveToFirst()) {
            do {
                MAccountBean typesBean = new MAccountBean();
                typesBean.setAccount_id(cursor.getInt(cursor.getColumnIndexOrThrow("ACCOUNT_ID")));
                typesBean.setCbo_id(cursor.getInt(cursor.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setAcc_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("ACC_TYPE_ID")));
                typesBean.setAccount_number(cursor.getString(cursor.getColumnIndexOrThrow("ACCOUNT_NUMBER")));
                typesBean.setRecord_status(cursor.getInt(cursor.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
                typesBeans.add(typesBean);
            } while (cursor.moveToNext());
        }
        if(cursor != null)
            cursor.close();
        printLog("getAllMAccountBean =" + typesBeans);
        return typesBeans;
    }


}
