package com.jalvevan.brlps.src.syncadapter.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import com.jalvevan.brlps.src.syncadapter.beans.TAdjustmentVoucherBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialItemBean;
import com.jalvevan.brlps.src.syncadapter.beans.TMaterialVoucherBean;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads and writes voucher tables through the sync adapter's content provider. Each write method
 * sends its operations in one applyBatch call and then posts a change notification on the table
 * URI.
 */
public class JalvevanBRLPSDBDAO {

	/**
	 * Deletes every TAdjustmentVoucher row whose ADJUSTED_VOUCHER_ID matches a bean in the list.
	 * Returns false on a null list or on any exception; the exception is logged and not rethrown.
	 */
	public boolean deleteTAdjustmentVoucher(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TAdjustmentVoucherBean> tabVoucherPushBeen, boolean isInsert, boolean isUpdate) {
	    printLog("Inside insertMPartnerBean()...");
		boolean status = false;

		try {

		    if (tabVoucherPushBeen != null) {

                List<TAdjustmentVoucherBean> alreadyExistsList = new ArrayList<TAdjustmentVoucherBean>();
                ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<ContentProviderOperation>();

                if (isInsert) {
                    printLog("Total tabVoucherPushBeen Recs for inserts [" + tabVoucherPushBeen.size() + "]");
                } else if (isUpdate) {
                    printLog("Total tabVoucherPushBeen Recs for updates [" + tabVoucherPushBeen.size() + "]");
                }

                for (TAdjustmentVoucherBean filesBean : tabVoucherPushBeen) {
                    printLog("Updating MPartnerBean with new rec:" + filesBean);

                    batchForTVoucherledger.add(ContentProviderOperation.newDelete(FeedContract.TAdjustmentVoucher.CONTENT_URI)
                            .withSelection("ADJUSTED_VOUCHER_ID = ?", new String[]{filesBean.getAdjusted_voucher_id() + ""})
                            .build());
                }
                // All deletes go through one applyBatch call, and the isInsert and isUpdate flags
                // only change the log message. An empty list still applies an empty batch and
                // returns true, while a null list returns false.
                mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTVoucherledger);
                // syncToNetwork is false, so observers of the URI are told to refresh without a
                // new network sync being requested.
                mContentResolver.notifyChange(FeedContract.TAdjustmentVoucher.CONTENT_URI, null, false);
                printLog("Outside Parser for loop");
                status = true;
            }else
            {
                status = false;
                printLog("No new inserts on server side of insertMLedgerIndexBean");
            }
		}  catch (RemoteException ie) {
			status = false;
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			status = false;
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			status = false;
			printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return status;
	}

