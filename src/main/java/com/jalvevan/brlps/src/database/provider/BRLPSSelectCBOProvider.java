/*
 * Reads a member's posting details from the local SQLite database through a shared database
 * helper. Callers get the cached instance from getInstance and then call getCBODetails. That
 * method first asks isStaffUser whether any of the member's groups is a staff group, then runs one
 * of two union queries with the member ID bound to both placeholders. Member rows describe CBO and
 * committee postings, staff rows describe staff designations and staff committee postings, and
 * both label each row with a geographic Level. The returned cursor is left open on its first row
 * for the caller to read and close.
 */
package com.jalvevan.brlps.src.database.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class BRLPSSelectCBOProvider {
    /**
     * Simple class name, used by printLog as the log tag.
     */
    public static final String TAG = BRLPSSelectCBOProvider.class.getSimpleName();
    /**
     * Single cached instance handed out by getInstance; null until the first call.
     */
    private static BRLPSSelectCBOProvider brlpsSelectCBOProvider = null;
    private Context mContext;
    /**
     * Helper fetched once in the constructor; both queries open their readable database through
     * it.
     */
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    /**
     * Keeps the context and obtains the database helper up front, so each later query reuses the
     * same helper.
     */
    public BRLPSSelectCBOProvider(Context context) {
        this.mContext = context;

        brlpsDatabaseHelper = BRLPSDatabaseHelper
                .getInstance(context);
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * context passed on later calls is ignored and the instance keeps the first one it was given.
     */
    public static BRLPSSelectCBOProvider getInstance(Context context) {
        if (brlpsSelectCBOProvider == null) {
            brlpsSelectCBOProvider = new BRLPSSelectCBOProvider(context);
        }
        return brlpsSelectCBOProvider;
    }

    /**
     * Builds one of two SQL texts depending on isStaffUser, binds memberID to both placeholders
     * and returns the raw cursor. In the member result, plain postings carry NULL committee
     * columns and committee postings fill them. The staff result has no CBO columns and a
     * different column order, so the available columns depend on the branch and are best looked up
     * by name.
     */
    public Cursor getCBODetails(String memberID){

        // Holds exactly one of the two query texts, and each text contains two ? placeholders, so
        // the same two-element argument array fits either branch.
        StringBuilder stringBuilder = new StringBuilder();

        // Members get their CBO and committee designations; staff get their staff and committee postings
        if(!isStaffUser(memberID)){
            // Member branch. The first part takes postings from mp_cbo_member with record_status 1
            // and requires the designation to belong to the member's group. The second part takes
            // committee postings and fills the committee columns that the first part sets to NULL.
            // UNION merges both and drops identical rows, and the final ORDER BY sorts the whole
            // result by CBO type, CBO name and designation. Level names the narrowest geography on
            // the CBO: village_id null, block_id 12 and district_id 3 gives 'Block', and all three
            // null gives 'State'. Left joins keep rows whose CBO lacks a level.
            stringBuilder.append(" SELECT mp.member_id, " +
                    "        m.NAME, " +
                    "        m.name_hindi, " +
                    "        cbo.cbo_id, " +
                    "        cbo.cbo_name, " +
                    "        cbo.cbo_name_hindi, " +
                    "        mct.cbo_type_id, " +
                    "        mct.type_short_name       cbo_Type_Short_Name, " +
                    "        mct.type_short_name_hindi cbo_Type_Short_Name_hindi, " +
                    "        mp.designation_id, " +
                    "        d.designation_short_name, " +
                    "        d.designation_short_name_hindi, " +
                    "        d.designation_full_name, " +
                    "        d.designation_full_name_hindi, " +
                    "        mmg.member_group_sh, " +
                    "        mmg.member_group_sh_hindi, " +
                    "        NULL                      AS committee_id, " +
                    "        NULL                      AS committee_name, " +
                    "        NULL                      AS committee_name_hindi, " +
                    "        NULL                      AS committee_type_name, " +
                    "        NULL                      AS committee_type_name_hindi, " +
                    "        ms.state_id, " +
                    "        ms.state_name, " +
                    "        ms.state_name_hindi, " +
                    "        md.district_id, " +
                    "        md.district_name, " +
                    "        md.district_name_hindi, " +
                    "        mb.block_id, " +
                    "        mb.block_name, " +
                    "        mb.block_name_hindi, " +
                    "        mv.village_id, " +
                    "        mv.village_name, " +
                    "        mv.village_name_hindi, " +
                    "        ( CASE " +
                    "            WHEN cbo.village_id IS NOT NULL THEN 'Village' " +
                    "            ELSE ( CASE " +
                    "                     WHEN cbo.block_id IS NOT NULL THEN 'Block' " +
                    "                     ELSE ( CASE " +
                    "                              WHEN cbo.district_id IS NOT NULL THEN 'District' " +
                    "                              ELSE 'State' " +
                    "                            END ) " +
                    "                   END ) " +
                    "          END )                   \"Level\" " +
                    " FROM   mp_cbo_member mp " +
                    "        JOIN mp_cbo_member_group mcmg " +
                    "          ON mcmg.member_id = mp.member_id " +
                    "        JOIN m_member_group mmg " +
                    "          ON mcmg.member_group_id = mmg.member_group_id " +
                    "        JOIN m_cbo cbo " +
                    "          ON mp.cbo_id = cbo.cbo_id " +
                    "        JOIN m_cbo_member m " +
                    "          ON mp.member_id = m.member_id " +
                    "        JOIN m_cbo_type mct " +
                    "          ON mct.cbo_type_id = cbo.cbo_type_id " +
                    "        JOIN m_designation d " +
                    "          ON mp.designation_id = d.designation_id " +
                    "             AND d.member_group_id = mcmg.member_group_id " +
                    "        LEFT JOIN m_state ms " +
                    "               ON ms.state_id = cbo.state_id " +
                    "        LEFT JOIN m_district md " +
                    "               ON md.district_id = cbo.district_id " +
                    "        LEFT JOIN m_block mb " +
                    "               ON mb.block_id = cbo.block_id " +
                    "        LEFT JOIN m_village mv " +
                    "               ON mv.village_id = cbo.village_id " +
                    " WHERE  mp.member_id = ? " +
                    " and mp.record_status = 1 " +
                    "UNION " +
                    " SELECT m.member_id, " +
                    "        m.NAME, " +
                    "        m.name_hindi, " +
                    "        cbo.cbo_id, " +
                    "        cbo.cbo_name, " +
                    "        cbo.cbo_name_hindi, " +
                    "        mct.cbo_type_id, " +
                    "        mct.type_short_name cbo_Type_Short_Name, " +
                    "        mct.type_short_name_hindi, " +
                    "        mpcmc.designation_id, " +
                    "        md.designation_short_name, " +
                    "        md.designation_short_name_hindi, " +
                    "        md.designation_full_name, " +
                    "        md.designation_full_name_hindi, " +
                    "        mmg.member_group_sh, " +
                    "        mmg.member_group_sh_hindi, " +
                    "        mc.committee_id, " +
                    "        mc.committee_name, " +
                    "        mc.committee_name_hindi, " +
                    "        mcomt.committee_type_name, " +
                    "        mcomt.committee_type_name_hindi, " +
                    "        ms.state_id, " +
                    "        ms.state_name, " +
                    "        ms.state_name_hindi, " +
                    "        md.district_id, " +
                    "        md.district_name, " +
                    "        md.district_name_hindi, " +
                    "        mb.block_id, " +
                    "        mb.block_name, " +
                    "        mb.block_name_hindi, " +
                    "        mv.village_id, " +
                    "        mv.village_name, " +
                    "        mv.village_name_hindi, " +
                    "        ( CASE " +
                    "            WHEN cbo.village_id IS NOT NULL THEN 'Village' " +
                    "            ELSE ( CASE " +
                    "                     WHEN cbo.block_id IS NOT NULL THEN 'Block' " +
                    "                     ELSE ( CASE " +
                    "                              WHEN cbo.district_id IS NOT NULL THEN 'District' " +
                    "                              ELSE 'State' " +
                    "                            END ) " +
                    "                   END ) " +
                    "          END )             \"Level\" " +
                    " FROM   mp_cbo_member_committee mpcmc " +
                    "        JOIN mp_cbo_member_group mcmg " +
                    "          ON mcmg.member_id = mpcmc.member_id " +
                    "        JOIN m_member_group mmg " +
                    "          ON mcmg.member_group_id = mmg.member_group_id " +
                    "        JOIN m_cbo cbo " +
                    "          ON mpcmc.cbo_id = cbo.cbo_id " +
                    "        JOIN m_cbo_member m " +
                    "          ON mpcmc.member_id = m.member_id " +
                    "        JOIN m_cbo_type mct " +
                    "          ON mct.cbo_type_id = cbo.cbo_type_id " +
                    "        JOIN m_committee mc " +
                    "          ON mc.committee_id = mpcmc.committee_id " +
                    "        JOIN m_designation md " +
                    "          ON mpcmc.designation_id = md.designation_id " +
                    "        JOIN m_committee_type mcomt " +
                    "          ON mc.committee_type_id = mcomt.committee_type_id " +
                    "        LEFT JOIN m_state ms " +
                    "               ON ms.state_id = cbo.state_id " +
                    "        LEFT JOIN m_district md " +
                    "               ON md.district_id = cbo.district_id " +
                    "        LEFT JOIN m_block mb " +
                    "               ON mb.block_id = cbo.block_id " +
                    "        LEFT JOIN m_village mv " +
                    "               ON mv.village_id = cbo.village_id " +
                    " WHERE  mpcmc.member_id = ? ORDER  BY cbo_type_short_name, " +
                    "           cbo_name, " +
                    "           designation_short_name  ");
        }
        else {
            // Staff branch. The first part left-joins mp_staff_designation, so a member with a
            // group row but no staff designation still returns one row with null designation and
            // geography. The second part adds staff committee postings through inner joins, so
            // only complete committee rows appear. UNION ALL keeps duplicate rows, and Level is
            // taken from the posting's own geography columns. Rows sort by district, block and
            // village name, then by designation.
            stringBuilder.append(" SELECT mcm.member_id,mcm.name,mcm.name_hindi,md.designation_id, md.designation_short_name,  md.designation_short_name_hindi,md.designation_id, " +
                    "md.DESIGNATION_FULL_NAME, md.DESIGNATION_FULL_NAME_hindi, " +
                    "null as committee_type_name, null as committee_type_name_hindi," +
                    "null as committee_id,null as committee_name, " +
                    "null as committee_name_hindi,(case when mpsd.village_id is not null then 'Village'  " +
                    "else (case when mpsd.block_id is not null then 'Block' else  (case " +
                    "when mpsd.district_id is not null then 'District' else 'State' end)end)end) \"Level\" , " +
                    "mv.village_id,mv.village_name,mv.village_name_hindi," +
                    "mb.block_id,mb.BLOCK_NAME,mb.BLOCK_NAME_HINDI, " +
                    "md.district_id,md.district_name,md.district_name_hindi,ms.STATE_ID ,ms.state_name,ms.state_name_hindi  " +
                    "FROM m_cbo_member mcm join mp_cbo_member_group mcmg on mcmg.member_id = mcm.member_id  " +
                    "left join mp_staff_designation mpsd on mpsd.member_id = mcm.member_id  " +
                    "left join m_designation md on md.designation_id = mpsd.designation_id  " +
                    "left join m_village mv on mv.village_id = mpsd.village_id  " +
                    "left join m_block mb on mb.block_id=mpsd.block_id  " +
                    "left join m_district md on md.district_id = mpsd.district_id  " +
                    "left join m_state ms on ms.state_id = mpsd.state_id  " +
                    "WHERE mcm.member_id=? union all  " +
                    "SELECT mcm.member_id, mcm.name,mcm.name_hindi,md.designation_id,  md.designation_short_name, md.designation_short_name_hindi,md.designation_id,  md.DESIGNATION_FULL_NAME, md.DESIGNATION_FULL_NAME_hindi ," +
                    "mcomty.committee_type_name, mcomty.committee_type_name_hindi,mcom.committee_id,mcom.committee_name,mcom.committee_name_hindi , " +
                    "(case when mpsc.village_id is not null then 'Village'  " +
                    "else(case when mpsc.block_id is not null then 'Block'  " +
                    "else(case when mpsc.district_id is not null then 'District' else 'State' end)end)end) \"Level\" ,mv.village_id,mv.village_name,mv.village_name_hindi ," +
                    "mb.block_id,mb.BLOCK_NAME,mb.BLOCK_NAME_HINDI, " +
                    "md.district_id,md.district_name,md.district_name_hindi,ms.STATE_ID,ms.state_name,ms.state_name_hindi  " +
                    "FROM m_cbo_member mcm join mp_cbo_member_group mcmg on mcmg.member_id = mcm.member_id  " +
                    "join mp_staff_committee mpsc on mpsc.member_id = mcm.member_id  " +
                    "join m_committee mcom on mcom.committee_id=mpsc.committee_id  " +
                    "join m_designation md on md.designation_id = mpsc.designation_id  " +
                    "join m_committee_type mcomty on mcom.committee_type_id= mcomty.committee_type_id  " +
                    "left join m_village mv on mv.village_id = mpsc.village_id " +
                    "left join m_block mb on mb.block_id = mpsc.block_id  " +
                    "left join m_district md on md.district_id = mpsc.district_id " +
                    "left join m_state ms on ms.state_id = mpsc.state_id  " +
                    "WHERE mcm.member_id=? order by district_Name, block_Name, village_Name, designation_short_name ; ");
        }

        // If getReadableDatabase or rawQuery throws, cursor is still null when returned, so
        // callers must check for null before reading.
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {

            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(
                    stringBuilder.toString(),
                    new String[]{memberID,memberID});
            // Positions the cursor on the first row so callers can read it at once. On an empty
            // result this returns false and the cursor is still returned, with a count of zero.
            cursor.moveToFirst();
        } catch (Exception e) {
            // Failures are only logged; the method goes on to return whatever cursor it obtained.
            printLog(e.getMessage());
        }
        // The caller owns the returned cursor and must close it, because this method never does.
        return cursor;
    }

    /**
     * Returns true when at least one of the member's group rows has the short name Staff, ignoring
     * case. A member with no group rows gets false.
     */
    public Boolean isStaffUser(String memberID){
        boolean flag = false;
        StringBuilder stringBuilder = new StringBuilder();
        // Yields one row per group the member belongs to, so a member in several groups is checked
        // against each of them.
        stringBuilder.append(" select mmg.member_group_sh from mp_cbo_member_group mcmg " +
                "join m_member_group mmg on mmg.member_group_id = mcmg.member_group_id " +
                "where mcmg.member_id = ?;");

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {

            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(
                    stringBuilder.toString(),
                    new String[]{memberID});
            cursor.moveToFirst();
            // Every row is visited with no early exit; once flag is set, later rows cannot clear
            // it.
            if (cursor.moveToFirst()) {
                do {
                    // 'STAFF' or 'staff' match, but 'Staff Member' does not, since
                    // equalsIgnoreCase compares the whole string.
                    if(cursor.getString(0).equalsIgnoreCase("Staff")) {
                        flag = true;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any exception is logged and flag is returned as it stood, so a failed lookup sends
            // getCBODetails down the member branch.
            printLog(e.getMessage());
        } finally {
            // Unlike getCBODetails, this method closes its own cursor on every path, including
            // after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return flag;
    }

    /**
     * Sends the message to JalvevanLogs at the error log type, tagged with this class name; the
     * message from e.getMessage() can be null.
     */
    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }
}
