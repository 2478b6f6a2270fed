package com.jalvevan.brlps.src.syncadapter.retrofit;

import android.content.Context;

import com.jalvevan.brlps.src.syncadapter.utils.RetrofitUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the sync web service. Endpoint interfaces such as
 * MDevicesEndPoint are created from it.
 */
public class JalvevanRestAPI {

    /**
     * Returns a new Retrofit on RetrofitUtils.API_SYNC_BASE_URL. The RxJava 1 call adapter lets
     * endpoints return rx.Observable, and the Gson converter writes @Body beans as JSON. Each call
     * builds a new instance; callers keep the one they got.
     *
     * @param context caller's context; the instance needs nothing from it
     * @return Retrofit for the sync server
     */
    public static Retrofit initializeRetrofit(Context context) {
        return new Retrofit.Builder()
                .baseUrl(RetrofitUtils.API_SYNC_BASE_URL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