	/**
	 * Writes the beans into TAdjustmentVoucher in one batch. With isInsert each bean becomes an
	 * insert, and with isUpdate each bean updates the rows matching its ADJUSTED_VOUCHER_ID. With
	 * neither flag set no operations are added, yet the empty batch is applied and true is
	 * returned.
	 */
	public boolean insertTAdjustmentVoucherBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TAdjustmentVoucherBean> tVoucherLedgers, boolean isInsert, boolean isUpdate) {
		
		printLog("Inside insertTVoucherLedgerBean()...");

		int iRecCnt = 0;
		boolean status = false;
		
		try {
			
			if (tVoucherLedgers != null) {
				
				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
                    printLog("Total TVoucherLedgerBean Recs for inserts [" + tVoucherLedgers.size() + "]");
				} else if (isUpdate) {
                    printLog("Total TVoucherLedgerBean Recs for updates [" + tVoucherLedgers.size() + "]");
				}
				// No existence lookup is done here, so inserts always take the insert path
				List<TAdjustmentVoucherBean> alreadyExistsList = null;
				for (TAdjustmentVoucherBean filesBean : tVoucherLedgers) {

					if (isInsert) {

						printLog("alreadyExistsList=" + alreadyExistsList);

						if (alreadyExistsList == null || alreadyExistsList.isEmpty()) {
							printLog("Inside TCBOLoanRegisterBean Rec doesn't exist hence inserting...[" + iRecCnt + "]");
							iRecCnt++;

							batch.add(ContentProviderOperation.newInsert(FeedContract.TAdjustmentVoucher.CONTENT_URI)
                                    .withValue("ADJUSTED_VOUCHER_ID", filesBean.getAdjusted_voucher_id())
                                    .withValue("ADJUSTMENT_VOUCHER_ID", filesBean.getAdjustment_voucher_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
									.build());


						} else {
							printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating...[" + iRecCnt + "]");
							iRecCnt++;

							printLog("Updating TCBOLoanRegisterBean with new rec:" + filesBean);

							batch.add(ContentProviderOperation.newUpdate(FeedContract.TAdjustmentVoucher.CONTENT_URI)
									.withSelection("ADJUSTED_VOUCHER_ID = ?", new String[]{filesBean.getAdjusted_voucher_id() + ""})
									.withValue("ADJUSTED_VOUCHER_ID", filesBean.getAdjusted_voucher_id())
                                    .withValue("ADJUSTMENT_VOUCHER_ID", filesBean.getAdjustment_voucher_id())
                                    .withValue("CREATED_BY", filesBean.getCreated_by())
                                    .build());


						}
					} else if (isUpdate) {
						printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating***...[" + iRecCnt + "]");
						iRecCnt++;

						batch.add(ContentProviderOperation.newUpdate(FeedContract.TAdjustmentVoucher.CONTENT_URI)
								.withSelection("ADJUSTED_VOUCHER_ID = ?", new String[]{filesBean.getAdjusted_voucher_id() + ""})
								.withValue("ADJUSTED_VOUCHER_ID", filesBean.getAdjusted_voucher_id())
                                .withValue("ADJUSTMENT_VOUCHER_ID", filesBean.getAdjustment_voucher_id())
                                .withValue("CREATED_BY", filesBean.getCreated_by())
                                .build());


					}
				}
				
				// A failing operation raises OperationApplicationException, which is caught below,
				// and the method then returns false.
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				mContentResolver.notifyChange(FeedContract.TAdjustmentVoucher.CONTENT_URI, null, false);
				
				printLog("Outside Parser for loop");

				status = true;
			}else
			{
				status = false;
				printLog("No new inserts on server side of insertTCBOLoanRegisterBean");
			}

        } catch (RemoteException ie) {
			status = false;
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			status = false;
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			status = false;
			printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return status;
	}

    /**
     * Returns material vouchers matching the caller condition. The result can be narrowed to
     * records created or updated since lastSuccessSyncDate and to the given parent CBO ids.
     * Returns an empty list when no row matches.
     */
    public List<TMaterialVoucherBean> getTTMaterialVoucherBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause, String syncSelectedCboId, Object[] cBoIdArr) throws IOException, XmlPullParserException, RemoteException,
	OperationApplicationException , ParseException{

		printLog("Inside getTTMaterialVoucherBean()...");

		Uri uri = FeedContract.TMaterialVoucher.CONTENT_URI;

		Cursor cursor;

		String whereClauseMod = "";

		// The " and " joiner is written only when both a caller condition and a sync date are
		// present. With only one of them, no joiner is added.
		if (whereClause != null && !whereClause.isEmpty()) {
            whereClauseMod = whereClause;

            if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
                whereClauseMod += " and ";
            }
        }

        // Records created or updated between the last sync and now
        if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
            // The parsed date is placed inside strftime, so it must be in a form SQLite's date
            // functions accept. Otherwise strftime yields NULL and the between test matches no
            // rows.
            String sDt = parseForDate(lastSuccessSyncDate);
            String eDt = sDt;

            // The OR of the CREATED_ON and UPDATED_ON ranges is wrapped in parentheses so that a
            // caller condition joined with " and " applies to both ranges. Both ranges start at
            // the same parsed sync time and end at the device's local current time. Example:
            // whereClause "VOUCHER_ID=5" with a sync date gives "VOUCHER_ID=5 and (... CREATED_ON
            // between ... or ... UPDATED_ON between ...)".
            whereClauseMod = whereClauseMod +
                    "(strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + sDt + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))" +
                    "or strftime('%Y-%m-%d %H:%M:%S', UPDATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + eDt + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime')))";

        }

        StringBuilder cboSb = new StringBuilder();

        if (cBoIdArr != null) {
            int sLoopLen = cBoIdArr.length;

            // Joins the ids with commas and no trailing comma, e.g. {3, 7, 9} becomes "3,7,9".
            // Each element's toString() is used as is, so a null element throws.
            for (int i = 0; i < sLoopLen; i++) {
                if (i == (sLoopLen - 1)) {
                    cboSb.append(cBoIdArr[i].toString());
                } else {
                    cboSb.append(cBoIdArr[i].toString() + ",");
                }
            }

            printLog("PARENT_CBO_ID in ( " + cboSb + " )");

            // The clause begins with " and ", so it relies on a caller condition or a sync-date
            // range already being in whereClauseMod.
            whereClauseMod += " and PARENT_CBO_ID in ( " + cboSb + " )";
        }

		printLog("where clause=" + whereClauseMod);

		cursor = mContentResolver.query(uri, FeedContract.TMaterialVoucher.PROJECTION, whereClauseMod, null, null);
		
		assert cursor != null;

		List<TMaterialVoucherBean> parseGeneralBeans = new ArrayList<TMaterialVoucherBean>();

		// getColumnIndexOrThrow throws IllegalArgumentException if PROJECTION lacks one of these
		// columns.
		if (cursor.moveToFirst()) {
			do {
                TMaterialVoucherBean tMaterialVoucherBean = new TMaterialVoucherBean();
                tMaterialVoucherBean.setVoucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("VOUCHER_ID")));
                tMaterialVoucherBean.setV_date(cursor.getString(cursor.getColumnIndexOrThrow("V_DATE")));
                tMaterialVoucherBean.setCreated_by(cursor.getInt(cursor.getColumnIndexOrThrow("CREATED_BY")));
                tMaterialVoucherBean.setCreated_on(cursor.getString(cursor.getColumnIndexOrThrow("CREATED_ON")));
                tMaterialVoucherBean.setUpdated_by(cursor.getInt(cursor.getColumnIndexOrThrow("UPDATED_BY")));
                tMaterialVoucherBean.setUpdated_on(cursor.getString(cursor.getColumnIndexOrThrow("UPDATED_ON")));
                tMaterialVoucherBean.setCbo_id(cursor.getInt(cursor.getColumnIndexOrThrow("CBO_ID")));
                tMaterialVoucherBean.setStore_type_id(cursor.getInt(cursor.getColumnIndexOrThrow("STORE_TYPE_ID")));
                tMaterialVoucherBean.setStakeholder_id(cursor.getInt(cursor.getColumnIndexOrThrow("STAKEHOLDER_ID")));
                tMaterialVoucherBean.setType_of_entry(cursor.getInt(cursor.getColumnIndexOrThrow("TYPE_OF_ENTRY")));
                tMaterialVoucherBean.setRemark(cursor.getString(cursor.getColumnIndexOrThrow("REMARK")));

                parseGeneralBeans.add(tMaterialVoucherBean);

            } while (cursor.moveToNext());

        }
		
		if (cursor != null) {
			cursor.close();
		}
		
		printLog("getAllparseTabVoucherPushBean =" + parseGeneralBeans );
		return parseGeneralBeans;
	}

	/**
	 * Deletes each TMaterialVoucher row whose VOUCHER_ID matches a bean. Null, empty and failing
	 * input are handled the same way as in deleteTAdjustmentVoucher.
	 */
	public boolean deleteTMaterialVoucher(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TMaterialVoucherBean> tabVoucherPushBeen, boolean isInsert, boolean isUpdate) {
		printLog("Inside insertMPartnerBean()...");
		boolean status = false;

		try {

			if (tabVoucherPushBeen != null) {

				List<TMaterialVoucherBean> alreadyExistsList = new ArrayList<TMaterialVoucherBean>();
				ArrayList<ContentProviderOperation> batchForTVoucherledger = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total tabVoucherPushBeen Recs for inserts [" + tabVoucherPushBeen.size() + "]");
				} else if (isUpdate) {
					printLog("Total tabVoucherPushBeen Recs for updates [" + tabVoucherPushBeen.size() + "]");
				}

				for (TMaterialVoucherBean filesBean : tabVoucherPushBeen) {

					printLog("Updating MPartnerBean with new rec:" + filesBean);

					batchForTVoucherledger.add(ContentProviderOperation.newDelete(FeedContract.TMaterialVoucher.CONTENT_URI)
							.withSelection("VOUCHER_ID = ?", new String[]{filesBean.getVoucher_id() + ""})
							.build());

				}
				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batchForTVoucherledger);
				mContentResolver.notifyChange(FeedContract.TMaterialVoucher.CONTENT_URI, null, false);
				printLog("Outside Parser for loop");
				status = true;
			}else
			{
				status = false;
				printLog("No new inserts on server side of insertMLedgerIndexBean");
			}
		}  catch (RemoteException ie) {
			status = false;
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			status = false;
			printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			status = false;
			printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return status;
	}

	/**
	 * When isInsert is set, beans whose VOUCHER_ID is not yet in TMaterialVoucher are inserted and
	 * the rest are updated. With isUpdate every bean becomes an update. CREATED_ON and UPDATED_ON
	 * are not written by either path.
	 */
	public boolean insertTMaterialVoucherBean(JalvevanBRLPSDBDAO icdsDAO, ContentResolver mContentResolver, List<TMaterialVoucherBean> tVoucherLedgers, boolean isInsert, boolean isUpdate) {

		printLog("Inside insertTMaterialVoucherBean()...");

		int iRecCnt = 0;
		boolean status = false;

		try {

			if (tVoucherLedgers != null) {

				ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();

				if (isInsert) {
					printLog("Total TMaterialVoucherBean Recs for inserts [" + tVoucherLedgers.size() + "]");
				} else if (isUpdate) {
					printLog("Total TMaterialVoucherBean Recs for updates [" + tVoucherLedgers.size() + "]");
				}
				List<TMaterialVoucherBean> alreadyExistsList = null;
				for (TMaterialVoucherBean filesBean : tVoucherLedgers) {

					if (isInsert) {
						// Existence is checked against the table as it stands before this batch
						// runs. Two beans with the same VOUCHER_ID in one list therefore both take
						// the insert path. The lookup passes no sync date and no CBO ids, so only
						// the VOUCHER_ID condition applies.
						alreadyExistsList = icdsDAO.getTTMaterialVoucherBean(mContentResolver, null, "VOUCHER_ID=" + filesBean.getVoucher_id(), "", null);

						printLog("alreadyExistsList=" + alreadyExistsList);

						if (alreadyExistsList == null || alreadyExistsList.isEmpty()) {
							printLog("Inside TCBOLoanRegisterBean Rec doesn't exist hence inserting...[" + iRecCnt + "]");
							iRecCnt++;

							batch.add(ContentProviderOperation.newInsert(FeedContract.TMaterialVoucher.CONTENT_URI)
									.withValue("VOUCHER_ID", filesBean.getVoucher_id())
									.withValue("V_DATE", filesBean.getV_date())
									.withValue("CBO_ID", filesBean.getCbo_id())
									.withValue("STORE_TYPE_ID", filesBean.getStore_type_id())
									.withValue("STAKEHOLDER_ID", filesBean.getStakeholder_id())
									.withValue("TYPE_OF_ENTRY", filesBean.getType_of_entry())
									.withValue("REMARK", filesBean.getRemark())
									.withValue("CREATED_BY", filesBean.getCreated_by())
									.withValue("UPDATED_BY", filesBean.getUpdated_by())
									.build());


						} else {
							printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating...[" + iRecCnt + "]");
							iRecCnt++;

							printLog("Updating TCBOLoanRegisterBean with new rec:" + filesBean);

							// VOUCHER_ID is the selection key and is not rewritten by the update.
							batch.add(ContentProviderOperation.newUpdate(FeedContract.TMaterialVoucher.CONTENT_URI)
									.withSelection("VOUCHER_ID= ? ", new String[]{filesBean.getVoucher_id() + ""})
									.withValue("V_DATE", filesBean.getV_date())
									.withValue("CBO_ID", filesBean.getCbo_id())
									.withValue("STORE_TYPE_ID", filesBean.getStore_type_id())
									.withValue("STAKEHOLDER_ID", filesBean.getStakeholder_id())
									.withValue("TYPE_OF_ENTRY", filesBean.getType_of_entry())
									.withValue("REMARK", filesBean.getRemark())
									.withValue("CREATED_BY", filesBean.getCreated_by())
									.withValue("UPDATED_BY", filesBean.getUpdated_by())
									.build());


						}
					} else if (isUpdate) {
						printLog("Inside TCBOLoanRegisterBean Rec already exists hence updating***...[" + iRecCnt + "]");
						iRecCnt++;

						batch.add(ContentProviderOperation.newUpdate(FeedContract.TMaterialVoucher.CONTENT_URI)
								.withSelection("VOUCHER_ID= ? ", new String[]{filesBean.getVoucher_id() + ""})
								.withValue("V_DATE", filesBean.getV_date())
								.withValue("CBO_ID", filesBean.getCbo_id())
								.withValue("STORE_TYPE_ID", filesBean.getStore_type_id())
								.withValue("STAKEHOLDER_ID", filesBean.getStakeholder_id())
								.withValue("TYPE_OF_ENTRY", filesBean.getType_of_entry())
								.withValue("REMARK", filesBean.getRemark())
								.withValue("CREATED_BY", filesBean.getCreated_by())
								.withValue("UPDATED_BY", filesBean.getUpdated_by())
								.build());


					}
				}

				mContentResolver.applyBatch("com.jalvevan.brlps.src.syncadapter", batch);
				mContentResolver.notifyChange(FeedContract.TMaterialVoucher.CONTENT_URI, null, false);

				printLog("Outside Parser for loop");

				status = true;
			}else
			{
				status = false;
				printLog("No new inserts on server side of insertTCBOLoanRegisterBean");
			}

		} catch (RemoteException ie) {
			status = false;
			printLog("RemoteException in insertFiles:" + ie.getMessage());
		} catch (OperationApplicationException ie) {
			status = false;
            printLog("OperationApplicationException in insertFiles:" + ie.getMessage());
		} catch (Exception ie) {
			status = false;
            printLog("Exception in insertFiles:" + ie.getMessage());
		}
		return status;
	}

	/**
	 * Works like getTTMaterialVoucherBean, but the sync-date filter checks only CREATED_ON. Rows
	 * that were only updated since the last sync are not returned.
	 */
	public List<TMaterialItemBean> getTTMaterialItemBean(ContentResolver mContentResolver, String lastSuccessSyncDate, String whereClause, String syncSelectedCboId, Object[] cBoIdArr) throws IOException, XmlPullParserException, RemoteException,
			OperationApplicationException , ParseException{

		printLog("Inside getTTMaterialItemBean()...");

		Uri uri = FeedContract.TMaterialItem.CONTENT_URI;

		Cursor cursor;

		String whereClauseMod = "";

		if (whereClause != null && !whereClause.isEmpty()) {
			whereClauseMod = whereClause;

			if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
				whereClauseMod += " and ";
			}
		}

		// Records created between the last sync and now
		if (lastSuccessSyncDate != null && !lastSuccessSyncDate.isEmpty()) {
			String sDt = parseForDate(lastSuccessSyncDate);

			whereClauseMod = whereClauseMod+
					"strftime('%Y-%m-%d %H:%M:%S', CREATED_ON) between strftime('%Y-%m-%d %H:%M:%S',  '" + sDt + "') and strftime('%Y-%m-%d %H:%M:%S', datetime('now','localtime'))";

		}

		StringBuilder cboSb = new StringBuilder();

		if (cBoIdArr != null) {
			int sLoopLen = cBoIdArr.length;

			for (int i = 0; i < sLoopLen; i++) {
				if (i == (sLoopLen - 1)) {
					cboSb.append(cBoIdArr[i].toString());
				} else {
					cboSb.append(cBoIdArr[i].toString() + ",");
				}
			}

			printLog("PARENT_CBO_ID in ( " + cboSb + " )");
			whereClauseMod += " and PARENT_CBO_ID in ( " + cboSb + " )";
		}

		printLog("where clause=" + whereClauseMod);

		cursor = mContentResolver.query(uri, FeedContract.TMaterialItem.PROJECTION, whereClauseMod, null, null);

		assert cursor != null;

		List<TMaterialItemBean> parseGeneralBeans = new ArrayList<TMaterialItemBean>();

		if (cursor.moveToFirst()) {
			do {
				TMaterialItemBean tMaterialItemBean = new TMaterialItemBean();

				tMaterialItemBean.setVoucher_id(cursor.getInt(cursor.getColumnIndexOrThrow("VOUCHER_ID")));
				tMaterialItemBean.setMaterial_id(cursor.getInt(cursor.getColumnIndexOrThrow("MATERIAL_ID")));
				tMaterialItemBean.setQuantity(cursor.getInt(cursor.getColumnIndexOrThrow("QUANTITY")));
				tMaterialItemBean.setRate(cursor.getDouble(cursor.getColumnIndexOrThrow("RATE")));

				parseGeneralBeans.add(tMaterialItemBean);

			} while (cursor.moveToNext());

		}

		if (cursor != null) {
			cursor.close();
		}

		printLog("getAllparseTabVoucherPushBean =" + parseGeneralBeans );
		return parseGeneralBeans;
	}
}
