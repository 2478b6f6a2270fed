/*
 * Drives the dashboard's SHG profile and SHG member screens under Robolectric, then checks what
 * they write to the app's SQLite database and shared preferences. Each test gets a dashboard from
 * AppSession and opens a screen through the options menu. It fills fields with type, pickDate and
 * choose, moves between steps with press, and closes the saved message with pressOk. Results are
 * read back with value, which runs one SQL query and returns the first column of the first row.
 * The shared-preference flag SHG_PROFILE_OR_MEMBER_CREATED is checked after saves, after a failing
 * step and after a sync.
 */
package com.jalvevan.brlps.src.shg;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Instrumentation;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.host.AndroidHost;
import com.jalvevan.brlps.src.host.AppSession;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jalvevan.brlps.src.host.AppSession.type;
import static org.robolectric.Shadows.shadowOf;

/**
 * SHG master data from the dashboard's options menu: the SHG profile stepper (location, group,
 * bank) and the SHG member stepper (location, member), their failing steps and the lock they set.
 */
@RunWith(RobolectricTestRunner.class)
public class SHGMasterDataTest {

    /**
     * Runs the whole profile path: openShgProfile passes the location step, then come the group
     * step, the bank step and the saved message. The test checks the group row, its account, its
     * bank application mapping, its committee and the lock flag, and finally what the CBO-wise
     * button shows while the flag is set.
     */
    @Test
    public void shgProfileCreatedThroughItsThreeStepsIsSavedAndLocksTheEntryScreens() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        openShgProfile(dashboard);
        fillGroupStep(dashboard, "Lakshmi");
        press(dashboard, "Next");
        fillBankStep(dashboard, "123456789012");
        press(dashboard, "Complete");
        pressOk();

