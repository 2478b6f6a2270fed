/*
 * Builds a ledger book report screen for the CBO whose id is stored in shared preferences: the
 * user picks a date range, a voucher type, a counterparty group and entry, and a ledger head, and
 * the matching report rows are listed with their summed amount. onCreateView sets up the date
 * pickers and the two fixed spinners, then asks an AdjustmentPresenter for dropdown data, which
 * returns through displayDataFromList and fills the partner, other, CBO and ledger spinners.
 * Spinner listeners and date callbacks write each choice into shared fields. onGetDetails
 * validates those fields and hands them to a new LedgerBookReportPresenter. The rows come back
 * through displayAdjustmentReportDataFromList, which rebuilds the list and the total.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentDataLoadBean;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.beans.partnerwise.AccountIndexBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerBean;
import com.jalvevan.brlps.src.beans.reports.AdjustmentReportBean;
import com.jalvevan.brlps.src.presenters.contraentry.AdjustmentPresenter;
import com.jalvevan.brlps.src.presenters.reports.LedgerBookReportPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.utilities.StandardVariables;
import com.jalvevan.brlps.src.view.adapters.contraentry.AdjustmentVoucherForCBOSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.BRLPSBankPaymentModeSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.BRLPSPartnerSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.reports.LedgerDropdownAdapter;
import com.jalvevan.brlps.src.view.adapters.reports.ReportsAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentDataLoadView;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentVoucherDetailsView;
import com.jalvevan.brlps.src.view.views.reports.AdjustmentReportView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the three view callbacks so that both presenters can report back to this one
 * fragment. The dropdown load arrives through AdjustmentDataLoadView, and the report rows arrive
 * through AdjustmentReportView.
 */
