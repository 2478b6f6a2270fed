package com.jalvevan.brlps.src.syncadapter.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Table names, column names and content URIs exposed by the sync adapter's
 * content provider.
 */
public class FeedContract {
    /**
     * The private constructor blocks instances of the outer class. Its members are all static, and
     * the nested classes are static, so reading FeedContract.MDevices.CONTENT_URI never needs a
     * FeedContract object.
     */
    private FeedContract() {
    }

    /**
     * Content provider authority.
     */
    public static final String CONTENT_AUTHORITY = "com.jalvevan.brlps.src.syncadapter";

    /**
     * Base URI. (content://com.jalvevan.brlps.src.syncadapter)
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    private static final String BRLPS_M_DEVICES = "m_devices";

    /**
     * This class has no explicit constructor, so Java supplies a public no-argument one. All of
     * its members are static, so an instance would hold no state.
     */
    public static class MDevices implements BaseColumns {
        /**
         * buildUpon copies the base URI into a builder, appendPath adds one encoded segment, and
         * build returns an immutable Uri. The value is fixed once when the class initializes, and
         * the same pattern produces every CONTENT_URI in this file.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_DEVICES).build();
        public static final String COL_MEMBER_ID = "MEMBER_ID";
        /**
         * The constant is named REC_STATUS, but the string it holds is "RECORD_STATUS". That same
         * string is used for the status column in many other tables here, so code that builds a
         * selection from it refers to whichever table the URI points at.
         */
        public static final String COL_REC_STATUS = "RECORD_STATUS";
        public static final String COL_IMEI_NO = "IMEI_NO";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";

        /**
         * This array lists all seven declared columns but not in declaration order: COL_IMEI_NO is
         * at index 0, COL_MEMBER_ID at 1 and COL_REC_STATUS at 6. Code that reads positions based
         * on this array must follow this order, and reordering it shifts every later index.
         */
        public static final String[] PROJECTION = {COL_IMEI_NO, COL_MEMBER_ID, COL_UPDATED_BY, COL_UPDATED_ON,
                COL_CREATED_BY, COL_CREATED_ON, COL_REC_STATUS};

    }

    /**
     * Private segment for the login-member table. The resulting URI is BASE_CONTENT_URI followed
     * by /m_login_member.
     */
    private static final String BRLPS_M_LOGIN_MEMBER = "m_login_member";

