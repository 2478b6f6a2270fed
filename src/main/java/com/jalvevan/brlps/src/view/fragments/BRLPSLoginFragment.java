/*
 * Shows the login form, optionally remembers the credentials in shared preferences, switches the
 * app locale from a language radio group, and submits the login through BRLPSLoginPresenter. A
 * click on the login button validates both fields, opens a dialog, and hands the presenter a
 * request bean holding the encrypted password. The presenter reports back through
 * loginSuccessResponse or loginFailureResponse. The bLoginButtonClickedIfTrue flag blocks repeated
 * submissions until a validation error or a failure clears it. Text edits and remember-me toggles
 * run managePrefs so the stored credentials follow the form, and each resume copies the app
 * database to external storage.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBRLPSApplication;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSLoginRequestBean;
import com.jalvevan.brlps.src.beans.BRLPSLoginResponseBean;
import com.jalvevan.brlps.src.presenters.BRLPSLoginPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.views.BRLPSLoginView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class BRLPSLoginFragment extends JalvevanBaseFragment implements BRLPSLoginView, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = BRLPSLoginFragment.class.getSimpleName();

    @BindView(R.id.tv_login_error)
    TextView tvLoginError;
    @BindView(R.id.et_user_name)
    EditText  etUserName;
    @BindView(R.id.et_password)
    EditText  etPassword;
    @BindView(R.id.hindi_language)
    RadioButton hindi_language;
    @BindView(R.id.english_language)
    RadioButton english_language;
    @BindView(R.id.language_selection)
    RadioGroup language_selection;
    /**
     * Created anew on each accepted login click and pointed at this fragment as its view.
     */
    BRLPSLoginPresenter brlpsLoginPresenter;
    public static BRLPSLoginFragment getInstance() {
        return new BRLPSLoginFragment();
    }
    /**
     * True while a login request is in flight. onClick sets it, and validation errors and
     * loginFailureResponse clear it. Success does not clear it, because the fragment is replaced
     * at that point.
     */
    private boolean bLoginButtonClickedIfTrue = false;
    @BindView(R.id.checkBoxRememberMe)
    CheckBox  checkBoxRememberMe;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_brlps_login, viewGroup, false);
        // Binding must come before any field access below, since the @BindView fields are null
        // until then.
        ButterKnife.bind(this, view);
            etPassword.setTypeface(Typeface.DEFAULT);
            etPassword.setTransformationMethod(new PasswordTransformationMethod());

        // Prefills the form only when "remember" is stored as true; otherwise both fields are
        // emptied. The default of false covers a first launch, when no key exists yet.
        if (JalvevanSharedPrefUtil.getSharedPreferences(getContext()).getBoolean("remember", false)) {
            checkBoxRememberMe.setChecked(true);
            etUserName.setText(JalvevanSharedPrefUtil.getSharedPreferences(getContext()).getString("user_name", ""));
            etPassword.setText(JalvevanSharedPrefUtil.getSharedPreferences(getContext()).getString("password", ""));
        }else{
            checkBoxRememberMe.setChecked(false);
            etUserName.setText("");
            etPassword.setText("");
        }

        // The listeners are attached only after the checkbox and fields are prefilled, so
        // restoring them does not run managePrefs.
        checkBoxRememberMe.setOnCheckedChangeListener(this);


        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted. The error therefore hides when text
                // is typed or pasted, but stays visible when characters are only deleted.
                if (count != 0 ) {
                    tvLoginError.setVisibility(View.GONE);

                }

                // Runs on every change, so the remembered user name tracks the field while the
                // checkbox is ticked.
                managePrefs();



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                managePrefs();
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Changes the locale as soon as a language is picked. loginSuccessResponse applies the
        // choice again and also stores it.
        language_selection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (english_language.isChecked()) {
                    JalvevanBRLPSApplication.setLocale("en");

                } else if (hindi_language.isChecked()) {
                    JalvevanBRLPSApplication.setLocale("hi");
                }
            }
        });
        // Hides the soft keyboard for the window that holds the new view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        return view;
    }

    /**
     * Left empty and without a super call, so nothing is added to the saved state bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.d(TAG, "Submit done;");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "Resume done;");
        // Backs up the database on every resume. An IOException is printed and does not stop the
        // fragment.
        try {
            writeToSD();
           } catch (IOException e) { e.printStackTrace(); }
    }

    @Override
    public void onAttach(Context activity) {
        Log.e(TAG,"LoginRegisterFragment.onAttach()==>"+activity);
        super.onAttach(activity);
        Log.e(TAG,"LoginRegisterFragment.onAttach() CreateSyncAccount****");
    }

    @Override
    public void loginSuccessResponse(BRLPSLoginResponseBean brlpslLoginResponseBean) {
            // A detached fragment has no host for getContext or getString, so in that case only
            // the dialog is dismissed.
            if (!isAdded()) {
                dismissDialog();

            } else {

                if (english_language.isChecked()) {
                    JalvevanBRLPSApplication.setLocale("en");
                    // The selected language code, "en" or "hi", is stored under the key "en".
                    JalvevanSharedPrefUtil.putString(getContext(), "en", "en");
                } else if (hindi_language.isChecked()) {
                    JalvevanBRLPSApplication.setLocale("hi");
                    JalvevanSharedPrefUtil.putString(getContext(), "en", "hi");
                }
                etUserName.setHint(getString(R.string.user_name_hint));
                etPassword.setHint(getString(R.string.passwor_hint));

                // The member id is stored and also passed to the next screen. That screen replaces
                // this one without a back stack entry, so Back does not return to login.
                JalvevanSharedPrefUtil.putString(getContext(), "member_id", brlpslLoginResponseBean.getMemberId());
                    dismissDialog();
                    replaceFragmentWithoutBackStackAndTag(R.id.content_frame,
                            BRLPSSelectCBOFragment.getInstance(brlpslLoginResponseBean.getMemberId()), BRLPSSelectCBOFragment.TAG);


            }
    }

    private void managePrefs() {
        // With the box ticked, both trimmed fields and remember=true are written; for example,
        // typing "ab " stores "ab". With the box unticked, the flag is set to false and both
        // stored values are removed.
        if (checkBoxRememberMe.isChecked()) {
            JalvevanSharedPrefUtil.putString(getContext(), "user_name", etUserName.getText().toString().trim());
            JalvevanSharedPrefUtil.putString(getContext(), "password", etPassword.getText().toString().trim());
            JalvevanSharedPrefUtil.putBoolean(getContext(), "remember", true);
        } else {
            JalvevanSharedPrefUtil.putBoolean(getContext(), "remember", false);
            JalvevanSharedPrefUtil.removeFromPreferences(getContext(),"user_name");
            JalvevanSharedPrefUtil.removeFromPreferences(getContext(),"password");
        }
    }


    @Override
    public void loginFailureResponse() {

        // Clearing the fields below runs the text watchers and therefore managePrefs, which stores
        // empty values if remember-me is ticked. The error stays visible because an emptying
        // change inserts no characters.
        tvLoginError.setVisibility(View.VISIBLE);
        etUserName.setText("");
        etPassword.setText("");
        etUserName.setHint(getString(R.string.user_name_hint));
        etPassword.setHint(getString(R.string.passwor_hint));
        etUserName.requestFocus();
       dismissDialog();
        // Resetting the flag lets the user submit again.
        bLoginButtonClickedIfTrue = false;

    }

    /**
     * Loading feedback comes from showDialog and dismissDialog rather than from these callbacks.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @OnClick(R.id.btn_login)
    public void onClick() {

        // Ignores clicks while a request is pending. Each validation failure below resets the
        // flag, so the next click is accepted.
        if(!bLoginButtonClickedIfTrue){
            bLoginButtonClickedIfTrue = true;

        // Only emptiness is checked, so whitespace-only input passes. Comparing with "" matches
        // only an empty string.
        if(!etUserName.getText().toString().equalsIgnoreCase("") ){
            if(!etPassword.getText().toString().equalsIgnoreCase("")){


                showDialog();
                brlpsLoginPresenter= new BRLPSLoginPresenter();
                brlpsLoginPresenter.setView(BRLPSLoginFragment.this);
                BRLPSLoginRequestBean brlpsLoginRequestBean= new BRLPSLoginRequestBean();
                brlpsLoginRequestBean.setUserName(etUserName.getText().toString());
                // The user name is stored here whether or not remember-me is ticked.
                JalvevanSharedPrefUtil.putString(getContext(),"user_name",etUserName.getText().toString());
                // Only the encrypted password goes into the request; the plain text stays in the
                // field.
                brlpsLoginRequestBean.setPassword(JalvevanUtils.encryptPassword(etPassword.getText().toString()));
                brlpsLoginPresenter.renderScript(getContext(),brlpsLoginRequestBean);

            }else{
                etPassword.setError(getString(R.string.error_password));
                bLoginButtonClickedIfTrue = false;
            }

        }else{
            etUserName.setError(getString(R.string.error_user_name));
            bLoginButtonClickedIfTrue = false;
        }

        }

    }

    /**
     * No action is attached to the forgot-password link.
     */
    @OnClick(R.id.tvForgotPassword)
    public void onForgotPasswordClick() {

    }

    // Copies the app database to the app's own directory on external storage as a backup
    private void writeToSD()throws IOException {
        // App-specific external directory. It is null when that storage is unavailable, and in
        // that case no copy is made.
        File sd = getContext().getExternalFilesDir(null);

        // On API 17 and above, the databases folder is found by replacing "files" in the internal
        // files path. For example, /data/user/0/pkg/files becomes /data/user/0/pkg/databases/.
        if (Build.VERSION.SDK_INT >= 17) {
            DB_PATH = getContext().getFilesDir().getAbsolutePath().replace("files", "databases") + File.separator;
        }

        else {
            // Older versions build the path from the files directory path, followed by the package
            // name and /databases/.
            DB_PATH =  getContext().getFilesDir().getPath() + getContext().getPackageName() + "/databases/";

        }


        if (sd != null && sd.canWrite()) {
            String currentDBPath = "brlps.sqlite";
            String backupDBPath = "brlpsbackup.sqlite";
            File currentDB = new File(DB_PATH, currentDBPath);
            File backupDB = new File(sd,backupDBPath );

            // The copy happens only if the database file exists. transferFrom writes src.size()
            // bytes starting at offset 0, and the output stream replaces any earlier backup.
            if (currentDB.exists()) {
                FileChannel src = new FileInputStream(currentDB).getChannel();
                FileChannel dst = new FileOutputStream(backupDB).getChannel();

                dst.transferFrom(src, 0, src.size());
                src.close();
                dst.close();
            }
        }
    }
    /**
     * Assigned by writeToSD before each use.
     */
    private String DB_PATH;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Toggling remember-me saves or removes the credentials at once.
        managePrefs();

    }

}
