/*
 * Collects a user name and, when a network is available, sends it for registration through a
 * presenter. It then reacts to the presenter's success or failure callbacks with dialogs. Before
 * the request is sent, the name is stored in shared preferences under user_name, whatever the
 * outcome. On success the user is asked whether to start sync, and OK creates the sync account. On
 * failure, a message is chosen from the error code and text, and the name field is cleared.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSRegistrationRequestBean;
import com.jalvevan.brlps.src.beans.BRLPSRegistrationResponseBean;
import com.jalvevan.brlps.src.presenters.BRLPSRegistrationPresenter;
import com.jalvevan.brlps.src.syncadapter.JalvevanSyncUtils;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.views.BRLPSRegistrationView;

public class BRLPSUserRegistrationFragment extends JalvevanBaseFragment implements BRLPSRegistrationView {

	// static
	public final static String TAG = BRLPSUserRegistrationFragment.class.getSimpleName();
	/**
	 * Created anew on each accepted Go click and given this fragment as its view, so results come
	 * back through loginSuccessResponse or loginFailureResponse.
	 */
	BRLPSRegistrationPresenter brlpsRegistrationPresenter;
	@BindView(R.id.et_user_name)
	EditText etUserName;
	@BindView(R.id.user_name_title)
	TextInputLayout user_name_title;

	public BRLPSUserRegistrationFragment() {

	}

	/**
	 * Unlike the tab fragment, returns a fresh instance on every call.
	 */
	public static BRLPSUserRegistrationFragment getInstance() {
		return new BRLPSUserRegistrationFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootview = inflater.inflate(R.layout.f_user_registration, container, false);
		ButterKnife.bind(this, rootview);

		return rootview;
	}

	@OnClick(R.id.btn_go)
	public void onClick() {
		// Clears any earlier validation error first, so an old message does not stay visible after
		// a retry.
		user_name_title.setError(null);
		if (JalvevanUtils.isNetworkAvailable(getContext())) {
			// Only a completely empty field is rejected. The text is not trimmed, so a name of "
			// " passes and is sent as typed.
			if (!etUserName.getText().toString().equalsIgnoreCase("")) {
				// The progress dialog shown here is dismissed only in the two response callbacks.
				showDialog();
				brlpsRegistrationPresenter = new BRLPSRegistrationPresenter();
				brlpsRegistrationPresenter.setView(this);
				BRLPSRegistrationRequestBean brlpsRegistrationRequestBean = new BRLPSRegistrationRequestBean();
				brlpsRegistrationRequestBean.setUser_name(etUserName.getText().toString());
				JalvevanSharedPrefUtil.putString(getContext(), "user_name", etUserName.getText().toString());
				brlpsRegistrationPresenter.renderScript(getContext(), brlpsRegistrationRequestBean);
			} else {
				user_name_title.setError(getString(R.string.error_user_name));
			}

		} else {
			alertUser(getString(R.string.dialogue_title_network_issue), getString(R.string.message_network_issue));
		}

	}

	@Override
	public void loginSuccessResponse(BRLPSRegistrationResponseBean brlpsRegistrationResponseBean) {
		// Skips the update when the response arrives after the fragment is detached, since
		// getString and dialogs need an attached fragment.
		if (getActivity() != null && isAdded()) {
			etUserName.setHint(getString(R.string.user_name_hint));
			dismissDialog();
			alertUserForSync(getString(R.string.app_name), getString(R.string.sync_start_msg));

		}
	}

	@Override
	public void loginFailureResponse(String errorCode, String errorMessage) {
		if (getActivity() != null && isAdded()) {
			dismissDialog();
			// Picks the message. Code "404" gives the server-error text. Otherwise a message
			// containing "Failed" or "failed", such as "Login failed", is shown verbatim. Any
			// other text, or a null message, falls back to the enter-valid-name prompt.
			if (errorCode.equalsIgnoreCase("404")) {
				alertUser(getString(R.string.app_name), getString(R.string.error_server));
			} else if (errorMessage != null) {
				if (errorMessage.contains("Failed") || errorMessage.contains("failed"))
					alertUser(getString(R.string.app_name), errorMessage);
				else
					alertUser(getString(R.string.app_name), getString(R.string.enter_valid_user_name));

			} else {
				alertUser(getString(R.string.app_name), getString(R.string.enter_valid_user_name));
			}
			// Restores the hint and empties the field, so the user has to type the name again.
			etUserName.setHint(getString(R.string.user_name_hint));
			etUserName.setText("");
			dismissDialog();


		}
	}

	/**
	 * Shows a one-button dialog. The OK handler does nothing extra because the dialog closes on
	 * any button press.
	 */
	private void alertUser(String title, String message){

		AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		alertDialog.show();
	}


	/**
	 * Offers to start sync. Only OK creates the sync account; Cancel only shows a toast that sync
	 * was not started.
	 */
	private void alertUserForSync(String title, String message){

		AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						JalvevanSyncUtils.CreateSyncAccount(getContext());
					}
				});
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						showToastMessage(getString(R.string.error_sync_not_started));
					}
				});
		alertDialog.show();
	}
}
