package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MBankBranchBean;
import com.jalvevan.brlps.src.syncadapter.beans.MLedgerIndexBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPParentCBOBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads and writes the sync adapter's tables through a ContentResolver, batching writes with
 * ContentProviderOperation.
 */
public class JalvevanBRLPSDBDAO {
    /**
     * Queues one provider operation per bean and applies them together. isInsert takes precedence
     * over isUpdate. With isInsert, each bean is looked up by CBO_ID and is updated if found or
     * inserted if not. With only isUpdate, every bean becomes an update. With neither flag,
     * nothing is queued. Returns false for a null list or any exception.
     */
    public boolean insertMPParentCBOBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                         List<MPParentCBOBean> MPParentCBOBeans, boolean isInsert, boolean isUpdate){
        printLog("Inside insertMPParentCBOBean()...");
        boolean isInserted = false;
        try {
            if(MPParentCBOBeans != null){
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                if(isInsert){
                    printLog("Total MPParentCBOBeans Recs for inserts [" + MPParentCBOBeans.size() + "]");
                }
                int iRecCnt = 0;
                for(MPParentCBOBean filesBean : MPParentCBOBeans){
                    // The existence check reads the table before any operation in this batch is
                    // applied. Two beans with the same CBO_ID in one list are therefore both seen
                    // as new, and both are queued as inserts.
                    if(isInsert){
                        // Existing rows are updated, new ones inserted
                        List<MPParentCBOBean> alreadyExistsList = icdsDAO.getAllMPParentCBOBean(mContentResolver, null,
                                "CBO_ID=" + filesBean.getCbo_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if(alreadyExistsList != null && !alreadyExistsList.isEmpty()){
                            // iRecCnt is bumped inside the log text and serves only as a running
                            // count in the log.
                            printLog("Inside MPParentCBOBean Rec already exists hence updating..."+ "[" + iRecCnt++ +"]");
                            printLog("Updating MPParentCBOBean with new rec:"+filesBean);
                            // CBO_ID and PARENT_CBO_ID are the selection and stay unchanged; every
                            // other listed column is overwritten from the bean.
                            batch.add(ContentProviderOperation
                                    .newUpdate(FeedContract.MPParentCBO.CONTENT_URI)
                                    .withSelection("CBO_ID= ? and PARENT_CBO_ID=?"
                                            , new String[]{filesBean.getCbo_id()+"",""+filesBean.getParent_cbo_id()})
                                    .withValue("ID", filesBean.getId())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .build());
                        } else {
                            printLog("Inside MPParentCBOBean Rec doesn't exist hence inserting..."+ "[" + iRecCnt++ +"]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MPParentCBO.CONTENT_URI)
                                    .withValue("ID", filesBean.getId())
                                    .withValue("CBO_ID", filesBean.getCbo_id())
                                    .withValue("PARENT_CBO_ID", filesBean.getParent_cbo_id())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .build());
                        }
                    } else if(isUpdate){
                        printLog("Inside MPParentCBOBean Rec already exists hence updating***..."+ "[" + iRecCnt++ +"]");
                        batch.add(ContentProviderOperation
                                .newUpdate(FeedContract.MPParentCBO.CONTENT_URI)
                                .withSelection("CBO_ID= ? and PARENT_CBO_ID=?"
                                        , new String[]{filesBean.getCbo_id()+"",""+filesBean.getParent_cbo_id()})
                                .withValue("ID", filesBean.getId())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .build());
                    }
                }
                // All queued operations go to the provider in one applyBatch call after the loop.
                // The authority string must match the one the provider is registered under;
                // otherwise the call throws and the method returns false.
                mContentResolver.applyBatch(
                        "com.jalvevan.brlps.src.syncadapter", batch);
                // True is set only after applyBatch returns. An empty list, or both flags false,
                // still reaches here with an empty batch and returns true with nothing written.
                isInserted = true;
                // Observers of this URI are told of the change. Passing false for syncToNetwork
                // keeps this notification from requesting another network sync.
                mContentResolver.notifyChange(FeedContract.MPParentCBO.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
                isInserted = false;
            }
        } catch (RemoteException ie){
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            isInserted = false;
        } catch (OperationApplicationException ie){
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            isInserted = false;
        } catch (Exception ie){
            printLog("Exception in insertFiles:" + ie.getMessage());
            isInserted = false;
        }
        return isInserted;
    }

    /**
     * Reads MLedgerIndex rows through the provider. Rows are filtered by an optional caller where
     * clause and, when a last sync date is given, by created_on or updated_on falling between that
     * date and now.
     */
    public List<MLedgerIndexBean> getAllMLedgerIndexBean(ContentResolver mContentResolver, String lastSuccessSyncDate,
                                                         String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMLedgerIndexBean()...");
        Uri uri = FeedContract.MLedgerIndex.CONTENT_URI; // Get all entries
        String where = "";
        String order = null;
        // The caller's clause and the date filter are joined with " and ". For example,
        // whereClause "LEDGER_INDEX_ID=5" with no sync date gives where "LEDGER_INDEX_ID=5". With
        // neither, where stays an empty string.
        if(whereClause != null && !whereClause.isEmpty()){
            where = whereClause;
            if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
                where = where + " and ";
            }
        }
        if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
            // The converted date is pasted inside single quotes in the SQL text, not bound as an
            // argument. BETWEEN includes both ends and stops at the device's local "now", so rows
            // stamped later than the current local time are not returned.
            String lastSyncDate = parseForDate(lastSuccessSyncDate);
            where = where + "strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"
                    +lastSyncDate+"') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))" ;
            where = where + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '"
                    +lastSyncDate+"') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }
        printLog("where clause="+where);
        Cursor c = mContentResolver.query(uri, FeedContract.MLedgerIndex.PROJECTION, where, null, order);
        assert c != null;
        List<MLedgerIndexBean> typesBeans = new ArrayList<>();
        // An empty result gives an empty list, never null.
        if (c.moveToFirst()) {
            do{
                MLedgerIndexBean typesBean = new MLedgerIndexBean();
                // getColumnIndexOrThrow throws if the column is not in PROJECTION. Under the
                // insert methods, that lands in their catch-all and they return false. getInt
                // yields 0 for a NULL column.
                typesBean.setLedger_index_id(c.getInt(c.getColumnIndexOrThrow(
                        "LEDGER_INDEX_ID")));
                typesBean.setCbo_type_id(c.getInt(c.getColumnIndexOrThrow(
                        "CBO_TYPE_ID")));
                typesBean.setDescription(c.getString(c.getColumnIndexOrThrow(
                        "DESCRIPTION")));
                typesBean.setAccount_nature_id(c.getInt(c.getColumnIndexOrThrow(
                        "ACCOUNT_NATURE_ID")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow(
                        "CREATED_BY")));
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow(
                        "CREATED_ON")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow(
                        "UPDATED_ON")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow(
                        "CREATED_BY")));
                typesBean.setRecord_status(c.getInt(c.getColumnIndexOrThrow(
                        "RECORD_STATUS")));
                typesBean.setDescription_hindi(c.getString(c.getColumnIndexOrThrow(
                        "DESCRIPTION_HINDI")));
                typesBean.setVoucher_type(c.getInt(c.getColumnIndexOrThrow(
                        "VOUCHER_TYPE")));
                typesBean.setLedger_group(c.getInt(c.getColumnIndexOrThrow(
                        "LEDGER_GROUP")));
                typesBean.setTheme_id(c.getInt(c.getColumnIndexOrThrow(
                        "THEME_ID")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if(c != null)
            c.close();
        printLog("getAllMLedgerIndexBean ="+typesBeans);
        return typesBeans;
    }

    /**
     * Same contract as insertMPParentCBOBean, but rows are matched on LEDGER_INDEX_ID for both the
     * lookup and the update selection.
     */
    public boolean insertMLedgerIndexBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                          List<MLedgerIndexBean> MLedgerIndexBeans, boolean isInsert, boolean isUpdate){
        printLog("Inside insertMLedgerIndexBean()...");
        boolean isInserted = false;
        try {
            if(MLedgerIndexBeans != null){
                ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
                if(isInsert){
                    printLog("Total MLedgerIndexBeans Recs for inserts [" + MLedgerIndexBeans.size() + "]");
                }
                int iRecCnt = 0;
                for(MLedgerIndexBean filesBean : MLedgerIndexBeans){
                    if(isInsert){
                        // Existing rows are updated, new ones inserted
                        List<MLedgerIndexBean> alreadyExistsList = icdsDAO.getAllMLedgerIndexBean(mContentResolver,
                                null, "LEDGER_INDEX_ID="
                                        +filesBean.getLedger_index_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if(alreadyExistsList != null && !alreadyExistsList.isEmpty()){
                            printLog("Inside MLedgerIndexBean Rec already exists hence updating..."
                                    + "[" + iRecCnt++ +"]");
                            printLog("Updating MLedgerIndexBean with new rec:"+filesBean);
                            // The update writes every column except LEDGER_INDEX_ID, which is the
                            // match key.
                            batch.add(ContentProviderOperation
                                    .newUpdate(FeedContract.MLedgerIndex.CONTENT_URI)
                                    .withSelection("LEDGER_INDEX_ID= ?", new String[]{filesBean.getLedger_index_id()+""})
                                    .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
                                    .withValue("DESCRIPTION", filesBean.getDescription())
                                    .withValue("ACCOUNT_NATURE_ID", filesBean.getAccount_nature_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi())
                                    .withValue("VOUCHER_TYPE", filesBean.getVoucher_type())
                                    .withValue("LEDGER_GROUP", filesBean.getLedger_group())
                                    .withValue("THEME_ID", filesBean.getTheme_id())
                                    .build());
                        } else {
                            printLog("Inside MLedgerIndexBean Rec doesn't exist hence inserting..."
                                    + "[" + iRecCnt++ +"]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MLedgerIndex.CONTENT_URI)
                                    .withValue("LEDGER_INDEX_ID", filesBean.getLedger_index_id())
                                    .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
                                    .withValue("DESCRIPTION", filesBean.getDescription())
                                    .withValue("ACCOUNT_NATURE_ID", filesBean.getAccount_nature_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi())
                                    .withValue("VOUCHER_TYPE", filesBean.getVoucher_type())
                                    .withValue("LEDGER_GROUP", filesBean.getLedger_group())
                                    .withValue("THEME_ID", filesBean.getTheme_id())
                                    .build());
                        }
                    } else if(isUpdate){
                        printLog("Inside MLedgerIndexBean Rec already exists hence updating***..."
                                + "[" + iRecCnt++ +"]");
                        batch.add(ContentProviderOperation
                                .newUpdate(FeedContract.MLedgerIndex.CONTENT_URI)
                                .withSelection("LEDGER_INDEX_ID= ?", new String[]{filesBean.getLedger_index_id()+""})
                                .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
                                .withValue("DESCRIPTION", filesBean.getDescription())
                                .withValue("ACCOUNT_NATURE_ID", filesBean.getAccount_nature_id())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("DESCRIPTION_HINDI", filesBean.getDescription_hindi())
                                .withValue("VOUCHER_TYPE", filesBean.getVoucher_type())
                                .withValue("LEDGER_GROUP", filesBean.getLedger_group())
                                .withValue("THEME_ID", filesBean.getTheme_id())
                                .build());
                    }
                }
                mContentResolver.applyBatch(
                        "com.jalvevan.brlps.src.syncadapter", batch);
                isInserted = true;
                mContentResolver.notifyChange(
                        FeedContract.MLedgerIndex.CONTENT_URI, // URI where data was modified
                        null,                           // No local observer
                        false);
                printLog("Outside Parser for loop");
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
                isInserted = false;
            }
        } catch (RemoteException ie){
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            isInserted = false;
        } catch (OperationApplicationException ie){
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            isInserted = false;
        } catch (Exception ie){
            printLog("Exception in insertFiles:" + ie.getMessage());
            isInserted = false;
        }
        return isInserted;
    }

    /**
     * Same filtering as getAllMLedgerIndexBean, applied to the MBankBranch table.
     */
    public List<MBankBranchBean> getAllMBankBranchBean(ContentResolver mContentResolver, String lastSuccessSyncDate,
                                                       String whereClause) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMBankBranchBean()...");
        Uri uri = FeedContract.MBankBranch.CONTENT_URI; // Get all entries
        String where = "";
        String order = null;
        if(whereClause != null && !whereClause.isEmpty()){
            where = whereClause;
            if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
                where = where + " and ";
            }
        }
        if(lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()){
            String lastSyncDate = parseForDate(lastSuccessSyncDate);
            where = where + "strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"
                    +lastSyncDate+"') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))" ;
            where = where + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '"
                    +lastSyncDate+"') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }
        printLog("where clause="+where);
        Cursor c = mContentResolver.query(uri, FeedContract.MBankBranch.PROJECTION, where, null, order);
        assert c != null;
        List<MBankBranchBean> typesBeans = new ArrayList<>();
        if (c.moveToFirst()) {
            do{
                MBankBranchBean typesBean = new MBankBranchBean();
                typesBean.setBranch_id(c.getInt(c.getColumnIndexOrThrow(
                        "BRANCH_ID")));
                typesBean.setBank_id(c.getInt(c.getColumnIndexOrThrow(
                        "BANK_ID")));
                typesBean.setBranch_ifsc(c.getString(c.getColumnIndexOrThrow(
                        "BRANCH_IFSC")));
                // State, district, block and village ids are read as strings, while BANK_ID and
                // BRANCH_CODE are read with getInt.
                typesBean.setState_id(c.getString(c.getColumnIndexOrThrow(
                        "STATE_ID")));
                typesBean.setDistrict_id(c.getString(c.getColumnIndexOrThrow(
                        "DISTRICT_ID")));
                typesBean.setBlock_id(c.getString(c.getColumnIndexOrThrow(
                        "BLOCK_ID")));
                typesBean.setVillage_id(c.getString(c.getColumnIndexOrThrow(
                        "VILLAGE_ID")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow(
                        "CREATED_BY")));
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow(
                        "CREATED_ON")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow(
                        "UPDATED_ON")));
                typesBean.setRecord_status(c.getInt(c.getColumnIndexOrThrow(
                        "RECORD_STATUS")));
                typesBean.setBranch_name(c.getString(c.getColumnIndexOrThrow(
                        "BRANCH_NAME")));
                typesBean.setBranch_name_hindi(c.getString(c.getColumnIndexOrThrow(
                        "BRANCH_NAME_HINDI")));
                typesBean.setAddress(c.getString(c.getColumnIndexOrThrow(
                        "ADDRESS")));
                typesBean.setAddress_hindi(c.getString(c.getColumnIndexOrThrow(
                        "ADDRESS_HINDI")));
                typesBean.setContact_person(c.getString(c.getColumnIndexOrThrow(
                        "CONTACT_PERSON")));
                typesBean.setContact_person_hindi(c.getString(c.getColumnIndexOrThrow(
                        "CONTACT_PERSON_HINDI")));
                typesBean.setContact_email(c.getString(c.getColumnIndexOrThrow(
                        "CONTACT_EMAIL")));
                typesBean.setContact_number(c.getString(c.getColumnIndexOrThrow(
                        "CONTACT_NUMBER")));
                typesBean.setBranch_code(c.getInt(c.getColumnIndexOrThrow(
                        "BRANCH_CODE")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if(c != null)
            c.close();
        printLog("getAllMBankBranchBean ="+typesBeans);
        return typesBeans;
    }

}
