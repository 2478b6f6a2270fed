/*
 * Holds the sync server's base URL and one path name for each synced table or voucher stream, all
 * as static strings. The base URL is built once, when the class loads, from the two system
 * properties above it. Each property falls back to its default when unset. A caller joins the base
 * URL with one name to reach that endpoint. For example, SYNC_M_DEVICES matches the first segment
 * of the syncMDevices route in MDevicesEndPoint.
 */
package com.jalvevan.brlps.src.syncadapter.utils;

/**
 * Endpoint URL creator for web based sync. This class is usd to define all the API URL's.
 */

public class RetrofitUtils {
    // The server address is one setting: these system properties, read once, where set; the
    // sync adapter's URLs start with API_SYNC_BASE_URL too.
    private static final String SYNC_SERVER_IP = System.getProperty("brlps.sync.server.ip", "203.0.113.10");
    /**
     * System.getProperty returns its second argument whenever the key is unset, so the port is
     * never null; it stays text because it is only concatenated.
     */
    private static final String SYNC_SERVER_PORT = System.getProperty("brlps.sync.server.port", "9090");

    /**
     * Static fields initialise in source order, so the IP and port are set before this
     * concatenation runs; placing this field above them would not compile, as an illegal forward
     * reference. The trailing slash matters: base plus SYNC_M_BANK yields
     * .../brlpsSyncService/syncMBank, not a merged segment.
     */
    public static final String API_SYNC_BASE_URL =
            "http://" + SYNC_SERVER_IP + ":" + SYNC_SERVER_PORT + "/BRLPSSyncServices/rest" +
                    "/brlpsSyncService/";

    /**
     * These values become URL path segments exactly as written, so any change to spelling or
     * letter case changes which endpoint is reached.
     */
    public static final String SYNC_M_BANK = "syncMBank";
    public static final String SYNC_M_BANK_BRANCH = "syncMBankBranch";
    public static final String SYNC_M_CBO_MEMBER = "syncMCBOMember";
    public static final String SYNC_M_CBO_SHG_MEMBER = "syncMCBOSHGMember";
    public static final String SYNC_M_CBO = "syncMCBO";
    public static final String SYNC_M_ACCOUNT = "syncMAccount";
    public static final String SYNC_M_CBO_PAID_TO = "syncMCBOPaidTo";
    public static final String SYNC_M_CBO_RECEIVED_FROM = "syncMCBOReceivedFrom";
    public static final String SYNC_CBO_STORE_PAID_TO = "syncCBOStorePaidTo";
    public static final String SYNC_MEMBER_STOCK_PAID_TO = "syncMemberStorePaidTo";
    public static final String SYNC_M_LEDGER_INDEX = "syncMLedgerIndex";
    public static final String SYNC_M_PARTNER = "syncMPartner";
    public static final String SYNC_M_PARTNER_TYPE = "syncMPartnerType";
    public static final String SYNC_M_LOGIN_MEMBER = "syncMLoginMember";
    public static final String SYNC_T_CBO_LOAN_REGISTER = "syncTCBOLoanRegister";
    public static final String SYNC_T_CBO_APPL_MAPPING = "syncTCBOApplMapping";
    public static final String SYNC_T_BULK_BANK_ACC = "syncTBulkBankAcc";
    public static final String SYNC_T_ACC_VOUCHER = "syncTAccVoucher";
    public static final String SYNC_T_VOUCHER_LEDGER = "syncTVoucherLedger";
    public static final String SYNC_TAB_VOUCHER_PUSH = "syncTabVoucherPush";
    /**
     * Equals the first segment of the syncMDevices/{lastSyncTime}/{imei} route in
     * MDevicesEndPoint, which adds the last sync time and the IMEI as further segments.
     */
    public static final String SYNC_M_DEVICES = "syncMDevices";
    public static final String SYNC_M_COMMITTEE = "syncMCommittee";
    public static final String SYNC_MP_CBO_MEMBER_COMMITTEE = "syncMPCBOMemberCommittee";
    public static final String SYNC_M_MEMBER_GROUP = "syncMMemberGroup";
    public static final String SYNC_MP_CBO_MEMBER_GROUP = "syncMPCBOMemberGroup";

    //material...
    public static final String SYNC_MP_CBO_MEMBER = "syncMPCBOMember";
    public static final String SYNC_MP_MATERIAL_STORE_TYPE = "syncMPMaterialStoreType";
    public static final String SYNC_T_MATERIAL_ITEM = "syncTMaterialItem";
    public static final String SYNC_MP_CBO_PARTNER = "syncMPCBOPartner";
    public static final String SYNC_MP_PARENT_CBO = "syncMPParentCBO";
    public static final String SYNC_M_LOAN_INTEREST = "syncMLoanInterest";

    public static final String SYNC_MP_LOAN_ACC_VOUCHER = "syncMpLoanAccVoucher";
    public static final String SYNC_MP_LOAN_REPAYMENT = "syncMpLoanRepayment";
    public static final String SYNC_MP_MAT_VOUCHER_MEMBER = "syncMPMaterialVoucherForMember";
    public static final String SYNC_MP_MAT_VOUCHER_PARTNER = "syncMPMaterialVoucherForPartner";
    public static final String SYNC_MP_MAT_VOUCHER_OTHER = "syncMPMaterialVoucherForOther";
    public static final String SYNC_MP_MAT_VOUCHER_CBO = "syncMPMaterialVoucherForCBO";
    public static final String SYNC_T_MATERIAL_VOUCHER_PUSH = "syncTMaterialVoucher";
    public static final String SYNC_T_ADJUSTMENT_VOUCHER = "syncTAdjustmentVoucher";



}
