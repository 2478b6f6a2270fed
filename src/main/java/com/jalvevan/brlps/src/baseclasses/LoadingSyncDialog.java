/*
 * Shows a blocking horizontal progress dialog during a sync and tracks open dialogs by caller tag.
 * One shared instance comes from a lazy holder class, and readResolve keeps deserialization from
 * making a second one. showDialog builds and shows a new dialog, cancels any dialog already stored
 * under the same tag, then stores the new one. The most recent dialog and activity are also kept
 * in static fields that every caller shares.
 */
package com.jalvevan.brlps.src.baseclasses;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.jalvevan.brlps.src.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LoadingSyncDialog implements Serializable {
	
	private static final long serialVersionUID = 2638154249150311864L;

	private static final String TAG = "ICDS-SyncLoad";

	/**
	 * Public static progress state shared by every caller; nothing in this class reads or updates
	 * it.
	 */
	public static int progress = 0;
	public static ProgressDialog dialog;
	public  static Activity mContext;
	/**
	 * Tag to dialog map; one open dialog per tag, replaced on a repeat show with the same tag.
	 */
	private Map<String, ProgressDialog> mapOfPD = new HashMap<String, ProgressDialog>();

    public static LoadingSyncDialog getInstance() {
        return LoadingSyncDialogSingletonHolder.INSTANCE;
	}

    private static class LoadingSyncDialogSingletonHolder {
        public static final LoadingSyncDialog INSTANCE = new LoadingSyncDialog();
	}
	
    /**
     * Called by Java serialization so that a deserialized copy resolves to the holder's single
     * instance.
     */
    protected Object readResolve() {
        return getInstance();
	}
	
    /**
     * Each call makes a new dialog that starts at 0 of 100 and cannot be cancelled by touch or by
     * the back key. It also overwrites the static dialog and mContext fields.
     */
    public ProgressDialog createDialog(Activity activity) {

		Log.e(TAG, "Inside LoginDialog.onCreateDialog");
        mContext = activity;
 		dialog = new ProgressDialog(activity);
 		dialog.setMessage(activity.getString(R.string.loadingTextSync) + "...");
 		dialog.setMax(100);
 		dialog.setProgress(0);
 		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
 		dialog.setCanceledOnTouchOutside(false);
 		dialog.setCancelable(false); 		
 		
		// Consume the back key so the dialog cannot be dismissed while syncing
		DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
								 KeyEvent event) {
				switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
						return true;

					default:
						break;
				}
				return false;

			}
		};

		dialog.setOnKeyListener(keyListener);
 		
 		return dialog;
 	}
	
    public void show(Activity activity, String tag) {
		Log.e(TAG, "LoadingSyncDialog show activity:" + activity + ":tag:" + tag);
        showDialog(activity, tag);
	}
	
	private void showDialog(Activity activity, String tag) {
		try
		{
			Log.e(TAG, "Before show of LoadingSyncDialog..." + tag);
            dialog = createDialog(activity);
			// The new dialog is shown before the old one with the same tag is cancelled, so the
			// screen is never left without a dialog. For example, calling show twice with the tag
			// "sync" leaves only the second dialog open and in the map.
			dialog.show(); 
			if (mapOfPD.containsKey(tag)) {
				dismiss(tag);
			}
			mapOfPD.put(tag, dialog);
			Log.e(TAG, "after show of LoadingSyncDialog..." + mapOfPD);
		}catch(IllegalStateException e)
		{
			e.printStackTrace();
			Log.e(TAG, "Loading issue..." + e.getMessage());
		}catch(RuntimeException re)
		{
			re.printStackTrace();
			Log.e(TAG, "Loading issue..." + re.getMessage());
		}catch(Exception e)
		{
			e.printStackTrace();
			Log.e(TAG, "Loading dialog Dismiss issue..." + e.getMessage());
		}
	}


    public void dismiss(String tag) {
		Log.e(TAG, "Dismissing dialog..." + tag);
        // Removing before cancelling means a second dismiss with the same tag, or an unknown tag,
        // gets null and does nothing.
        ProgressDialog dialog = mapOfPD.remove(tag);
		Log.e(TAG, "after dismiss of LoadingSyncDialog..." + mapOfPD);
		if(dialog != null) {
			dialog.cancel();
		}
	}
	
	/**
	 * Cancels every dialog in the map but leaves the entries in place, so a later dismiss(tag)
	 * still finds them and cancels them again.
	 */
	public void kill() {		
        Iterator<String> iter = mapOfPD.keySet().iterator();
        while (iter.hasNext()) {
            ProgressDialog dialog = mapOfPD.get(iter.next());
			if(dialog != null) {
				dialog.cancel();
			}
		}
	}
}
