package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.MCBOBean;
import com.jalvevan.brlps.src.syncadapter.beans.MPCBOMemberBean;
import com.jalvevan.brlps.src.syncadapter.beans.MpCboMemberGroupBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Database access methods that read and write member, member group and CBO records
 * through the content resolver.
 */
public class JalvevanBRLPSDBDAO {

    /**
     * Returns member rows matching whereClause and, when lastSuccessSyncDate is non-empty, created
     * or updated since that date. Never returns null; the list is empty when nothing matches.
     */
    public List<MPCBOMemberBean> getAllMPCBOMemberBean(ContentResolver mContentResolver,
                                                       String lastSuccessSyncDate,
                                                       String whereClause)
            throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMPCBOMemberBean()...");

        Uri uri = FeedContract.MpCboMember.CONTENT_URI;
        String where_clause = "";
        // For example, whereClause "MEMBER_ID=5" with a sync date gives "MEMBER_ID=5 and
        // <created_on window> or <updated_on window>". With only one of the two, the joining " and
        // " is left out. With neither, an empty selection string is passed.
        if (whereClause!=null && !whereClause.isEmpty()) {
            where_clause = whereClause;
            if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
                where_clause += " and ";
            }
        }
        if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
            String sqliteSyncDate = null;
            sqliteSyncDate = parseForDate(lastSuccessSyncDate);

            // Both sides go through strftime with the same format, so the comparison is between
            // text of the form YYYY-MM-DD HH:MM:SS, and BETWEEN includes both ends. The window
            // runs from the last sync to the device's current local time. sqliteSyncDate is placed
            // in the SQL as a quoted literal. If SQLite cannot parse it, strftime yields NULL and
            // the date test matches no row.
            where_clause = where_clause+"strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+sqliteSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where_clause = where_clause + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '" + sqliteSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

        }
        printLog("where clause="+where_clause);

        Cursor c = mContentResolver.query(uri, FeedContract.MpCboMember.PROJECTION, where_clause, null, null);
        // query may return null. Assert statements are normally disabled on Android, so a null
        // cursor surfaces as a NullPointerException at moveToFirst. The insert methods catch that
        // and report false.
        assert c != null;
        List<MPCBOMemberBean> typesBeans = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                MPCBOMemberBean typesBean = new MPCBOMemberBean();
                // getColumnIndexOrThrow throws IllegalArgumentException for a column missing from
                // the cursor, so PROJECTION must hold every column read in this loop.
                typesBean.setMember_id(c.getInt(c.getColumnIndexOrThrow("MEMBER_ID")));
                typesBean.setCbo_id(c.getInt(c.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setDesignation_id(c.getInt(c.getColumnIndexOrThrow("DESIGNATION_ID")));
                typesBean.setRecord_status(c.getInt(c.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setId(c.getInt(c.getColumnIndexOrThrow("ID")));
                typesBean.setCreated_by(c.getString(c.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(c.getString(c.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow("UPDATED_ON")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }//end if

        printLog("getAllMPCBOMemberBean ="+typesBeans);
        return typesBeans;
    }//end method


    /**
     * Queues one operation per bean and applies them all in a single applyBatch call. Returns
     * false for a null list or any exception, and true otherwise. That includes an empty list or
     * neither flag set, where an empty batch is applied. isInsert takes precedence over isUpdate.
     * icdsDAO serves only the existence lookups.
     */
    public boolean insertMPCBOMemberBean(JalvevanBRLPSDBDAO icdsDAO,
                                      ContentResolver mContentResolver,
                                      List<MPCBOMemberBean> MPCBOMemberBeans,
                                      boolean isInsert,
                                      boolean isUpdate) {
        printLog("Inside insertMPCBOMemberBean()...");
        try {
            if (MPCBOMemberBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<>();
                if (isInsert) {
                    printLog("Total MCBOBeans Recs for inserts ["+MPCBOMemberBeans.size()+"]");
                } else if (isUpdate) {
                    printLog("Total MCBOBeans Recs for updates ["+MPCBOMemberBeans.size()+"]");
                }
                int iRecCnt = 0;
                // iRecCnt advances in the loop header, so in the log lines it is the zero-based
                // index of the current bean.
                for (Iterator iterator = MPCBOMemberBeans.iterator(); iterator.hasNext(); iRecCnt++) {
                    MPCBOMemberBean mfilesBean = (MPCBOMemberBean) iterator.next();
                    if (isInsert) {
                        // The lookup sees only rows already stored, not inserts queued earlier in
                        // this batch, so two beans with the same MEMBER_ID in one list both become
                        // inserts. Existence is keyed on MEMBER_ID alone, while the update below
                        // matches CBO_ID, MEMBER_ID and DESIGNATION_ID together. A member already
                        // stored under another CBO or designation therefore takes the update path
                        // with a selection that matches none of its rows.
                        List<MPCBOMemberBean>  alreadyExistsList = icdsDAO.getAllMPCBOMemberBean(mContentResolver,null,"MEMBER_ID="+mfilesBean.getMember_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if (alreadyExistsList==null || alreadyExistsList.isEmpty()) {
                            printLog("Inside MPCBOMemberBean Rec doesn't exist hence inserting...["+iRecCnt+"]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MpCboMember.CONTENT_URI)
                                    .withValue("CBO_ID", mfilesBean.getCbo_id())
                                    .withValue("MEMBER_ID", mfilesBean.getMember_id())
                                    .withValue("DESIGNATION_ID", mfilesBean.getDesignation_id())
                                    .withValue("ID", mfilesBean.getId())
                                    .withValue("CREATED_BY", mfilesBean.getCreated_by())
                                    .withValue("CREATED_ON", mfilesBean.getCreated_on())
                                    .withValue("UPDATED_BY", mfilesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", mfilesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", mfilesBean.getRecord_status())
                                    .build());
                        } else {
                            printLog("Inside MPCBOMemberBean Rec already exists hence updating...["+iRecCnt+"]");
                            printLog("Updating MPCBOMemberBean with new rec:"+mfilesBean);
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MpCboMember.CONTENT_URI)
                                    .withSelection("CBO_ID= ? and MEMBER_ID= ? and DESIGNATION_ID=?", new String[]{""+mfilesBean.getCbo_id(),""+mfilesBean.getMember_id(),""+mfilesBean.getDesignation_id()})

                                    .withValue("ID", mfilesBean.getId())
                                    .withValue("CREATED_BY", mfilesBean.getCreated_by())
                                    .withValue("CREATED_ON", mfilesBean.getCreated_on())
                                    .withValue("UPDATED_BY", mfilesBean.getUpdated_by())
                                    .withValue("UPDATED_ON", mfilesBean.getUpdated_on())
                                    .withValue("RECORD_STATUS", mfilesBean.getRecord_status())
                                    .build());
                        }
                    } else if (isUpdate) {
                        printLog("Inside MPCBOMemberBean Rec already exists hence updating***...["+iRecCnt+"]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MpCboMember.CONTENT_URI)
                                .withSelection("CBO_ID= ? and MEMBER_ID= ? and DESIGNATION_ID=?", new String[]{""+mfilesBean.getCbo_id(),""+mfilesBean.getMember_id(),""+mfilesBean.getDesignation_id()})
                                .withValue("ID", mfilesBean.getId())
                                .withValue("CREATED_BY", mfilesBean.getCreated_by())
                                .withValue("CREATED_ON", mfilesBean.getCreated_on())
                                .withValue("UPDATED_BY", mfilesBean.getUpdated_by())
                                .withValue("UPDATED_ON", mfilesBean.getUpdated_on())
                                .withValue("RECORD_STATUS", mfilesBean.getRecord_status())
                                .build());
                    }
                }
                // The authority string routes the batch to the provider registered under it, so it
                // must equal that provider's declared authority.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                // Observers of the table URI are told to reload. Passing false requests no network
                // sync for this change.
                mContentResolver.notifyChange(FeedContract.MpCboMember.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                return true;
            } else {
                printLog("No new inserts on server side of insertMPCBOMemberBean");
                return false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            return false;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            return false;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            return false;
        }
    }

    /**
     * Filters like getAllMPCBOMemberBean but reads only MEMBER_ID and MEMBER_GROUP_ID. The date
     * filter still needs CREATED_ON and UPDATED_ON columns in this table. SQLite column names are
     * case-insensitive, so the upper-case spelling here matches the lower-case one used in the
     * other getters. Never returns null.
     */
    public List<MpCboMemberGroupBean> getAllMpCboMemberGroupBean(ContentResolver mContentResolver,
                                                              String lastSuccessSyncDate,
                                                              String whereClause)
            throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMpCboMemberGroupBean()...");

        Uri uri = FeedContract.MpCboMemberGroup.CONTENT_URI;
        String where_clause = "";
        if (whereClause!=null && !whereClause.isEmpty()) {
            where_clause = whereClause;
            if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
                where_clause += " and ";
            }
        }
        if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
            String sqliteSyncDate = null;
            sqliteSyncDate = parseForDate(lastSuccessSyncDate);

            where_clause = where_clause+"strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '"+sqliteSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where_clause = where_clause + "or strftime('%Y-%m-%d %H:%M:%S', UPDATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + sqliteSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

        }
        printLog("where clause="+where_clause);

        Cursor c = mContentResolver.query(uri, FeedContract.MpCboMemberGroup.PROJECTION, where_clause, null, null);
        assert c != null;
        List<MpCboMemberGroupBean> typesBeans = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                MpCboMemberGroupBean typesBean = new MpCboMemberGroupBean();
                typesBean.setMember_id(c.getInt(c.getColumnIndexOrThrow("MEMBER_ID")));
                typesBean.setMember_group_id(c.getInt(c.getColumnIndexOrThrow("MEMBER_GROUP_ID")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }//end if

        printLog("getAllMpCboMemberGroupBean ="+typesBeans);
        return typesBeans;
    }//end method


    /**
     * Mirrors insertMPCBOMemberBean for member-group links, with the same return values and the
     * same precedence of isInsert over isUpdate.
     */
    public boolean insertMpCboMemberGroupBean(JalvevanBRLPSDBDAO icdsDAO,
                                         ContentResolver mContentResolver,
                                         List<MpCboMemberGroupBean> MpCboMemberGroupBeans,
                                         boolean isInsert,
                                         boolean isUpdate) {
        printLog("Inside insertMpCboMemberGroupBean()...");
        try {
            if (MpCboMemberGroupBeans != null) {
                ArrayList<ContentProviderOperation> batch = new ArrayList<>();
                if (isInsert) {
                    printLog("Total MCBOBeans Recs for inserts ["+ MpCboMemberGroupBeans.size()+"]");
                } else if (isUpdate) {
                    printLog("Total MCBOBeans Recs for updates ["+ MpCboMemberGroupBeans.size()+"]");
                }
                int iRecCnt = 0;
                // iRecCnt is the zero-based index of the current bean, used only in log output.
                for (Iterator iterator = MpCboMemberGroupBeans.iterator(); iterator.hasNext(); iRecCnt++) {
                    MpCboMemberGroupBean mfilesBean = (MpCboMemberGroupBean) iterator.next();
                    if (isInsert) {
                        // Same rule as the member lookup: existence is keyed on MEMBER_ID alone
                        // and sees only stored rows. A member already in any group takes the
                        // update path, and repeated members within one list are all inserted.
                        List<MpCboMemberGroupBean>  alreadyExistsList = icdsDAO.getAllMpCboMemberGroupBean(mContentResolver,null,"MEMBER_ID="+mfilesBean.getMember_id());
                        printLog("alreadyExistsList="+alreadyExistsList);
                        if (alreadyExistsList==null || alreadyExistsList.isEmpty()) {
                            printLog("Inside MpCboMemberGroupBean Rec doesn't exist hence inserting...["+iRecCnt+"]");
                            batch.add(ContentProviderOperation.newInsert(FeedContract.MpCboMemberGroup.CONTENT_URI)
                                    .withValue("MEMBER_ID", mfilesBean.getMember_id())
                                    .withValue("MEMBER_GROUP_ID", mfilesBean.getMember_group_id())
                                    .build());
                        } else {
                            printLog("Inside MpCboMemberGroupBean Rec already exists hence updating...["+iRecCnt+"]");
                            printLog("Updating MpCboMemberGroupBean with new rec:"+mfilesBean);
                            batch.add(ContentProviderOperation.newUpdate(FeedContract.MpCboMemberGroup.CONTENT_URI)
                                    .withSelection("MEMBER_ID= ? and MEMBER_GROUP_ID= ?", new String[]{""+mfilesBean.getMember_id(),""+mfilesBean.getMember_group_id()})
                                    .build());
                        }
                    } else if (isUpdate) {
                        printLog("Inside MpCboMemberGroupBean Rec already exists hence updating***...["+iRecCnt+"]");
                        batch.add(ContentProviderOperation.newUpdate(FeedContract.MpCboMemberGroup.CONTENT_URI)
                                .withSelection("MEMBER_ID= ? and MEMBER_GROUP_ID= ?", new String[]{""+mfilesBean.getMember_id(),""+mfilesBean.getMember_group_id()})
                                .build());
                    }
                }
                // Nothing from the loop reaches the provider until this call, so an exception
                // while building the batch leaves the table untouched.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
                mContentResolver.notifyChange(FeedContract.MpCboMemberGroup.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                return true;
            } else {
                printLog("No new inserts on server side of insertMpCboMemberGroupBean");
                return false;
            }
        } catch (RemoteException ie) {
            printLog("RemoteException in insertFiles:" + ie.getMessage());
            return false;
        } catch (OperationApplicationException ie) {
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
            return false;
        } catch (Exception ie) {
            printLog("Exception in insertFiles:" + ie.getMessage());
            return false;
        }
    }

    /**
     * Returns CBO rows with the same where-clause and sync-date handling as the other getters;
     * never null, empty when nothing matches.
     */
    public List<MCBOBean> getAllMCBOBean(ContentResolver mContentResolver,
                                         String lastSuccessSyncDate,
                                         String whereClause)
            throws IOException, XmlPullParserException, RemoteException, OperationApplicationException, ParseException {
        printLog("Inside getAllMCBOBean()...");

        Uri uri = FeedContract.MCBO.CONTENT_URI;
        String where_clause = "";
        if (whereClause!=null && !whereClause.isEmpty()) {
            where_clause = whereClause;
            if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
                where_clause += " and ";
            }
        }

        if (lastSuccessSyncDate!=null && !lastSuccessSyncDate.isEmpty()) {
            String sqliteSyncDate = null;
            sqliteSyncDate = parseForDate(lastSuccessSyncDate);

            where_clause = where_clause+"strftime('%Y-%m-%d %H:%M:%S', created_on) between strftime('%Y-%m-%d %H:%M:%S',  '"+sqliteSyncDate+"') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
            where_clause = where_clause + "or strftime('%Y-%m-%d %H:%M:%S', updated_on) between strftime('%Y-%m-%d %H:%M:%S',  '" + sqliteSyncDate + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";
        }
        printLog("where clause="+where_clause);

        // Every column read below must be present in FeedContract.MCBO.PROJECTION, or
        // getColumnIndexOrThrow throws before the cursor is closed.
        Cursor c = mContentResolver.query(uri, FeedContract.MCBO.PROJECTION, where_clause, null, null);
        assert c != null;
        List<MCBOBean> typesBeans = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                MCBOBean typesBean = new MCBOBean();
                typesBean.setCbo_id(c.getInt(c.getColumnIndexOrThrow("CBO_ID")));
                typesBean.setCbo_name(c.getString(c.getColumnIndexOrThrow("CBO_NAME")));
                typesBean.setDistrict_id(c.getString(c.getColumnIndexOrThrow("DISTRICT_ID")));
                typesBean.setBlock_id(c.getString(c.getColumnIndexOrThrow("BLOCK_ID")));
                typesBean.setVillage_id(c.getString(c.getColumnIndexOrThrow("VILLAGE_ID")));
                typesBean.setCbo_type_id(c.getInt(c.getColumnIndexOrThrow("CBO_TYPE_ID")));
                typesBean.setTheme_id(c.getString(c.getColumnIndexOrThrow("THEME_ID")));
                typesBean.setLatitute(c.getDouble(c.getColumnIndexOrThrow("LATITUTE")));
                typesBean.setLongitude(c.getDouble(c.getColumnIndexOrThrow("LONGITUDE")));
                typesBean.setTola_mohalla_name(c.getString(c.getColumnIndexOrThrow("TOLA_MOHALLA_NAME")));
                typesBean.setMeeting_periodicity(c.getString(c.getColumnIndexOrThrow("MEETING_PERIODICITY")));
                typesBean.setCreated_by(c.getInt(c.getColumnIndexOrThrow("CREATED_BY")));
                typesBean.setCreated_on(c.getString(c.getColumnIndexOrThrow("CREATED_ON")));
                typesBean.setUpdated_by(c.getInt(c.getColumnIndexOrThrow("UPDATED_BY")));
                typesBean.setUpdated_on(c.getString(c.getColumnIndexOrThrow("UPDATED_ON")));
                typesBean.setRecord_status(c.getInt(c.getColumnIndexOrThrow("RECORD_STATUS")));
                typesBean.setState_id(c.getString(c.getColumnIndexOrThrow("STATE_ID")));
                typesBean.setDistrict_id(c.getString(c.getColumnIndexOrThrow("DISTRICT_ID")));
                typesBean.setBlock_id(c.getString(c.getColumnIndexOrThrow("BLOCK_ID")));
                typesBean.setVillage_id(c.getString(c.getColumnIndexOrThrow("VILLAGE_ID")));
                typesBean.setMeeting_day(c.getString(c.getColumnIndexOrThrow("MEETING_DAY")));
                typesBean.setMeeting_date(c.getString(c.getColumnIndexOrThrow("MEETING_DATE")));
                typesBean.setGeneral_saving_amount(c.getInt(c.getColumnIndexOrThrow("GENERAL_SAVING_AMOUNT")));
                typesBean.setHrf_saving_amount(c.getInt(c.getColumnIndexOrThrow("HRF_SAVING_AMOUNT")));
                typesBean.setShare_rate(c.getInt(c.getColumnIndexOrThrow("SHARE_RATE")));
                typesBean.setMeeting_start_time(c.getString(c.getColumnIndexOrThrow("MEETING_START_TIME")));
                typesBean.setState_id(c.getString(c.getColumnIndexOrThrow("STATE_ID")));
                typesBean.setFormation_date(c.getString(c.getColumnIndexOrThrow("FORMATION_DATE")));
                typesBean.setScheme_id(c.getInt(c.getColumnIndexOrThrow("SCHEME_ID")));
                typesBean.setCbo_name_hindi(c.getString(c.getColumnIndexOrThrow("CBO_NAME_HINDI")));
                typesBean.setOther_saving_1(c.getInt(c.getColumnIndexOrThrow("OTHER_SAVING_1")));
                typesBean.setOther_saving_2(c.getInt(c.getColumnIndexOrThrow("OTHER_SAVING_2")));
                typesBean.setOther_saving_3(c.getInt(c.getColumnIndexOrThrow("OTHER_SAVING_3")));
                typesBean.setMembership_fee(c.getInt(c.getColumnIndexOrThrow("MEMBERSHIP_FEE")));
                typesBean.setRegistration_number(c.getInt(c.getColumnIndexOrThrow("REGISTRATION_NUMBER")));
                typesBean.setRegistration_date(c.getString(c.getColumnIndexOrThrow("REGISTRATION_DATE")));
                typesBeans.add(typesBean);
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }//end if

        printLog("getAllMCboMember ="+typesBeans);
        return typesBeans;
    }//end method


}
