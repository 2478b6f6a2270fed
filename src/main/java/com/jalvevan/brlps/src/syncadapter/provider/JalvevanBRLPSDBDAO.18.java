package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MPLoanRepaymentBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPMaterialVoucherBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Data access helpers over the sync adapter's content provider tables in FeedContract. Write
 * methods return true only when a non-null list was batched without any exception. Read methods
 * return a list that is empty, never null, when no rows match.
 */
public class JalvevanBRLPSDBDAO {


    /** insert MPLoanRepayment records **/
    public boolean insertMPLoanRepaymentBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                               List<MPLoanRepaymentBean> MPLoanRepaymentBean1, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPLoanRepaymentBean()...");

        // A null list returns false without touching the provider. An empty list is not the same
        // case: it applies an empty batch and returns true.
        boolean response = false;
        try {
            if(MPLoanRepaymentBean1 != null) {

                ArrayList<ContentProviderOperation> batchIndex = new ArrayList<ContentProviderOperation>();

                // isInsert wins when both flags are set. With both false the loop adds nothing, an
                // empty batch is applied, and the method still returns true.
                if(isInsert) {
                    printLog("Total MPLoanRepaymentBean Recs for inserts [" + MPLoanRepaymentBean1.size() + "]");
                }
                else if(isUpdate) {
                    printLog("Total MPLoanRepaymentBean Recs for updates [" + MPLoanRepaymentBean1.size() + "]");
                }
                int i=0;
                int iRecCnt = 0;
                // alreadyExistsList stays null here. The condition below only avoids calling
                // isEmpty() on it because `0 != i` is false first and && short-circuits.
                List<MPLoanRepaymentBean> alreadyExistsList = null;

                for (MPLoanRepaymentBean filesBean : MPLoanRepaymentBean1) {
                    if(isInsert) {

                        printLog("alreadyExistsList="+alreadyExistsList);

                        // i is never advanced, so this always takes the insert branch
                        if(0 != i && alreadyExistsList.isEmpty() == false)
                        {

                            // iRecCnt is used only to number log lines. The post-increment makes
                            // the first logged record [0].
                            printLog("Inside MPLoanRepaymentBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MPLoanRepaymentBean with new rec:" + filesBean);

                            batchIndex.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanRepayment.CONTENT_URI)
                                    .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                    .withValue("LOAN_REGISTER_ID",filesBean.getLoan_register_id())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .build());

                        } else {
                            printLog("Inside MPLoanRepaymentBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");

                            batchIndex.add(ContentProviderOperation.newInsert(FeedContract.MPLoanRepayment.CONTENT_URI)
                                    .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                    .withValue("LOAN_REGISTER_ID",filesBean.getLoan_register_id())
                                    .withValue("CREATED_ON", filesBean.getCreated_on())
                                    .build());

                        }

                    } else if(isUpdate) {
                        printLog("Inside MPLoanRepaymentBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");

                        // Only the isUpdate flag leads here. No existence check is made, and one
                        // update is queued per bean.
                        batchIndex.add(ContentProviderOperation.newUpdate(FeedContract.MPLoanRepayment.CONTENT_URI)

                                .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                .withValue("LOAN_REGISTER_ID",filesBean.getLoan_register_id())
                                .withValue("CREATED_ON", filesBean.getCreated_on())
                                .build());

                    }

                }

