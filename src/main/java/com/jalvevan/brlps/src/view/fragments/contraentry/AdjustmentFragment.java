/*
 * Shows a screen that lists adjustment vouchers of the CBO chosen earlier, filtered by date range,
 * voucher type and counterparty. onCreateView reads the CBO id, name and type from shared
 * preferences, wires the two date pickers and the two fixed spinners, then asks
 * AdjustmentPresenter for the counterparty lists, which come back through displayDataFromList and
 * fill the CBO, other and partner spinners. Pressing Get Details validates both dates, reads the
 * entry under whichever counterparty spinner is visible and hands everything to
 * AdjustmentVoucherDetailsPresenter. That presenter answers through
 * displayVoucherDetailsDataFromList, which fills the RecyclerView. The selection fields are shared
 * across listeners, so a request only sees a counterparty list after displayDataFromList has
 * stored it.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

import android.app.Activity;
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
import android.widget.AdapterView;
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
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerBean;
import com.jalvevan.brlps.src.presenters.contraentry.AdjustmentPresenter;
import com.jalvevan.brlps.src.presenters.contraentry.AdjustmentVoucherDetailsPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.utilities.StandardVariables;
import com.jalvevan.brlps.src.view.adapters.contraentry.AdjustmentVoucherDetailsAdapter;
import com.jalvevan.brlps.src.view.adapters.contraentry.AdjustmentVoucherForCBOSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.BRLPSBankPaymentModeSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.BRLPSPartnerSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentDataLoadView;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentVoucherDetailsView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements both view interfaces so one fragment receives both presenters' callbacks:
 * AdjustmentDataLoadView carries the spinner data and AdjustmentVoucherDetailsView carries the
 * voucher rows.
 */
public class AdjustmentFragment extends JalvevanBaseFragment implements AdjustmentDataLoadView , AdjustmentVoucherDetailsView {

    public static final String TAG = AdjustmentFragment.class.getSimpleName();
    /**
     * Set by the voucher-for spinner listener: position 0 gives ACCCBOSTAKEHOLDER, 1 gives
     * ACCOTHERSTAKEHOLDER and 2 gives ACCPARTNERSTAKEHOLDER. It is sent unchanged to the details
     * presenter.
     */
    private int sSelectedStakeHolderId;
    @BindView(R.id.transactionDateFromViewLayout)
    LinearLayout transactionDateFromViewLayout;
    @BindView(R.id.tv_transaction_date_from)
    TextView tv_transaction_date_from;
    @BindView(R.id.transactionDateToViewLayout)
    LinearLayout transactionDateToViewLayout;
    @BindView(R.id.tv_transaction_date_to)
    TextView tv_transaction_date_to;
    @BindView(R.id.voucherForSpinner)
    Spinner voucherForSpinner;
    @BindView(R.id.voucherTypeSpinner)
    Spinner voucherTypeSpinner;
    @BindView(R.id.voucherForCBOSpinner)
    Spinner voucherForCBOSpinner;
    @BindView(R.id.voucherForPartnerSpinner)
    Spinner voucherForPartnerSpinner;
    @BindView(R.id.voucherForOtherSpinner)
    Spinner voucherForOtherSpinner;
    @BindView(R.id.adjustmentVoucherDetailsRecyclerView)
    RecyclerView recyclerView;
    /**
     * Overwritten with today's date each time either picker opens, and used only as that picker's
     * initial date.
     */
    private int mYear, mMonth, mDay;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    /**
     * Hold the picked dates after conversion to SQLite format. They stay null until the matching
     * picker's date is set. Both go to the details presenter, and toDate also goes to the row
     * adapter.
     */
    private String fromDate;
    private String toDate;
    private AdjustmentPresenter adjustmentPresenter;
    private AdjustmentVoucherDetailsPresenter adjustmentVoucherDetailsPresenter;
    private int sSelectedVoucherTypeId;
    /**
     * Id of the entry selected in whichever counterparty spinner is visible, recomputed on every
     * Get Details press.
     */
    private int debitCreditAccountId;
    private String sSelectedPartnerId, sSelectedOtherId, sSelectedVoucherForCBOId;
    private AdjustmentVoucherDetailsAdapter mAdapter;
    /**
     * Backs the RecyclerView adapter. Each result clears and refills it in place; the field itself
     * is never reassigned.
     */
    private List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList = new ArrayList<>();
    private List<BRLPSPartnerBean> voucherForPartnerList = new ArrayList<>();
    private List<BRLPSBankPaymentModeBean> voucherForOtherList = new ArrayList<>();
    /**
     * These three lists are replaced wholesale by displayDataFromList. Spinner positions index
     * straight into them, so a list and its spinner's adapter must stay in step.
     */
    private List<VoucherForCBOBean> voucherForCBOList = new ArrayList<>();
    /**
     * Written by each counterparty spinner listener and written again in onGetDetails from the
     * visible spinner, so the request carries the name of the entry actually shown.
     */
    private String sSelectedVoucherForValue;
    private long fromDateinMillis;
    private long toDateinMillis;
    private String sSelectedCBOId;
    private String sSelectedCBOName;
    private String sSelectedCBOTypeId;
    /**
     * Assigned nowhere else in this class and passed as is to the details presenter.
     */
    private String sThemeID = "0";

