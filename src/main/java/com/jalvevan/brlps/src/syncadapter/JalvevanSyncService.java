/*
 * Bound service that gives the sync framework the binder of one JalvevanSyncAdapter shared by the
 * whole process. onCreate builds the adapter once under a static lock, and onBind returns that
 * adapter's binder.
 */
package com.jalvevan.brlps.src.syncadapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Service to handle Account sync. It instantiates the syncadapter and returns its
 * IBinder.
 * 
 */
public class JalvevanSyncService extends Service {
	private static final String TAG = "BRLPS-JalvevanSyncService";
	/**
	 * Static lock, so two service instances created at once cannot each build an adapter.
	 */
	private static final Object sSyncAdapterLock = new Object();
	private static JalvevanSyncAdapter sJalvevanSyncAdapter = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Service#onCreate()
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		Log.e(TAG, "JalvevanSyncService onCreate() created");
		synchronized (sSyncAdapterLock) {
			if (sJalvevanSyncAdapter == null) {
				// The null check inside the lock means later service creations reuse the first
				// adapter.
				sJalvevanSyncAdapter = new JalvevanSyncAdapter(getApplicationContext(), true);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Service#onDestroy()
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e(TAG, "JalvevanSyncService onDestroy() destroyed");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Service#onBind(android.content.Intent)
	 */
	@Override
	public IBinder onBind(Intent intent) {
		Log.e(TAG, "JalvevanSyncService IBinder onBind(Intent)");
		// Android runs onCreate before onBind, so the adapter exists here.
		return sJalvevanSyncAdapter.getSyncAdapterBinder();
	}
}