public class LedgerBookReportsFragment extends JalvevanBaseFragment implements AdjustmentDataLoadView,
                                                                                AdjustmentVoucherDetailsView,
                                                                                AdjustmentReportView {

    public static final String TAG = LedgerBookReportsFragment.class.getSimpleName();

    /**
     * Created in onCreateView and used only to load the dropdown lists for the stored CBO.
     */
    private AdjustmentPresenter adjustmentPresenter;

    /**
     * Range bounds in the form returned by JalvevanUtils.convertDateToSQLiteFormat, which is the
     * form sent to the report presenter. They stay null until the matching picker has been used,
     * while the TextViews keep the display form.
     */
    private String fromDate;
    private String toDate;
    /**
     * Millisecond forms of the two bounds, used for the picker minimum and the range check. They
     * start at 0 and keep their last value whenever the string form is null.
     */
    private long fromDateinMillis, toDateinMillis;

    /**
     * Current selections written by the spinner listeners and by onGetDetails. The CBO id, name
     * and type id come from shared preferences, and ledgerHeadIndexId stays null until a ledger
     * item is selected.
     */
    private String sSelectedCBOId, sSelectedCBOName, sSelectedCBOTypeId,
            sSelectedPartnerId, sSelectedOtherId, sSelectedVoucherForCBOId, sSelectedVoucherForValue, ledgerHeadIndexId, ledgerHeadIndexDescription;
    /**
     * debitCreditAccountId is the id of the chosen CBO, other account or partner and starts at 0.
     * sSelectedVoucherTypeId holds one of the payment, receipt or contra constants.
     */
    private int debitCreditAccountId, sSelectedVoucherTypeId, sSelectedStakeHolderId;
    /**
     * True when the counterparty comes from the CBO list and false for other accounts or partners.
     * It is passed through to the report presenter.
     */
    private boolean bCBOReportsIfTrue;

    @BindView(R.id.voucherTypeSpinner)
    Spinner voucherTypeSpinner;
    @BindView(R.id.voucherForSpinner)
    Spinner voucherForSpinner;
    @BindView(R.id.voucherForPartnerSpinner)
    Spinner voucherForPartnerSpinner;
    @BindView(R.id.voucherForOtherSpinner)
    Spinner voucherForOtherSpinner;
    @BindView(R.id.voucherForCBOSpinner)
    Spinner voucherForCBOSpinner;
    @BindView(R.id.ledger_spinner)
    Spinner ledgerSpinner;

    @BindView(R.id.transactionDateFromViewLayout)
    LinearLayout transactionDateFromViewLayout;
    @BindView(R.id.tv_transaction_date_from)
    TextView tv_transaction_date_from;

    @BindView(R.id.transactionDateToViewLayout)
    LinearLayout transactionDateToViewLayout;
    @BindView(R.id.tv_transaction_date_to)
    TextView tv_transaction_date_to;

    @BindView(R.id.adjustmentVoucherDetailsRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.totalAmountView)
    TextView totalAmountView;

    /**
     * Replaced with a new instance on every report result rather than updated in place.
     */
    private ReportsAdapter mAdapter;

    /**
     * Holds the rows of the latest report. displayAdjustmentReportDataFromList replaces it with
     * the presenter's list on every result.
     */
    private List<AdjustmentReportBean> ledgerReportDetailsBeanList;
    /**
     * These four lists start empty and are replaced by the lists inside the first bean of the
     * dropdown load. The spinner positions index into them, so each spinner's adapter must be
     * built from the same list that is stored here.
     */
    private List<BRLPSPartnerBean> voucherForPartnerList;
    private List<BRLPSBankPaymentModeBean> voucherForOtherList;
    private List<VoucherForCBOBean> voucherForCBOList;
    private List<AccountIndexBean> ledgerIndexList;

    /**
     * A fresh presenter is created for every report request in onGetDetails.
     */
    private LedgerBookReportPresenter ledgerBookReportPresenter;

    private String sThemeID = "0";

    /**
     * Scratch fields shared by both date pickers and reset to today each time a picker opens, so
     * neither picker reopens on an earlier choice.
     */
    private int mYear, mMonth, mDay;

    /**
     * Sum of getAmount over the current report rows, recomputed from 0 for each result.
     */
    private double totalAmount;

    /**
     * The lists start empty so the size checks in onGetDetails and the loop over report rows work
     * before any data has loaded.
     */
    public LedgerBookReportsFragment() {
        ledgerReportDetailsBeanList = new ArrayList<>();
        voucherForPartnerList = new ArrayList<>();
        voucherForOtherList = new ArrayList<>();
        voucherForCBOList = new ArrayList<>();
        ledgerIndexList = new ArrayList<>();
        totalAmount = 0.0;
    }

    /**
     * Factory used instead of the constructor. It passes no arguments, because every setting comes
     * from shared preferences once the view is created.
     */
    public static LedgerBookReportsFragment getInstance() {
        return new LedgerBookReportsFragment();
    }

    /**
     * The to-picker reads the from-picker only through the null check, so the from-date limit is
     * applied only after the from-picker has been opened at least once.
     */
    private DatePickerDialog fromDatePickerDialog, toDatePickerDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to this layout. Every view access
        // below depends on this binding.
        View v = inflater.inflate(R.layout.fragment_reports, container, false);
        ButterKnife.bind(this, v);

        // Hides any soft keyboard left open from the previous screen, because this screen has no
        // text entry.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                getActivity().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // The three CBO values are read from shared preferences and not passed in as arguments.
        // sSelectedCBOId is the key for both the dropdown load and the report.
        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        sSelectedCBOName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        sSelectedCBOTypeId = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
        // Payment matches position 0 of the voucher-type spinner, so the field is already
        // consistent before any selection callback runs.
        sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;


        // From-date picker: it opens on today, allows no date after today, and on selection writes
        // the display text first and then derives fromDate from that text.
        transactionDateFromViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months are zero-based, so monthOfYear 0 (January) is
                                // passed to formatDate as 1.
                                tv_transaction_date_from.setText(JalvevanUtils.formatDate(dayOfMonth,
                                        monthOfYear + 1, year));
                                // fromDate is derived from the displayed text rather than from the
                                // raw picker values, so the display form and the stored form
                                // cannot drift apart.
                                fromDate = tv_transaction_date_from.getText().toString();
                                fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);
                            }
                        }, mYear, mMonth, mDay);
                // Caps the picker at the current moment so no future date can be chosen.
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromDatePickerDialog.show();
            }
        });

        // To-date picker: it opens on today, is capped at today, and takes the chosen from-date as
        // its lower limit when one exists. It stores toDate in the same way the from-picker stores
        // fromDate.
        transactionDateToViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                toDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                tv_transaction_date_to.setText(JalvevanUtils.formatDate(dayOfMonth,
                                        monthOfYear + 1, year));
                                toDate = tv_transaction_date_to.getText().toString();
                                toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);
                            }
                        }, mYear, mMonth, mDay);

                // fromDateDayofMonth is only logged. The limit itself comes from fromDate
                // converted to milliseconds.
                if (fromDatePickerDialog != null) {
                    int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();

                    /* Use the selected from-date as the lower limit of the to-date picker */
                    if (fromDate != null) {
                        // Recomputed on every opening, so a from-date changed after an earlier
                        // to-pick moves the limit as well.
                        fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
                    }
                    Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth + " fromDateinMillis: " +
                            fromDateinMillis + " mDay: " + mDay);
                    // The to-picker gets the from-date as its lower limit once one has been
                    // picked. Before that it allows any date up to today, and onGetDetails has to
                    // reject a to-date that falls before the from-date.
                    if (fromDate != null) {
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }
                // The maximum is set after the minimum, so the allowed window runs from the
                // from-date to now.
                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                toDatePickerDialog.show();
            }
        });


        // The voucher types come from a string-array resource, and their order must match the
        // position checks in the listener below: 0 is payment, 1 is receipt, and any other
        // position is contra.
        String[] voucherTypeArray = getResources().getStringArray(R.array.voucher_type_with_contra);
        List<String> voucherTypeList = new ArrayList<>();
        for (String strVoucherType : voucherTypeArray) {
            Log.e(TAG, "voucherType: " + strVoucherType);
            voucherTypeList.add(strVoucherType);
        }

        // The same adapter class serves both fixed string spinners. It receives a copy of the
        // resource array as a List.
        CustomPartnerAdapter voucherTypeAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item,
                voucherTypeList);

        Log.e(TAG, "voucherTypeList.size(): " + voucherTypeList.size());

        voucherTypeSpinner.setAdapter(voucherTypeAdapter);

        // Maps the selected position to a voucher type id and turns the counterparty and ledger
        // spinners on or off.
        voucherTypeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // Payment and receipt both enable every dependent spinner and differ only in the
                // id they store.
                if (i == 0) {
                    voucherForSpinner.setEnabled(true);
                    voucherForCBOSpinner.setEnabled(true);
                    voucherForOtherSpinner.setEnabled(true);
                    voucherForPartnerSpinner.setEnabled(true);
                    ledgerSpinner.setEnabled(true);
                    sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;
                } else if (i == 1) {
                    voucherForSpinner.setEnabled(true);
                    voucherForCBOSpinner.setEnabled(true);
                    voucherForOtherSpinner.setEnabled(true);
                    voucherForPartnerSpinner.setEnabled(true);
                    ledgerSpinner.setEnabled(true);
                    sSelectedVoucherTypeId = JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID;
                } else {
                    // Contra disables the counterparty and ledger spinners but does not hide them.
                    // onGetDetails checks visibility, not the enabled state, so the visible
                    // spinner's selection is still read and sent with a contra request.
                    voucherForSpinner.setEnabled(false);
                    voucherForCBOSpinner.setEnabled(false);
                    voucherForOtherSpinner.setEnabled(false);
                    voucherForPartnerSpinner.setEnabled(false);
                    ledgerSpinner.setEnabled(false);
                    sSelectedVoucherTypeId = JalvevanConstants.CONTRA_VOUCHER_TYPE_ID;
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

            }
        });

        // The voucher-for entries come from a resource whose order must match the switch below: 0
        // is CBO, 1 is others, 2 is partner.
        String[] voucherForArray = getResources().getStringArray(R.array.voucher_for);
        List<String> voucherForList = new ArrayList<>();
        for (String strVoucherFor : voucherForArray) {
            Log.e(TAG, "voucherFor: " + strVoucherFor);
            voucherForList.add(strVoucherFor);
        }

        CustomPartnerAdapter voucherForAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item,
                voucherForList);

        Log.e(TAG, "voucherForList.size(): " + voucherForList.size());

        voucherForSpinner.setAdapter(voucherForAdapter);

        // Shows exactly one of the three counterparty spinners. Visibility is what onGetDetails
        // later uses to decide which list supplies the account id.
        voucherForSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // A position outside 0–2 matches no case and leaves the visibility and the
                // stakeholder id unchanged.
                switch (i) {
                    case 0:
                        // CBO
                        voucherForCBOSpinner.setVisibility(View.VISIBLE);
                        voucherForOtherSpinner.setVisibility(View.GONE);
                        voucherForPartnerSpinner.setVisibility(View.GONE);
                        sSelectedStakeHolderId = StandardVariables.ACCCBOSTAKEHOLDER;
                        break;

                    case 1:
                        // Others
                        voucherForCBOSpinner.setVisibility(View.GONE);
                        voucherForOtherSpinner.setVisibility(View.VISIBLE);
                        voucherForPartnerSpinner.setVisibility(View.GONE);
                        sSelectedStakeHolderId = StandardVariables.ACCOTHERSTAKEHOLDER;
                        break;

                    case 2:
                        // Partner
                        voucherForCBOSpinner.setVisibility(View.GONE);
                        voucherForOtherSpinner.setVisibility(View.GONE);
                        voucherForPartnerSpinner.setVisibility(View.VISIBLE);
                        sSelectedStakeHolderId = StandardVariables.ACCPARTNERSTAKEHOLDER;
                        break;
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

            }
        });

        // The presenter reports back through displayDataFromList, so setView must come before
        // renderScript.
        adjustmentPresenter = new AdjustmentPresenter();
        adjustmentPresenter.setView(this);
        // Requests the counterparty and ledger lists for the stored CBO. The 1 and "CBO" arguments
        // are passed as fixed values.
        adjustmentPresenter.renderScript(getContext(), sSelectedCBOId, 1, "CBO");
        return v;
    }

    /**
     * Bound through ButterKnife to the report button. It validates the from-date, then the
     * to-date, then their order, then the visible counterparty choice, and stops at the first
     * failure with an inline error and a toast.
     */
    @OnClick(R.id.get_ledger_report)
    public void onGetDetails() {
        // Clears errors left by an earlier attempt so that only the current failures are shown.
        setDefaultValues();
        // Both the emptiness check and the format check read the displayed text, not fromDate.
        if (tv_transaction_date_from.getText().toString().isEmpty()) {
            tv_transaction_date_from.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_transaction_date_from.getText().toString())) {
            tv_transaction_date_from.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else {
            // Refreshes the millisecond value from the latest pick. While fromDate is null the
            // earlier value, or 0, is kept.
            if (fromDate != null) {
                fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
            }
            // The to-date goes through the same two checks as the from-date.
            if (tv_transaction_date_to.getText().toString().isEmpty()) {
                tv_transaction_date_to.setError(getString(R.string.required_msg));
                Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            } else if (!JalvevanUtils.validateDate(tv_transaction_date_to.getText().toString())) {
                tv_transaction_date_to.setError(getString(R.string.date_format_msg));
                Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
            } else {
                if (toDate != null) {
                    toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
                }
                // Rejects a to-date earlier than the from-date. Equal values pass, so a one-day
                // range is allowed.
                if (toDateinMillis < fromDateinMillis) {
                    tv_transaction_date_to.setError(getString(R.string.date_error_msg));
                    Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();
                } else {

                    // Check Spinner for Voucher for CBO, Others, Partner values
                    if (voucherForCBOSpinner.getVisibility() == View.VISIBLE) {
                        // Validate Voucher For CBO drop down
                        if (voucherForCBOSpinner.getSelectedItemPosition() == -1) {
                            // -1 means the spinner has no selection, for example when its list
                            // arrived empty and no adapter was set. The request is then abandoned.
                            Toast.makeText(getContext(), getString(R.string.select_cbo_string), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // If the list is empty, the earlier account id, name and flag are kept
                            // and sent unchanged.
                            if (voucherForCBOList.size() > 0) {
                                // Spinner positions index straight into the list, which holds
                                // because the adapter was built from this same list.
                                sSelectedVoucherForValue = voucherForCBOList.get(voucherForCBOSpinner.getSelectedItemPosition()).getCboName();
                                debitCreditAccountId = voucherForCBOList.get(voucherForCBOSpinner.getSelectedItemPosition()).getCboId();
                                bCBOReportsIfTrue = true;
                            }
                        }
                    } else if (voucherForOtherSpinner.getVisibility() == View.VISIBLE) {
                        // Validate Voucher For Other drop down
                        if (voucherForOtherSpinner.getSelectedItemPosition() == -1) {
                            Toast.makeText(getContext(), getString(R.string.select_other_string), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (voucherForOtherList.size() > 0) {
                                // For other accounts, the account type name becomes the display
                                // value and the account id becomes the debit or credit id.
                                sSelectedVoucherForValue = voucherForOtherList.get(voucherForOtherSpinner.getSelectedItemPosition()).getAccTypeName();
                                debitCreditAccountId = voucherForOtherList.get(voucherForOtherSpinner.getSelectedItemPosition()).getAccountId();
                                bCBOReportsIfTrue = false;
                            }
                        }
                    } else if (voucherForPartnerSpinner.getVisibility() == View.VISIBLE) {
                        // Validate Voucher For Partner drop down
                        if (voucherForPartnerSpinner.getSelectedItemPosition() == -1) {
                            Toast.makeText(getContext(), getString(R.string.select_partner_string), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // For a partner, the partner name becomes the display value and the
                            // partner id becomes the debit or credit id.
                            if (voucherForPartnerList.size() > 0) {
                                sSelectedVoucherForValue = voucherForPartnerList.get(voucherForPartnerSpinner.getSelectedItemPosition()).getPartnerName();
                                debitCreditAccountId = voucherForPartnerList.get(voucherForPartnerSpinner.getSelectedItemPosition()).getPartnerId();
                                bCBOReportsIfTrue = false;
                            }
                        }
                    }


                    // A new presenter is built and wired on every request before renderScript
                    // runs, so each result is delivered to this fragment.
                    ledgerBookReportPresenter = new LedgerBookReportPresenter();
                    ledgerBookReportPresenter.setView(this);
                    // ledgerHeadIndexId is sent as it stands and is null if the ledger list never
                    // loaded or nothing was selected.
                    ledgerBookReportPresenter.renderScript(getContext(),
                            sSelectedVoucherTypeId,
                            fromDate, toDate,
                            sSelectedCBOId, Integer.toString(debitCreditAccountId),
                            sSelectedVoucherForValue, ledgerHeadIndexId, bCBOReportsIfTrue);
                }
            }
        }
    }


    /**
     * Clears the inline errors on both date fields. A field whose error was set and never cleared
     * would keep showing its message.
     */
    private void setDefaultValues() {
        tv_transaction_date_to.setError(null);
        tv_transaction_date_from.setError(null);
    }

    /**
     * Loading callbacks from the presenters. No progress indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Receives the dropdown load. Only the first bean is read, and it carries all four lists. An
     * empty result leaves every spinner as it was.
     */
    @Override
    public void displayDataFromList(List<AdjustmentDataLoadBean> adjustmentDataLoadBeanList) {
        if (!adjustmentDataLoadBeanList.isEmpty()) {

            // Get the Voucher For Partner List
            voucherForPartnerList = adjustmentDataLoadBeanList.get(0).getVoucherForPartnerList();
            // An empty partner list leaves the partner spinner without a new adapter, so its
            // position stays -1 and onGetDetails refuses a partner report.
            if (!voucherForPartnerList.isEmpty()) {

                // The adapter and the field share the same list, so listener positions and
                // onGetDetails positions resolve to the same partner.
                BRLPSPartnerSpinnerAdapter brlpsRecdFromPartnerSpinnerAdapter = new BRLPSPartnerSpinnerAdapter(
                        getContext(), R.layout.custom_spinner_row, voucherForPartnerList);
                voucherForPartnerSpinner.setAdapter(brlpsRecdFromPartnerSpinnerAdapter);
                // Tracks the partner choice as it changes. onGetDetails recomputes the account id
                // from the spinner position anyway.
                voucherForPartnerSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(android.widget.AdapterView<?> parentView,
                                               View selectedItemView,
                                               int position, long id) {

                        // The id is stored as a string, while onGetDetails uses the int from the
                        // list.
                        sSelectedPartnerId = Integer.toString(
                                voucherForPartnerList.get(position).getPartnerId());
                        sSelectedVoucherForValue = voucherForPartnerList.get(position).getPartnerName();
                        bCBOReportsIfTrue = false;
                    }

                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

                    }
                });
            }

            // Get the Voucher For Other List
            voucherForOtherList = adjustmentDataLoadBeanList.get(0).getVoucherForOtherList();
            if (!voucherForOtherList.isEmpty()) {
                // Other accounts follow the same pattern as partners: the spinner is filled only
                // when the list is non-empty.
                BRLPSBankPaymentModeSpinnerAdapter brlpsRecdFromOtherSpinnerAdapter = new BRLPSBankPaymentModeSpinnerAdapter(
                        getContext(), R.layout.custom_spinner_row, voucherForOtherList);
                voucherForOtherSpinner.setAdapter(brlpsRecdFromOtherSpinnerAdapter);
                voucherForOtherSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(android.widget.AdapterView<?> parentView,
                                               View selectedItemView,
                                               int position, long id) {

                        // The account id is stored as a string for the other-account choice.
                        sSelectedOtherId = Integer.toString(
                                voucherForOtherList.get(position).getAccountId());
                        sSelectedVoucherForValue = voucherForOtherList.get(position).getAccTypeName();
                        bCBOReportsIfTrue = false;
                    }

                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

                    }
                });
            }

            // Get the Voucher For CBO List
            voucherForCBOList = adjustmentDataLoadBeanList.get(0).getVoucherForCBOList();
            // Each CBO entry is logged before the spinner is filled.
            if (!voucherForCBOList.isEmpty()) {
                for (VoucherForCBOBean cboBean : voucherForCBOList) {
                    Log.e(TAG, "VoucherForCBO: " + cboBean.toString());
                }
                // Built on the same list object that is stored in voucherForCBOList, so positions
                // line up.
                AdjustmentVoucherForCBOSpinnerAdapter cboSpinnerAdapter = new AdjustmentVoucherForCBOSpinnerAdapter(
                        getContext(), R.layout.custom_spinner_row, voucherForCBOList);
                voucherForCBOSpinner.setAdapter(cboSpinnerAdapter);

                // A CBO choice is the only selection that sets bCBOReportsIfTrue to true.
                voucherForCBOSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(android.widget.AdapterView<?> parentView,
                                               View selectedItemView,
                                               int position, long id) {

                        // Keeps the chosen CBO's id and name in the shared fields for later use.
                        sSelectedVoucherForCBOId = Integer.toString(voucherForCBOList.get(position).getCboId());
                        sSelectedVoucherForValue = voucherForCBOList.get(position).getCboName();
                        bCBOReportsIfTrue = true;
                        Log.e(TAG, "CBO Id: " + sSelectedVoucherForCBOId + " CBO Name: " + sSelectedVoucherForValue);
                    }

                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

                    }
                });
            }

            // Get Ledger Index List
            ledgerIndexList = adjustmentDataLoadBeanList.get(0).getLedgerIndexList();
            // Unlike the other three lists, the ledger list is also checked for null before use.
            if (ledgerIndexList != null && !ledgerIndexList.isEmpty()) {

                LedgerDropdownAdapter brlpsLedgerDropdownAdapter = new LedgerDropdownAdapter(getContext(), R.layout.custom_spinner_row, ledgerIndexList);
                ledgerSpinner.setAdapter(brlpsLedgerDropdownAdapter);
                ledgerSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                        // Sets the ledger head id that onGetDetails sends. This listener is the
                        // only place it is assigned.
                        ledgerHeadIndexId = Integer.toString(ledgerIndexList.get(position).getLedgerIndexId());
                        ledgerHeadIndexDescription = ledgerIndexList.get(position).getLedgerIndexDescription();
                    }

                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> parent) {
                    }
                });
            }

        }
    }

    /**
     * The voucher details callback is required by the interface and is ignored here.
     */
    @Override
    public void displayVoucherDetailsDataFromList(List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsList) {

    }

    /**
     * Replaces the shown report. A non-empty result first clears the old list and refreshes the
     * old adapter, then the new list is summed and shown with a new adapter.
     */
    @Override
    public void displayAdjustmentReportDataFromList(List<AdjustmentReportBean> adjustmentReportBeanList) {
        // The old list is cleared only when new rows exist. An empty result skips this step and
        // goes straight to the replacement below.
        if (adjustmentReportBeanList != null && adjustmentReportBeanList.size() > 0) {
            ledgerReportDetailsBeanList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // The field now refers to the presenter's list object itself, and the new adapter is built
        // on it.
        ledgerReportDetailsBeanList = adjustmentReportBeanList;
        // The total starts at 0 each time. For example, rows of 100.5 and 49.5 give a total of
        // 150.0.
        totalAmount = 0.0;
        for (AdjustmentReportBean reportBean : ledgerReportDetailsBeanList) {
            totalAmount += reportBean.getAmount();
        }
        updateTotalAmount(totalAmount);
        // The layout manager and animator are set again on every result, along with the new
        // adapter.
        mAdapter = new ReportsAdapter(getContext(), ledgerReportDetailsBeanList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Formats the total with JalvevanUtils.decimalRoundOff before it is shown.
     */
    public void updateTotalAmount(Double totalAmount) {
        totalAmountView.setText(JalvevanUtils.decimalRoundOff(totalAmount));
    }

    /**
     * Completion callback required by the interface, with nothing done here.
     */
    @Override
    public void onSuccess(Boolean aBoolean) {

    }

    /**
     * Error callback required by the interface. No message is shown, so a failed load or report
     * leaves the screen unchanged.
     */
    @Override
    public void onError() {

    }
}