    public AdjustmentFragment() {
    }

    /**
     * Takes no arguments; everything the screen needs is read from shared preferences in
     * onCreateView.
     */
    public static AdjustmentFragment getInstance() {
        return new AdjustmentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before any @BindView field below is touched, since the listeners are
        // attached to those views.
        final View view = inflater.inflate(R.layout.fragment_adjustment, container, false);
        ButterKnife.bind(this, view);
        // Hides the soft keyboard for this view's window when the screen is built.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // These three values are the CBO context for both presenter calls; they are passed along
        // as returned, without checks.
        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        sSelectedCBOName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        sSelectedCBOTypeId = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");

        // Matches the voucher type spinner's first entry, so a request made before any selection
        // is a payment query.
        sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;

        transactionDateFromViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date on every open, not on the previously chosen
                // from date.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1. Choosing 5 March gives
                        // monthOfYear 2 and formatDate(5, 3, year). The displayed text is then
                        // converted into fromDate's SQLite form.
                        tv_transaction_date_from.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                        fromDate = tv_transaction_date_from.getText().toString();
                        fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);

                    }
                }, mYear, mMonth, mDay);
                // Caps the from date at the present moment, so no future date can be picked.
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromDatePickerDialog.show();
            }
        });
        transactionDateToViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                toDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        tv_transaction_date_to.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                        toDate = tv_transaction_date_to.getText().toString();
                        toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);

                    }
                }, mYear, mMonth, mDay);

                // The to picker gets the from date as its lower bound once a from date has been
                // set. Until then any date up to today can be chosen.
                if (fromDatePickerDialog != null) {
                    // Read only for the log line below.
                    int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();
                    if (fromDate != null) {
                        // Recomputed each time the to picker opens, so a changed from date moves
                        // the lower bound as well.
                        fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
                    }
                    Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth + " fromDateinMillis: " + fromDateinMillis + " mDay: " + mDay);
                    if (fromDate != null) {
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }

                // The to date is capped at now too, so its range runs from the from date to today.
                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                toDatePickerDialog.show();
            }
        });


        // Entries come from a resource array; the listener below treats position 0 as payment and
        // every other position as receipt.
        String[] voucherTypeArray = getResources().getStringArray(R.array.voucher_type);
        List<String> voucherTypeList = new ArrayList<String>();
        for (String voucherType : voucherTypeArray) {
            Log.e(TAG, "voucherType: " + voucherType);
            voucherTypeList.add(voucherType);
        }
        final CustomPartnerAdapter voucherTypeAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, voucherTypeList);
        Log.e(TAG, "voucherTypeList.size(): " + voucherTypeList.size());
        voucherTypeSpinner.setAdapter(voucherTypeAdapter);
        voucherTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;
                } else
                    sSelectedVoucherTypeId = JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Entries at positions 0, 1 and 2 select the CBO, other and partner spinners. Only one is
        // made visible at a time, and onGetDetails relies on that visibility to choose which list
        // to read.
        String[] voucherForArray = getResources().getStringArray(R.array.voucher_for);
        List<String> voucherForList = new ArrayList<String>();
        for (String voucherFor : voucherForArray) {
            Log.e(TAG, "voucherFor: " + voucherFor);
            voucherForList.add(voucherFor);
        }
        final CustomPartnerAdapter voucherForAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, voucherForList);
        Log.e(TAG, "voucherForList.size(): " + voucherForList.size());
        voucherForSpinner.setAdapter(voucherForAdapter);
        voucherForSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // A position past 2 leaves the visibility and stakeholder id unchanged.
                switch (position) {
                    case 0:
                        voucherForCBOSpinner.setVisibility(View.VISIBLE);
                        voucherForOtherSpinner.setVisibility(View.GONE);
                        voucherForPartnerSpinner.setVisibility(View.GONE);
                        sSelectedStakeHolderId = StandardVariables.ACCCBOSTAKEHOLDER;
                        break;
                    case 1:
                        voucherForCBOSpinner.setVisibility(View.GONE);
                        voucherForOtherSpinner.setVisibility(View.VISIBLE);
                        voucherForPartnerSpinner.setVisibility(View.GONE);
                        sSelectedStakeHolderId = StandardVariables.ACCOTHERSTAKEHOLDER;
                        break;
                    case 2:
                        voucherForCBOSpinner.setVisibility(View.GONE);
                        voucherForOtherSpinner.setVisibility(View.GONE);
                        voucherForPartnerSpinner.setVisibility(View.VISIBLE);
                        sSelectedStakeHolderId = StandardVariables.ACCPARTNERSTAKEHOLDER;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The view must be set before renderScript, since the loaded lists arrive through
        // displayDataFromList on this fragment. The selected CBO id is passed with the constant
        // arguments shown.
        adjustmentPresenter = new AdjustmentPresenter();
        adjustmentPresenter.setView(this);
        adjustmentPresenter.renderScript(getContext(), sSelectedCBOId, 1, "CBO");

        return view;
    }

    @OnClick(R.id.getDetailsBtn)
    public void onGetDetails() {
        // Errors are cleared first because the getError check further down would otherwise block a
        // corrected request with a stale error.
        setDefaultValues();

        // The displayed text is checked, but the millis value comes from fromDate, which the
        // picker listener keeps in step with that text.
        if (tv_transaction_date_from.getText().toString().isEmpty()) {
            tv_transaction_date_from.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_transaction_date_from.getText().toString())) {
            tv_transaction_date_from.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else {

            fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);

        }
        // The same empty and format checks apply to the to date, and on success toDateinMillis is
        // taken from toDate.
        if (tv_transaction_date_to.getText().toString().isEmpty()) {
            tv_transaction_date_to.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_transaction_date_to.getText().toString())) {
            tv_transaction_date_to.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else {

            toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);

        }
        // A field marked by the empty or format checks above withholds the request, and so does
        // this comparison.
        if (tv_transaction_date_from.getError() != null || tv_transaction_date_to.getError() != null) {
            return;
        }
        // If from is 10 March and to is 5 March, the to millis are smaller, so the to field gets
        // an error and no request is made. Equal dates pass, giving a single-day range.
        if (toDateinMillis < fromDateinMillis) {
            tv_transaction_date_to.setError(getString(R.string.date_error_msg));
            Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();
        } else {
            // A spinner with no adapter or no selection reports a negative position. The CBO
            // branch also rejects positions beyond the stored list, for example before
            // displayDataFromList has delivered it.
            if (voucherForCBOSpinner.getVisibility() == View.VISIBLE) {
                int cboPosition = voucherForCBOSpinner.getSelectedItemPosition();
                if (cboPosition < 0 || cboPosition >= voucherForCBOList.size()) {
                    Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                sSelectedVoucherForValue = voucherForCBOList.get(voucherForCBOSpinner.getSelectedItemPosition()).getCboName();
                debitCreditAccountId = voucherForCBOList.get(voucherForCBOSpinner.getSelectedItemPosition()).getCboId();
            } else if (voucherForOtherSpinner.getVisibility() == View.VISIBLE) {
                if (voucherForOtherSpinner.getSelectedItemPosition() < 0) {
                    Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                sSelectedVoucherForValue = voucherForOtherList.get(voucherForOtherSpinner.getSelectedItemPosition()).getAccTypeName();
                debitCreditAccountId = voucherForOtherList.get(voucherForOtherSpinner.getSelectedItemPosition()).getAccountId();
            } else if (voucherForPartnerSpinner.getVisibility() == View.VISIBLE) {
                if (voucherForPartnerSpinner.getSelectedItemPosition() < 0) {
                    Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                sSelectedVoucherForValue = voucherForPartnerList.get(voucherForPartnerSpinner.getSelectedItemPosition()).getPartnerName();
                debitCreditAccountId = voucherForPartnerList.get(voucherForPartnerSpinner.getSelectedItemPosition()).getPartnerId();
            }

            // A new presenter is made on each press, and its rows arrive through
            // displayVoucherDetailsDataFromList.
            adjustmentVoucherDetailsPresenter = new AdjustmentVoucherDetailsPresenter();
            adjustmentVoucherDetailsPresenter.setView(this);
            adjustmentVoucherDetailsPresenter.renderScript(getContext(), sSelectedVoucherTypeId, sSelectedStakeHolderId,
                    fromDate, toDate, sSelectedCBOId, sSelectedCBOName, sSelectedVoucherForValue,
                    sSelectedCBOTypeId, sThemeID, debitCreditAccountId);

        }
    }

    /**
     * Clears validation marks on both date fields so that each press starts from a clean state.
     */
    private void setDefaultValues() {
        tv_transaction_date_to.setError(null);
        tv_transaction_date_from.setError(null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Boolean status) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void displayDataFromList(List<AdjustmentDataLoadBean> adjustmentDataLoadBeanList) {
        // Only the first bean is read. An empty result keeps the previous lists and spinners as
        // they were.
        if (!adjustmentDataLoadBeanList.isEmpty()) {

            // The field is replaced even when the new list is empty, but the spinner adapter is
            // set only for a non-empty list while the fragment still has a context.
            voucherForPartnerList = adjustmentDataLoadBeanList.get(0).getVoucherForPartnerList();

            if (!voucherForPartnerList.isEmpty() && getContext() != null) {

                BRLPSPartnerSpinnerAdapter brlpsRecdFromPartnerSpinnerAdapter = new BRLPSPartnerSpinnerAdapter(getContext(), R.layout.custom_spinner_row, voucherForPartnerList);
                voucherForPartnerSpinner.setAdapter(brlpsRecdFromPartnerSpinnerAdapter);
                voucherForPartnerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Store the id and name for the picked partner; onGetDetails reads the
                        // name and id again from the list at request time.
                        sSelectedPartnerId = Integer.toString(voucherForPartnerList.get(position).getPartnerId());
                        sSelectedVoucherForValue = voucherForPartnerList.get(position).getPartnerName();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            // The other-account list follows the same pattern as the partner list: replace the
            // field, then rebuild the spinner only when it has entries.
            voucherForOtherList = adjustmentDataLoadBeanList.get(0).getVoucherForOtherList();

            if (!voucherForOtherList.isEmpty() && getContext() != null) {

                BRLPSBankPaymentModeSpinnerAdapter brlpsRecdFromOtherSpinnerAdapter = new BRLPSBankPaymentModeSpinnerAdapter(getContext(), R.layout.custom_spinner_row, voucherForOtherList);
                voucherForOtherSpinner.setAdapter(brlpsRecdFromOtherSpinnerAdapter);
                voucherForOtherSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        sSelectedOtherId = Integer.toString(voucherForOtherList.get(position).getAccountId());
                        sSelectedVoucherForValue = voucherForOtherList.get(position).getAccTypeName();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            // The CBO list is stored the same way; onGetDetails bounds-checks its position against
            // this list before reading.
            voucherForCBOList = adjustmentDataLoadBeanList.get(0).getVoucherForCBOList();

            if (!voucherForCBOList.isEmpty() && getContext() != null) {

                AdjustmentVoucherForCBOSpinnerAdapter cboSpinnerAdapter = new AdjustmentVoucherForCBOSpinnerAdapter(getContext(), R.layout.custom_spinner_row, voucherForCBOList);
                voucherForCBOSpinner.setAdapter(cboSpinnerAdapter);
                voucherForCBOSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        sSelectedVoucherForCBOId = Integer.toString(voucherForCBOList.get(position).getCboId());
                        sSelectedVoucherForValue = voucherForCBOList.get(position).getCboName();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }


    }

    @Override
    public void displayVoucherDetailsDataFromList(List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsList) {

        // Clears the shared list and notifies the old adapter before refilling, so the previous
        // adapter never sees the list change without a notice.
        if (adjustmentVoucherDetailsBeanList != null && adjustmentVoucherDetailsBeanList.size() > 0) {
            adjustmentVoucherDetailsBeanList.clear();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
        // Only vouchers with a positive final amount are shown
        for (AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean : adjustmentVoucherDetailsList) {
            // Keeps only rows whose final amount is above zero. For amounts 150, 0 and -20, only
            // the 150 row is listed.
            if (!(adjustmentVoucherDetailsBean.getFinalAmount() <= 0)) {
                adjustmentVoucherDetailsBeanList.add(adjustmentVoucherDetailsBean);
            }
        }
        // A new adapter and layout manager are attached on every result; the adapter receives
        // toDate in the SQLite form used for the query.
        mAdapter = new AdjustmentVoucherDetailsAdapter(getContext(), adjustmentVoucherDetailsBeanList, toDate);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
}
