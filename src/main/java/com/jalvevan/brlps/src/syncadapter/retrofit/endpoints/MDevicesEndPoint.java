package com.jalvevan.brlps.src.syncadapter.retrofit.endpoints;

import com.jalvevan.brlps.src.beans.BRLPSRegistrationRequestBean;
import com.jalvevan.brlps.src.syncadapter.beans.MDevicesBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Web service endpoints created for mDevices table.
 */
public interface MDevicesEndPoint {
    /**
     * Registration device.
     *
     * @param authCode            unique code for authentication
     * @param deviceRegistration  user information.
     * @param imeiNo              unique IMEI no
     * @return response of registration
     */
    @POST("registerDevices/{imei}")
    Observable<Response<ResponseBody>> registerDevices(@Header("Authorization") String authCode,
                                                       @Body BRLPSRegistrationRequestBean deviceRegistration, @Path("imei") String imeiNo);

    /**
     * Sync device entries.
     *
     * @param authCode            unique code for authentication
     * @param arraylistMDevices   list of mDevices table data
     * @param imeiNo              unique IMEI no
     * @param lastSyncTime        last sync for particular given object
     * @return response of sync is success or failure
     */
    @POST("syncMDevices/{lastSyncTime}/{imei}")
    Call<ResponseBody> syncMDevices(@Header("Authorization") String authCode,
                                @Body List<MDevicesBean> arraylistMDevices, @Path("imei") String imeiNo,
                                @Path("lastSyncTime") String lastSyncTime);
}
