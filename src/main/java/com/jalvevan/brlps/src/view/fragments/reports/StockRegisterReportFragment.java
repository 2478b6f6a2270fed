/*
 * Builds a stock register report screen in which the user picks a from-date and a to-date, checks
 * them and asks a presenter for the matching rows. Each date picker's callback stores the chosen
 * date in two forms: as display text in a text view and as a SQLite-format string in a field
 * (fromDate, toDate, and toNextDate for the day after the to-date). onGetDetails checks the text
 * views, turns the stored strings into millis to compare them, then shows a dialog and starts the
 * presenter with the selected CBO id, fromDate and toNextDate. The presenter's result comes back
 * through displayDataFromList, which fills the RecyclerView and dismisses the dialog.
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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.dashboard.DashboardStockRegisterBean;
import com.jalvevan.brlps.src.presenters.reports.StockRegisterReportPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.dashboard.DashboardStockRegisterAdapter;
import com.jalvevan.brlps.src.view.views.reports.StockRegisterReportDataLoadView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StockRegisterReportFragment extends JalvevanBaseFragment implements StockRegisterReportDataLoadView{

    /**
     * Log tag, used by the date comparison logging in the to-date picker.
     */
    public static final String TAG = StockRegisterReportFragment.class.getSimpleName();

    @BindView(R.id.stockRegisterTextView)
    TextView stockRegisterTextView;
    @BindView(R.id.dashboardStockRegisterRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.transactionDateFromViewLayout)
    LinearLayout transactionDateFromViewLayout;
    @BindView(R.id.transactionDateToViewLayout)
    LinearLayout transactionDateToViewLayout;
    @BindView(R.id.tv_transaction_date_from)
    TextView tv_transaction_date_from;
    @BindView(R.id.tv_transaction_date_to)
    TextView tv_transaction_date_to;


    /**
     * Rebuilt on every result in displayDataFromList rather than updated in place.
     */
    private DashboardStockRegisterAdapter mAdapter;
    private List<DashboardStockRegisterBean> stockRegisterBeanList = new ArrayList<>();
    private StockRegisterReportPresenter stockRegisterReportPresenter;

    private String fromDate;
    private String toDate;
    /**
     * Formatted from the chosen to-day plus one, e.g. 15 becomes 16, and sent to the presenter as
     * the range end instead of toDate.
     */
    private String toNextDate;
    /**
     * Read once in onCreateView from shared preferences, so a later change to the selection is not
     * seen until the view is created again.
     */
    private String sCBOId;
    private DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
    /**
     * Shared by both pickers and overwritten with today's date on each open, so either picker
     * always starts on today.
     */
    private int mYear, mMonth, mDay;


    /**
     * Takes no arguments; everything the screen needs comes from shared preferences and the user's
     * choices.
     */
    public static StockRegisterReportFragment getInstance() {
        return new StockRegisterReportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_stock_register, container, false);
        ButterKnife.bind(this, view);

        // Hides the soft keyboard so it does not stay up over the report screen.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        sCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");

        // The header text stays hidden; only the list and the date fields are shown.
        stockRegisterTextView.setVisibility(View.GONE);

        transactionDateFromViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh Calendar on each click makes the picker open on the current date, not
                // the last one picked.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                //Display Selected date in textbox
                                tv_transaction_date_from.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear+1, year));

                                // The displayed text is read back and converted, so fromDate
                                // always matches what the user sees.
                                fromDate = tv_transaction_date_from.getText().toString();
                                fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);

                            }
                        }, mYear, mMonth, mDay);

                // Stops a from-date later than today being chosen.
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

                toDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                //Display Selected date in textbox
                                tv_transaction_date_to.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear+1, year));

                                toDate = tv_transaction_date_to.getText().toString();
                                toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);

                                // Built before conversion, in the same display format as the text
                                // view, so the same converter can handle it.
                                toNextDate = JalvevanUtils.formatDate(dayOfMonth+1, monthOfYear+1, year);
                                toNextDate = JalvevanUtils.convertDateToSQLiteFormat(toNextDate);
                            }
                        }, mYear, mMonth, mDay);


                // Applied only once the from picker has been opened at least once.
                // fromDateinMillis stays 0 when no from-date was set. The minimum is set once a
                // from-date has been picked.
                if (fromDatePickerDialog != null) {

                    int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();
                    long fromDateinMillis = 0;
                    // fromDate stays null if the from picker was opened but cancelled, so the
                    // minimum is only applied once a date was actually chosen.
                    if(fromDate != null) {
                        fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
                    }

                    Log.e(TAG, "fromDateDayofMonth: "+fromDateDayofMonth+" fromDateinMillis: "+fromDateinMillis+" mDay: "+mDay);

                    if (fromDate != null) {
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }

                // Together with the minimum above, this keeps the selectable range between the
                // from-date and today.
                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                toDatePickerDialog.show();
            }
        });

        return view;
    }

    /**
     * Each date field is checked on its own and marks its own error. A failed or empty field
     * leaves its millis at 0, which ends the method before the order check.
     */
    @OnClick(R.id.btn_get_details)
    public void onGetDetails(){

        // Errors from an earlier attempt are cleared first, so a field the user has since fixed
        // does not keep its old mark.
        setDefaultValues();

        long fromDateinMillis = 0;
        long toDateinMillis = 0;

        if (tv_transaction_date_from.getText().toString().isEmpty()) {

            tv_transaction_date_from.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();

        } else if (!JalvevanUtils.validateDate(tv_transaction_date_from.getText().toString())) {

            tv_transaction_date_from.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();

        } else {

            // The text can pass validation while fromDate is still null, and in that case the
            // millis stay 0.
            if(fromDate != null) {
                fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
            }
        }

        if (tv_transaction_date_to.getText().toString().isEmpty()) {

            tv_transaction_date_to.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();

        } else if (!JalvevanUtils.validateDate(tv_transaction_date_to.getText().toString())) {

            tv_transaction_date_to.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();

        } else {

            if(toDate != null) {
                toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
            }
        }

        if (fromDateinMillis == 0 || toDateinMillis == 0) {
            return;
        }

        // Equal dates pass, so a single-day report is allowed.
        if(toDateinMillis < fromDateinMillis) {

            tv_transaction_date_to.setError(getString(R.string.date_error_msg));
            Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();

        } else {

            // The dialog opened here is dismissed only in displayDataFromList.
            showDialog();
            // A new presenter is made on every successful click and bound to this fragment before
            // the request starts.
            stockRegisterReportPresenter = new StockRegisterReportPresenter();
            stockRegisterReportPresenter.setView(this);
            // The end sent is toNextDate, the day after the chosen to-date, not toDate.
            stockRegisterReportPresenter.renderScript(getContext(), sCBOId, fromDate, toNextDate);
        }
    }


    private void setDefaultValues(){

        tv_transaction_date_to.setError(null);
        tv_transaction_date_from.setError(null);
    }

    @Override
    public void displayDataFromList(List<DashboardStockRegisterBean> stockRegisterList) {

        // The old list is emptied before the field is pointed at the presenter's list, which the
        // new adapter then holds.
        stockRegisterBeanList.clear();
        stockRegisterBeanList = stockRegisterList;

        mAdapter = new DashboardStockRegisterAdapter(getContext(), stockRegisterBeanList);
        // The layout manager and animator are set again on each result along with the new adapter.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        dismissDialog();
    }

    /**
     * Left empty; this screen reacts only to displayDataFromList.
     */
    @Override
    public void onSuccess(Boolean flag) {

    }

    @Override
    public void onError() {

    }

    /**
     * Loading is shown through showDialog and dismissDialog rather than these callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