    /**
     * Holds the names for the login-member table. There are five columns, and each one appears
     * exactly once in PROJECTION.
     */
    public static class MLoginMember implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_LOGIN_MEMBER).build();
        public static final String COL_MEMBER_ID = "MEMBER_ID";
        public static final String COL_REC_STATUS = "RECORD_STATUS";
        /**
         * The constant is COL_USER_NAME, but the column string is "USERNAME", with no underscore.
         * Always use the constant rather than retyping the name.
         */
        public static final String COL_USER_NAME = "USERNAME";
        public static final String COL_PASSWORD = "PASSWORD";
        /**
         * In this class COL_EMAIL_ID holds "EMAIL_ID", while MCboMember's COL_EMAIL_ID holds
         * "EMAIL_ADDRESS". Constants with the same name in different nested classes are not
         * interchangeable.
         */
        public static final String COL_EMAIL_ID = "EMAIL_ID";

        /**
         * The order here is MEMBER_ID (0), USERNAME (1), PASSWORD (2), RECORD_STATUS (3) and
         * EMAIL_ID (4), which differs from the declaration order where RECORD_STATUS comes second.
         */
        public static final String[] PROJECTION = {COL_MEMBER_ID, COL_USER_NAME, COL_PASSWORD, COL_REC_STATUS,
                COL_EMAIL_ID};

        /**
         * This public no-argument constructor has no body. The class holds only static constants,
         * so an instance carries nothing.
         */
        public MLoginMember() {
        }

    }

    /**
     * Private segment for the CBO member table. The resulting URI ends in /m_cbo_member.
     */
    private static final String BRLPS_M_CBO_MEMBER = "m_cbo_member";

    /**
     * This is the widest member table in the file, with 33 declared column names. All 33 appear in
     * PROJECTION.
     */
    public static class MCboMember implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_CBO_MEMBER).build();

        /**
         * MEMBER_ID is the key name shared with MDevices, MLoginMember, MpCboMember and others.
         * Each of those classes declares its own constant holding the same "MEMBER_ID" string.
         */
        public static final String COL_MEMBER_ID = "MEMBER_ID";
        public static final String COL_EBS_MEMBER_ID = "EBS_MEMBER_ID";
        public static final String COL_NAME = "NAME";
        public static final String COL_FATHER_NAME = "FATHER_NAME";
        public static final String COL_HUSBAND_NAME = "HUSBAND_NAME";
        public static final String COL_DOB = "DOB";
        public static final String COL_GENDER = "GENDER";
        public static final String COL_ADDRESS = "ADDRESS";
        public static final String COL_EDUCATION = "EDUCATION";
        public static final String COL_DATE_OF_JOINING = "DATE_OF_JOINING";
        public static final String COL_PHONE_NO = "PHONE_NO";
        public static final String COL_STATE_ID = "STATE_ID";
        public static final String COL_DISTRICT_ID = "DISTRICT_ID";
        public static final String COL_BLOCK_ID = "BLOCK_ID";
        public static final String COL_VILLAGE_ID = "VILLAGE_ID";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_REC_STATUS = "RECORD_STATUS";
        /**
         * Each Hindi column pairs with the plain column of the same base name: NAME with
         * NAME_HINDI, FATHER_NAME with FATHER_NAME_HINDI, and HUSBAND_NAME with
         * HUSBAND_NAME_HINDI.
         */
        public static final String COL_NAME_HINDI = "NAME_HINDI";
        public static final String COL_FATHER_NAME_HINDI = "FATHER_NAME_HINDI";
        public static final String COL_HUSBAND_NAME_HINDI = "HUSBAND_NAME_HINDI";
        public static final String COL_POST_OFFICE = "POSTOFFICE";
        public static final String COL_THANA = "THANA";
        public static final String COL_KYC_TYPE = "KYC_TYPE";
        public static final String COL_KYC_NUMBER = "KYC_NUMBER";
        public static final String COL_SECC_PIN_NO = "SECC_PIN_NO";
        /**
         * COL_EMAIL_ID maps to "EMAIL_ADDRESS" here, not "EMAIL_ID".
         */
        public static final String COL_EMAIL_ID = "EMAIL_ADDRESS";
        /**
         * COL_STATEID ("STATEID") and COL_STATE_ID ("STATE_ID") are two distinct column names, and
         * both are projected. The same holds for the DISTRICT, BLOCK and VILLAGE pairs, so picking
         * the wrong constant reads a different column.
         */
        public static final String COL_STATEID = "STATEID";
        public static final String COL_DISTRICTID = "DISTRICTID";
        public static final String COL_BLOCKID = "BLOCKID";
        public static final String COL_VILLAGEID = "VILLAGEID";
        /**
         * PROJECTION holds 33 entries in an order that differs from the declarations. For example,
         * COL_EMAIL_ID is at index 9, COL_STATE_ID at 16, COL_EBS_MEMBER_ID at 27 (although it is
         * declared second), and COL_VILLAGEID is last at 32.
         */
        public static final String[] PROJECTION = {COL_MEMBER_ID, COL_NAME, COL_FATHER_NAME, COL_HUSBAND_NAME,
                COL_DOB, COL_GENDER, COL_ADDRESS, COL_EDUCATION, COL_DATE_OF_JOINING, COL_EMAIL_ID,
                COL_PHONE_NO, COL_CREATED_BY, COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON, COL_REC_STATUS,
                COL_STATE_ID, COL_DISTRICT_ID, COL_BLOCK_ID, COL_VILLAGE_ID, COL_NAME_HINDI,
                COL_FATHER_NAME_HINDI, COL_HUSBAND_NAME_HINDI, COL_POST_OFFICE, COL_THANA, COL_KYC_TYPE,
                COL_KYC_NUMBER, COL_EBS_MEMBER_ID, COL_SECC_PIN_NO, COL_STATEID, COL_DISTRICTID, COL_BLOCKID,
                COL_VILLAGEID};

        public MCboMember() {
        }

    }

    /**
     * Private segment for the CBO table. The resulting URI ends in /m_cbo.
     */
    private static final String BRLPS_M_CBO = "m_cbo";

    /**
     * Unlike most classes here, the column constants in this class have no COL_ prefix, and each
     * constant name equals its string: CBO_ID holds "CBO_ID", and so on.
     */
    public static class MCBO implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_CBO).build();

        public static final String CBO_ID = "CBO_ID";
        public static final String CBO_NAME = "CBO_NAME";
        public static final String DISTRICT_ID = "DISTRICT_ID";
        public static final String BLOCK_ID = "BLOCK_ID";
        public static final String VILLAGE_ID = "VILLAGE_ID";
        public static final String CBO_TYPE_ID = "CBO_TYPE_ID";
        public static final String THEME_ID = "THEME_ID";
        public static final String LATITUTE = "LATITUTE";
        public static final String LONGITUDE = "LONGITUDE";
        public static final String TOLA_MOHALLA_NAME = "TOLA_MOHALLA_NAME";
        public static final String MEETING_PERIODICITY = "MEETING_PERIODICITY";
        public static final String MEETING_DAY = "MEETING_DAY";
        public static final String MEETING_DATE = "MEETING_DATE";
        public static final String GENERAL_SAVING_AMOUNT = "GENERAL_SAVING_AMOUNT";
        public static final String HRF_SAVING_AMOUNT = "HRF_SAVING_AMOUNT";
        public static final String CREATED_BY = "CREATED_BY";
        public static final String CREATED_ON = "CREATED_ON";
        public static final String UPDATED_BY = "UPDATED_BY";
        public static final String UPDATED_ON = "UPDATED_ON";
        public static final String RECORD_STATUS = "RECORD_STATUS";
        public static final String SHARE_RATE = "SHARE_RATE";
        public static final String MEETING_START_TIME = "MEETING_START_TIME";
        /**
         * STATE_ID is declared after the meeting and saving fields rather than with DISTRICT_ID,
         * BLOCK_ID and VILLAGE_ID. Its place in PROJECTION follows this position too.
         */
        public static final String STATE_ID = "STATE_ID";
        public static final String FORMATION_DATE = "FORMATION_DATE";
        public static final String SCHEME_ID = "SCHEME_ID";
        public static final String CBO_NAME_HINDI = "CBO_NAME_HINDI";
        public static final String OTHER_SAVING_1 = "OTHER_SAVING_1";
        public static final String OTHER_SAVING_2 = "OTHER_SAVING_2";
        public static final String OTHER_SAVING_3 = "OTHER_SAVING_3";
        public static final String MEMBERSHIP_FEE = "MEMBERSHIP_FEE";
        public static final String REGISTRATION_NUMBER = "REGISTRATION_NUMBER";
        public static final String REGISTRATION_DATE = "REGISTRATION_DATE";

        /**
         * PROJECTION lists all 32 declared columns in declaration order, so CBO_ID is at 0,
         * DISTRICT_ID at 2, STATE_ID at 22 and REGISTRATION_DATE at 31.
         */
        public static final String[] PROJECTION = {CBO_ID, CBO_NAME, DISTRICT_ID, BLOCK_ID, VILLAGE_ID, CBO_TYPE_ID,
                THEME_ID, LATITUTE, LONGITUDE, TOLA_MOHALLA_NAME, MEETING_PERIODICITY, MEETING_DAY, MEETING_DATE,
                GENERAL_SAVING_AMOUNT, HRF_SAVING_AMOUNT, CREATED_BY, CREATED_ON, UPDATED_BY, UPDATED_ON,
                RECORD_STATUS, SHARE_RATE, MEETING_START_TIME, STATE_ID, FORMATION_DATE, SCHEME_ID, CBO_NAME_HINDI,
                OTHER_SAVING_1, OTHER_SAVING_2, OTHER_SAVING_3, MEMBERSHIP_FEE, REGISTRATION_NUMBER,
                REGISTRATION_DATE};

        public MCBO() {
        }

    }

    /**
     * Private segment for the member-to-member-group mapping table.
     */
    private static final String BRLPS_MP_CBO_MEMBER_GROUP = "mp_cbo_member_group";

    /**
     * This mapping table declares only two columns, with no audit or RECORD_STATUS names. A row
     * links one MEMBER_ID to one MEMBER_GROUP_ID, whose group details are held under MMemberGroup.
     */
    public static class MpCboMemberGroup implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_CBO_MEMBER_GROUP).build();

        public static final String COL_MEMBER_ID = "MEMBER_ID";
        public static final String COL_MEMBER_GROUP_ID = "MEMBER_GROUP_ID";

        /**
         * Index 0 is MEMBER_ID and index 1 is MEMBER_GROUP_ID.
         */
        public static final String[] PROJECTION = {COL_MEMBER_ID, COL_MEMBER_GROUP_ID};

        public MpCboMemberGroup() {
        }

    }

    /**
     * Private segment for the member-to-CBO mapping table.
     */
    private static final String BRLPS_MP_CBO_MEMBER = "mp_cbo_member";

    /**
     * Links a member to a CBO with a designation. It declares its own ID column alongside the
     * inherited BaseColumns names.
     */
    public static class MpCboMember implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_CBO_MEMBER).build();

        public static final String COL_MEMBER_ID = "MEMBER_ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_DESIGNATION_ID = "DESIGNATION_ID";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        /**
         * COL_ID is "ID", which is a different string from BaseColumns._ID ("_id"), so the two are
         * not interchangeable in a projection or selection.
         */
        public static final String COL_ID = "ID";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";

        /**
         * Nine entries, in declaration order: MEMBER_ID (0), CBO_ID (1), DESIGNATION_ID (2),
         * RECORD_STATUS (3), ID (4), then the four audit columns.
         */
        public static final String[] PROJECTION = {COL_MEMBER_ID, COL_CBO_ID, COL_DESIGNATION_ID, COL_RECORD_STATUS, COL_ID, COL_CREATED_BY, COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON};

        public MpCboMember() {
        }

    }

    /**
     * This segment is mixed case, and it is appended exactly as written. The URI therefore ends in
     * /CBO_received_from.
     */
    private static final String BRLPS_M_CBO_RECEIVED_FROM = "CBO_received_from";

    /**
     * The columns pair a PARENT_CBO_ID with a CBO_ID and that CBO's display names in two
     * languages. MCBOPaidTo and CBOStockPaidTo declare the same six column strings.
     */
    public static class MCBOReceivedFrom implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_CBO_RECEIVED_FROM).build();
        public static final String COL_PARENT_CBO_ID = "PARENT_CBO_ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_CBO_NAME = "CBO_NAME";
        public static final String COL_CBO_NAME_HINDI = "CBO_NAME_HINDI";
        public static final String COL_TYPE_SHORT_NAME = "TYPE_SHORT_NAME";
        public static final String COL_TYPE_SHORT_NAME_HINDI = "TYPE_SHORT_NAME_HINDI";

        /**
         * Six entries in declaration order: PARENT_CBO_ID at 0, CBO_ID at 1 and
         * TYPE_SHORT_NAME_HINDI at 5.
         */
        public static final String[] PROJECTION = {COL_PARENT_CBO_ID, COL_CBO_ID, COL_CBO_NAME, COL_CBO_NAME_HINDI, COL_TYPE_SHORT_NAME, COL_TYPE_SHORT_NAME_HINDI};

        public MCBOReceivedFrom() {
        }

    }

    /**
     * Mixed-case segment, appended as written. The URI ends in /CBO_paid_to.
     */
    private static final String BRLPS_M_CBO_PAID_TO = "CBO_paid_to";

    /**
     * This class has the same six column strings, in the same order, as MCBOReceivedFrom, so the
     * two differ only in CONTENT_URI. Passing the wrong class's URI still type-checks and
     * addresses the other table.
     */
    public static class MCBOPaidTo implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_CBO_PAID_TO).build();
        public static final String COL_PARENT_CBO_ID = "PARENT_CBO_ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_CBO_NAME = "CBO_NAME";
        public static final String COL_CBO_NAME_HINDI = "CBO_NAME_HINDI";
        public static final String COL_TYPE_SHORT_NAME = "TYPE_SHORT_NAME";
        public static final String COL_TYPE_SHORT_NAME_HINDI = "TYPE_SHORT_NAME_HINDI";

        /**
         * The order matches MCBOReceivedFrom.PROJECTION index for index, so positional reads
         * written for one fit the other.
         */
        public static final String[] PROJECTION = {COL_PARENT_CBO_ID, COL_CBO_ID, COL_CBO_NAME, COL_CBO_NAME_HINDI, COL_TYPE_SHORT_NAME, COL_TYPE_SHORT_NAME_HINDI};

        public MCBOPaidTo() {
        }

    }


    /**
     * Private segment for the account table. The URI ends in /m_account.
     */
    private static final String BRLPS_M_ACCOUNT = "m_account";

    /**
     * A row ties an ACCOUNT_ID to a CBO_ID, an account type and an account number, plus audit and
     * status columns.
     */
    public static class MAccount implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_ACCOUNT).build();

        public static final String COL_ACCOUNT_ID = "ACCOUNT_ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_ACC_TYPE_ID = "ACC_TYPE_ID";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_ACCOUNT_NUMBER = "ACCOUNT_NUMBER";

        /**
         * Nine entries in declaration order. ACCOUNT_ID is at 0 and ACCOUNT_NUMBER is last at 8.
         */
        public static final String[] PROJECTION = {COL_ACCOUNT_ID, COL_CBO_ID, COL_ACC_TYPE_ID, COL_CREATED_BY,
                COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON, COL_RECORD_STATUS, COL_ACCOUNT_NUMBER};

        public MAccount() {
        }

    }

    /**
     * Private segment for the bank table.
     */
    private static final String BRLPS_M_BANK = "m_bank";

    /**
     * Holds bank master names, including Hindi forms of the short and full name, BANK_TYPE and
     * BANK_CODE.
     */
    public static class MBank implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_BANK).build();

        public static final String COL_BANK_ID = "BANK_ID";
        public static final String COL_BANK_SHORT_NAME = "BANK_SHORT_NAME";
        public static final String COL_BANK_FULL_NAME = "BANK_FULL_NAME";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_BANK_SHORT_NAME_HINDI = "BANK_SHORT_NAME_HINDI";
        public static final String COL_BANK_FULL_NAME_HINDI = "BANK_FULL_NAME_HINDI";
        public static final String COL_BANK_TYPE = "BANK_TYPE";
        public static final String COL_BANK_CODE = "BANK_CODE";

        /**
         * Twelve entries in declaration order. BANK_ID is at 0, COL_BANK_SHORT_NAME_HINDI at 8 and
         * COL_BANK_CODE at 11.
         */
        public static final String[] PROJECTION = {COL_BANK_ID, COL_BANK_SHORT_NAME, COL_BANK_FULL_NAME, COL_CREATED_BY,
                COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON, COL_RECORD_STATUS, COL_BANK_SHORT_NAME_HINDI,
                COL_BANK_FULL_NAME_HINDI, COL_BANK_TYPE, COL_BANK_CODE};

        public MBank() {
        }

    }

    /**
     * Private segment for the bank branch table.
     */
    private static final String BRLPS_M_BANK_BRANCH = "m_bank_branch";

    /**
     * A row names a branch under BANK_ID, with its IFSC, location ids, contact details in two
     * languages, and BRANCH_CODE.
     */
    public static class MBankBranch implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_BANK_BRANCH).build();

        public static final String COL_BRANCH_ID = "BRANCH_ID";
        public static final String COL_BANK_ID = "BANK_ID";
        public static final String COL_BRANCH_IFSC = "BRANCH_IFSC";
        public static final String COL_STATE_ID = "STATE_ID";
        public static final String COL_DISTRICT_ID = "DISTRICT_ID";
        public static final String COL_BLOCK_ID = "BLOCK_ID";
        public static final String COL_VILLAGE_ID = "VILLAGE_ID";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_BRANCH_NAME = "BRANCH_NAME";
        public static final String COL_BRANCH_NAME_HINDI = "BRANCH_NAME_HINDI";
        public static final String COL_ADDRESS = "ADDRESS";
        public static final String COL_ADDRESS_HINDI = "ADDRESS_HINDI";
        public static final String COL_CONTACT_PERSON = "CONTACT_PERSON";
        public static final String COL_CONTACT_PERSON_HINDI = "CONTACT_PERSON_HINDI";
        public static final String COL_CONTACT_EMAIL = "CONTACT_EMAIL";
        public static final String COL_CONTACT_NUMBER = "CONTACT_NUMBER";
        public static final String COL_BRANCH_CODE = "BRANCH_CODE";

        /**
         * All 21 declared columns appear in declaration order. BRANCH_ID is at 0, BRANCH_IFSC at
         * 2, RECORD_STATUS at 11 and BRANCH_CODE at 20.
         */
        public static final String[] PROJECTION = {COL_BRANCH_ID, COL_BANK_ID, COL_BRANCH_IFSC, COL_STATE_ID,
                COL_DISTRICT_ID, COL_BLOCK_ID, COL_VILLAGE_ID, COL_CREATED_BY, COL_CREATED_ON, COL_UPDATED_BY,
                COL_UPDATED_ON, COL_RECORD_STATUS, COL_BRANCH_NAME, COL_BRANCH_NAME_HINDI, COL_ADDRESS,
                COL_ADDRESS_HINDI, COL_CONTACT_PERSON, COL_CONTACT_PERSON_HINDI, COL_CONTACT_EMAIL,
                COL_CONTACT_NUMBER, COL_BRANCH_CODE};

        public MBankBranch() {
        }

    }

    /**
     * Private segment for the ledger index table.
     */
    private static final String BRLPS_M_LEDGER_INDEX = "m_ledger_index";

    /**
     * Ledger entries are described per CBO_TYPE_ID, with an account nature, voucher type, ledger
     * group and THEME_ID. TVoucherLedger refers to them through its LEDGER_INDEX_ID column.
     */
    public static class MLedgerIndex implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_LEDGER_INDEX).build();

        public static final String COL_LEDGER_INDEX_ID = "LEDGER_INDEX_ID";
        public static final String COL_CBO_TYPE_ID = "CBO_TYPE_ID";
        public static final String COL_DESCRIPTION = "DESCRIPTION";
        public static final String COL_ACCOUNT_NATURE_ID = "ACCOUNT_NATURE_ID";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_DESCRIPTION_HINDI = "DESCRIPTION_HINDI";
        public static final String COL_VOUCHER_TYPE = "VOUCHER_TYPE";
        public static final String COL_LEDGER_GROUP = "LEDGER_GROUP";
        public static final String COL_THEME_ID = "THEME_ID";

        /**
         * Thirteen entries in declaration order, from LEDGER_INDEX_ID at 0 to THEME_ID at 12.
         */
        public static final String[] PROJECTION = {COL_LEDGER_INDEX_ID, COL_CBO_TYPE_ID, COL_DESCRIPTION, COL_ACCOUNT_NATURE_ID,
                COL_CREATED_BY, COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON, COL_RECORD_STATUS, COL_DESCRIPTION_HINDI,
                COL_VOUCHER_TYPE, COL_LEDGER_GROUP, COL_THEME_ID};

        public MLedgerIndex() {
        }

    }

    /**
     * From here on, the segment constants are public, unlike the ones above, so other classes can
     * read the raw table name directly as well as through CONTENT_URI.
     */
    public static final String BRLPS_MP_CBO_MEMBER_COMMITTEE = "mp_cbo_member_committee";

    /**
     * Links a member to a committee within a CBO, with a designation. It has its own "ID" column
     * distinct from BaseColumns._ID.
     */
    public static class MPCBOMemberCommittee implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_CBO_MEMBER_COMMITTEE).build();

        public static final String COL_MEMBER_ID = "MEMBER_ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_COMMITTEE_ID = "COMMITTEE_ID";
        public static final String COL_DESIGNATION_ID = "DESIGNATION_ID";
        public static final String COL_ID = "ID";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";

        /**
         * Ten entries in declaration order: MEMBER_ID at 0, COMMITTEE_ID at 2 and ID at 4.
         */
        public static final String[] PROJECTION = {COL_MEMBER_ID, COL_CBO_ID, COL_COMMITTEE_ID, COL_DESIGNATION_ID, COL_ID, COL_RECORD_STATUS
                , COL_CREATED_BY, COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON};

        public MPCBOMemberCommittee() {
        }

    }

    /**
     * This segment is uppercase and is appended unchanged. The URI therefore ends in /M_COMMITTEE,
     * not /m_committee.
     */
    public static final String BRLPS_M_COMMITTEE = "M_COMMITTEE";

    /**
     * A committee belongs to a CBO_ID and carries a type, a Hindi name and the four location ids.
     */
    public static class MCommittee implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_COMMITTEE).build();

        public static final String COL_COMMITTEE_ID = "COMMITTEE_ID";
        public static final String COL_COMMITTEE_NAME = "COMMITTEE_NAME";
        public static final String COL_COMMITTEE_TYPE_ID = "COMMITTEE_TYPE_ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_COMMITTEE_NAME_HINDI = "COMMITTEE_NAME_HINDI";
        public static final String COL_STATE_ID = "STATE_ID";
        public static final String COL_DISTRICT_ID = "DISTRICT_ID";
        public static final String COL_BLOCK_ID = "BLOCK_ID";
        public static final String COL_VILLAGE_ID = "VILLAGE_ID";

        /**
         * Fourteen entries in declaration order. COMMITTEE_ID is at 0, CBO_ID at 3 and VILLAGE_ID
         * at 13.
         */
        public static final String[] PROJECTION = {COL_COMMITTEE_ID, COL_COMMITTEE_NAME, COL_COMMITTEE_TYPE_ID, COL_CBO_ID, COL_CREATED_BY,
                COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON, COL_RECORD_STATUS, COL_COMMITTEE_NAME_HINDI, COL_STATE_ID, COL_DISTRICT_ID,
                COL_BLOCK_ID, COL_VILLAGE_ID};

        public MCommittee() {
        }

    }

    /**
     * Uppercase segment, appended as written. The URI ends in /M_CBO_SHG_MEMBER.
     */
    public static final String BRLPS_M_CBO_SHG_MEMBER = "M_CBO_SHG_MEMBER";

    /**
     * Holds extra per-member attributes tied to a CBO_ID, such as category, caste, religion, tola
     * name and the gram sabha endorsement flag.
     */
    public static class MCBOSHGMember implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_CBO_SHG_MEMBER).build();
        public static final String COL_MEMBER_ID = "MEMBER_ID";
        public static final String COL_CATEGORY = "CATEGORY";
        public static final String COL_CASTE = "CASTE";
        public static final String COL_RELIGION = "RELIGION";
        public static final String COL_TOLA_NAME = "TOLA_NAME";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_ENDORSED_BY_GRAMSABHA = "ENDORSED_BY_GRAMSABHA";

        /**
         * Twelve entries in declaration order, with UPDATED_BY (6) placed before CREATED_ON (7).
         * CBO_ID is at 10 and ENDORSED_BY_GRAMSABHA at 11.
         */
        public static final String[] PROJECTION = {COL_MEMBER_ID, COL_CATEGORY, COL_CASTE, COL_RELIGION, COL_TOLA_NAME, COL_CREATED_BY,
                COL_UPDATED_BY, COL_CREATED_ON, COL_UPDATED_ON, COL_RECORD_STATUS, COL_CBO_ID, COL_ENDORSED_BY_GRAMSABHA};

        public MCBOSHGMember() {
        }

    }

    /**
     * Lowercase segment. The URI ends in /m_loan_interest.
     */
    public static final String BRLPS_M_LOAN_INTEREST = "m_loan_interest";

    /**
     * Each row gives a LOAN_INTEREST_RATE for a LOAN_TYPE_ID and CBO_TYPE_ID over a START_DATE to
     * END_DATE span, keyed by LOAN_INTEREST_ID.
     */
    public static class MLoanInterest implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_LOAN_INTEREST).build();
        public static final String COL_LOAN_INTEREST_RATE = "LOAN_INTEREST_RATE";
        public static final String COL_LOAN_TYPE_ID = "LOAN_TYPE_ID";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_START_DATE = "START_DATE";
        public static final String COL_END_DATE = "END_DATE";
        public static final String COL_LOAN_INTEREST_ID = "LOAN_INTEREST_ID";
        public static final String COL_CBO_TYPE_ID = "CBO_TYPE_ID";

        /**
         * Eleven entries in declaration order. The rate is at 0 rather than the id:
         * LOAN_INTEREST_ID is at 9 and CBO_TYPE_ID at 10.
         */
        public static final String[] PROJECTION = {COL_LOAN_INTEREST_RATE, COL_LOAN_TYPE_ID, COL_CREATED_BY,
                COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON, COL_RECORD_STATUS, COL_START_DATE, COL_END_DATE,
                COL_LOAN_INTEREST_ID, COL_CBO_TYPE_ID};

        public MLoanInterest() {
        }

    }

    /**
     * Segment for the bulk bank account application table.
     */
    public static final String BRLPS_T_BULK_BANK_ACC = "t_bulk_bank_acc";

    /**
     * An application row records the branch, bank, account type, count of applications, STATUS and
     * REMARKS. Unlike most tables here, it declares CREATED_ON and UPDATED_ON but no CREATED_BY or
     * UPDATED_BY names.
     */
    public static class TBulkBankAcc implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_T_BULK_BANK_ACC).build();
        public static final String COL_APPLICATION_ID = "APPLICATION_ID";
        public static final String COL_BRANCH_ID = "BRANCH_ID";
        public static final String COL_ACC_TYPE_ID = "ACC_TYPE_ID";
        public static final String COL_APPLICATION_DATE = "APPLICATION_DATE";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_BANK_ID = "BANK_ID";
        public static final String COL_NO_OF_APPLICATIONS = "NO_OF_APPLICATIONS";
        public static final String COL_STATUS = "STATUS";
        public static final String COL_REMARKS = "REMARKS";
        public static final String COL_ACCOUNT_HOLDER_TYPE = "ACCOUNT_HOLDER_TYPE";

        /**
         * Eleven entries in declaration order. APPLICATION_ID is at 0 and ACCOUNT_HOLDER_TYPE at
         * 10.
         */
        public static final String[] PROJECTION = {COL_APPLICATION_ID, COL_BRANCH_ID, COL_ACC_TYPE_ID,
                COL_APPLICATION_DATE, COL_CREATED_ON, COL_UPDATED_ON, COL_BANK_ID, COL_NO_OF_APPLICATIONS,
                COL_STATUS, COL_REMARKS, COL_ACCOUNT_HOLDER_TYPE};

        public TBulkBankAcc() {
        }

    }

    /**
     * Uppercase segment. The URI ends in /M_MEMBER_GROUP.
     */
    public static final String BRLPS_M_MEMBER_GROUP = "M_MEMBER_GROUP";

    /**
     * Holds the master rows that MpCboMemberGroup points to through MEMBER_GROUP_ID. Each row has
     * a short name and a description, both with Hindi forms.
     */
    public static class MMemberGroup implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_MEMBER_GROUP).build();
        public static final String COL_MEMBER_GROUP_ID = "MEMBER_GROUP_ID";
        public static final String COL_MEMBER_GROUP_SH = "MEMBER_GROUP_SH";
        public static final String COL_DESCRIPTION = "DESCRIPTION";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_MEMBER_GROUP_SH_HINDI = "MEMBER_GROUP_SH_HINDI";
        public static final String COL_DESCRIPTION_HINDI = "DESCRIPTION_HINDI";

        /**
         * Ten entries in declaration order. MEMBER_GROUP_ID is at 0 and DESCRIPTION_HINDI at 9.
         */
        public static final String[] PROJECTION = {COL_MEMBER_GROUP_ID, COL_MEMBER_GROUP_SH, COL_DESCRIPTION,
                COL_CREATED_BY, COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON, COL_RECORD_STATUS,
                COL_MEMBER_GROUP_SH_HINDI, COL_DESCRIPTION_HINDI};

        public MMemberGroup() {
        }

    }

    /**
     * Uppercase segment. The URI ends in /MEMBER_STOCK_PAID_TO.
     */
    public static final String BRLPS_MEMBER_STOCK_PAID_TO = "MEMBER_STOCK_PAID_TO";

    /**
     * Unlike CBOStockPaidTo, a row here is keyed by MEMBER_ID under a PARENT_CBO_ID. It carries
     * the member's own, husband's and father's names, each in two forms.
     */
    public static class MemberStockPaidTo implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MEMBER_STOCK_PAID_TO).build();
        public static final String COL_PARENT_CBO_ID = "PARENT_CBO_ID";
        public static final String COL_MEMBER_ID = "MEMBER_ID";
        public static final String COL_CBO_NAME = "CBO_NAME";
        public static final String COL_CBO_NAME_HINDI = "CBO_NAME_HINDI";
        public static final String COL_NAME = "NAME";
        public static final String COL_NAME_HINDI = "NAME_HINDI";
        public static final String COL_HUSBAND_NAME = "HUSBAND_NAME";
        public static final String COL_HUSBAND_NAME_HINDI = "HUSBAND_NAME_HINDI";
        public static final String COL_FATHER_NAME = "FATHER_NAME";
        public static final String COL_FATHER_NAME_HINDI = "FATHER_NAME_HINDI";

        /**
         * Ten entries in declaration order. PARENT_CBO_ID is at 0, MEMBER_ID at 1 and
         * FATHER_NAME_HINDI at 9.
         */
        public static final String[] PROJECTION = {COL_PARENT_CBO_ID, COL_MEMBER_ID, COL_CBO_NAME, COL_CBO_NAME_HINDI,
                COL_NAME, COL_NAME_HINDI, COL_HUSBAND_NAME, COL_HUSBAND_NAME_HINDI, COL_FATHER_NAME,
                COL_FATHER_NAME_HINDI};

        public MemberStockPaidTo() {
        }

    }

    /**
     * Uppercase segment. The URI ends in /CBO_STOCK_PAID_TO.
     */
    public static final String BRLPS_CBO_STOCK_PAID_TO = "CBO_STOCK_PAID_TO";

    /**
     * This class has the same six column strings and order as MCBOReceivedFrom and MCBOPaidTo.
     * Only the URI tells the three apart.
     */
    public static class CBOStockPaidTo implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_CBO_STOCK_PAID_TO).build();
        public static final String COL_PARENT_CBO_ID = "PARENT_CBO_ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_CBO_NAME = "CBO_NAME";
        public static final String COL_CBO_NAME_HINDI = "CBO_NAME_HINDI";
        public static final String COL_TYPE_SHORT_NAME = "TYPE_SHORT_NAME";
        public static final String COL_TYPE_SHORT_NAME_HINDI = "TYPE_SHORT_NAME_HINDI";

        /**
         * Index 0 is PARENT_CBO_ID and index 1 is CBO_ID, matching the other two CBO lookup
         * projections.
         */
        public static final String[] PROJECTION = {COL_PARENT_CBO_ID, COL_CBO_ID, COL_CBO_NAME, COL_CBO_NAME_HINDI,
                COL_TYPE_SHORT_NAME, COL_TYPE_SHORT_NAME_HINDI};

        public CBOStockPaidTo() {
        }

    }

    /**
     * Segment for the material-to-store-type mapping.
     */
    public static final String BRLPS_MP_MATERIAL_STORE_TYPE = "mp_material_store_type";

    /**
     * A row links a MATERIAL_ID to a STORE_TYPE_ID under a TRX_ID.
     */
    public static class MpMaterialStoreType implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_MATERIAL_STORE_TYPE).build();
        public static final String COL_STORE_TYPE_ID = "STORE_TYPE_ID";
        public static final String COL_MATERIAL_ID = "MATERIAL_ID";
        public static final String COL_TRX_ID = "TRX_ID";

        /**
         * The order differs from the declarations: MATERIAL_ID is at 0, STORE_TYPE_ID at 1 and
         * TRX_ID at 2.
         */
        public static final String[] PROJECTION = {COL_MATERIAL_ID, COL_STORE_TYPE_ID, COL_TRX_ID};

        public MpMaterialStoreType() {
        }

    }

    /**
     * Segment for the CBO-to-application mapping table.
     */
    public static final String BRLPS_T_CBO_APPL_MAPPING = "t_cbo_appl_mapping";

    /**
     * Ties an APPLICATION_ID, which TBulkBankAcc also declares, to a CBO_ID, along with the
     * resulting account number, opening date and opening status.
     */
    public static class TCBOApplMapping implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_T_CBO_APPL_MAPPING).build();
        public static final String COL_APPLICATION_ID = "APPLICATION_ID";
        public static final String COL_ACC_NUMBER = "ACC_NUMBER";
        public static final String COL_ACC_OPENING_DATE = "ACC_OPENING_DATE";
        public static final String COL_ACC_OPENING_STATUS = "ACC_OPENING_STATUS";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_UPDATED_BY = "UPDATED_BY";

        /**
         * Nine entries in declaration order. ACC_NUMBER is at 1, CBO_ID at 4, and the audit
         * columns follow.
         */
        public static final String[] PROJECTION = {COL_APPLICATION_ID, COL_ACC_NUMBER, COL_ACC_OPENING_DATE,
                COL_ACC_OPENING_STATUS, COL_CBO_ID, COL_CREATED_ON, COL_UPDATED_ON,
                COL_CREATED_BY, COL_UPDATED_BY};

        public TCBOApplMapping() {
        }

    }

    /**
     * Segment for the CBO-to-partner mapping table.
     */
    public static final String BRLPS_MP_CBO_PARTNER = "mp_cbo_partner";

    /**
     * Links a CBO_ID to a PARTNER_ID, with its own "ID" column. The partner's details are held
     * under MPartner.
     */
    public static class MPCBOPartner implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_CBO_PARTNER).build();
        public static final String COL_ID = "ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_PARTNER_ID = "PARTNER_ID";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_UPDATED_BY = "UPDATED_BY";

        /**
         * The audit columns are reordered from their declarations: CREATED_BY is at 3, CREATED_ON
         * at 4, UPDATED_BY at 5 and UPDATED_ON at 6.
         */
        public static final String[] PROJECTION = {COL_ID, COL_CBO_ID, COL_PARTNER_ID, COL_CREATED_BY,
                COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON};

        public MPCBOPartner() {
        }

    }

    /**
     * Segment for the partner type table.
     */
    public static final String BRLPS_M_PARTNER_TYPE = "m_partner_type";

    /**
     * This class declares only CONTENT_URI and a constructor, with no column names or PROJECTION.
     * Its only column names are the _ID and _COUNT inherited from BaseColumns.
     */
    public static class MPartnerType implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_PARTNER_TYPE).build();

        public MPartnerType() {
        }

    }

    /**
     * Segment for the partner master table.
     */
    public static final String BRLPS_M_PARTNER = "m_partner";

    /**
     * Partner rows carry a PARTNER_TYPE_ID, which points toward the MPartnerType URI, plus contact
     * details with Hindi forms for name, description, address and contact person.
     */
    public static class MPartner implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_M_PARTNER).build();
        public static final String COL_PARTNER_ID = "PARTNER_ID";
        public static final String COL_PARTNER_NAME = "PARTNER_NAME";
        public static final String COL_DESCRIPTION = "DESCRIPTION";
        public static final String COL_ADDRESS = "ADDRESS";
        public static final String COL_CONTACT_PERSON = "CONTACT_PERSON";
        public static final String COL_CONTACT_EMAIL = "CONTACT_EMAIL";
        public static final String COL_CONTACT_NUMBER = "CONTACT_NUMBER";
        public static final String COL_PARTNER_TYPE_ID = "PARTNER_TYPE_ID";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_PARTNER_NAME_HINDI = "PARTNER_NAME_HINDI";
        public static final String COL_DESCRIPTION_HINDI = "DESCRIPTION_HINDI";
        public static final String COL_ADDRESS_HINDI = "ADDRESS_HINDI";
        public static final String COL_CONTACT_PERSON_HINDI = "CONTACT_PERSON_HINDI";

        /**
         * All 17 declared columns appear in declaration order. PARTNER_ID is at 0, PARTNER_TYPE_ID
         * at 7 and CONTACT_PERSON_HINDI at 16.
         */
        public static final String[] PROJECTION = {COL_PARTNER_ID, COL_PARTNER_NAME, COL_DESCRIPTION, COL_ADDRESS,
                COL_CONTACT_PERSON, COL_CONTACT_EMAIL, COL_CONTACT_NUMBER, COL_PARTNER_TYPE_ID, COL_CREATED_BY,
                COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON, COL_RECORD_STATUS, COL_PARTNER_NAME_HINDI, COL_DESCRIPTION_HINDI,
                COL_ADDRESS_HINDI, COL_CONTACT_PERSON_HINDI};

        public MPartner() {
        }

    }

    /**
     * Uppercase segment. The URI ends in /MP_MATERIAL_VOUCHER_OTHER.
     */
    public static final String BRLPS_MP_MATERIAL_VOUCHER_OTHER = "MP_MATERIAL_VOUCHER_OTHER";

    /**
     * This is one of four two-column tables that link a material VOUCHER_ID to one counterparty.
     * Here the counterparty is a free-text OTHER value rather than an id.
     */
    public static class MPMaterialVoucherOther implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_MATERIAL_VOUCHER_OTHER).build();
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        public static final String COL_OTHER = "OTHER";

        /**
         * Index 0 is VOUCHER_ID and index 1 is OTHER.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_OTHER};

        public MPMaterialVoucherOther() {
        }

    }

    public static final String BRLPS_MP_MATERIAL_VOUCHER_PARTNER = "MP_MATERIAL_VOUCHER_PARTNER";

    /**
     * Links a material VOUCHER_ID to a PARTNER_ID, which refers to MPartner.
     */
    public static class MPMaterialVoucherPartner implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_MATERIAL_VOUCHER_PARTNER).build();
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        public static final String COL_PARTNER_ID = "PARTNER_ID";

        /**
         * Index 0 is VOUCHER_ID and index 1 is PARTNER_ID.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_PARTNER_ID};

        public MPMaterialVoucherPartner() {
        }

    }

    public static final String BRLPS_MP_MATERIAL_VOUCHER_MEMBER = "MP_MATERIAL_VOUCHER_MEMBER";

    /**
     * Links a material VOUCHER_ID to a MEMBER_ID.
     */
    public static class MPMaterialVoucherMember implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_MATERIAL_VOUCHER_MEMBER).build();
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        public static final String COL_MEMBER_ID = "MEMBER_ID";

        /**
         * Index 0 is VOUCHER_ID and index 1 is MEMBER_ID.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_MEMBER_ID};

        public MPMaterialVoucherMember() {
        }

    }

    public static final String BRLPS_MP_MATERIAL_VOUCHER_CBO = "MP_MATERIAL_VOUCHER_CBO";

    /**
     * Links a material VOUCHER_ID to a CBO_ID. The same column layout is used by the three
     * preceding voucher link classes, with only the second column changing.
     */
    public static class MPMaterialVoucherCBO implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_MATERIAL_VOUCHER_CBO).build();
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        public static final String COL_CBO_ID = "CBO_ID";

        /**
         * Index 0 is VOUCHER_ID and index 1 is CBO_ID.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_CBO_ID};

        public MPMaterialVoucherCBO() {
        }

    }

    public static final String BRLPS_MP_LOAN_REPAYMENT = "MP_LOAN_REPAYMENT";

    /**
     * A row joins a VOUCHER_ID to the LOAN_REGISTER_ID it repays, and records when the link was
     * created.
     */
    public static class MPLoanRepayment implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_LOAN_REPAYMENT).build();
        public static final String COL_LOAN_REGISTER_ID = "LOAN_REGISTER_ID";
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        public static final String COL_CREATED_ON = "CREATED_ON";
        /**
         * The order differs from the declarations: VOUCHER_ID is at 0, LOAN_REGISTER_ID at 1 and
         * CREATED_ON at 2.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_LOAN_REGISTER_ID, COL_CREATED_ON};

        public MPLoanRepayment() {
        }

    }

    /**
     * The constant name has an underscore that the segment lacks. The URI ends in
     * /MP_LOAN_ACCVOUCHER.
     */
    public static final String BRLPS_MP_LOAN_ACC_VOUCHER = "MP_LOAN_ACCVOUCHER";

    /**
     * Links an account VOUCHER_ID to a LOAN_REGISTER_ID and to a MATERIAL_VOUCHER_ID.
     */
    public static class MPLoanAccVoucher implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_LOAN_ACC_VOUCHER).build();
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        public static final String COL_LOAN_REGISTER_ID = "LOAN_REGISTER_ID";
        public static final String COL_MATERIAL_VOUCHER_ID = "MATERIAL_VOUCHER_ID";
        /**
         * The audit constants here are named COL_CREATED_ON and so on, but their strings carry a
         * RECORD_ prefix: "RECORD_CREATED_ON", "RECORD_CREATED_BY", "RECORD_UPDATED_ON" and
         * "RECORD_UPDATED_BY". Other tables' CREATED_ON strings do not fit this table.
         */
        public static final String COL_CREATED_ON = "RECORD_CREATED_ON";
        public static final String COL_CREATED_BY = "RECORD_CREATED_BY";
        public static final String COL_UPDATED_ON = "RECORD_UPDATED_ON";
        public static final String COL_UPDATED_BY = "RECORD_UPDATED_BY";


        /**
         * Seven entries in declaration order. MATERIAL_VOUCHER_ID is at 2 and RECORD_CREATED_ON at
         * 3.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_LOAN_REGISTER_ID, COL_MATERIAL_VOUCHER_ID, COL_CREATED_ON,
                COL_CREATED_BY, COL_UPDATED_ON, COL_UPDATED_BY};

        public MPLoanAccVoucher() {
        }

    }


    /**
     * Uppercase segment. The URI ends in /T_MATERIAL_ITEMS.
     */
    public static final String BRLPS_T_MATERIAL_ITEMS = "T_MATERIAL_ITEMS";

    /**
     * Holds the line items of a material voucher: each row gives a MATERIAL_ID with its QUANTITY
     * and RATE under a VOUCHER_ID that TMaterialVoucher also declares.
     */
    public static class TMaterialItem implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_T_MATERIAL_ITEMS).build();
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        public static final String COL_MATERIAL_ID = "MATERIAL_ID";
        public static final String COL_QUANTITY = "QUANTITY";
        public static final String COL_RATE = "RATE";

        /**
         * Index 0 is VOUCHER_ID, 1 is MATERIAL_ID, 2 is QUANTITY and 3 is RATE.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_MATERIAL_ID, COL_QUANTITY, COL_RATE};

        public TMaterialItem() {
        }

    }

    /**
     * Uppercase segment. The URI ends in /T_MATERIAL_VOUCHER.
     */
    public static final String BRLPS_T_MATERIAL_VOUCHER = "T_MATERIAL_VOUCHER";

    /**
     * Holds the header row of a material voucher: its date, CBO, store type, stakeholder, entry
     * type and remark.
     */
    public static class TMaterialVoucher implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_T_MATERIAL_VOUCHER).build();
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        /**
         * The column string is "V_DATE", while TabVoucherPush's COL_VOUCHER_DATE holds
         * "VOUCHER_DATE". The two constants share a name but not a value.
         */
        public static final String COL_VOUCHER_DATE = "V_DATE";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_STORE_TYPE_ID = "STORE_TYPE_ID";
        public static final String COL_STAKEHOLDER_ID = "STAKEHOLDER_ID";
        public static final String COL_TYPE_OF_ENTRY = "TYPE_OF_ENTRY";
        public static final String COL_REMARK = "REMARK";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";


        /**
         * Eleven entries in declaration order. V_DATE is at 1, TYPE_OF_ENTRY at 5 and UPDATED_BY
         * at 10.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_VOUCHER_DATE, COL_CBO_ID, COL_STORE_TYPE_ID,
                COL_STAKEHOLDER_ID, COL_TYPE_OF_ENTRY, COL_REMARK, COL_CREATED_ON, COL_CREATED_BY, COL_UPDATED_ON,
                COL_UPDATED_BY};

        public TMaterialVoucher() {
        }

    }

    // Full-column view of t_acc_voucher used when pushing vouchers.
    public static class TabVoucherPush implements BaseColumns {
        /**
         * BRLPS_T_ACC_VOUCHER is declared further down, but it is a compile-time constant String
         * of the outer class, so this reference compiles and is inlined. The resulting URI is the
         * same as TAccVoucher.CONTENT_URI.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_T_ACC_VOUCHER).build();
        /**
         * This holds the same "VOUCHER_ID" string as TAccVoucher.COL_ID, so the two classes name
         * the same key column under different constants.
         */
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        public static final String COL_VOUCHER_DATE = "VOUCHER_DATE";
        public static final String COL_CBO_ID = "CBO_ID";
        /**
         * DEBIT_ACCOUNT and CREDIT_ACCOUNT are paired with DEBIT_STAKEHOLDER_ID and
         * CREDIT_STAKEHOLDER_ID, giving both sides of the voucher.
         */
        public static final String COL_DEBIT_ACCOUNT = "DEBIT_ACCOUNT";
        public static final String COL_CREDIT_ACCOUNT = "CREDIT_ACCOUNT";
        public static final String COL_REMARKS = "REMARKS";
        public static final String COL_OTHER_NAME = "OTHER_NAME";
        public static final String COL_DEBIT_STAKEHOLDER_ID = "DEBIT_STAKEHOLDER_ID";
        public static final String COL_VOUCHER_TYPE_ID = "VOUCHER_TYPE_ID";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREDIT_STAKEHOLDER_ID = "CREDIT_STAKEHOLDER_ID";
        public static final String COL_UPDATED_ON = "UPDATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";

        /**
         * Fourteen entries, in declaration order. DEBIT_ACCOUNT is at 3, VOUCHER_TYPE_ID at 8 and
         * CREDIT_STAKEHOLDER_ID at 11, where it falls between the CREATED and UPDATED columns.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_VOUCHER_DATE, COL_CBO_ID, COL_DEBIT_ACCOUNT,
                COL_CREDIT_ACCOUNT, COL_REMARKS, COL_OTHER_NAME, COL_DEBIT_STAKEHOLDER_ID, COL_VOUCHER_TYPE_ID,
                COL_CREATED_ON, COL_CREATED_BY, COL_CREDIT_STAKEHOLDER_ID, COL_UPDATED_ON, COL_UPDATED_BY};

        public TabVoucherPush() {
        }

    }

    /**
     * Segment for the CBO parent mapping table.
     */
    public static final String BRLPS_MP_PARENT_CBO = "mp_parent_cbo";

    /**
     * Each row links a CBO_ID to one PARENT_CBO_ID, with its own ID, a status and audit columns.
     * Several lookup classes above key their rows by this PARENT_CBO_ID name.
     */
    public static class MPParentCBO implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_MP_PARENT_CBO).build();
        public static final String COL_ID = "ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_PARENT_CBO_ID = "PARENT_CBO_ID";
        public static final String COL_RECORD_STATUS = "RECORD_STATUS";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";
        public static final String COL_UPDATED_BY = "UPDATED_BY";
        public static final String COL_UPDATED_ON = "UPDATED_ON";

        /**
         * Eight entries in declaration order. CBO_ID is at 1 and PARENT_CBO_ID at 2.
         */
        public static final String[] PROJECTION = {COL_ID, COL_CBO_ID, COL_PARENT_CBO_ID, COL_RECORD_STATUS,
                COL_CREATED_BY, COL_CREATED_ON, COL_UPDATED_BY, COL_UPDATED_ON};

        public MPParentCBO() {
        }

    }

    /**
     * Segment for the adjustment voucher table.
     */
    public static final String BRLPS_T_ADJUSTMENT_VOUCHER = "t_adjustment_voucher";

    /**
     * A row pairs the voucher being adjusted (ADJUSTED_VOUCHER_ID) with the voucher that adjusts
     * it (ADJUSTMENT_VOUCHER_ID). Swapping the two constants reverses the relation.
     */
    public static class TAdjustmentVoucher implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_T_ADJUSTMENT_VOUCHER).build();
        public static final String COL_ADJUSTED_VOUCHER_ID = "ADJUSTED_VOUCHER_ID";
        public static final String COL_ADJUSTMENT_VOUCHER_ID = "ADJUSTMENT_VOUCHER_ID";
        public static final String COL_CREATED_BY = "CREATED_BY";
        public static final String COL_CREATED_ON = "CREATED_ON";

        /**
         * Index 0 is ADJUSTED_VOUCHER_ID, 1 is ADJUSTMENT_VOUCHER_ID, then CREATED_BY at 2 and
         * CREATED_ON at 3.
         */
        public static final String[] PROJECTION = {COL_ADJUSTED_VOUCHER_ID, COL_ADJUSTMENT_VOUCHER_ID,
                COL_CREATED_BY, COL_CREATED_ON};

        public TAdjustmentVoucher() {
        }

    }

    /**
     * Segment for the CBO loan register table.
     */
    public static final String BRLPS_T_CBO_LOAN_REGISTER = "t_cbo_loan_register";

    /**
     * Each loan row names the borrowing CBO_ID and the lender LOAN_FROM_CBO_ID, with the amount,
     * installment count, date, reason, INTEREST_AMOUNT, PAID and TILL_DATE.
     */
    public static class TCBOLoanRegister implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_T_CBO_LOAN_REGISTER).build();
        public static final String COL_LOAN_REGISTER_ID = "LOAN_REGISTER_ID";
        public static final String COL_CBO_ID = "CBO_ID";
        public static final String COL_LOAN_TYPE_ID = "LOAN_TYPE_ID";
        public static final String COL_LOAN_AMOUNT = "LOAN_AMOUNT";
        public static final String COL_LOAN_INSTALLMENTS = "LOAN_INSTALLMENTS";
        public static final String COL_LOAN_DATE = "LOAN_DATE";
        /**
         * The audit columns in this table carry a RECORD_ prefix in both the constant and the
         * string, as in MPLoanAccVoucher's strings.
         */
        public static final String COL_RECORD_UPDATED_ON = "RECORD_UPDATED_ON";
        public static final String COL_RECORD_UPDATED_BY = "RECORD_UPDATED_BY";
        public static final String COL_RECORD_CREATED_ON = "RECORD_CREATED_ON";
        public static final String COL_RECORD_CREATED_BY = "RECORD_CREATED_BY";
        public static final String COL_LOAN_REASON = "LOAN_REASON";
        public static final String COL_INTEREST_AMOUNT = "INTEREST_AMOUNT";
        public static final String COL_PAID = "PAID";
        public static final String COL_TILL_DATE = "TILL_DATE";
        public static final String COL_LOAN_FROM_CBO_ID = "LOAN_FROM_CBO_ID";

        /**
         * Fifteen entries in declaration order. LOAN_AMOUNT is at 3, INTEREST_AMOUNT at 11, PAID
         * at 12 and LOAN_FROM_CBO_ID at 14.
         */
        public static final String[] PROJECTION = {COL_LOAN_REGISTER_ID, COL_CBO_ID, COL_LOAN_TYPE_ID,
                COL_LOAN_AMOUNT, COL_LOAN_INSTALLMENTS, COL_LOAN_DATE, COL_RECORD_UPDATED_ON, COL_RECORD_UPDATED_BY,
                COL_RECORD_CREATED_ON, COL_RECORD_CREATED_BY, COL_LOAN_REASON, COL_INTEREST_AMOUNT, COL_PAID,
                COL_TILL_DATE, COL_LOAN_FROM_CBO_ID};

        public TCBOLoanRegister() {
        }

    }

    /**
     * Segment for the voucher ledger table.
     */
    public static final String BRLPS_T_VOUCHER_LEDGER = "t_voucher_ledger";

    /**
     * Each row splits a voucher's AMOUNT against one ledger index. VOUCHER_ID can therefore repeat
     * across rows, one per LEDGER_INDEX_ID.
     */
    public static class TVoucherLedger implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_T_VOUCHER_LEDGER).build();
        public static final String COL_VOUCHER_ID = "VOUCHER_ID";
        /**
         * The constant drops the _ID suffix, but the column string is "LEDGER_INDEX_ID", the same
         * name MLedgerIndex uses for its key.
         */
        public static final String COL_LEDGER_INDEX = "LEDGER_INDEX_ID";
        public static final String COL_AMOUNT = "AMOUNT";
        public static final String COL_CREATED_ON = "CREATED_ON";

        /**
         * Index 0 is VOUCHER_ID, 1 is LEDGER_INDEX_ID, 2 is AMOUNT and 3 is CREATED_ON.
         */
        public static final String[] PROJECTION = {COL_VOUCHER_ID, COL_LEDGER_INDEX, COL_AMOUNT, COL_CREATED_ON};

        public TVoucherLedger() {
        }

    }

    /**
     * Both TAccVoucher and TabVoucherPush build their CONTENT_URI from this one segment, so
     * changing it moves both together.
     */
    public static final String BRLPS_T_ACC_VOUCHER = "t_acc_voucher";

    /**
     * This view of the voucher table names a single column. For the wider column set under the
     * same URI, use TabVoucherPush.
     */
    public static class TAccVoucher implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_T_ACC_VOUCHER).build();
        /**
         * COL_ID holds "VOUCHER_ID", not "ID" as in several mapping classes above, and not
         * BaseColumns._ID.
         */
        public static final String COL_ID = "VOUCHER_ID";

        /**
         * PROJECTION has one entry, so a positional read based on it uses index 0.
         */
        public static final String[] PROJECTION = {COL_ID};

        public TAccVoucher() {
        }

    }

    /**
     * Private segment for the sync bookkeeping table. The URI ends in /t_last_sync.
     */
    private static final String BRLPS_LAST_SYNC = "t_last_sync";

    /**
     * This class declares no constructor, so Java supplies a public no-argument one. Its four
     * names record a sync attempt and its status against a PARENT_CBO_ID.
     */
    public static class LastSync implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BRLPS_LAST_SYNC).build();

        /**
         * The lowercase string "id" is neither BaseColumns._ID ("_id") nor the uppercase "ID" used
         * in other tables. Use this constant for this table.
         */
        public static final String COL_ID = "id";
        public static final String COL_SYNC_ATTEMPT = "last_sync_attempt";
        public static final String COL_SYNC_STATUS = "last_sync_status";
        public static final String COL_PARENT_CBO_ID = "PARENT_CBO_ID";

        /**
         * The order differs from the declarations: last_sync_attempt is at 0, last_sync_status at
         * 1, id at 2 and PARENT_CBO_ID at 3.
         */
        public static final String[] PROJECTION = {COL_SYNC_ATTEMPT, COL_SYNC_STATUS, COL_ID, COL_PARENT_CBO_ID};
    }


}
