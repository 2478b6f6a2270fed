/*
 * Shows a bank book report: the user picks a voucher type in a spinner and a From and To date in
 * date pickers, then taps Get Details. The picker callbacks store both dates in SQLite format in
 * fromDate and toDate, which onGetDetails reads after checking both text fields and their order. A
 * valid request builds a CashBookReportPresenter with the cash flag false, the voucher type, both
 * dates, the CBO id from shared preferences and the account id "2". The presenter hands its rows
 * back to displayVoucherDetailsDataFromList, which fills the balances and the total and rebuilds
 * the list adapter.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.app.DatePickerDialog;
import android.content.Context;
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
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.presenters.reports.CashBookReportPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.reports.CashBookReportAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentVoucherDetailsView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements AdjustmentVoucherDetailsView so the presenter can return results here; the loading,
 * success and error callbacks have empty bodies.
 */
public class BankBookReportsFragment extends JalvevanBaseFragment implements AdjustmentVoucherDetailsView {

	/**
	 * Used as the log tag for every Log.e call in this class.
	 */
	public static final String TAG = BankBookReportsFragment.class.getSimpleName();

	// region Binding Views, Presenter and Adapters

	public static BankBookReportsFragment getInstance() {

		// Sets no arguments or state; all setup happens in onCreateView.
		return new BankBookReportsFragment();
	}

	/**
	 * ButterKnife fills these fields in onCreateView and the binding class sets them back to null
	 * on unbind.
	 */
	@BindView(R.id.openingBalanceView)
	TextView openingBalanceView;

	@BindView(R.id.closingBalanceView)
	TextView closingBalanceView;

	@BindView(R.id.voucherTypeSpinner)
	Spinner voucherTypeSpinner;

	@BindView(R.id.transactionDateFromViewLayout)
	LinearLayout transactionDateFromViewLayout;

	@BindView(R.id.transactionDateToViewLayout)
	LinearLayout transactionDateToViewLayout;

	@BindView(R.id.tv_transaction_date_from)
	TextView tv_transaction_date_from;

	@BindView(R.id.tv_transaction_date_to)
	TextView tv_transaction_date_to;

	@BindView(R.id.adjustmentVoucherDetailsRecyclerView)
	RecyclerView recyclerView;

	@BindView(R.id.totalAmountView)
	TextView totalAmountView;

	private CashBookReportAdapter mAdapter;

	/**
	 * Replaced by the list the presenter passes in, so the adapter and this field share one
	 * instance.
	 */
	private List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList = new ArrayList<>();

	// endregion

	// region Variables

	private final int mDebitCreditAccountId = 2;

	/**
	 * Passed as the first argument to renderScript, together with the account id "2", to choose
	 * what the presenter queries.
	 */
	private final boolean bCashReportIfTrue = false;

	/**
	 * Selected CBO Id read from shared preferences
	 */
	private String sSelectedCBOId;

	/**
	 * Voucher type selected in the Spinner
	 */
	private int sSelectedVoucherTypeId;
	/**
	 * Kept as a field so the To listener can tell whether a From picker has been created.
	 */
	private DatePickerDialog fromDatePickerDialog;
	private DatePickerDialog toDatePickerDialog;

	/**
	 * From Date in Date Picker converted to String for queries / validation
	 */
	private String fromDate;

	/**
	 * To Date in Date Picker converted to String for queries / validation
	 */
	private String toDate;

	/**
	 * From Date & To Date in Milliseconds for Date Validation
	 */
	private long fromDateinMillis, toDateinMillis;

	/**
	 * A fresh presenter is built on each valid Get Details click.
	 */
	private CashBookReportPresenter cashBookReportPresenter;

	/**
	 * Today's date, refreshed on each picker open, so both pickers start on the current day.
	 */
	private int mYear, mMonth, mDay;

	/**
	 * Reset to zero and recomputed on every result list.
	 */
	private double totalAmount = 0.00;

	// endregion

	// region Default Override Methods

