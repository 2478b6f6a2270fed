package com.jalvevan.brlps.src.syncadapter.accounts;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

/**
 * Service exposing a do-nothing account authenticator. The sync framework needs an account to run
 * the sync adapter under; this one holds no credentials and is created with
 * AccountManager.addAccountExplicitly by JalvevanSyncUtils.
 *
 * ACCOUNT_TYPE must match android:accountType in res/xml/authenticator.xml and
 * res/xml/syncadapter.xml, or the sync request finds no adapter for the account.
 */
public class JalvevanGenericAccountService extends Service {
    private static final String TAG = "BRLPS-JalvevanGenericAccountService";

    /**
     * Account type shared with the authenticator and sync-adapter XML.
     */
    public static final String ACCOUNT_TYPE = "com.jalvevan.brlps.src.account";
    /**
     * Name of the single account on the device.
     */
    public static final String ACCOUNT_NAME = "BRLPS";

    private Authenticator mAuthenticator;

    /**
     * Returns the sync account. Every call gives an Account with the same name and type, and
     * Account compares by those two, so the result of one call equals that of any other.
     *
     * @return the account used for syncing
     */
    public static Account GetAccount() {
        return new Account(ACCOUNT_NAME, ACCOUNT_TYPE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "JalvevanGenericAccountService onCreate()");
        mAuthenticator = new Authenticator(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "JalvevanGenericAccountService onDestroy()");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }

    /**
     * Authenticator with no accounts of its own to manage: adding or confirming an account gives no
     * result, and the token and credential operations are not supported.
     */
    private static class Authenticator extends AbstractAccountAuthenticator {

        Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                                 String authTokenType, String[] requiredFeatures, Bundle options)
                throws NetworkErrorException {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
                                         Bundle options) throws NetworkErrorException {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                                   String authTokenType, Bundle options) throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                        String authTokenType, Bundle options) throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
                                  String[] features) throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }
    }
}
