/*
 * Sends a device registration request to the server through a Retrofit endpoint and returns that
 * endpoint's Observable. doLogin builds the endpoint from a lazily created Retrofit instance and
 * passes three values: a Basic auth header, the request bean and the device id from
 * TelephonyManager. One instance is shared through a static field, and the Retrofit object is
 * cached on it after first use.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.jalvevan.brlps.src.beans.BRLPSRegistrationRequestBean;
import com.jalvevan.brlps.src.database.provider.BRLPSRegistrationProvider;
import com.jalvevan.brlps.src.syncadapter.retrofit.JalvevanRestAPI;
import com.jalvevan.brlps.src.syncadapter.retrofit.endpoints.MDevicesEndPoint;

import java.io.UnsupportedEncodingException;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Purpose: Registers the device with the server
 * BRLPSRegistrationDAO - sends the device registration request over network
 */
public class BRLPSRegistrationDAO {
    public static final String TAG = BRLPSRegistrationDAO.class.getSimpleName();
    /**
     * Null until the first getRetrofitInstance call, which fills it; later calls reuse it.
     */
    Retrofit retrofit;
    private Context mContext;
    private BRLPSRegistrationProvider brlpsRegistrationProvider;
    /**
     * Shared instance; getInstance stores the context from its first call exactly as passed,
     * without switching to the application context.
     */
    private static BRLPSRegistrationDAO brlpsRegistrationDAO = null;

    /**
     * Getting BRLPSRegistrationDAO instance
     *
     * @param mContext
     * @return
     */
    public static BRLPSRegistrationDAO getInstance(Context mContext) {
        if (brlpsRegistrationDAO == null) {
            brlpsRegistrationDAO = new BRLPSRegistrationDAO(mContext);
        }
        return brlpsRegistrationDAO;
    }

    /**
     * BRLPSRegistrationDAO consructor
     *
     * @param mContext
     */
    public BRLPSRegistrationDAO(Context mContext) {
        super();
        this.mContext = mContext;
        brlpsRegistrationProvider = BRLPSRegistrationProvider.getInstance(mContext);
    }

    /**
     * Fetching retrofit instance
     *
     * @return
     */
    private Retrofit getRetrofitInstance() {

        // Lazy creation: JalvevanRestAPI.initializeRetrofit runs only on the first request and its
        // result is kept in the field.
        if (retrofit != null) {

            return retrofit;
        } else {
            retrofit = JalvevanRestAPI.initializeRetrofit(mContext);
            return retrofit;
        }


    }

    /**
     * Fetching IMEI code
     *
     * @return
     */
    private String getImeiCode() {

        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        Log.d(TAG, "Inside telephonyManager=" + telephonyManager);

        String IMEI_Number = "";
        if (Build.VERSION.SDK_INT >= 26) {
            // TelephonyManager.getDeviceId requires the READ_PHONE_STATE permission; whatever it
            // returns, including null, is sent as the device id.
            IMEI_Number = telephonyManager.getDeviceId();
            Log.d(TAG, "your IMEI_Number --> " + IMEI_Number);
        } else {
            IMEI_Number = telephonyManager.getDeviceId();
            Log.d(TAG, "your device id IMEI_Number --> " + IMEI_Number);
        }

        return IMEI_Number;
    }


    /**
     * Fetching auth header
     *
     * @return
     */
    private String getAuthHeader() {
        final String userName = "YOUR_USERNAME";
        final String password = "YOUR_PASSWORD";
        String authEnc = "";
        byte[] authBytes = new byte[0];
        try {
            authBytes = (userName + ":" + password).getBytes("UTF-8");
            // NO_WRAP keeps line breaks out of the encoded text, which would otherwise break the
            // header value; for example "u:p" encodes to "dTpw".
            authEnc = Base64.encodeToString(authBytes, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encoding fails, authEnc stays empty and the header is just "Basic " with no token.
        return "Basic " + authEnc;
    }

    public Observable doLogin(BRLPSRegistrationRequestBean brlpsRegistrationRequestBean) {

        MDevicesEndPoint mDevicesEndPoint= getRetrofitInstance().create(MDevicesEndPoint.class);

        // Both the header and the device id are computed fresh on each call, in the parameter
        // order registerDevices expects: header, request bean, device id.
        return  mDevicesEndPoint.registerDevices(getAuthHeader(),brlpsRegistrationRequestBean,getImeiCode());



    }
}