	/**
	 * Default override method for Creating View
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Initialization
		View view = inflater.inflate(R.layout.fragment_reports_cashbook, container, false);
		// Must run before the listeners below, because the layouts and text views are bound
		// fields.
		ButterKnife.bind(this, view);

		// Hides any soft keyboard left open when the report screen appears.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		// Read once per view creation and passed to the presenter unchanged.
		sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");

		// Default voucher type
		sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;

		transactionDateFromViewLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Get Current Date
				Calendar c = Calendar.getInstance();
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);

				fromDatePickerDialog = new DatePickerDialog(getActivity(),
						new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year,
												  int monthOfYear, int dayOfMonth) {

								// DatePicker months start at 0, so March arrives as 2 and is shown
								// as 3.
								tv_transaction_date_from.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1,
										year));

								// The displayed text is converted to SQLite format, and that
								// string is what goes to the presenter.
								fromDate = tv_transaction_date_from.getText().toString();
								fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);
							}
						}, mYear, mMonth, mDay);
				// Dates after now cannot be picked.
				fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
				fromDatePickerDialog.show();
			}
		});

		transactionDateToViewLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Get Current Date
				Calendar c = Calendar.getInstance();
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);


				toDatePickerDialog = new DatePickerDialog(getActivity(),
						new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year,
												  int monthOfYear, int dayOfMonth) {

								tv_transaction_date_to.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1,
										year));

								toDate = tv_transaction_date_to.getText().toString();
								toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);

							}
						}, mYear, mMonth, mDay);

				// A minimum date is set only once a From picker exists and a From date was chosen;
				// the day of month and the local millis otherwise only feed the log line.
				if (fromDatePickerDialog != null) {
					int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();

					long fromDateinMillis = 0;
					if (fromDate != null)
						fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);

					Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth + " fromDateinMillis: " + fromDateinMillis + " mDay: " + mDay);
					// The To picker's minimum date is set once a From date has been picked.
					if (fromDate != null) {
						toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
					}
				}

				// As with the From picker, no future To date can be chosen.
				toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
				toDatePickerDialog.show();
			}
		});

		// Set Data for Voucher Type Spinner
		String[] voucherTypeArray = getResources().getStringArray(R.array.voucher_type);
		// Copies the resource array into a List because the spinner adapter takes a List.
		List<String> voucherTypeList = new ArrayList<>();

		for (String voucherType : voucherTypeArray) {
			Log.e(TAG, "voucherType: " + voucherType);
			voucherTypeList.add(voucherType);
		}

		// Set Data for Spinner
		CustomPartnerAdapter voucherTypeAdapter = new CustomPartnerAdapter(getContext(),
				android.R.layout.simple_spinner_item, voucherTypeList);

		Log.e(TAG, "voucherTypeList.size(): " + voucherTypeList.size());

		voucherTypeSpinner.setAdapter(voucherTypeAdapter);

		voucherTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

				// Position 0 selects payment and 1 selects receipt; any other position keeps the
				// previous voucher type.
				if (position == 0)
					sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;

				else if (position == 1)
					sSelectedVoucherTypeId = JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		return view;
	}

	//endregion

	// region ON BUTTON CLICK METHODS

	/**
	 * Method for Get Details button clicked
	 */
	@OnClick(R.id.btn_get_details)
	public void onGetDetails() {

		// Clears errors from an earlier attempt so only current failures are flagged.
		setDefaultValues();

		// Each date field is checked first for being empty, then for format; the first failure
		// shows an error and a toast and stops the request.
		if (tv_transaction_date_from.getText().toString().isEmpty()) {
			tv_transaction_date_from.setError(getString(R.string.required_msg));
			Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT)
					.show();
			return;
		} else if (!JalvevanUtils.validateDate(tv_transaction_date_from.getText().toString())) {
			tv_transaction_date_from.setError(getString(R.string.date_format_msg));
			Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT)
					.show();
			return;
		} else if (fromDate != null) {
			fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
		}

		if (tv_transaction_date_to.getText().toString().isEmpty()) {
			tv_transaction_date_to.setError(getString(R.string.required_msg));
			Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT)
					.show();
			return;
		} else if (!JalvevanUtils.validateDate(tv_transaction_date_to.getText().toString())) {
			tv_transaction_date_to.setError(getString(R.string.date_format_msg));
			Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT)
					.show();
			return;
		} else if (toDate != null) {
			toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
		}

		// Equal dates pass, so a single-day report is allowed.
		if (toDateinMillis < fromDateinMillis) {
			tv_transaction_date_to.setError(getString(R.string.date_error_msg));
			Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT)
					.show();
		} else {
			cashBookReportPresenter = new CashBookReportPresenter();
			// Registering this fragment as the view is what routes the results to
			// displayVoucherDetailsDataFromList.
			cashBookReportPresenter.setView(this);
			cashBookReportPresenter
					.renderScript(getContext(), bCashReportIfTrue, sSelectedVoucherTypeId,
							fromDate, toDate, sSelectedCBOId,
							Integer.toString(mDebitCreditAccountId));
		}
	}

	private void setDefaultValues() {
		tv_transaction_date_to.setError(null);
		tv_transaction_date_from.setError(null);
	}

	// endregion

	//region Interface Methods - Not used

	/**
	 * Method for showing Loading in Fragment
	 */
	@Override
	public void showLoading() {

	}

	/**
	 * Method for hide showing Loading in Fragment
	 */
	@Override
	public void hideLoading() {

	}

	/**
	 * Success callback
	 *
	 * @param status parameter success of true / false
	 */
	@Override
	public void onSuccess(Boolean status) {

	}

	/**
	 * Error callback
	 */
	@Override
	public void onError() {

	}

	// endregion

	/**
	 * Method which displays the voucher details list with its balances and total amount
	 *
	 * @param adjustmentVoucherDetailsList List of voucher details
	 */
	@Override
	public void displayVoucherDetailsDataFromList(List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsList) {

		// When a non-empty list arrives, the old list is emptied and the old adapter told so
		// before the field is swapped.
		if (adjustmentVoucherDetailsList != null && adjustmentVoucherDetailsList.size() > 0) {
			adjustmentVoucherDetailsBeanList.clear();

			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
		}
		adjustmentVoucherDetailsBeanList = adjustmentVoucherDetailsList;

		// Balances come from the first row only; if that row has opening 1500.0 and closing
		// 2300.5, those two figures are shown whatever the later rows hold.
		if (!(adjustmentVoucherDetailsBeanList.isEmpty())) {
			AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBeans = adjustmentVoucherDetailsBeanList.get(0);

			double openingBankBalance = adjustmentVoucherDetailsBeans.getCashBankOpeningBalance();
			double closingBankBalance = adjustmentVoucherDetailsBeans.getCashBankClosingBalance();

			openingBalanceView.setText(JalvevanUtils.decimalRoundOff(openingBankBalance));
			closingBalanceView.setText(JalvevanUtils.decimalRoundOff(closingBankBalance));
		} else {
			openingBalanceView.setText("");
			closingBalanceView.setText("");
		}

		// Example: amounts 100.0 and 250.5 give a total of 350.5, which updateTotalAmount
		// displays.
		totalAmount = 0.00;
		for (AdjustmentVoucherDetailsBean reportBean : adjustmentVoucherDetailsList) {
			totalAmount = totalAmount + reportBean.getAmount();
		}
		updateTotalAmount(totalAmount);
		// A new adapter and layout manager are created for each result instead of updating the old
		// adapter.
		mAdapter = new CashBookReportAdapter(getContext(), adjustmentVoucherDetailsBeanList);
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(mAdapter);
	}

	/**
	 * Shows the total rounded by decimalRoundOff.
	 */
	public void updateTotalAmount(Double totalAmount) {
		totalAmountView.setText(JalvevanUtils.decimalRoundOff(totalAmount));
	}
}
