/*
 * Keeps one lazily created shared instance for material loan disbursement, tied to the database
 * helper's shared instance. For now it exposes only that instance accessor and holds the context
 * and helper.
 */
package com.jalvevan.brlps.src.database.provider.fsf_loandisbursment;

import android.content.Context;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;

public class FSFMaterialLoanDisbursementProvider{

    private Context mContext;
    private final BRLPSDatabaseHelper brlpsDatabaseHelper;

    private static FSFMaterialLoanDisbursementProvider fsfMaterialLoanDisbursementProvider = null;
    private String  TAG = FSFLoanDisbursemntProvider.class.getName();

    public FSFMaterialLoanDisbursementProvider(Context context) {
        mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /**
     * The first call fixes the context; later calls return the same object whatever context they
     * pass.
     */
    public static FSFMaterialLoanDisbursementProvider getInstance(Context context) {
        if (fsfMaterialLoanDisbursementProvider == null) {
            fsfMaterialLoanDisbursementProvider = new FSFMaterialLoanDisbursementProvider(context);
        }
        return fsfMaterialLoanDisbursementProvider;
    }


}
