/*
 * Dashboard screen that shows receipt, payment and balance totals, cash-versus-bank pie charts,
 * per-day cash and bank bar charts and a stock register list for the CBO id saved under
 * "selected_cbo_id" in shared preferences. onCreateView works out a window of
 * DASHBOARD_MAX_DAYS_REPORT days ending today, builds one list of those days in SQLite form and
 * one in DD-MM form, and asks a DashboardPresenter to load the data. Tapping the date row lets the
 * user pick a new start day, which rebuilds both lists and starts a new load. Results come back
 * through the DashboardDataLoadView methods this fragment implements, and displayDataFromList caps
 * the amounts, fills the text views, charts and adapter, and closes the dialog opened before each
 * load. fromDate, toDate, toNextDate and the two date lists are fields shared by onCreateView, the
 * picker listener and the display callback.
 */
package com.jalvevan.brlps.src.view.fragments.dashboard;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.dashboard.DashboardDataLoadBean;
import com.jalvevan.brlps.src.beans.dashboard.DashboardStockRegisterBean;
import com.jalvevan.brlps.src.presenters.dashboard.DashboardPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.dashboard.DashboardStockRegisterAdapter;
import com.jalvevan.brlps.src.view.views.dashboard.DashboardDataLoadView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own DashboardDataLoadView, so every presenter it creates is given this instance as
 * the view to report results to.
 */
public class DashboardFragment extends JalvevanBaseFragment implements DashboardDataLoadView{

    public static final String TAG  = DashboardFragment.class.getSimpleName();

    @BindView(R.id.tv_receiptsValue)
    TextView tv_receiptsValue;

    @BindView(R.id.tv_paymentsValue)
    TextView tv_paymentsValue;

    @BindView(R.id.tv_balanceValue)
    TextView tv_balanceValue;

    @BindView(R.id.receiptsPieChart)
    PieChart receiptsPieChart;

    @BindView(R.id.paymentsPieChart)
    PieChart paymentsPieChart;

    @BindView(R.id.receiptsBarChart)
    BarChart receiptsBarChart;

    @BindView(R.id.paymentsBarChart)
    BarChart paymentsBarChart;

    @BindView(R.id.dateViewLayout)
    LinearLayout dateViewLayout;

    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Totals are copied from the first loaded bean and each is capped at 9999999 before use. The
     * receipt, payment and balance totals fill the three text views, and the cash and bank splits
     * feed the two pie charts.
     */
    private double weeklyCBOTotalReceiptAmount,weeklyCBOTotalPaymentAmount, weeklyCBOTotalBalance;

    private double weeklyCBOCashReceiptAmount,weeklyCBOBankReceiptAmount;

    private double weeklyCBOCashPaymentAmount,weeklyCBOBankPaymentAmount;

    private DashboardPresenter dashboardPresenter;
    private DashboardDataLoadView dashboardDataLoadView;

    /**
     * Default CBO id. onCreateView replaces it with the value stored under "selected_cbo_id", and
     * that value is passed unchanged to every renderScript call.
     */
    private String sCBOId = "6";

    /**
     * Range bounds that change format over their life. They hold display-format strings while they
     * are validated and written to tv_date, and are converted in place to SQLite format before the
     * presenter sees them. toNextDate is the end bound sent to renderScript.
     */
    private String toDate, fromDate, toNextDate;

    /**
     * Per-day amounts from the loaded bean, one list each for cash receipts, bank receipts, cash
     * payments and bank payments. Each cash and bank pair becomes the two bar groups of one chart,
     * matched by position in the list.
     */
    private ArrayList<Double> dailyCashReceiptAmountList;
    private ArrayList<Double> dailyBankReceiptAmountList;
    private ArrayList<Double> dailyCashPaymentAmountList;
    private ArrayList<Double> dailyBankPaymentAmountList;

    private int[] yValues = { 2000, 700 };
    /**
     * Slice labels for both pie charts, in the same order as the cash entry at x index 0 and the
     * bank entry at index 1.
     */
    private String[] xValues = {"Cash", "Bank"};

    /**
     * Days of the current range. fromToDateList holds SQLite-format dates for renderScript, and
     * fromToDateListinDDMM holds the matching DD-MM strings used as bar chart x labels. A day
     * whose formatting returns null is left out of that list.
     */
    private ArrayList<String> fromToDateList, fromToDateListinDDMM;

    private DashboardStockRegisterAdapter mAdapter;

    private List<DashboardStockRegisterBean> dashboardStockRegisterBeanList;

    @BindView(R.id.dashboardStockRegisterRecyclerView)
    RecyclerView recyclerView;

    private boolean isToDateValid,isFromDateValid,isToNextDateValid;