        // The group is found by name together with cbo_type_id 3 and village 10111, the location
        // the first step leaves selected. The id found here links every later query in this test.
        String cboId = value(dashboard, "select cbo_id from m_cbo where cbo_name = 'Lakshmi' and cbo_type_id = 3 and village_id = 10111");
        assertEquals("123456789012", value(dashboard, "select account_number from m_account where acc_type_id = 1 and cbo_id = " + cboId));
        // The mapping is joined to t_bulk_bank_acc on application_id, so a mapping row without its
        // bank application row gives null and fails the check.
        assertEquals(cboId, value(dashboard, "select m.cbo_id from t_cbo_appl_mapping m join t_bulk_bank_acc b on b.application_id = m.application_id"
                + " where m.acc_number = '123456789012'"));
        // The committee's name is the group name with "Office Bearers" appended and no space, so a
        // group named X gives "XOffice Bearers".
        assertEquals("LakshmiOffice Bearers", value(dashboard, "select committee_name from m_committee where cbo_id = " + cboId));
        assertTrue(JalvevanSharedPrefUtil.getSharedPreferences(dashboard).getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false));

        // While the flag is true, the CBO-wise button must put the message_for_sync text into the
        // latest dialog.
        dashboard.findViewById(R.id.btn_cboWise).performClick();
        AppSession.settle();
        assertTrue(AndroidHost.shownTexts(latestDialogView()).contains(dashboard.getString(R.string.message_for_sync)));
    }

    /**
     * Checks both validation points. Pressing Next on an empty group step sets errorGroupName and
     * leaves the group name field shown. Then a five-digit account on the bank step sets
     * errorBankAccountNumber. Neither failure may add a row to m_cbo or set the lock flag.
     */
    @Test
    public void aFailingShgProfileStepStaysOnItsPage() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        openShgProfile(dashboard);
        press(dashboard, "Next");
        assertEquals(dashboard.getString(R.string.errorGroupName), error(dashboard, R.id.til_group_name));
        assertTrue(dashboard.findViewById(R.id.group_name).isShown());

        fillGroupStep(dashboard, "Lakshmi");
        press(dashboard, "Next");
        // The passing test uses a twelve-digit account, and this five-digit one must fail the bank
        // step's check.
        fillBankStep(dashboard, "12345");
        press(dashboard, "Complete");
        assertEquals(dashboard.getString(R.string.errorBankAccountNumber), error(dashboard, R.id.til_bank_account_number));
        assertTrue(dashboard.findViewById(R.id.bank_account_number).isShown());
        // count(*) comes back through getString as the text "0", not a number.
        assertEquals("0", value(dashboard, "select count(*) from m_cbo where cbo_name = 'Lakshmi'"));
        assertFalse(JalvevanSharedPrefUtil.getSharedPreferences(dashboard).getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false));
    }

    /**
     * Entries on the group step must survive a background-and-back lifecycle. The stepper must
     * also still be on the group step after the member screen has been opened and left with back.
     */
    @Test
    public void aShgProfileStepKeepsItsEntriesWhenTheAppComesBackAndAfterAnotherScreen() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        openShgProfile(dashboard);
        type(dashboard, R.id.group_name, "Lakshmi");
        // These calls drive the callbacks in the order Android uses when an activity goes to the
        // background and returns: pause, stop, restart, start, resume.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(dashboard);
        host.callActivityOnStop(dashboard);
        host.callActivityOnRestart(dashboard);
        host.callActivityOnStart(dashboard);
        host.callActivityOnResume(dashboard);
        AppSession.settle();
        // shown gathers the texts of the whole decor view, so the typed name is found wherever the
        // restored screen shows it.
        assertTrue(shown(dashboard).contains("Lakshmi"));

        shadowOf(dashboard).clickMenuItem(R.id.menu_shg_member_profile);
        AppSession.settle();
        dashboard.onBackPressed();
        AppSession.settle();
        // The group name field must still be shown after this Next, which proves the stepper came
        // back on the group step and not on a later one.
        press(dashboard, "Next");
        assertTrue(dashboard.findViewById(R.id.group_name).isShown());
    }

    /**
     * The member screen opens on its location step, which must already list the SHG and its
     * existing members. The test then goes to the member step, fills it, picks the Member
     * designation and completes. It checks the member row, the tola, the member group and the
     * committee mapping.
     */
    @Test
    public void memberAddedThroughItsTwoStepsIsSavedWithItsMappings() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        shadowOf(dashboard).clickMenuItem(R.id.menu_shg_member_profile);
        AppSession.settle();
        // containsAll passes whatever order the names appear in.
        assertTrue(shown(dashboard).containsAll(Arrays.asList("Laxmi SHG", "Geeta Devi", "Kiran Devi")));
        press(dashboard, "Next");
        fillMemberStep(dashboard, "9876543210");
        // choose throws AssertionError if the designation spinner has no item equal to "Member".
        choose(dashboard, R.id.spinnerofficebearer, "Member");
        press(dashboard, "Complete");
        pressOk();

        // The stored dates are yyyy-MM-dd with months counted from 1, while pickDate hands
        // DatePickerDialog months counted from 0. Month 4 therefore becomes 1985-05-10 and month 6
        // becomes 2010-07-01.
        String memberId = value(dashboard, "select member_id from m_cbo_member where name = 'Sunaina' and phone_no = '9876543210'"
                + " and village_id = 10111 and dob = '1985-05-10' and date_of_joining = '2010-07-01'");
        assertEquals("East", value(dashboard, "select tola_name from m_cbo_shg_member where member_id = " + memberId));
        assertEquals("2", value(dashboard, "select member_group_id from mp_cbo_member_group where member_id = " + memberId));
        // Joining the three ids with spaces lets one assert check cbo 11, committee 1 and
        // designation 4 together.
        assertEquals("11 1 4", value(dashboard, "select cbo_id || ' ' || committee_id || ' ' || designation_id"
                + " from mp_cbo_member_committee where member_id = " + memberId));
        assertTrue(JalvevanSharedPrefUtil.getSharedPreferences(dashboard).getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false));
    }

    /**
     * A nine-digit phone must fail with errorphoneNumber. Once the phone has ten digits and the
     * member name is empty, the same Complete must fail with errorMemberName instead. No member
     * row may be saved in either case.
     */
    @Test
    public void aFailingMemberStepStaysOnItsPage() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        shadowOf(dashboard).clickMenuItem(R.id.menu_shg_member_profile);
        AppSession.settle();
        press(dashboard, "Next");
        fillMemberStep(dashboard, "987654321");
        press(dashboard, "Complete");
        assertEquals(dashboard.getString(R.string.errorphoneNumber), error(dashboard, R.id.til_phonenumber));

        // After this the phone is valid and the name is empty, so the next failure can only come
        // from the name check.
        type(dashboard, R.id.et_phonenumber, "9876543210");
        type(dashboard, R.id.et_member_name, "");
        press(dashboard, "Complete");
        assertEquals(dashboard.getString(R.string.errorMemberName), error(dashboard, R.id.til_membername));
        assertTrue(dashboard.findViewById(R.id.et_member_name).isShown());
        assertEquals("0", value(dashboard, "select count(*) from m_cbo_member where phone_no = '9876543210'"));
    }

    /**
     * Saves a profile, then syncs the first CBO in the sync dialog. The lock flag must be false
     * afterwards, and the server's m_cbo rows must include the new group.
     */
    @Test
    public void theNextSyncSendsTheNewShgAndClearsTheLock() throws Exception {
        DashBoardActivity dashboard = AppSession.dashboard();
        openShgProfile(dashboard);
        fillGroupStep(dashboard, "Lakshmi");
        press(dashboard, "Next");
        fillBankStep(dashboard, "123456789012");
        press(dashboard, "Complete");
        pressOk();

        dashboard.findViewById(R.id.btn_sync).performClick();
        AppSession.settle();
        View syncDialog = latestDialogView();
        // The list's rows are check boxes with their position as id.
        ((CheckBox) syncDialog.findViewById(0)).setChecked(true);
        // Only the box at position 0 is ticked before Sync is pressed, so the sync covers the
        // first listed CBO.
        syncDialog.findViewById(R.id.btnsync).performClick();
        AppSession.settle();

        assertFalse(JalvevanSharedPrefUtil.getSharedPreferences(dashboard).getBoolean("SHG_PROFILE_OR_MEMBER_CREATED", false));
        // sent is ORed with each row's name match, so one matching row anywhere in the server's
        // m_cbo is enough.
        boolean sent = false;
        for (JsonObject cbo : AppSession.server().rows("m_cbo")) {
            sent |= "Lakshmi".equals(cbo.get("cbo_name").getAsString());
        }
        assertTrue(sent);
    }

    // ------------------------------------------------------------------------------ helpers

    private static void openShgProfile(DashBoardActivity dashboard) throws Exception {
        // Opens the profile screen from the options menu and presses Next once, so every caller
        // starts on the group step with the default location.
        shadowOf(dashboard).clickMenuItem(R.id.menu_shg_profile);
        AppSession.settle();
        press(dashboard, "Next");
    }

    /**
     * Fills every group step field with fixed values apart from the name. The Hindi name is the
     * name plus "H", the savings are 10 and 5, and month 1 in the 0-based picker gives a formation
     * date of 2020-02-01.
     */
    private static void fillGroupStep(Activity activity, String groupName) throws Exception {
        type(activity, R.id.group_name, groupName);
        type(activity, R.id.group_name_hindi, groupName + "H");
        type(activity, R.id.HRF_Saving, "10");
        type(activity, R.id.Any_Other_Saving, "5");
        type(activity, R.id.Name_of_Cm, "Rita");
        type(activity, R.id.Tola_mola, "East");
        pickDate(activity, R.id.date_of_formation, 2020, 1, 1);
    }

    /**
     * The account number is the only input that varies, and tests use it to pass or fail the bank
     * step. Month 3 in the 0-based picker is April.
     */
    private static void fillBankStep(Activity activity, String accountNumber) throws Exception {
        type(activity, R.id.bank_account_number, accountNumber);
        pickDate(activity, R.id.date_of_Account_Opening, 2020, 3, 3);
    }

    /**
     * Every member field is fixed except the phone, so tests can make the step pass or fail on
     * phone length alone.
     */
    private static void fillMemberStep(Activity activity, String phone) throws Exception {
        type(activity, R.id.et_member_name, "Sunaina");
        type(activity, R.id.et_member_name_hindi, "सुनैना");
        type(activity, R.id.et_spousename, "Ramesh");
        type(activity, R.id.et_spousenamehindi, "रमेश");
        type(activity, R.id.et_fathername, "Mohan");
        type(activity, R.id.et_fathernamehindi, "मोहन");
        type(activity, R.id.et_emailid, "sunaina@mail.co.in");
        type(activity, R.id.et_phonenumber, phone);
        type(activity, R.id.et_kycnumber, "123456789012");
        type(activity, R.id.et_tolamola, "East");
        type(activity, R.id.et_postoffice, "Phulwari Sharif");
        type(activity, R.id.et_thana, "Phulwari");
        pickDate(activity, R.id.et_datebirth, 1985, 4, 10);
        pickDate(activity, R.id.et_dateofjoing, 2010, 6, 1);
    }

    /**
     * Compares each adapter item with the wanted string using equals, selects the first match and
     * calls AppSession.settle. Items that are not Strings never match, and no match at all throws
     * AssertionError.
     */
    private static void choose(Activity activity, int spinnerId, String item) throws Exception {
        Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                AppSession.settle();
                return;
            }
        }
        throw new AssertionError("No " + item + " in the spinner");
    }

    /** Taps the field's calendar icon and sets the date in the picker it opens. */
    private static void pickDate(Activity activity, int id, int year, int month, int day) throws Exception {
        EditText field = (EditText) activity.findViewById(id);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP one pixel inside the field's right edge and one pixel from its top
        // reaches the icon on the field's right side. Its down time and event time are both the
        // current uptime.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getWidth() - 1, 1, 0));
        AppSession.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes the month counted from 0, as DatePicker does, so callers pass 4 for
        // May.
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppSession.settle();
    }

    /** Presses the stepper's shown button with this text. */
    private static void press(Activity activity, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, Android matches views whose text contains the given text,
        // ignoring case, so a longer label that contains the word also matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Hidden steps of the stepper can hold buttons with the same text, so only a Button
            // that is shown on screen is pressed. The first one found wins.
            if (view instanceof Button && view.isShown()) {
                view.performClick();
                AppSession.settle();
                return;
            }
        }
        // The failure message lists every shown text so the screen the test stopped on can be
        // seen.
        throw new AssertionError("No shown button " + text + " in " + shown(activity));
    }

    /**
     * The cast requires the latest dialog to be a support AlertDialog, and any other kind throws
     * ClassCastException.
     */
    private static void pressOk() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppSession.settle();
    }

    private static View latestDialogView() {
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, so this must be
        // called right after the action that opens it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static List<String> shown(Activity activity) {
        return AndroidHost.shownTexts(activity.getWindow().getDecorView());
    }

    private static String error(Activity activity, int textInputLayoutId) {
        // getError is null when the layout shows no error, and that case returns null instead of a
        // string so the assert still fails cleanly.
        CharSequence error = ((TextInputLayout) activity.findViewById(textInputLayoutId)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Returns null when the query finds no rows and does not check for extra rows. The cursor is
     * closed by try-with-resources and the database is closed in finally after every query.
     */
    private static String value(Activity activity, String sql) {
        SQLiteDatabase db = BRLPSDatabaseHelper.getInstance(activity).getReadableDatabase();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
