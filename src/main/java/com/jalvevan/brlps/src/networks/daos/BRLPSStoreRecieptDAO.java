/*
 * Loads the data for a stock receipt form for one CBO and saves receipts, returning the results as
 * RxJava Observables. It uses two providers: BRLPSStoreRecieptProvider for registers, materials,
 * units, received-from lists and saving, and the BRLPSStorePaymentProvider from the presenters
 * package for balances. getRecieptDataLoadBean queries in this order: registers, materials per
 * register, units, CBO and member sources, a second unit lookup and the balances for every real
 * material, then partners. The material list it returns starts with a blank bean, which the later
 * loops skip by starting at index 1. All the work happens on the calling thread before the
 * Observable is returned.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSRegisterTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceiptDataLoadBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceivedFromBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreRecieptDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.database.provider.BRLPSStoreRecieptProvider;
import com.jalvevan.brlps.src.presenters.BRLPSStorePaymentProvider;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSStoreRecieptDAO {
    /**
     * Log tag
     */
    public static final String TAG = BRLPSStoreRecieptDAO.class.getSimpleName();

    /**
     * Variables
     */
    private Context mContext;
    /**
     * Set on the first getInstance call; later calls reuse it and ignore their Context argument.
     */
    private static BRLPSStoreRecieptDAO brlpsStoreRecieptDAO = null;
    private BRLPSStoreRecieptProvider brlpsStoreRecieptProvider;
    /**
     * Balance lookups go through this provider rather than the receipt provider.
     */
    private BRLPSStorePaymentProvider brlpsStorePaymentProvider;

    /**
     * Method to get instance of BRLPSStoreRecieptDAO
     *
     * @return the shared instance
     */
    public static BRLPSStoreRecieptDAO getInstance(Context mContext) {
        if (brlpsStoreRecieptDAO == null) {
            // Stores the application context so the static instance does not keep the caller's
            // context alive.
            brlpsStoreRecieptDAO = new BRLPSStoreRecieptDAO(mContext.getApplicationContext());
        }
        return brlpsStoreRecieptDAO;
    }

    /**
     * Constructor
     */
    public BRLPSStoreRecieptDAO(Context mContext) {
        this.mContext = mContext;

        // Both providers are obtained with the context as passed; through getInstance that is the
        // application context, but a direct constructor call may pass something else.
        brlpsStoreRecieptProvider = BRLPSStoreRecieptProvider.getInstance(mContext);
        brlpsStorePaymentProvider =BRLPSStorePaymentProvider.getInstance(mContext);
    }

    /**
     * Saving happens when this method is called, before any subscription, so an exception the
     * provider does not catch is thrown to the caller rather than passed to onError. Subscribers
     * receive the save's result.
     */
    public Observable saveStoreRecieptContent(final BRLPSStoreRecieptDetailBean brlpsStoreRecieptDetailBean, final ArrayList<StockWiseMaterialrBean>  stockWiseMaterialrBeen) {
        // The log text is built even though printLog discards it, so a null detail bean throws
        // NullPointerException here before anything is saved.
        printLog("amount:" + brlpsStoreRecieptDetailBean.getCboName());
        final boolean saved = brlpsStoreRecieptProvider.saveReceiptStockData(brlpsStoreRecieptDetailBean,stockWiseMaterialrBeen);
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(saved);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });


    }


    /**
     * register_type is read only by the balance loop. The returned material list always has at
     * least one entry, the blank bean at index 0, even when no register or material is found.
     */
    public Observable getRecieptDataLoadBean(String selectedCboId, String register_type, String material_id) {
        final BRLPSStoreReceiptDataLoadBean brlpsStoreReceiptDataLoadBean = new BRLPSStoreReceiptDataLoadBean();

//to get register_type
        List<BRLPSRegisterTypeBean> brlpsRegisterTypeBeanList = new ArrayList<BRLPSRegisterTypeBean>();

        Cursor cboRegisterTypeCursor = brlpsStoreRecieptProvider.getRegisterDetails(selectedCboId);
            // Column 0 is the register id and column 1 its name; with no rows, the material loop
            // below runs zero times.
            if (cboRegisterTypeCursor != null && cboRegisterTypeCursor.moveToFirst()) {
                do {
                    BRLPSRegisterTypeBean brlpsRegisterTypeBean = new BRLPSRegisterTypeBean();
                    brlpsRegisterTypeBean.setRegisterName(cboRegisterTypeCursor.getString(1));
                    brlpsRegisterTypeBean.setRegisterId(cboRegisterTypeCursor.getString(0));
                    brlpsRegisterTypeBeanList.add(brlpsRegisterTypeBean);


                } while (cboRegisterTypeCursor.moveToNext());

            }
            if (cboRegisterTypeCursor != null) { cboRegisterTypeCursor.close(); }


// to get material data
        ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanList = new ArrayList<BRLPMaterialTypeBean>();
        List<BRLPMaterialTypeBean> brlpMaterialList = new ArrayList<BRLPMaterialTypeBean>();
        BRLPMaterialTypeBean brlpMaterialTypeBean = new BRLPMaterialTypeBean();
        // The blank first entry goes into the returned list. The second unit loop and the balance
        // loop start at index 1 to skip it, so two materials found give a list of three.
        brlpMaterialTypeBeanList.add(brlpMaterialTypeBean);
         // Materials are collected per register and each one is tagged with its register id.
         for (BRLPSRegisterTypeBean brlpsRegisterTypeBean:brlpsRegisterTypeBeanList) {
            String register_id =brlpsRegisterTypeBean.getRegisterId();
                //fetching getMaterial details
                Cursor cboMaterialTypeCursor = brlpsStoreRecieptProvider.getMaterialDetails(selectedCboId,register_id);
                if (cboMaterialTypeCursor!=null && cboMaterialTypeCursor.moveToFirst()) {
                    do {
                        BRLPMaterialTypeBean brlpMaterialTypeBean1= new BRLPMaterialTypeBean();
                        brlpMaterialTypeBean1.setMaterialId(cboMaterialTypeCursor.getString(0));
                        brlpMaterialTypeBean1.setMaterialType(cboMaterialTypeCursor.getString(1));
                        brlpMaterialTypeBean1.setRegister_id(register_id);
                        brlpMaterialTypeBeanList.add(brlpMaterialTypeBean1);
                    } while (cboMaterialTypeCursor.moveToNext());

                }
                if (cboMaterialTypeCursor != null) { cboMaterialTypeCursor.close(); }
            }
        String materialId = "";
        String materialType="";
        if (!brlpMaterialTypeBeanList.isEmpty()) {
            // This pass includes the blank bean at index 0 and queries with each material's own
            // type and the selected CBO; when several rows come back, the last row's unit is kept.
            for (BRLPMaterialTypeBean brlpMaterialTypeBean1 : brlpMaterialTypeBeanList) {
                materialId =brlpMaterialTypeBean1.getMaterialId();
                materialType=brlpMaterialTypeBean1.getMaterialType();
                //fetching getmuDetails details
                Cursor muCursor = brlpsStoreRecieptProvider.getmuDetails(materialType, selectedCboId, materialId);
                if (muCursor != null && muCursor.moveToFirst()) {
                    do {
                        brlpMaterialTypeBean1.setUnitId(muCursor.getString(0));
                        brlpMaterialTypeBean1.setUnitName(muCursor.getString(1));
                    } while (muCursor.moveToNext());
                }
                if (muCursor != null) { muCursor.close(); }
            }
        }

        List<BRLPSStoreReceivedFromBean> brlpsStoreReceivedFromCboBeanList = new ArrayList<BRLPSStoreReceivedFromBean>();
        BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBean = new BRLPSStoreReceivedFromBean();
/*fetching ReceivedFrom details*/
        Cursor recievedFromcboCursor = brlpsStoreRecieptProvider.getReceivedFromDetailscbo(selectedCboId);
        if (recievedFromcboCursor != null && recievedFromcboCursor.moveToFirst()) {
            do {
                BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBean1 = new BRLPSStoreReceivedFromBean();
                brlpsStoreReceivedFromBean1.setCboId(recievedFromcboCursor.getString(0));
                // The suffix is joined with spaces around the hyphen, so column 1 = A and column 3
                // = B gives A - B.
                brlpsStoreReceivedFromBean1.setCboName(recievedFromcboCursor.getString(1) + " - " + recievedFromcboCursor.getString(3));
                brlpsStoreReceivedFromBean1.setCboNameHindi(recievedFromcboCursor.getString(2) + " - " + recievedFromcboCursor.getString(3));
                brlpsStoreReceivedFromCboBeanList.add(brlpsStoreReceivedFromBean1);

            } while (recievedFromcboCursor.moveToNext());

        }
        if (recievedFromcboCursor != null) { recievedFromcboCursor.close(); }
/*to get received from member data*/
        List<BRLPSStoreReceivedFromBean> brlpsStoreReceivedFromMemberBeanList = new ArrayList<BRLPSStoreReceivedFromBean>();
        BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBeanmember = new BRLPSStoreReceivedFromBean();
/*fetching ReceivedFrom details*/
        Cursor recievedFrommemberCursor = brlpsStoreRecieptProvider.getReceivedFromDetailsmember(selectedCboId);
        if (recievedFrommemberCursor != null && recievedFrommemberCursor.moveToFirst()) {
            do {
                BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBean1 = new BRLPSStoreReceivedFromBean();
                // Member rows use column 1 as the id and column 2 as the name; column 0 is skipped
                // and no Hindi name is set.
                brlpsStoreReceivedFromBean1.setCboId(recievedFrommemberCursor.getString(1));
                brlpsStoreReceivedFromBean1.setCboName(recievedFrommemberCursor.getString(2));
                brlpsStoreReceivedFromMemberBeanList.add(brlpsStoreReceivedFromBean1);

            } while (recievedFrommemberCursor.moveToNext());

        }
        if (recievedFrommemberCursor != null) { recievedFrommemberCursor.close(); }

        // Declared outside the loop so the finally block can close each material's cursor even
        // when reading it throws.
        Cursor muCursor=null;
            for (int j = 1; j < brlpMaterialTypeBeanList.size(); j++) {
                try {
                    // Second unit lookup, passing empty type and CBO arguments; when it returns
                    // rows it replaces the units set in the first pass, otherwise the first pass's
                    // values stay.
                    muCursor = brlpsStoreRecieptProvider.getmuDetails("", "", brlpMaterialTypeBeanList.get(j).getMaterialId());
                    if (muCursor != null && muCursor.moveToFirst()) {
                        do {
                            brlpMaterialTypeBeanList.get(j).setUnitName(muCursor.getString(1));
                            brlpMaterialTypeBeanList.get(j).setUnitId(muCursor.getString(0));
                        } while (muCursor.moveToNext());
                    }
                }
                finally{
                    if (muCursor != null) {
                        muCursor.close();
                    }
            }

        }
        Cursor  materialBalanceCursor=null;
        // Starts at 1, so the blank bean at index 0 never gets a quantity.
        for (int x = 1; x < brlpMaterialTypeBeanList.size(); x++) {
        try {
            materialId = brlpMaterialTypeBeanList.get(x).getMaterialId();
            // Balance is keyed by the register_type argument and today's date from JalvevanUtils.
            // Every material therefore uses the same register, whatever register it was listed
            // under.
            materialBalanceCursor = brlpsStorePaymentProvider.getBalanceDetails(register_type, materialId, selectedCboId, JalvevanUtils.getCurrentDateForBalance());
            if (materialBalanceCursor != null && materialBalanceCursor.moveToFirst()) {
                do {
                        // Only the quantity is set, as a string from column 3; with several rows
                        // the last one wins, and a material with no row keeps its quantity unset.
                        brlpMaterialTypeBeanList.get(x).setQuantity(materialBalanceCursor.getString(3));

                } while (materialBalanceCursor.moveToNext());
            }
        } finally{
                if (materialBalanceCursor != null) {
                    materialBalanceCursor.close();
                }
            }
        }

        List<BRLPSStoreReceivedFromBean> brlpsStoreReceivedFromPartnerBeanList = new ArrayList<BRLPSStoreReceivedFromBean>();
        BRLPSStoreReceivedFromBean brlpsStoreReceivedFromPartnerBean = new BRLPSStoreReceivedFromBean();
/*fetching ReceivedFrom details*/
        Cursor recievedFrompartnerCursor = brlpsStoreRecieptProvider.getReceivedFromDetailsPartner(selectedCboId);
        // Partner rows take the id from column 0 and the name from column 1.
        if (recievedFrompartnerCursor != null && recievedFrompartnerCursor.moveToFirst()) {
            do {
                BRLPSStoreReceivedFromBean brlpsStoreReceivedFromBean1 = new BRLPSStoreReceivedFromBean();
                brlpsStoreReceivedFromBean1.setCboId(recievedFrompartnerCursor.getString(0));
                brlpsStoreReceivedFromBean1.setCboName(recievedFrompartnerCursor.getString(1));
                brlpsStoreReceivedFromPartnerBeanList.add(brlpsStoreReceivedFromBean1);

            } while (recievedFrompartnerCursor.moveToNext());

        }
        if (recievedFrompartnerCursor != null) { recievedFrompartnerCursor.close(); }

        brlpsStoreReceiptDataLoadBean.setBrlpsRegisterTypeBeanList(brlpsRegisterTypeBeanList);
        // The full list is returned, blank first bean included.
        brlpsStoreReceiptDataLoadBean.setBrlpsMaterialTypeBeanList(brlpMaterialTypeBeanList);
        brlpsStoreReceiptDataLoadBean.setBrlpscboWiseReceiptPaidTocboBeanList(brlpsStoreReceivedFromCboBeanList);
        brlpsStoreReceiptDataLoadBean.setBrlpscboWiseReceiptPaidTomemberBeanList(brlpsStoreReceivedFromMemberBeanList);
        brlpsStoreReceiptDataLoadBean.setBrlpscboWiseReceiptPaidTopartnerBeanList(brlpsStoreReceivedFromPartnerBeanList);

        // Emits the prebuilt bean once and completes; if onNext throws, the exception goes to
        // onError.
        return Observable.create(new Observable.OnSubscribe<BRLPSStoreReceiptDataLoadBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsStoreReceiptDataLoadBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }



    /**
     * Logging hook; does nothing.
     *
     * @param message Message to be print
     */
    private void printLog(String message) {
    }




}