    /**
     * Today's date, read each time the date row is tapped and used as the picker's initial
     * selection.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Factory for the fragment. It takes no arguments, because all of its state is built in
     * onCreateView.
     */
    public static DashboardFragment getInstance(){
        return new DashboardFragment();
    }

    public DashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Order matters here. Views are bound first because tv_date and dateViewLayout are used below.
     * The dates are then computed, validated and shown in display format, converted to SQLite
     * format, and only then is the first load started.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dashboard,container,false);

        ButterKnife.bind(this,view);

        // Replaces the default id before any load, so the first renderScript call already uses the
        // stored selection.
        sCBOId = JalvevanSharedPrefUtil.getString(getContext(),"selected_cbo_id");

        // Both end bounds start as today. toDate is used for the label, and toNextDate is the end
        // bound the presenter receives.
        toDate = JalvevanUtils.getCurrentDate();
        toNextDate = JalvevanUtils.getCurrentDate();

        dashboardStockRegisterBeanList =  new ArrayList<>();

        fromToDateList = new ArrayList<>();
        fromToDateListinDDMM = new ArrayList<>();

        // When today's day number is below the window length, the window has to start in the
        // previous month. Otherwise the whole window fits in the current month and the else branch
        // applies.
        if(JalvevanUtils.getCurrentDay() < JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT){
            // In the else branch formatDate is given getCurrentMonth() + 1 for the current month,
            // so the unadjusted value here already names the previous month. A value of 0
            // therefore becomes month 12 of the prior year.
            int month = JalvevanUtils.getCurrentMonth();
            int year = JalvevanUtils.getCurrentYear();

            if(month == 0){
                month = 12;
                year = year-1;
            }

            // The length of the previous month: the range starts days - (15 - today) + 1 into it.
            int days = JalvevanUtils.getDaysOfMonth(JalvevanUtils.getCurrentYear(), JalvevanUtils.getCurrentMonth() - 1, 1);

            // All four branches below apply the same formula. A month length outside 28 to 31
            // would leave the start day at 0.
            int skippedDays = 0;

            // Worked numbers: on the 10th after a 31-day month the start day is 31 - (15 - 10) + 1
            // = 27, after a 30-day month 26, after February 24 or 25; the 15 days end today.
            if(days == 28){
                skippedDays = days - (JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT - JalvevanUtils.getCurrentDay());
                skippedDays = skippedDays + 1;
            }else if(days == 29){
                skippedDays = days - (JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT - JalvevanUtils.getCurrentDay());
                skippedDays = skippedDays + 1;
            }else if(days == 30){
                skippedDays = days - (JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT - JalvevanUtils.getCurrentDay());
                skippedDays = skippedDays + 1;
            }else if(days == 31){
                skippedDays = days - (JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT - JalvevanUtils.getCurrentDay());
                skippedDays = skippedDays + 1;
            }

            fromDate = JalvevanUtils.formatDate(skippedDays, month, year);
        }else {
            // Worked numbers with a 15-day window: on the 20th the start is 20 - 15 + 1 = 6,
            // giving the 6th through the 20th. On the 15th the start is 15 - 15 + 1 = 1, the first
            // of the month.
            fromDate = JalvevanUtils.formatDate(JalvevanUtils.getCurrentDay() - JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT + 1, JalvevanUtils.getCurrentMonth() + 1, JalvevanUtils.getCurrentYear());
        }

        Log.e(TAG,"month: "+JalvevanUtils.getCurrentMonth()+" days of month: "+JalvevanUtils.getDaysOfMonth(JalvevanUtils.getCurrentYear(), JalvevanUtils.getCurrentMonth(), JalvevanUtils.getCurrentDay()));

        // Validation runs on the display-format strings, before the SQLite conversions further
        // down. Each flag stays false when its string is null.
        if(toDate != null)
            isToDateValid = JalvevanUtils.validateDate(toDate);

        if(fromDate != null)
            isFromDateValid = JalvevanUtils.validateDate(fromDate);

        if(toNextDate != null)
            isToNextDateValid = JalvevanUtils.validateDate(toNextDate);

        Log.e(TAG,"toDate: "+toDate+" fromDate: "+fromDate+" toNextDate: "+toNextDate);
        Log.e(TAG,"isToDateValid: "+isToDateValid+" isFromDateValid: "+isFromDateValid+" isToNextDateValid: "+isToNextDateValid);

        // The label must be set before the conversions below, because those overwrite fromDate and
        // toDate in place with SQLite-format strings.
        tv_date.setText(fromDate + " - " + toDate);
        Log.e(TAG,"tv_date: "+tv_date.getText());

        // From here on the bounds are in SQLite format, which is the form renderScript receives.
        if(fromDate != null)
            fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);

        if(toDate != null)
            toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);

        if(toNextDate != null)
            toNextDate = JalvevanUtils.convertDateToSQLiteFormat(toNextDate);

        Log.e(TAG,"current year: "+JalvevanUtils.getCurrentYear());

        // This loop always counts from the previous month, whichever branch above set fromDate.
        // Day values past that month's length are passed to formatDate as they are and are read
        // leniently as days of the current month.
        for(int i=0;i<JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT;i++) {
            int month = JalvevanUtils.getCurrentMonth();
            int year = JalvevanUtils.getCurrentYear();

            int days = JalvevanUtils.getDaysOfMonth(JalvevanUtils.getCurrentYear(), JalvevanUtils.getCurrentMonth() - 1, 1);

            int skippedDays = 0;

            if(days == 28){
                skippedDays = days - (JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT - JalvevanUtils.getCurrentDay());
                skippedDays = skippedDays + 1;
            }else if(days == 29){
                skippedDays = days - (JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT - JalvevanUtils.getCurrentDay());
                skippedDays = skippedDays + 1;
            }else if(days == 30){
                skippedDays = days - (JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT - JalvevanUtils.getCurrentDay());
                skippedDays = skippedDays + 1;
            }else if(days == 31){
                skippedDays = days - (JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT - JalvevanUtils.getCurrentDay());
                skippedDays = skippedDays + 1;
            }

            // The SQLite string and the DD-MM string for day i come from the same formatDate call
            // arguments, so position i names the same day in both lists.
            String strfromToDate = JalvevanUtils.formatDate(skippedDays + i, month, year);
            if (strfromToDate != null)
                strfromToDate = JalvevanUtils.convertDateToSQLiteFormat(strfromToDate);

            if(strfromToDate != null)
                fromToDateList.add(strfromToDate);

            Log.e(TAG,"fromToDateList: "+strfromToDate);

            String strfromToDateInDDMM = JalvevanUtils.formatDate(skippedDays + i, month, year);
            if(strfromToDateInDDMM != null)
                strfromToDateInDDMM = JalvevanUtils.convertDateToDDMMFormat(strfromToDateInDDMM);

            if(strfromToDateInDDMM != null)
                fromToDateListinDDMM.add(strfromToDateInDDMM);
        }

        // Inside the anonymous listeners below, this refers to the listener object. The fragment
        // is therefore kept in a field so that the picker callback can pass it to setView.
        dashboardDataLoadView = this;

        // Tapping the date row opens a date picker. The chosen day becomes the new start, and the
        // window then covers DASHBOARD_MAX_DAYS_REPORT consecutive days from it.
        dateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today's year, month and day seed the picker each time it opens, rather than the
                // last chosen start.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based, hence the + 1 here and in the loop
                        // below.
                        fromDate = JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year);

                        // Both lists are cleared before they are refilled, so a second pick
                        // replaces the first range's days instead of adding to them.
                        fromToDateList.clear();
                        fromToDateListinDDMM.clear();

                        for(int i=0;i<JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT;i++) {
                            // Day numbers past the chosen month's length are passed to formatDate
                            // unchanged, in the same way as in the initial loop.
                            String strfromToDate = JalvevanUtils.formatDate(dayOfMonth + i, monthOfYear + 1, year);
                            String strfromToDateInDDMM = JalvevanUtils.formatDate(dayOfMonth + i, monthOfYear + 1, year);
                            if(strfromToDate != null)
                                strfromToDate = JalvevanUtils.convertDateToSQLiteFormat(strfromToDate);

                            if(strfromToDate != null)
                                fromToDateList.add(strfromToDate);

                            if(strfromToDateInDDMM != null)
                                strfromToDateInDDMM = JalvevanUtils.convertDateToDDMMFormat(strfromToDateInDDMM);

                            if(strfromToDateInDDMM != null)
                                fromToDateListinDDMM.add(strfromToDateInDDMM);

                            Log.e(TAG,"fromToDateList: "+strfromToDate);
                        }

                        // The last day of the new list, already in SQLite format, becomes both end
                        // bounds. toDate is turned back into display format for the label, while
                        // toNextDate stays in SQLite format for the presenter.
                        toDate = fromToDateList.get(fromToDateList.size()-1);
                        toNextDate = fromToDateList.get(fromToDateList.size()-1);

                        if(toDate != null)
                            toDate = JalvevanUtils.convertDateFormat(toDate);

                        tv_date.setText(fromDate + " - " + toDate);

                        if(toDate != null)
                            isToDateValid = JalvevanUtils.validateDate(toDate);

                        if(fromDate != null)
                            isFromDateValid = JalvevanUtils.validateDate(fromDate);

                        if(toNextDate != null)
                            isToNextDateValid = JalvevanUtils.validateDate(toNextDate);

                        Log.e(TAG,"toDate: "+toDate+" fromDate: "+fromDate+" toNextDate: "+toNextDate);
                        Log.e(TAG,"isToDateValid: "+isToDateValid+" isFromDateValid: "+isFromDateValid+" isToNextDateValid: "+isToNextDateValid);

                        // The validation and the label above use the display format, so the
                        // conversion to SQLite format has to come after them.
                        if(fromDate != null)
                            fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);

                        if(toDate != null)
                            toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);

                        // The dialog is shown only if one is not already visible, so a new pick
                        // does not stack a second dialog.
                        if(!isDialogVisible())
                            showDialog();

                        // A new presenter is created for each pick. The view is set before
                        // renderScript is called with the new start, end and day list.
                        dashboardPresenter = new DashboardPresenter();
                        dashboardPresenter.setView(dashboardDataLoadView);
                        dashboardPresenter.renderScript(getContext(), sCBOId, fromDate, toNextDate, fromToDateList);
                    }
                }, mYear, mMonth, mDay);
                // The current time is the latest day the picker allows, so a future day can't be
                // chosen as the start.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        // This dialog is opened before the first load. displayDataFromList is the only place in
        // this class that dismisses it.
        showDialog();

        dashboardPresenter = new DashboardPresenter();
        dashboardPresenter.setView(this);
        dashboardPresenter.renderScript(getContext(),sCBOId,fromDate,toNextDate,fromToDateList);


        return view;
    }

    @Override
    public void onStart(){
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The loading, success and error callbacks do nothing here. The dialog is handled instead by
     * showDialog before each load and dismissDialog in displayDataFromList.
     */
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

    /**
     * Only the first bean is read, so the list must hold at least one entry. Calling get(0) on an
     * empty list throws IndexOutOfBoundsException.
     */
    @Override
    public void displayDataFromList(List<DashboardDataLoadBean> dashboardDataLoadBeanList) {

        weeklyCBOTotalReceiptAmount = dashboardDataLoadBeanList.get(0).getWeeklyCBOTotalReceiptAmount();
        weeklyCBOTotalPaymentAmount = dashboardDataLoadBeanList.get(0).getWeeklyCBOTotalPaymentAmount();
        weeklyCBOTotalBalance = dashboardDataLoadBeanList.get(0).getWeeklyCBOTotalBalance();
        weeklyCBOCashReceiptAmount = dashboardDataLoadBeanList.get(0).getWeeklyCBOCashReceiptAmount();
        weeklyCBOBankReceiptAmount = dashboardDataLoadBeanList.get(0).getWeeklyCBOBankReceiptAmount();
        weeklyCBOCashPaymentAmount = dashboardDataLoadBeanList.get(0).getWeeklyCBOCashPaymentAmount();
        weeklyCBOBankPaymentAmount = dashboardDataLoadBeanList.get(0).getWeeklyCBOBankPaymentAmount();

        dailyCashReceiptAmountList = dashboardDataLoadBeanList.get(0).getDailyCBOCashReceiptAmountList();
        dailyBankReceiptAmountList = dashboardDataLoadBeanList.get(0).getDailyCBOBankReceiptAmountList();
        dailyCashPaymentAmountList = dashboardDataLoadBeanList.get(0).getDailyCBOCashPaymentAmountList();
        dailyBankPaymentAmountList = dashboardDataLoadBeanList.get(0).getDailyCBOBankPaymentAmountList();

        // Replaces the locally built SQLite date list with the bean's list. The bar chart labels
        // still come from fromToDateListinDDMM, which was built when the range was set.
        fromToDateList = dashboardDataLoadBeanList.get(0).getFromToDateList();

        // Each amount above 9999999 is lowered to exactly 9999999, and values at or below it,
        // including negatives, pass unchanged. For example, 12500000.0 becomes 9999999.0 and 500.0
        // stays 500.0. The pie charts get the capped values.
        if(weeklyCBOTotalReceiptAmount>9999999)
            weeklyCBOTotalReceiptAmount = 9999999;

        if(weeklyCBOTotalPaymentAmount>9999999)
            weeklyCBOTotalPaymentAmount = 9999999;

        if(weeklyCBOTotalBalance>9999999)
            weeklyCBOTotalBalance = 9999999;

        if(weeklyCBOCashReceiptAmount>9999999)
            weeklyCBOCashReceiptAmount = 9999999;

        if(weeklyCBOBankReceiptAmount>9999999)
            weeklyCBOBankReceiptAmount = 9999999;

        if(weeklyCBOCashPaymentAmount>9999999)
            weeklyCBOCashPaymentAmount = 9999999;

        if(weeklyCBOBankPaymentAmount>9999999)
            weeklyCBOBankPaymentAmount = 9999999;

        if(tv_receiptsValue != null)
            tv_receiptsValue.setText(JalvevanUtils.decimalRoundOff(weeklyCBOTotalReceiptAmount));

        if(tv_paymentsValue != null)
            tv_paymentsValue.setText(JalvevanUtils.decimalRoundOff(weeklyCBOTotalPaymentAmount));

        if(tv_balanceValue != null)
            tv_balanceValue.setText(JalvevanUtils.decimalRoundOff(weeklyCBOTotalBalance));

        Log.e(TAG,"weeklyCBOCashReceiptAmount: "+weeklyCBOCashReceiptAmount+" weeklyCBOBankReceiptAmount: "+weeklyCBOBankReceiptAmount);
        // When both values are zero there are no slices to draw, so the chart is cleared and shows
        // its no-data text. Any other pair is drawn, even if one side is zero. The doubles are
        // narrowed to float because the chart entries take floats.
        if (weeklyCBOCashReceiptAmount == 0 && weeklyCBOBankReceiptAmount == 0)
            prepareReceiptsPieChart((float) weeklyCBOCashReceiptAmount, (float) weeklyCBOBankReceiptAmount, true);
        else
            prepareReceiptsPieChart((float) weeklyCBOCashReceiptAmount, (float) weeklyCBOBankReceiptAmount, false);

        Log.e(TAG,"weeklyCBOCashPaymentAmount: "+weeklyCBOCashPaymentAmount+" weeklyCBOBankPaymentAmount: "+weeklyCBOBankPaymentAmount);
        if (weeklyCBOCashPaymentAmount == 0 && weeklyCBOBankPaymentAmount == 0)
            preparePaymentsPieChart((float) weeklyCBOCashPaymentAmount, (float) weeklyCBOBankPaymentAmount, true);
        else
            preparePaymentsPieChart((float) weeklyCBOCashPaymentAmount, (float) weeklyCBOBankPaymentAmount, false);

        // true when every daily value is zero, i.e. there is nothing to plot
        boolean isReceiptDataEmpty = false;
        boolean isPaymentDataEmpty = false;

        // i counts the zero entries across both receipt lists, and the data counts as empty only
        // when every entry is zero. For example, 15 cash days and 15 bank days all at zero give i
        // = 30 = 15 + 15. A single non-zero day gives 29, so the chart is drawn. Two empty lists
        // give 0 = 0 and also count as empty.
        int i = 0;

        for(Double d : dailyCashReceiptAmountList){
            if(d == 0){
                i = i + 1;
            }
        }

        for(Double d : dailyBankReceiptAmountList){
            if(d == 0){
                i = i + 1;
            }
        }

        if(i == dailyCashReceiptAmountList.size()+dailyBankReceiptAmountList.size())
            isReceiptDataEmpty = true;

        // The same count is done for payments, kept apart from receipts so that one bar chart can
        // show no data while the other is drawn.
        int j = 0;

        for(Double d : dailyCashPaymentAmountList){
            if(d == 0){
                j = j + 1;
            }
        }

        for(Double d : dailyBankPaymentAmountList){
            if(d == 0){
                j = j + 1;
            }
        }

        if(j == dailyCashPaymentAmountList.size()+dailyBankPaymentAmountList.size())
            isPaymentDataEmpty = true;

        // Both bar charts are labelled with the DD-MM day list.
        prepareReceiptsBarChartGraph(dailyCashReceiptAmountList, dailyBankReceiptAmountList, fromToDateListinDDMM, isReceiptDataEmpty);

        preparePaymentsBarChartGraph(dailyCashPaymentAmountList, dailyBankPaymentAmountList, fromToDateListinDDMM, isPaymentDataEmpty);

        // The old list is cleared, then the field is pointed at the bean's stock register list.
        dashboardStockRegisterBeanList.clear();
        dashboardStockRegisterBeanList = dashboardDataLoadBeanList.get(0).getStockRegisterList();

        // A new adapter and layout manager are set on every load, so the list shows only the rows
        // of the latest bean.
        mAdapter = new DashboardStockRegisterAdapter(getContext(), dashboardStockRegisterBeanList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        dismissDialog();
    }

    /**
     * Returns the display size in pixels, used to place each bar chart's description. It needs the
     * fragment to be attached to an activity.
     */
    private Point getDimensions() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Draws per-day cash and bank amounts as two bar data sets that share x indices. Day n of each
     * list is grouped at label n of receiptsBarEntryLabels.
     */
    private void prepareReceiptsBarChartGraph(ArrayList<Double> dailyCashAmounts, ArrayList<Double> dailyBankAmounts, final ArrayList<String> receiptsBarEntryLabels, boolean isDataEmpty) {

        // isDataEmpty is true when everything is zero. Any earlier chart is cleared so bars
        // from a previous range do not remain, and the no-data text is shown instead.
        if(isDataEmpty){
            if(receiptsBarChart.getData() != null){
                receiptsBarChart.clearValues();
                receiptsBarChart.clear();
            }

            receiptsBarChart.setNoDataText("No Data Available");
        }else {

            // j and k are the x indices, numbered from 0 in list order. Each amount list therefore
            // has to line up with the label list for the tap lookup below.
            int j = 0;
            ArrayList<BarEntry> yValsGroup1 = new ArrayList<BarEntry>();

            for (double d : dailyCashAmounts) {
                double xLineAmount = d;
                Log.e(TAG,"cashReceiptAmount: "+xLineAmount);
                yValsGroup1.add(new BarEntry((float) xLineAmount, j++));
            }

            int k = 0;
            ArrayList<BarEntry> yValsGroup2 = new ArrayList<BarEntry>();

            for (double d : dailyBankAmounts) {
                double xLineAmount = d;
                Log.e(TAG,"bankReceiptAmount: "+xLineAmount);

                yValsGroup2.add(new BarEntry((float) xLineAmount, k++));
            }

            // The data set names are set, but the legend is turned off further down. The colours
            // match the cash and bank colours of the pie charts.
            BarDataSet bardataset1 = new BarDataSet(yValsGroup1, "Cash");
            BarDataSet bardataset2 = new BarDataSet(yValsGroup2, "Bank");

            bardataset1.setColor(getResources().getColor(R.color.dashboard_chart_line_cash_bg_color));
            bardataset2.setColor(getResources().getColor(R.color.dashboard_chart_line_bank_bg_color));

            // Values are not drawn on the bars. A value only appears through the toast when a bar
            // is tapped.
            bardataset1.setDrawValues(false);
            bardataset2.setDrawValues(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(bardataset1);
            dataSets.add(bardataset2);

            // BarData pairs the x labels with both data sets. XDataFormatter would print values in
            // plain String.valueOf form.
            BarData data = new BarData(receiptsBarEntryLabels, dataSets);
            data.setValueFormatter(new XDataFormatter());

            receiptsBarChart.setData(data);
            receiptsBarChart.getLegend().setEnabled(false);

            receiptsBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    // A tap shows the bar's day label followed by its raw float value, such as a
                    // label and 1500.0. e.getXIndex() indexes the label list, so that list must be
                    // at least as long as the entry lists.
                    if (e == null)
                        return;
                    Toast.makeText(getContext(),
                            "" + receiptsBarEntryLabels.get(e.getXIndex()) + " is "
                                    + e.getVal(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNothingSelected() {

                }
            });

            // The description is placed at the display's width and height in pixels.
            Point size = getDimensions();
            receiptsBarChart.setDescriptionPosition(size.x, size.y);

            receiptsBarChart.setDrawValueAboveBar(true);
            // A short 100 ms vertical animation plays each time new data is set.
            receiptsBarChart.animateY(100);
            receiptsBarChart.setBackgroundColor(getResources().getColor(R.color.dashboard_chart_bg_color));

            XAxis xAxis = receiptsBarChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // A value of 0 means no x labels are skipped, so every day's label is drawn, at size 8
            // so they fit.
            xAxis.setLabelsToSkip(0);
            xAxis.setTextSize(8);
            xAxis.setDrawGridLines(false);

            receiptsBarChart.getAxisLeft().setTextSize(8);
            receiptsBarChart.getAxisLeft().setDrawGridLines(false);

            // Only the left axis is shown. The right axis is disabled, even though it is given the
            // same settings.
            receiptsBarChart.getAxisRight().setEnabled(false);
            receiptsBarChart.getAxisRight().setDrawGridLines(false);
            receiptsBarChart.getAxisRight().setTextSize(8);

            // Both axes start at 0, so bars are measured from zero even when every value is large.
            receiptsBarChart.getAxisLeft().setAxisMinValue(0);
            receiptsBarChart.getAxisRight().setAxisMinValue(0);

            // Touch scaling is turned off, so the whole range stays visible at its set size.
            receiptsBarChart.setScaleEnabled(false);
        }
    }

    /**
     * Follows the same steps as prepareReceiptsBarChartGraph, applied to the payment lists and
     * paymentsBarChart. Here setDrawValueAboveBar is called right after setData instead of after
     * the description.
     */
    private void preparePaymentsBarChartGraph(ArrayList<Double> dailyCashAmounts, ArrayList<Double> dailyBankAmounts, final ArrayList<String> paymentsBarEntryLabels, boolean isDataEmpty) {

        // When every daily payment value is zero, any earlier chart is cleared and the no-data
        // text is shown.
        if(isDataEmpty){
            if(paymentsBarChart.getData() != null){
                paymentsBarChart.clearValues();
                paymentsBarChart.clear();
            }

            paymentsBarChart.setNoDataText("No Data Available");
        }else {

            int j = 0;
            ArrayList<BarEntry> yValsGroup1 = new ArrayList<BarEntry>();

            for (double d : dailyCashAmounts) {
                double xLineAmount = d;
                Log.e(TAG,"cashPaymentAmount: "+xLineAmount);

                yValsGroup1.add(new BarEntry((float) xLineAmount, j++));
            }

            int k = 0;
            ArrayList<BarEntry> yValsGroup2 = new ArrayList<BarEntry>();

            for (double d : dailyBankAmounts) {
                double xLineAmount = d;
                Log.e(TAG,"bankPaymentAmount: "+xLineAmount);

                yValsGroup2.add(new BarEntry((float) xLineAmount, k++));
            }

            BarDataSet bardataset1 = new BarDataSet(yValsGroup1, "Cash");
            BarDataSet bardataset2 = new BarDataSet(yValsGroup2, "Bank");

            bardataset1.setColor(getResources().getColor(R.color.dashboard_chart_line_cash_bg_color));
            bardataset2.setColor(getResources().getColor(R.color.dashboard_chart_line_bank_bg_color));

            bardataset1.setDrawValues(false);
            bardataset2.setDrawValues(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(bardataset1);
            dataSets.add(bardataset2);

            BarData data = new BarData(paymentsBarEntryLabels, dataSets);
            data.setValueFormatter(new XDataFormatter());

            paymentsBarChart.setData(data);
            paymentsBarChart.getLegend().setEnabled(false);
            paymentsBarChart.setDrawValueAboveBar(true);

            paymentsBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    if (e == null)
                        return;
                    Toast.makeText(getContext(),
                            "" + paymentsBarEntryLabels.get(e.getXIndex()) + " is "
                                    + e.getVal(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNothingSelected() {

                }
            });

            Point size = getDimensions();
            paymentsBarChart.setDescriptionPosition(size.x, size.y);

            paymentsBarChart.animateY(100);
            paymentsBarChart.setBackgroundColor(getResources().getColor(R.color.dashboard_chart_bg_color));

            XAxis xAxis = paymentsBarChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelsToSkip(0);
            xAxis.setTextSize(8);
            xAxis.setDrawGridLines(false);

            paymentsBarChart.getAxisLeft().setTextSize(8);
            paymentsBarChart.getAxisLeft().setDrawGridLines(false);

            paymentsBarChart.getAxisRight().setEnabled(false);
            paymentsBarChart.getAxisRight().setDrawGridLines(false);
            paymentsBarChart.getAxisRight().setTextSize(8);

            paymentsBarChart.getAxisLeft().setAxisMinValue(0);
            paymentsBarChart.getAxisRight().setAxisMinValue(0);

            paymentsBarChart.setScaleEnabled(false);
        }
    }

    /**
     * Either clears receiptsPieChart for no data, or sets up a rotatable chart with no description
     * text whose selection listener does nothing and then fills it through
     * setDataForReceiptsPieChart.
     */
    private void prepareReceiptsPieChart(float weeklyCashAmount, float weeklyBankAmount, boolean isDataEmpty) {
        // configure pie chart

        if(isDataEmpty){
            // getData() is null before the first draw, so clearing happens only when an earlier
            // result is on the chart.
            if(receiptsPieChart.getData() != null){
                receiptsPieChart.clearValues();
                receiptsPieChart.clear();
            }

            receiptsPieChart.setNoDataText("No Data Available");
        }else {

            receiptsPieChart.setDescription("");

            // enable rotation of the chart by touch
            receiptsPieChart.setRotationEnabled(true);

            // add a selection listener
            receiptsPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                }

                @Override
                public void onNothingSelected() {
                }
            });

            // add data
            setDataForReceiptsPieChart(weeklyCashAmount, weeklyBankAmount);
        }
    }

    /**
     * Mirror of prepareReceiptsPieChart, applied to paymentsPieChart and the payment amounts.
     */
    private void preparePaymentsPieChart(float weeklyCashAmount, float weeklyBankAmount, boolean isDataEmpty) {
        // configure pie chart

        if(isDataEmpty){
            if(paymentsPieChart.getData() != null){
                paymentsPieChart.clearValues();
                paymentsPieChart.clear();
            }

            paymentsPieChart.setNoDataText("No Data Available");
        }else {

            paymentsPieChart.setDescription("");

            // enable rotation of the chart by touch
            paymentsPieChart.setRotationEnabled(true);

            // add a selection listener
            paymentsPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                }

                @Override
                public void onNothingSelected() {
                }
            });

            // add data
            setDataForPaymentsPieChart(weeklyCashAmount, weeklyBankAmount);
        }
    }

    /**
     * Builds a two-slice pie with cash at x index 0 and bank at index 1, labelled by xValues in
     * that order and coloured like the bar charts. For example, cash 3000 and bank 1000 give
     * slices of three quarters and one quarter, labelled 3,000 and 1,000 by MyValueFormatter.
     */
    public void setDataForReceiptsPieChart(float weeklyCashAmount, float weeklyBankAmount) {

        ArrayList<Entry> pieEntries = new ArrayList<>();
        pieEntries.add(new Entry(weeklyCashAmount, 0));
        pieEntries.add(new Entry(weeklyBankAmount, 1));

        ArrayList<String> labels = new ArrayList<>();

        for(int i=0; i<xValues.length; i++){
            labels.add(xValues[i]);
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "");

        // Slices are separated by a gap of 1, and a selected slice moves out by 5.
        dataSet.setSliceSpace(1);
        dataSet.setSelectionShift(5);

        // set pie chart colors
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.dashboard_chart_line_cash_bg_color));
        colors.add(getResources().getColor(R.color.dashboard_chart_line_bank_bg_color));

        dataSet.setColors(colors);

        PieData data = new PieData(labels, dataSet);
        data.setValueFormatter(new MyValueFormatter());
        data.setValueTextSize(11);
        data.setValueTextColor(Color.WHITE);

        receiptsPieChart.setData(data);

        // undo all highlights
        receiptsPieChart.highlightValues(null);

        // invalidate redraws the chart with the new data. animateXY then replays it over 1400 ms
        // on each axis.
        receiptsPieChart.invalidate();

        receiptsPieChart.animateXY(1400, 1400);

        // The legend sits above the chart on the right, with spacing set between its entries.
        Legend l = receiptsPieChart.getLegend();
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        l.setXEntrySpace(7);
        l.setYEntrySpace(5);
    }

    /**
     * Same steps as setDataForReceiptsPieChart, applied to paymentsPieChart.
     */
    public void setDataForPaymentsPieChart(float weeklyCashAmount, float weeklyBankAmount) {

        ArrayList<Entry> pieEntries = new ArrayList<>();
        pieEntries.add(new Entry(weeklyCashAmount, 0));
        pieEntries.add(new Entry(weeklyBankAmount, 1));

        ArrayList<String> labels = new ArrayList<>();

        for(int i=0; i<xValues.length; i++){
            labels.add(xValues[i]);
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "");

        dataSet.setSliceSpace(1);
        dataSet.setSelectionShift(5);

        // set pie chart colors
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.dashboard_chart_line_cash_bg_color));
        colors.add(getResources().getColor(R.color.dashboard_chart_line_bank_bg_color));

        dataSet.setColors(colors);

        PieData data = new PieData(labels, dataSet);
        data.setValueFormatter(new MyValueFormatter());
        data.setValueTextSize(11);
        data.setValueTextColor(Color.WHITE);

        paymentsPieChart.setData(data);

        // undo all highlights
        paymentsPieChart.highlightValues(null);

        paymentsPieChart.invalidate();

        paymentsPieChart.animateXY(1400, 1400);

        Legend l = paymentsPieChart.getLegend();
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        l.setXEntrySpace(7);
        l.setYEntrySpace(5);
    }

    /**
     * Maps an axis index to the label at that index in the array passed in, then reformats that
     * label. An index outside the array would throw.
     */
    class LabelFormatter implements XAxisValueFormatter {// объект для форматирования меток
        private final String[] mLabels;

        public LabelFormatter(String[] labels) {
            mLabels = labels;
        }

        @Override
        public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
            return formatDate(mLabels[index]);
        }

        /**
         * Parses a month number followed by a four-digit year and reprints it as a short month
         * name with a two-digit year, using the default locale. A string that fails to parse has
         * its stack trace printed and is returned unchanged.
         */
        private String formatDate(String in) {
            SimpleDateFormat input = new SimpleDateFormat("MM-yyyy");
            SimpleDateFormat output = new SimpleDateFormat("MMM-yy");
            try {
                in = output.format(input.parse(in));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return in;
        }
    }

    /**
     * Formats chart values with String.valueOf, so a value of 1500 is shown as 1500.0.
     */
    class XDataFormatter implements com.github.mikephil.charting.formatter.ValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return String.valueOf(value);
        }
    }

    /**
     * Formats pie slice values with grouping separators and no decimals, using DecimalFormat's
     * default half-even rounding. For example, 1234567.4 becomes 1,234,567 and 0.6 becomes 1.
     */
    class MyValueFormatter implements ValueFormatter {

        private DecimalFormat mFormat;
        public MyValueFormatter() {
            // The pattern groups digits in threes and always prints at least one digit, so a zero
            // value prints as 0.
            mFormat = new DecimalFormat("###,###,##0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry , int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
            return "" + mFormat.format(value) ;
        }
    }



}