                // All operations built above go to the provider in one applyBatch call under this
                // authority, so nothing is written until the loop has finished. If it throws,
                // control jumps to the catch blocks and notifyChange is skipped.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchIndex);
                mContentResolver.notifyChange(FeedContract.MPLoanRepayment.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMPLoanRepaymentBean");
                response = false;
            }

        } catch(RemoteException ie) {

            printLog("RemoteException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:"+ie.getMessage());
            response = false;
        }

        return response;
    }



    /**
     * Builds a selection from up to three parts joined with " and ": the caller's whereClause, a
     * CREATED_ON window since lastSyncDate, and a PARENT_CBO_ID list. Any part that is null or
     * empty is left out. All values are written into the selection text, so selectionArgs is null.
     */
    public List<MPMaterialVoucherBean> getMPMaterialVoucherCBO(ContentResolver mContentResolver, String lastSyncDate, String whereClause, String syncSelectedCboId,Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException,ParseException {
        printLog("Inside getMPMaterialVoucherCBO()...");
        Uri uri = FeedContract.MPMaterialVoucherCBO.CONTENT_URI;
        MPMaterialVoucherBean typesBean ;


        String where = "";
        // " and " is added only when a date part will follow, so no dangling conjunction remains.
        // For example, whereClause "VOUCHER_ID=5" plus a lastSyncDate gives "VOUCHER_ID=5 and
        // strftime(...) between ...".
        if(whereClause != null && !whereClause.isEmpty()) {
            where = whereClause;
            if(lastSyncDate != null && !lastSyncDate.isEmpty()) {
                where = where + " and ";
            }
        }
        // Both sides go through the same fixed-width strftime format, year first, so comparing the
        // text also compares by time. The window runs from parseForDate(lastSyncDate) to the
        // device's current local time. A CREATED_ON that SQLite cannot parse yields NULL, and that
        // row is left out.
        if (lastSyncDate != null && !lastSyncDate.isEmpty()) {


            where = where + "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  " +"'"+ parseForDate(lastSyncDate) +"'"+") and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";


        }

        StringBuilder cboListAsStringBuilder = new StringBuilder();
        if (cboIdArray != null) {
            int syncLoopSize = cboIdArray.length;

            // Joins the ids with commas and no trailing comma, e.g. {3, 7, 9} becomes "3,7,9".
            // toString() is called on every element, so none may be null.
            for (int i = 0; i < syncLoopSize; i++) {
                if (i == syncLoopSize - 1) {
                    cboListAsStringBuilder.append(cboIdArray[i].toString());
                } else {
                    cboListAsStringBuilder.append(cboIdArray[i].toString() + ",");
                }
            }

            printLog("PARENT_CBO_ID in ( " + cboListAsStringBuilder + " )");
            where = (where.isEmpty() ? "" : where + " and ") + "PARENT_CBO_ID in ( "
                    + cboListAsStringBuilder + " )";
        }


        printLog("where clause=" + where);
        Cursor cur = mContentResolver.query(uri, FeedContract.MPMaterialVoucherCBO.PROJECTION, where, null, null);
        assert cur != null;
        List<MPMaterialVoucherBean> typesBeans = new ArrayList<MPMaterialVoucherBean>();
        // moveToFirst() is false for a cursor with no rows, so the loop is skipped and an empty
        // list is returned.
        if (cur.moveToFirst()) {
            do {

                typesBean = new MPMaterialVoucherBean();



                // getColumnIndexOrThrow throws IllegalArgumentException if the projection lacks
                // the column. That exception is not caught here and reaches the caller.
                typesBean.setVoucher_id(cur.getInt(cur.getColumnIndexOrThrow("VOUCHER_ID")));
                typesBean.setCbo_id(cur.getInt(cur.getColumnIndexOrThrow("CBO_ID")));

                typesBeans.add(typesBean);

            } while (cur.moveToNext());
        }
        // The cursor is closed only after every row has been copied into beans. The beans hold
        // plain ints and do not depend on the cursor.
        if (cur != null) {
            cur.close();
        }

        printLog("getAllparseTabVoucherPushBean =" + typesBeans);
        return typesBeans;
    }


    /**
     * delete MPMaterialVoucherCBO records
     **/
    public boolean deleteMPMaterialVoucherCBO(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                          List<MPMaterialVoucherBean> tabVoucherPushBeen, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        boolean response = false;

        try {
            if (tabVoucherPushBeen != null) {

                List<MPMaterialVoucherBean> alreadyExistsList = new ArrayList<MPMaterialVoucherBean>();
                ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<ContentProviderOperation>();

                if (isInsert) {
                    printLog("Total tabVoucherPushBeen Recs for inserts [" + tabVoucherPushBeen.size() + "]");
                } else if (isUpdate) {
                    printLog("Total tabVoucherPushBeen Recs for updates [" + tabVoucherPushBeen.size() + "]");
                }

                for (MPMaterialVoucherBean filesBean : tabVoucherPushBeen) {

                    printLog("Updating MPartnerBean with new rec:" + filesBean);
                    // The id is passed as a selection argument, with the int turned into its
                    // string form through + "".
                    batchForTVoucherledger.add(ContentProviderOperation.newDelete(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                            .withSelection("VOUCHER_ID = ?", new String[]{filesBean.getVoucher_id() + ""})
                            .build());
                }
                // The deletes run as one batch, and observers are notified only if it returned
                // without throwing.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTVoucherledger);
                mContentResolver.notifyChange(FeedContract.MPMaterialVoucherCBO.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
                response = false;
            }

        } catch (RemoteException ie) {

            printLog("RemoteException in insertFiles:" + ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:" + ie.getMessage());
            response = false;
        }
        return response;
    }

    /** insert MPMaterialVoucherForCBOBean**/
    public boolean insertMPMaterialVoucherForCBOBean(JalvevanBRLPSDBDAO icdsDAO,
                                                        ContentResolver mContentResolver,
                                                        List<MPMaterialVoucherBean> MPMaterialVoucherBean1, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPLoanRepaymentBean()...");

        boolean response = false;
        try {
            if(MPMaterialVoucherBean1 != null) {

                ArrayList<ContentProviderOperation> batchIndex = new ArrayList<ContentProviderOperation>();

                if(isInsert) {
                    printLog("Total MPMaterialVoucherBean Recs for inserts [" + MPMaterialVoucherBean1.size() + "]");
                }
                else if(isUpdate) {
                    printLog("Total MPMaterialVoucherBean Recs for updates [" + MPMaterialVoucherBean1.size() + "]");
                }
                int iRecCnt = 0;
                List<MPMaterialVoucherBean> alreadyExistsList = null;

                for (MPMaterialVoucherBean filesBean : MPMaterialVoucherBean1) {
                    if(isInsert) {

                        // The existence check reads the table as it stood before this batch. If
                        // two beans in one list share a VOUCHER_ID and no row exists yet, both
                        // take the insert branch.
                        alreadyExistsList = icdsDAO.getMPMaterialVoucherCBO(mContentResolver, null, "VOUCHER_ID=" + filesBean.getVoucher_id(), "",null );
                        printLog("alreadyExistsList="+alreadyExistsList);

                        // An existing voucher gets only its CBO_ID replaced. Every row carrying
                        // that VOUCHER_ID is updated.
                        if(null != alreadyExistsList &&   alreadyExistsList.isEmpty() == false)
                        {

                            printLog("Inside MPMaterialVoucherBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MPMaterialVoucherBean with new rec:" + filesBean);

                            batchIndex.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                                    .withSelection("VOUCHER_ID= ? ", new String[]{"" + filesBean.getVoucher_id()})
                                    .withValue("CBO_ID", filesBean.getCbo_id())
                                    .build());

                        } else {
                            printLog("Inside MPMaterialVoucherBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");

                            batchIndex.add(ContentProviderOperation.newInsert(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                                    .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                    .withValue("CBO_ID", filesBean.getCbo_id())
                                    .build());

                        }

                    } else if(isUpdate) {
                        printLog("Inside MPMaterialVoucherBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");

                        // Update mode never inserts. A voucher with no row matches nothing and
                        // stays absent.
                        batchIndex.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherCBO.CONTENT_URI)
                                .withSelection("VOUCHER_ID= ? ", new String[]{"" + filesBean.getVoucher_id()})
                                .withValue("CBO_ID", filesBean.getCbo_id())
                                .build());

                    }

                }

                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchIndex);
                mContentResolver.notifyChange(FeedContract.MPMaterialVoucherCBO.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMPMaterialVoucherForCBOBean");
                response = false;
            }

        } catch(RemoteException ie) {

            printLog("RemoteException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:"+ie.getMessage());
            response = false;
        }

        return response;
    }

    /**
     * Same selection building and row reading as getMPMaterialVoucherCBO, but against the member
     * table, filling MEMBER_ID in place of CBO_ID.
     */
    public List<MPMaterialVoucherBean> getMPMaterialVoucherMember(ContentResolver mContentResolver, String lastSyncDate, String whereClause, String syncSelectedCboId,Object[] cboIdArray) throws IOException, XmlPullParserException, RemoteException, OperationApplicationException,ParseException {
        printLog("Inside getMPMaterialVoucherMember()...");
        Uri uri = FeedContract.MPMaterialVoucherMember.CONTENT_URI;
        MPMaterialVoucherBean typesBean;

        String where = "";
        if(whereClause != null && !whereClause.isEmpty()) {
            where = whereClause;
            if(lastSyncDate != null && !lastSyncDate.isEmpty()) {
                where = where + " and ";
            }
        }
        if (lastSyncDate != null && !lastSyncDate.isEmpty()) {


           where = where + "strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  " +"'"+ parseForDate(lastSyncDate) +"'"+") and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";


        }

        StringBuilder cboListAsStringBuilder = new StringBuilder();
        if (cboIdArray != null) {
            int syncLoopSize = cboIdArray.length;

            for (int i = 0; i < syncLoopSize; i++) {
                if (i == syncLoopSize - 1) {
                    cboListAsStringBuilder.append(cboIdArray[i].toString());
                } else {
                    cboListAsStringBuilder.append(cboIdArray[i].toString() + ",");
                }
            }

            printLog("PARENT_CBO_ID in ( " + cboListAsStringBuilder + " )");
            where = (where.isEmpty() ? "" : where + " and ") + "PARENT_CBO_ID in ( "
                    + cboListAsStringBuilder + " )";
        }


        printLog("where clause=" + where);

        Cursor cur = mContentResolver.query(uri, FeedContract.MPMaterialVoucherMember.PROJECTION, where, null, null);
        assert cur != null;
        List<MPMaterialVoucherBean> typesBeans = new ArrayList<MPMaterialVoucherBean>();
        if (cur.moveToFirst()) {
            do {
                typesBean = new MPMaterialVoucherBean();

                typesBean.setVoucher_id(cur.getInt(cur.getColumnIndexOrThrow("VOUCHER_ID")));
                typesBean.setMember_id(cur.getInt(cur.getColumnIndexOrThrow("MEMBER_ID")));

                typesBeans.add(typesBean);

            } while (cur.moveToNext());
        }
        if (cur != null) {
            cur.close();
        }

        printLog("getAllparseTabVoucherPushBean =" + typesBeans);
        return typesBeans;
    }

    /**
     * delete MPMaterialVoucherMember all
     **/
    public boolean deleteMPMaterialVoucherMember(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver,
                                              List<MPMaterialVoucherBean> tabVoucherPushBeen, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPartnerBean()...");
        boolean response = false;

        try {
            if (tabVoucherPushBeen != null) {

                List<MPMaterialVoucherBean> alreadyExistsList = new ArrayList<MPMaterialVoucherBean>();
                ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<ContentProviderOperation>();

                if (isInsert) {
                    printLog("Total tabVoucherPushBeen Recs for inserts [" + tabVoucherPushBeen.size() + "]");
                } else if (isUpdate) {
                    printLog("Total tabVoucherPushBeen Recs for updates [" + tabVoucherPushBeen.size() + "]");
                }

                for (MPMaterialVoucherBean filesBean : tabVoucherPushBeen) {

                    printLog("Updating MPartnerBean with new rec:" + filesBean);
                    batchForTVoucherledger.add(ContentProviderOperation.newDelete(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                            .withSelection("VOUCHER_ID = ?", new String[]{filesBean.getVoucher_id() + ""})
                            .build());
                }
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTVoucherledger);
                mContentResolver.notifyChange(FeedContract.MPMaterialVoucherMember.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMLedgerIndexBean");
                response = false;
            }

        } catch (RemoteException ie) {

            printLog("RemoteException in insertFiles:" + ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:" + ie.getMessage());
            response = false;
        }
        return response;
    }

    /** insert MPMaterialVoucherForMemberBean**/
    public boolean insertMPMaterialVoucherForMemberBean(JalvevanBRLPSDBDAO icdsDAO,
                                                     ContentResolver mContentResolver,
                                                     List<MPMaterialVoucherBean> MPMaterialVoucherBean1, boolean isInsert, boolean isUpdate) {
        printLog("Inside insertMPLoanRepaymentBean()...");

        boolean response = false;
        try {
            if(MPMaterialVoucherBean1 != null) {

                ArrayList<ContentProviderOperation> batchIndex = new ArrayList<ContentProviderOperation>();

                if(isInsert) {
                    printLog("Total MPMaterialVoucherBean Recs for inserts [" + MPMaterialVoucherBean1.size() + "]");
                }
                else if(isUpdate) {
                    printLog("Total MPMaterialVoucherBean Recs for updates [" + MPMaterialVoucherBean1.size() + "]");
                }
                int iRecCnt = 0;
                List<MPMaterialVoucherBean> alreadyExistsList = null;

                for (MPMaterialVoucherBean filesBean : MPMaterialVoucherBean1) {
                    if(isInsert) {

                        // Checked per bean before the batch runs, so duplicates within one list
                        // are not seen as existing.
                        alreadyExistsList =  icdsDAO.getMPMaterialVoucherMember(mContentResolver, null,"VOUCHER_ID=" + filesBean.getVoucher_id(), "",null);
                        printLog("alreadyExistsList="+alreadyExistsList);

                        if(null != alreadyExistsList &&   alreadyExistsList.isEmpty() == false)
                        {

                            printLog("Inside MPMaterialVoucherBean Rec already exists hence updating..." + "[" + iRecCnt++ + "]");
                            printLog("Updating MPMaterialVoucherBean with new rec:" + filesBean);

                            batchIndex.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                                    .withSelection("VOUCHER_ID= ? ", new String[]{"" + filesBean.getVoucher_id()})
                                    .withValue("MEMBER_ID", filesBean.getMember_id())
                                    .build());

                        } else {
                            printLog("Inside MPMaterialVoucherBean Rec doesn't exist hence inserting..." + "[" + iRecCnt++ + "]");

                            batchIndex.add(ContentProviderOperation.newInsert(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                                    .withValue("VOUCHER_ID", filesBean.getVoucher_id())
                                    .withValue("MEMBER_ID", filesBean.getMember_id())
                                    .build());

                        }

                    } else if(isUpdate) {
                        printLog("Inside MPMaterialVoucherBean Rec already exists hence updating***..." + "[" + iRecCnt++ + "]");

                        // Changes only MEMBER_ID on rows with this VOUCHER_ID. Nothing is inserted
                        // if no row matches.
                        batchIndex.add(ContentProviderOperation.newUpdate(FeedContract.MPMaterialVoucherMember.CONTENT_URI)
                                .withSelection("VOUCHER_ID= ? ", new String[]{"" + filesBean.getVoucher_id()})
                                .withValue("MEMBER_ID", filesBean.getMember_id())
                                .build());

                    }

                }

                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchIndex);
                mContentResolver.notifyChange(FeedContract.MPMaterialVoucherMember.CONTENT_URI, null, false);

                printLog("Outside Parser for loop");
                response = true;
            } else {
                printLog("No new inserts on server side of insertMPMaterialVoucherForCBOBean");
                response = false;
            }

        } catch(RemoteException ie) {

            printLog("RemoteException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (OperationApplicationException ie) {

            printLog("OperationApplicationException in insertFiles:"+ie.getMessage());
            response = false;
        } catch (Exception ie) {

            printLog("Exception in insertFiles:"+ie.getMessage());
            response = false;
        }

        return response;
    }



}
