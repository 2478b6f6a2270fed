package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MLoanInterestBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOPartnerBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpMaterialStoreTypeBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class JalvevanBRLPSDBDAO {
   /**
    * Writes loan interest records to the provider in one batch. isInsert wins over isUpdate. With
    * isInsert, each record is updated when its LOAN_INTEREST_ID is stored and inserted otherwise.
    * With only isUpdate, every record becomes an update. With neither, the empty batch is still
    * applied and true is returned. Returns false for a null list or any exception, which is logged
    * and not rethrown. The batch goes to the provider registered under the authority
    * "com.jalvevan.brlps.src.syncadapter", which has to be the one serving the FeedContract URIs.
    */
   public boolean insertMLoanInterestBean(JalvevanBRLPSDBDAO icdsDAO,
                                       ContentResolver mContentResolver,
                                       List<MLoanInterestBean> loanInterestBeans
            , boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMLoanInterestBean()...");
        boolean isInserted = false;
        ArrayList<ContentProviderOperation> operations;
        try {
            if (loanInterestBeans != null) {
                // Counts processed records for the log lines only; it has no effect on what is
                // written.
                int iRecCnt = 0;
                operations = new ArrayList<ContentProviderOperation>();
                if (isInsert) {
                    printLog("Total MLoanInterestBean Recs for inserts [" + loanInterestBeans.size() + "]");
                }
                for (MLoanInterestBean filesBean : loanInterestBeans) {

                    if (isInsert) {
                        // Existence is checked against stored rows only, and the batch is applied
                        // after the loop. Two entries with the same LOAN_INTEREST_ID in one list
                        // therefore both take the insert path. Each record costs one provider
                        // query before anything is written.
                        List<MLoanInterestBean> alreadyExistsList = icdsDAO.getAllMLoanInterestBean(mContentResolver,
                                null, "LOAN_INTEREST_ID=" + filesBean.getLoan_interest_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MLoanInterestBean( Rec already exists hence updating..." +
                                    "[" + (iRecCnt++) + "]");
                            printLog("Updating MLoanInterestBean( with new rec:" + filesBean);

                            // Every column except the key is rewritten, CREATED_BY and CREATED_ON
                            // included, so the incoming record replaces the stored values
                            // wholesale.
                            operations.add(ContentProviderOperation.newUpdate(FeedContract.MLoanInterest.CONTENT_URI)
                                    .withSelection("LOAN_INTEREST_ID= ? ",
                                            new String[]{filesBean.getLoan_interest_id() + ""})
                                    .withValue("LOAN_TYPE_ID", filesBean.getLoan_type_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("START_DATE", filesBean.getStart_date())
                                    .withValue("END_DATE", filesBean.getEnd_date())
                                    .withValue("LOAN_INTEREST_RATE", filesBean.getLoan_interest_rate())
                                    .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())

                                    .build());

                        } else {
                            printLog("Inside CBOStockPaidToBean Rec doesn't exist hence inserting..." +
                                    "[" + (iRecCnt++) + "]");

                            operations.add(ContentProviderOperation.newInsert(FeedContract.MLoanInterest.CONTENT_URI)
                                    .withValue("LOAN_INTEREST_RATE", filesBean.getLoan_interest_rate())
                                    .withValue("LOAN_TYPE_ID", filesBean.getLoan_type_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                    .withValue("START_DATE", filesBean.getStart_date())
                                    .withValue("END_DATE", filesBean.getEnd_date())
                                    .withValue("LOAN_INTEREST_ID", filesBean.getLoan_interest_id())
                                    .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())

                                    .build());

                        }
                    } else if (isUpdate) {
                        // No existence query on this path. An id that is not stored matches no
                        // row, and the record leaves no trace beyond the log line.
                        printLog("Inside CBOStockPaidToBean Rec already exists hence updating***..." +
                                "[" + (iRecCnt++) + "]");

                        operations.add(ContentProviderOperation.newUpdate(FeedContract.MLoanInterest.CONTENT_URI)
                                .withSelection("LOAN_INTEREST_ID= ?",
                                        new String[]{filesBean.getLoan_interest_id() + ""})
                                .withValue("LOAN_TYPE_ID", filesBean.getLoan_type_id())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", filesBean.getRecord_status())
                                .withValue("START_DATE", filesBean.getStart_date())
                                .withValue("END_DATE", filesBean.getEnd_date())
                                .withValue("LOAN_INTEREST_RATE", filesBean.getLoan_interest_rate())
                                .withValue("CBO_TYPE_ID", filesBean.getCbo_type_id())
                                .build());


                    }

                }
                // Apply the transactionalized batches of <ContentProviderOperations> to the ContentProvider
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", operations);
                // Passing false for syncToNetwork notifies observers of the table without
                // requesting a network sync for data that was just written locally.
                mContentResolver.notifyChange(FeedContract.MLoanInterest.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                // Reached only when applyBatch and notifyChange returned without throwing.
                isInserted = true;
            } else {
                printLog("No new inserts on server side of insertMemberStockPaidToBean(");
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage())
            ;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage())
            ;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage())
            ;
        }
        return isInserted;
    }


    /**
     * Reads material-store-type rows matching whereClause. lastSuccessSyncDate only decides
     * whether " and " is appended and adds no date filter of its own; callers in this class pass
     * null. A null or empty clause leaves the selection as an empty string.
     */
    public List<MpMaterialStoreTypeBean> getAllMpMaterialStoreTypeBean(ContentResolver mContentResolver,
                                                         String lastSuccessSyncDate, String whereClause)
            throws IOException, XmlPullParserException, RemoteException,
            OperationApplicationException, ParseException {
        printLog("Inside getAllMpMaterialStoreTypeBean()...");
        Uri thisContentUri = FeedContract.MpMaterialStoreType.CONTENT_URI;
        String where = "";
        if (whereClause != null && !whereClause.isEmpty()) {
            where = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                where = where + " and ";
            }
        }
        printLog("where clause=" + where);
        Cursor c = mContentResolver.query(thisContentUri, FeedContract.MpMaterialStoreType.PROJECTION, where, null, null);
        assert c != null;
        List<MpMaterialStoreTypeBean> typesBeans = new ArrayList<MpMaterialStoreTypeBean>();
        // An empty cursor skips the loop and yields an empty list, never null. The insert methods
        // rely on this in their isEmpty check.
        if (c.moveToFirst()) {
            boolean hasNext;
            do {
                // A failed row read, such as getColumnIndexOrThrow throwing for a missing column,
                // ends the loop. The rows read so far are returned and the cursor is still closed
                // below.
                try {
                    MpMaterialStoreTypeBean typesBean = new MpMaterialStoreTypeBean();
                    typesBean.setMaterial_id(c.getInt(c.getColumnIndexOrThrow("MATERIAL_ID")));
                    typesBean.setStore_type_id(c.getInt(c.getColumnIndexOrThrow("STORE_TYPE_ID")));
                    typesBean.setTrx_id(c.getInt(c.getColumnIndexOrThrow("TRX_ID")));
                    typesBeans.add(typesBean);
                    hasNext = c.moveToNext();
                } catch (Exception e) {
                    printLog("Exception" + e.getLocalizedMessage());
                    break;
                }
            } while (hasNext);
        }
        if (c != null) {
            c.close();
        }
        printLog("getAllMpMaterialStoreTypeBean =" + typesBeans);
        return typesBeans;
    }

    /**
     * Batch writer for material-store-type rows. The flag precedence, the empty batch when neither
     * flag is set, and the false result on a null list or exception all follow
     * insertMLoanInterestBean.
     */
    public boolean insertMpMaterialStoreTypeBean(JalvevanBRLPSDBDAO icdsDAO,
                                              ContentResolver mContentResolver,
                                              List<MpMaterialStoreTypeBean> materialStoreTypeBeans,
                                              boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMpMaterialStoreTypeBean()...");
        boolean isInserted = false;
        ArrayList<ContentProviderOperation> operations;
        try {
            if (materialStoreTypeBeans != null) {
                int iRecCnt = 0;
                operations = new ArrayList<ContentProviderOperation>();
                if (isInsert) {
                    printLog("Total MpMaterialStoreTypeBean Recs for inserts [" + materialStoreTypeBeans.size() + "]");
                }
                for (MpMaterialStoreTypeBean filesBean : materialStoreTypeBeans) {

                    if (isInsert) {
                        // Existence needs MATERIAL_ID, STORE_TYPE_ID and TRX_ID to all match. The
                        // update below selects by MATERIAL_ID and STORE_TYPE_ID alone, so it
                        // rewrites TRX_ID on every stored row with that pair. A pair arriving with
                        // a TRX_ID not yet stored is inserted as another row.
                        List<MpMaterialStoreTypeBean> alreadyExistsList = icdsDAO.getAllMpMaterialStoreTypeBean(mContentResolver,
                                null, "MATERIAL_ID=" + filesBean.getMaterial_id()
                                        + " and STORE_TYPE_ID=" + filesBean.getStore_type_id()
                                        + " and TRX_ID=" + filesBean.getTrx_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MpMaterialStoreTypeBean Rec already exists hence updating..." +
                                    "[" + (iRecCnt++) + "]");
                            printLog("Updating MpMaterialStoreTypeBean with new rec:" + filesBean);

                            operations.add(ContentProviderOperation.newUpdate(FeedContract.MpMaterialStoreType.CONTENT_URI)
                                    .withSelection("MATERIAL_ID= ? and " +
                                                    "STORE_TYPE_ID= ? ",

                                            new String[]{filesBean.getMaterial_id() + "",
                                                    filesBean.getStore_type_id() + ""})
                                    .withValue("TRX_ID", filesBean.getTrx_id())

                                    .build());

                        } else {
                            printLog("Inside MpMaterialStoreTypeBean Rec doesn't exist hence inserting..." +
                                    "[" + (iRecCnt++) + "]");

                            operations.add(ContentProviderOperation.newInsert(FeedContract.MpMaterialStoreType.CONTENT_URI)
                                    .withValue("MATERIAL_ID", filesBean.getMaterial_id())
                                    .withValue("STORE_TYPE_ID", filesBean.getStore_type_id())
                                    .withValue("TRX_ID", filesBean.getTrx_id())

                                    .build());

                        }
                    } else if (isUpdate) {
                        printLog("Inside MpMaterialStoreTypeBean Rec already exists hence updating***..." +
                                "[" + (iRecCnt++) + "]");

                        operations.add(ContentProviderOperation.newUpdate(FeedContract.MpMaterialStoreType.CONTENT_URI)
                                .withSelection("MATERIAL_ID= ? and " +
                                                "STORE_TYPE_ID= ?  ",
                                        new String[]{filesBean.getMaterial_id() + "",
                                                filesBean.getStore_type_id() + ""})
                                .withValue("TRX_ID", filesBean.getTrx_id())

                                .build());


                    }

                }
                // Apply the transactionalized batches of <ContentProviderOperations> to the ContentProvider
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", operations);
                // Same notification rule as for loan interest: observers are told, and no network
                // sync is requested.
                mContentResolver.notifyChange(FeedContract.MpMaterialStoreType.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                isInserted = true;
            } else {
                printLog("No new inserts on server side of insertMpMaterialStoreTypeBean");
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage())
            ;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage())
            ;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage())
            ;
        }
        return isInserted;
    }

    /**
     * Reads partner rows matching whereClause, optionally limited to rows created or updated since
     * lastSuccessSyncDate. Unlike the store-type reader, there is no per-row catch. A column read
     * failure propagates to the caller, which for insertMPCBOPartnerBean ends in its catch and a
     * false result.
     */
    public List<MPCBOPartnerBean> getAllMPCBOPartnerBean(ContentResolver mContentResolver,
                                                         String lastSuccessSyncDate, String whereClause)
            throws IOException, XmlPullParserException, RemoteException,
            OperationApplicationException, ParseException {
        printLog("Inside getAllMPCBOPartnerBean()...");
        Uri thisContentUri = FeedContract.MPCBOPartner.CONTENT_URI;
        String where = "";
        if (whereClause != null && !whereClause.isEmpty()) {
            where = whereClause;
            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                where = where + " and ";
            }
        }


        // Date window: a row matches when created_on or updated_on lies between the parsed sync
        // date and the device's local now. Both sides go through the same strftime pattern, so
        // they are compared as 'YYYY-MM-DD HH:MM:SS' text. The parsed date is spliced into the SQL
        // text, not bound as an argument, so parseForDate has to return something strftime
        // accepts.
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
            lastSuccessSyncDate = parseForDate(lastSuccessSyncDate);

            where = where + "strftime('%Y-%m-%d %H:%M:%S', created_on"
                    + ") between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSuccessSyncDate + "') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where = where + "or strftime('%Y-%m-%d %H:%M:%S', updated_on"
                    + ") between strftime('%Y-%m-%d %H:%M:%S',  '" + lastSuccessSyncDate + "') "
                    + "and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

        }
        printLog("where clause=" + where);
        Cursor c = mContentResolver.query(thisContentUri, FeedContract.MPCBOPartner.PROJECTION, where, null, null);
        assert c != null;
        List<MPCBOPartnerBean> typesBeans = new ArrayList<MPCBOPartnerBean>();
        if (c.moveToFirst()) {
            do {
                MPCBOPartnerBean typesBean = new MPCBOPartnerBean();
                typesBean.setId(c.getInt(c.getColumnIndexOrThrow("ID")));
                typesBean.setCbo_id(c.getInt(c.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setPartner_id(c.getInt(c.getColumnIndexOrThrow("PARTNER_ID")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow("CREATED_BY")));
                // Timestamps are kept as the stored text, unparsed, so they round-trip unchanged
                // into the update and insert values.
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(c.getInt(c.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow("UPDATED_ON")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }
        printLog("getAllMPCBOPartnerBean =" + typesBeans);
        return typesBeans;
    }

    /**
     * Same insert/update rules as insertMLoanInterestBean, applied to CBO partner rows. Returns
     * true only after the batch and notification went through.
     */
    public boolean insertMPCBOPartnerBean(JalvevanBRLPSDBDAO icdsDAO,
                                  ContentResolver mContentResolver,
                                  List<MPCBOPartnerBean> MPCBOPartnerBeans, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPCBOPartnerBean()...");
        boolean isInserted = false;
        ArrayList<ContentProviderOperation> operations;
        try {
            if (MPCBOPartnerBeans != null) {
                int iRecCnt = 0;
                operations = new ArrayList<ContentProviderOperation>();
                if (isInsert) {
                    printLog("Total MPCBOPartnerBeans Recs for inserts [" + MPCBOPartnerBeans.size() + "]");
                }
                for (MPCBOPartnerBean filesBean : MPCBOPartnerBeans) {

                    if (isInsert) {
                        // Existence is keyed on CBO_ID alone, while the update selects on CBO_ID
                        // and PARTNER_ID. As with loan interest, duplicates inside one list are
                        // not seen here because nothing is written until the batch is applied.
                        List<MPCBOPartnerBean> alreadyExistsList = icdsDAO.getAllMPCBOPartnerBean(mContentResolver, null, "CBO_ID=" + filesBean.getCbo_id());
                        printLog("alreadyExistsList=" + alreadyExistsList);
                        if (alreadyExistsList != null && !alreadyExistsList.isEmpty()) {
                            printLog("Inside MPCBOPartnerBean Rec already exists hence updating..." +
                                    "[" + (iRecCnt++) + "]");
                            printLog("Updating MPCBOPartnerBean with new rec:" + filesBean);

                            // ID and the created fields are overwritten from the incoming record.
                            // CBO_ID and PARTNER_ID stay as they are because they form the
                            // selection.
                            operations.add(ContentProviderOperation.newUpdate(FeedContract.MPCBOPartner.CONTENT_URI)
                                    .withSelection("CBO_ID= ? and "
                                                    + "PARTNER_ID=?",
                                            new String[]{filesBean.getCbo_id() + "", filesBean.getPartner_id()+""})
                                    .withValue("ID", filesBean.getId())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())

                                    .build());

                        } else {
                            printLog("Inside MPCBOPartnerBean Rec doesn't exist hence inserting..." +
                                    "[" + (iRecCnt++) + "]");

                            operations.add(ContentProviderOperation.newInsert(FeedContract.MPCBOPartner.CONTENT_URI)
                                    .withValue("ID", filesBean.getId())
                                    .withValue("CBO_ID", filesBean.getCbo_id())
                                    .withValue("PARTNER_ID", filesBean.getPartner_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", filesBean.getUpdated_on())

                                    .build());

                        }
                    } else if (isUpdate) {
                        printLog("Inside MPCBOPartnerBean Rec already exists hence updating***..." +
                                "[" + (iRecCnt++) + "]");

                        operations.add(ContentProviderOperation.newUpdate(FeedContract.MPCBOPartner.CONTENT_URI)
                                .withSelection("CBO_ID= ? and "
                                                + "PARTNER_ID=?",
                                        new String[]{filesBean.getCbo_id() + "", filesBean.getPartner_id()+""})
                                .withValue("ID", filesBean.getId())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .withValue("UPDATED_BY", filesBean.getUpdated_by())
                                .withValue("UPDATED_ON", filesBean.getUpdated_on())

                                .build());


                    }

                }
                // Apply the transactionalized batches of <ContentProviderOperations> to the ContentProvider
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", operations);
                mContentResolver.notifyChange(FeedContract.MPCBOPartner.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                isInserted = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");

            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage())
            ;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage())
            ;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage())
            ;
        }
        return isInserted;
    }


}
