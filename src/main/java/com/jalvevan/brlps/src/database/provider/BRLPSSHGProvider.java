/*
 * Reads location, bank and group-type lookup tables from the local SQLite database and writes a
 * new self-help group profile as a chain of inserts. The chain starts at saveSHG4Data (m_cbo). On
 * success it calls saveSHG1Data (t_bulk_bank_acc), which goes to saveSHG2Data (t_cbo_appl_mapping)
 * and then saveSHG5Data (M_ACCOUNT), or straight to saveSHG5Data if its insert failed.
 * saveSHG5Data then ends in saveSHG6Data (m_committee). Each insert commits in its own
 * transaction, so a failed later step leaves earlier rows in place. Later steps are not handed the
 * new keys; they read max(application_id) and max(CBO_ID) and take those as the rows just written.
 */
package com.jalvevan.brlps.src.database.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class BRLPSSHGProvider {
    public static final String TAG = BRLPSSHGProvider.class.getSimpleName();

    /**
     * Lazily created by getInstance; the Context given on the first call is the one kept, and
     * later calls ignore their argument.
     */
    private static BRLPSSHGProvider brlpsshgProvider = null;
    /**
     * Helper that every query and insert below opens its database through.
     */
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;
    private Context mContext;

    /**
     * Calling the constructor directly builds a separate instance outside the one getInstance
     * hands out.
     */
    public BRLPSSHGProvider(Context mContext) {
        this.mContext = mContext;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    public static BRLPSSHGProvider getInstance(Context mContext) {
        if (null == brlpsshgProvider) {
            brlpsshgProvider = new BRLPSSHGProvider(mContext);
        }
        return brlpsshgProvider;
    }

    /**
     * Returns every M_DISTRICT row with the cursor already on the first row; the caller owns and
     * must close it. An empty table gives a non-null cursor with no current row, and an exception
     * in the query is only logged, leaving null.
     */
    public Cursor getDistrictDetails() {
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Select *  ");
        stringBuilder.append("From M_DISTRICT");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            // The query has no placeholders, so an empty argument array is passed.
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }

        return cursor;
    }

    /**
     * Same pattern as getDistrictDetails, with district_id bound to the single placeholder so only
     * that district's blocks come back.
     */
    public Cursor getBlockDetails(String district_id) {
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Select * ");
        stringBuilder.append("From M_BLOCK where district_id = ? ");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{district_id});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }

        return cursor;

    }

    /**
     * Filters M_VILLAGE by the bound block_id; the cursor is returned open and on its first row,
     * or null after a logged exception.
     */
    public Cursor getVillageDetails(String block_id) {
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Select  * ");
        stringBuilder.append("From M_VILLAGE where block_id = ? \n");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{block_id});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }

        return cursor;

    }

    /**
     * Returns all m_bank rows as an open cursor on its first row, for the caller to read and
     * close.
     */
    public Cursor getBankNameDetails() {
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Select * from m_bank");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }

        return cursor;
    }

    /**
     * Only branch_id and branch_name are selected, so callers read them at column indexes 0 and 1.
     */
    public Cursor getBankBranchDetails(String bankID) {
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Select branch_id, branch_name from m_bank_branch where Bank_id = ?");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{bankID});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Lists only account types whose record_status is 1, as three columns: id, name and Hindi
     * name.
     */
    public Cursor getBankInformationDetails() {
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Select acc_type_id,acc_type_name,acc_type_name_hindi from m_bank_account_type where record_status = 1");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Restricted to cbo_type_id 3, the same literal that saveSHG4Data writes as CBO_TYPE_ID.
     */
    public Cursor getTypehDetails() {
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Select * from m_cbo_type where cbo_type_id = 3");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Returns the highest application_id, which saveSHG2Data takes as the id of the application
     * saveSHG1Data has just inserted. A query exception is logged and leaves 0, and unlike the
     * lookup methods this one closes its cursor.
     */
    public int getApplicationIDDetails() {
        int APPLICATION_ID = 0;
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        // The aggregate yields exactly one row, so the ORDER BY does not change the result.
        stringBuilder.append("SELECT max(application_id) FROM t_bulk_bank_acc\n" +
                "ORDER BY application_id DESC");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        // moveToFirst is repeated because the earlier call sat inside the try; the loop keeps the
        // last row read, which here is the single max row.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                APPLICATION_ID = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return APPLICATION_ID;
    }

    /**
     * Returns the highest CBO_ID from M_CBO, read as 0 if the query throws. Called after
     * saveSHG4Data's insert, it yields the new group's id, e.g. 41 if the largest id before the
     * insert was 40.
     */
    public int getCBOId() {
        int cbo_id = 0;
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("SELECT max(CBO_ID) FROM M_CBO ORDER BY CBO_ID DESC");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        if (cursor != null && cursor.moveToFirst()) {
            do {
                cbo_id = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return cbo_id;
    }

    /**
     * Reads every m_committee_type row and keeps the second column of the last row visited. With
     * several rows the result depends on the order the cursor returns them in, since there is no
     * ORDER BY. An empty table or a failed query gives "".
     */
    public String getCommitte_type_nameDetails() {
        String COMMITTEE_TYPE_NAME="";
        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Select * from m_committee_type");

        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        // Each pass overwrites COMMITTEE_TYPE_NAME, so only the final row's value survives the
        // loop.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                COMMITTEE_TYPE_NAME = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return COMMITTEE_TYPE_NAME;
    }

    /**
     * Maps the newest application to the newest CBO in t_cbo_appl_mapping. Both ids are read just
     * before the insert, so this must run after saveSHG4Data and saveSHG1Data have committed.
     * Whether or not the insert works, the chain continues to saveSHG5Data.
     */
    public void saveSHG2Data(BRLPSSHGProfileBean brlpsshgProfileBean, String selectedMemberId, String selectedCboName, String selectedCboId) {

        int APPLICATION_ID = getApplicationIDDetails();
        int cbo_id = getCBOId();
        StringBuilder stringBuilder = new StringBuilder();
        // Six placeholders come before created_on and one for updated_by, so selectedMemberId
        // appears twice in the argument array, once as created_by and once as updated_by.
        stringBuilder.append("INSERT INTO t_cbo_appl_mapping (application_id,acc_number,acc_opening_date,acc_opening_status,cbo_id, created_by, created_on, updated_by, updated_on)VALUES (?,?,?,?,?,?, datetime('now','localtime'), ?, datetime('now','localtime'));");

        String bankAccNumber = brlpsshgProfileBean.getBank_account();
        String accOpeningDate = brlpsshgProfileBean.getDate_of_Account_Opening();
        String accStatus = brlpsshgProfileBean.getAcc_status();

        Log.e(TAG + " saveSHG2Data:", "APPLICATION_ID: " + APPLICATION_ID + " bankAccNumber: " + bankAccNumber + " accOpeningDate: " + accOpeningDate + " accStatus: " + accStatus + " cbo_id: " + cbo_id + " selectedMemberId: " + selectedMemberId);
        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            // endTransaction commits only if setTransactionSuccessful was reached; an exception
            // skips that call, so the finally block rolls the insert back.
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{Integer.toString(APPLICATION_ID), bankAccNumber, accOpeningDate, accStatus, cbo_id + "", selectedMemberId
                    , selectedMemberId});
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            // The null check covers getWritableDatabase throwing, and inTransaction covers
            // beginTransaction never having run.
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }

        // Next step of the save chain: the account record
        saveSHG5Data(brlpsshgProfileBean, selectedMemberId);

    }

    /**
     * Inserts one bulk bank account application. The bean's bank name, branch and bank-information
     * values are bound to the bank_id, branch_id and acc_type_id columns, so they must hold ids.
     * The account opening date doubles as application_date, and no_of_applications and
     * account_holder_type are fixed at "1".
     */
    public void saveSHG1Data(BRLPSSHGProfileBean brlpsshgProfileBean, String selectedMemberId, String selectedCboName, String selectedCboId) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("INSERT INTO t_bulk_bank_acc (bank_id,branch_id,acc_type_id,application_date,no_of_applications,status," +
                "account_holder_type,created_on)VALUES (?,?,?,?,?,?,?,datetime('now','localtime'));");

        String bankId = brlpsshgProfileBean.getBank_Name();
        String branchId = brlpsshgProfileBean.getBank_Branch();
        String accTypeId = brlpsshgProfileBean.getBank_Information();
        String applicationDate = brlpsshgProfileBean.getDate_of_Account_Opening();
        String no_of_applications = "1";
        String status = brlpsshgProfileBean.getAcc_status();
        String account_holder_type = "1";

        Log.e(TAG + " saveSHG1Data:", "bankId: " + bankId + " branchId: " + branchId + " accTypeId: " + accTypeId + " applicationDate: " + applicationDate + " no_of_applications: " + no_of_applications + " status: " + status + " account_holder_type: " + account_holder_type);
        SQLiteDatabase sqLiteDatabase = null;
        // Set only after setTransactionSuccessful, so it is true exactly when this insert commits.
        boolean applicationSaved = false;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{bankId, branchId, accTypeId, applicationDate, no_of_applications, status,
                    account_holder_type});
            sqLiteDatabase.setTransactionSuccessful();
            applicationSaved = true;
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }


        // Next step of the save chain: the application-to-CBO mapping. Without a new application
        // only the mapping is skipped; the account and committee still belong to the new CBO.
        if (applicationSaved) {
            saveSHG2Data(brlpsshgProfileBean, selectedMemberId, selectedCboName, selectedCboId);
        } else {
            saveSHG5Data(brlpsshgProfileBean, selectedMemberId);
        }
    }

    /**
     * Entry point of the save chain: inserts the group into m_cbo with state id "10", CBO type "3"
     * and record status "1" fixed. Columns the form does not supply are bound as null.
     */
    public void saveSHG4Data(BRLPSSHGProfileBean brlpsshgProfileBean, String selectedMemberId, String selectedCboName, String selectedCboId) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("INSERT INTO m_cbo (CBO_NAME, CBO_NAME_HINDI, STATE_ID, DISTRICT_ID, BLOCK_ID," +
                "VILLAGE_ID, CBO_TYPE_ID, SCHEME_ID, THEME_ID, " +
                " LATITUTE, LONGITUDE, TOLA_MOHALLA_NAME," +
                "MEETING_PERIODICITY, MEETING_DAY, MEETING_START_TIME, MEETING_DATE, FORMATION_DATE, GENERAL_SAVING_AMOUNT, HRF_SAVING_AMOUNT, SHARE_RATE, RECORD_STATUS, CREATED_BY, CREATED_ON," +
                "membership_fee,REGISTRATION_NUMBER,REGISTRATION_DATE, other_saving_1, other_saving_2, other_saving_3) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,datetime('now','localtime'),?,?,?,?,?,?)");

        String stateId = "10";
        String districtId = brlpsshgProfileBean.getDistrict();
        String blockId = brlpsshgProfileBean.getBlock();
        String villageId = brlpsshgProfileBean.getVillage();
        String cboTypeId = "3";
        // null entries in the argument array are bound as SQL NULL by execSQL, leaving those m_cbo
        // columns empty.
        String schemeId = null;
        String themeId = null;
        String latitude = null;
        String longitude = null;
        String tolaMohallaName = brlpsshgProfileBean.getTola_MOholla();
        String meetingPeriodicity = brlpsshgProfileBean.getMeeting_frequency();
        // The weekly meeting day fills MEETING_DAY and the monthly meeting day fills MEETING_DATE,
        // so one may be null depending on the chosen frequency.
        String meetingDay = brlpsshgProfileBean.getWeeklyMeetingDay();
        String meetingStartTime = null;
        String meetingDate = brlpsshgProfileBean.getMonthlyMeetingDay();
        String formationDate = brlpsshgProfileBean.getDate_of_formation();
        String generalSavingAmount = null;
        String hrfSavingAmount = brlpsshgProfileBean.getHRF_Saving();
        String shareRate = null;
        String recordStatus = "1";
        String createdByMemberId = selectedMemberId;
        String membershipFee = null;
        String registrationNumber = null;
        String registrationDate = null;
        String otherSaving1 = brlpsshgProfileBean.getAny_Other_Saving();
        String otherSaving2 = null;
        String otherSaving3 = null;

        Log.e(TAG + " saveSHG4Data:", "selectedCboName: " + selectedCboName + " stateId: " + stateId + " districtId: " + districtId + " blockId: " + blockId + " villageId: " + villageId + " cboTypeId: " + cboTypeId + " schemeId: " + schemeId + " themeId: " + themeId + " latitude: " + latitude + " longitude: " + longitude + " tolaMohallaName: " + tolaMohallaName + " meetingPeriodicity: " + meetingPeriodicity + " meetingDay: " + meetingDay + " meetingStartTime: " + meetingStartTime + " meetingDate: " + meetingDate + " formationDate: " + formationDate + " generalSavingAmount: " + generalSavingAmount + " hrfSavingAmount: " + hrfSavingAmount + " shareRate: " + shareRate + " recordStatus: " + recordStatus + " createdByMemberId: " + createdByMemberId + " membershipFee: " + membershipFee + " registrationNumber: " + registrationNumber + " registrationDate: " + registrationDate + " otherSaving1: " + otherSaving1 + " otherSaving2: " + otherSaving2 + " otherSaving3: " + otherSaving3);
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            // The array order must follow the column list. The first 22 values run up to
            // CREATED_BY, CREATED_ON comes from datetime(), and the last six follow. The group
            // name and its Hindi name fill the two name columns.
            sqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{brlpsshgProfileBean.getGroup_name(), brlpsshgProfileBean.getGroup_name_hindi(), stateId, districtId, blockId, villageId, cboTypeId, schemeId,
                    themeId, latitude, longitude, tolaMohallaName, meetingPeriodicity, meetingDay, meetingStartTime, meetingDate, formationDate, generalSavingAmount,
                    hrfSavingAmount, shareRate, recordStatus, createdByMemberId, membershipFee, registrationNumber, registrationDate, otherSaving1, otherSaving2,
                    otherSaving3});
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            printLog(e.getMessage());
            // The finally block still runs and rolls the insert back. Returning here stops the
            // chain, so no application, account or committee row is written for a group that was
            // not saved.
            return;
        } finally {
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }

        // Next step of the save chain: the bulk bank account application
        saveSHG1Data(brlpsshgProfileBean, selectedMemberId, selectedCboName, selectedCboId);
    }

    /**
     * Inserts the group's bank account into M_ACCOUNT with ACC_TYPE_ID "1" and the bean's account
     * number, using the highest CBO_ID as the owner. It runs whether or not the application step
     * succeeded, and a failure here is only logged before the committee step runs.
     */
    public void saveSHG5Data(BRLPSSHGProfileBean brlpsshgProfileBean, String selectedMemberId) {
        // Read once here and handed to saveSHG6Data, so the account and committee rows carry the
        // same CBO id.
        int cbo_id = getCBOId();

        StringBuilder stringBuilder = new StringBuilder();
        // RECORD_STATUS and both timestamps are filled in SQL, so only three values are bound.
        stringBuilder.append("INSERT INTO M_ACCOUNT (CBO_ID,ACC_TYPE_ID,ACCOUNT_NUMBER, RECORD_STATUS,CREATED_ON, UPDATED_ON) VALUES (?,?,?, 1,datetime('now','localtime'),datetime('now','localtime') )");

        String cboId = Integer.toString(cbo_id);
        String accTypeId = "1";
        String accountNumber = brlpsshgProfileBean.getBank_account();

        Log.e(TAG + " saveSHG5Data:", "cboId: " + cboId + " accTypeId: " + accTypeId + " accountNumber: " + accountNumber);
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{cboId, accTypeId, accountNumber});
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }

        // Last step of the save chain: the committee record
        saveSHG6Data(brlpsshgProfileBean, cbo_id, selectedMemberId);
    }

    /**
     * Adds an m_account row for the given cbo_id and acc_type_id with RECORD_STATUS 1. No account
     * number is bound, and other columns get their table defaults.
     */
    public void saveSHG3Data(BRLPSSHGProfileBean brlpsshgProfileBean, int cbo_id, int acc_type_id) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("insert into m_account (cbo_id,acc_type_id, RECORD_STATUS) values(?, ?, 1)");

        String cboId = Integer.toString(cbo_id);
        String accTypeId = Integer.toString(acc_type_id);

        Log.e(TAG + " saveSHG3Data:", "cboId: " + cboId + " accTypeId: " + accTypeId);
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{cboId, accTypeId});
            sqLiteDatabase.setTransactionSuccessful();
            // The transaction commits here, right after being marked successful.
            sqLiteDatabase.endTransaction();

        } catch (Exception e) {
            printLog(e.getMessage());
        }
    }

    /**
     * Last step of the chain: creates the group's committee in m_committee with committee_type_id
     * "5", state "10" and the group's district, block and village. Its result is only logged,
     * since nothing follows it.
     */
    public void saveSHG6Data(BRLPSSHGProfileBean brlpsshgProfileBean, int cbo_id, String selectedMemberId) {
        String committeeTypeName = getCommitte_type_nameDetails();

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("INSERT INTO m_committee (committee_name, committee_name_hindi, committee_type_id, cbo_id, state_id, district_id, block_id, village_id, record_status, CREATED_ON, " +
                "CREATED_BY, UPDATED_BY, UPDATED_ON) VALUES (?,?,?,?,?,?,?,?,?,datetime('now','localtime'),?, ?, datetime('now','localtime'))");

        // The type name is appended with no separator, so a group named "Asha" and a type name
        // "Samiti" give "AshaSamiti". An empty type name leaves just the group name.
        String committeeName = brlpsshgProfileBean.getGroup_name()+committeeTypeName;
        String committeeNameHindi = brlpsshgProfileBean.getGroup_name_hindi()+committeeTypeName;
        String committeeTypeId = "5";
        String cboId = Integer.toString(cbo_id);
        String stateId = "10";
        String districtId = brlpsshgProfileBean.getDistrict();
        String blockId = brlpsshgProfileBean.getBlock();
        String villageId = brlpsshgProfileBean.getVillage();
        String recordStatus = "1";
        String createdByMemberId = selectedMemberId;
        Log.e(TAG + " saveSHG6Data:", "committeeName: " + committeeName + " committeeNameHindi: " + committeeNameHindi + " committeeTypeId: " + committeeTypeId + " cboId: " + cboId + " stateId: " + stateId + " districtId: " + districtId + " blockId: " + blockId + " villageId: " + villageId + " recordStatus: " + recordStatus + " createdByMemberId: " + createdByMemberId);
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            // Eleven values fill the eleven placeholders; selectedMemberId is bound twice, as
            // CREATED_BY and UPDATED_BY.
            sqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{committeeName, committeeNameHindi, committeeTypeId, cboId, stateId, districtId, blockId, villageId,
                    recordStatus, createdByMemberId, createdByMemberId});
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }
    }
    /**
     * Passes an exception message to JalvevanLogs at its error log type under this class's tag.
     */
    private void printLog(String errorMessage) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, errorMessage);
    }

}
