/*
 * Keeps one shared instance that holds the application context and the database helper.
 * getInstance builds it on the first call and returns that same object afterwards, so contexts
 * passed on later calls are ignored.
 */
package com.jalvevan.brlps.src.database.provider;

import android.content.Context;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;

public class LoanDisbursementProvider 
{
	private Context mContext;
	private static LoanDisbursementProvider loanDisbursementProvider=null;
	BRLPSDatabaseHelper brlpsDatabaseHelper=null;
	public static final String TAG = LoanDisbursementProvider.class.getSimpleName();
	public LoanDisbursementProvider(Context context)
	{
		this.mContext=context;
		brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(context);
	}
	public static LoanDisbursementProvider getInstance(Context context)
	{
		if(loanDisbursementProvider==null)
		{
			loanDisbursementProvider=new LoanDisbursementProvider(context);

		}
		return loanDisbursementProvider;
	}
}
