package com.jalvevan.brlps.src.host;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Service;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.telephony.TelephonyManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.xmlpull.v1.XmlPullParser;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Android's sync manager and the device do for the app under Robolectric. Robolectric only
 * records ContentResolver.requestSync; this runs each recorded request as the sync manager would:
 * it binds the service that the manifest declares for android.content.SyncAdapter, and on the
 * adapter it hands out starts the sync for the account and authority of the request (the adapter
 * runs onPerformSync on its own thread), waiting until it reports the sync finished while the main
 * looper runs what the sync posts to it.
 */
public final class AndroidSyncManager {

    /** The device id (IMEI) TelephonyManager reports. */
    public static final String DEVICE_ID = "358240051111110";

    private static final String SYNC_ADAPTER_ACTION = "android.content.SyncAdapter";
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private static Application handledFor;
    private static int handledRequests;

    private AndroidSyncManager() {
    }

    /** The device the app runs on: its device id, and READ_PHONE_STATE granted, as the device
     *  owner grants it on the permission prompt. */
    public static void prepareDevice() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(application.getSystemService(TelephonyManager.class)).setDeviceId(DEVICE_ID);
    }

    /** Runs the syncs the app has requested since the last call; returns how many ran. */
    public static int runRequestedSyncs() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        if (handledFor != application) {
            handledFor = application;
            handledRequests = 0;
        }
        SyncAdapterService adapter = syncAdapterService(application);
        int requests = 0;
        Account requested = null;
        for (Account account : AccountManager.get(application).getAccountsByType(adapter.accountType)) {
            ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, adapter.authority, false);
            if (status != null) {
                requests += status.syncRequests;
                requested = account;
            }
        }
        int ran = 0;
        while (handledRequests < requests) {
            handledRequests++;
            Bundle extras = ShadowContentResolver.getStatus(requested, adapter.authority).syncExtras;
            runSync(adapter, requested, extras);
            ran++;
        }
        return ran;
    }

    private static SyncResult runSync(SyncAdapterService adapter, Account account, Bundle extras) throws Exception {
        Intent intent = new Intent(SYNC_ADAPTER_ACTION).setClassName(RuntimeEnvironment.getApplication(), adapter.serviceClass.getName());
        ServiceController<? extends Service> service = Robolectric.buildService(adapter.serviceClass, intent).create();
        IBinder binder = service.get().onBind(intent);
        Finished finished = new Finished();
        // The sync manager calls in from the system server, and the adapter accepts no other caller.
        ShadowBinder.CallingIdentity app = ShadowBinder.setCallingIdentityForCurrentThread(
                ShadowBinder.CallingIdentity.newBuilder().setUid(Process.SYSTEM_UID).setPid(Process.myPid())
                        .setUserHandle(Process.myUserHandle()).build());
        try {
            ISyncAdapter.Stub.asInterface(binder).startSync(finished, adapter.authority, account,
                    extras == null ? new Bundle() : extras);
        } finally {
            ShadowBinder.setCallingIdentityForCurrentThread(app);
        }
        long deadline = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2);
        while (!finished.done.await(10, TimeUnit.MILLISECONDS)) {
            AndroidHost.idle();
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("The sync adapter did not report the sync finished");
            }
        }
        AndroidHost.idle();
        service.unbind().destroy();
        return finished.result;
    }

    /** The sync manager's side of a running sync. */
    private static final class Finished extends ISyncContext.Stub {
        final CountDownLatch done = new CountDownLatch(1);
        SyncResult result;

        @Override
        public void sendHeartbeat() {
        }

        @Override
        public void onFinished(SyncResult result) {
            this.result = result;
            done.countDown();
        }
    }

    /** The manifest's sync-adapter service and its account type and authority. */
    private static final class SyncAdapterService {
        Class<? extends Service> serviceClass;
        String accountType;
        String authority;
    }

    private static SyncAdapterService syncAdapterService(Application application) throws Exception {
        PackageManager packageManager = application.getPackageManager();
        Intent intent = new Intent(SYNC_ADAPTER_ACTION).setPackage(application.getPackageName());
        for (ResolveInfo resolveInfo : packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA)) {
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            SyncAdapterService service = new SyncAdapterService();
            service.serviceClass = Class.forName(serviceInfo.name).asSubclass(Service.class);
            try (XmlResourceParser parser = serviceInfo.loadXmlMetaData(packageManager, SYNC_ADAPTER_ACTION)) {
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("sync-adapter")) {
                        service.accountType = parser.getAttributeValue(ANDROID, "accountType");
                        service.authority = parser.getAttributeValue(ANDROID, "contentAuthority");
                    }
                }
            }
            return service;
        }
        throw new IllegalStateException("The manifest declares no sync-adapter service");
    }
}
