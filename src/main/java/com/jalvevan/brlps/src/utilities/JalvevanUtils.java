package com.jalvevan.brlps.src.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Use to defined static methods which are use frequantly.
 */
public class JalvevanUtils {
    public static final long SPLASH_DISPLAY_LENGTH = 4000;

    private static final String DATE_PATTERN =
            "(0?[1-9]|[12][0-9]|3[01])/(0?[1-9]|1[012])/((19|20)\\d\\d)";
    private static Matcher matcher;


    private static Pattern pattern = Pattern.compile(DATE_PATTERN);

    /**
     * To fetch device IMEI Number.
     *
     * @param context
     * @return IMEINumner
     */

    public static String getIMEINumber(Context context) {
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        return telephonyManager.getDeviceId();
    }

    /**
     * To check for Network connectivity.
     *
     * @param context
     * @return Boolean which suggests whether network is available or not.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo =
                connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * To encrypt password in MD5 form
     *
     * @param plainPassword
     * @return md5
     */

    public static String encryptPassword(String plainPassword) {
        String md5 = "";

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(plainPassword.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                md5 = Integer.toHexString(0xFF & messageDigest[i]);
                if (md5.length() == 1)
                    hexString.append('0');
                hexString.append(md5);
            }
            md5 = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        return md5.toString();
    }

    /**
     * To format date in dd/mm/yyyy format.
     *
     * @param date
     * @param month
     * @param year
     * @return Formated date.
     */
    public static String formatDate(int date, int month, int year) {
        String mDate = "" + date;
        String mMonth = "" + month;
        if (date < 10)
            mDate = "0" + date;
        if (month < 10)
            mMonth = "0" + month;
        String mDateStr = mDate + "/" + mMonth + "/" + year;

        return mDateStr;
    }


    public static String formatDateinDDMM(int date, int month, int year) {
        String mDate = "" + date;
        String mMonth = "" + month;
        if (date < 10)
            mDate = "0" + date;
        if (month < 10)
            mMonth = "0" + month;
        String mDateStr = mDate + "/" + mMonth;

        return mDateStr;
    }

    /**
     * To get Current date.
     *
     * @return Current date.
     */

    public static String getCurrentDate() {
        Date cDate = new Date();
        String fDate = new SimpleDateFormat("dd/MM/yyyy").format(cDate);
        return fDate;
    }

    public static int getCurrentDay() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();

        int day = calendar.get(calendar.DAY_OF_MONTH);
        return day;

    }

    public static int getCurrentMonth() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        return calendar.get(calendar.MONTH);
    }

    public static int getDaysOfMonth(int year, int month, int day) {
        Calendar calendar = new GregorianCalendar(year, month, day);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentYear() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        return calendar.get(calendar.YEAR);
    }

    public static String getCurrentDateForBalance() {
        Date cDate = new Date();
        String fDate = new SimpleDateFormat("yyyy-MM-dd").format(cDate);
        return fDate;
    }

    /**
     * To convert date format to sqlite format.
     *
     * @param pDate
     * @return returnDate.
     */

    public static String convertDateToSQLiteFormat(String pDate) {

        String returnDate = null;
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {

            DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            returnDate = dateFormat1.format(dateFormat.parse(pDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return returnDate;
    }

    public static String convertDateToDDMMFormat(String pDate) {

        String returnDate = null;
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {

            DateFormat dateFormat1 = new SimpleDateFormat("dd/MM");
            returnDate = dateFormat1.format(dateFormat.parse(pDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return returnDate;
    }

    public static String convertDateTimeToSQLiteFormat(String pDate) {

        String returnDate = null;
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {

            DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd hh:");
            returnDate = dateFormat1.format(dateFormat.parse(pDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return returnDate;
    }

    /**
     * To get time form the give date.
     *
     * @param date
     * @return milliseconds from the date.
     */
    public static long getTimeFromDate(String date) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date mDate = null;
        long milliseconds=0;
        try {
            mDate = sdf.parse(date);
            milliseconds = mDate.getTime();
            System.out.println("Date in milli :: " + milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * To add zero before single digit day.
     *
     * @param day
     * @return day.
     */

    private static String getFormatedDay(String day) {
        if (Integer.parseInt(day) < 10) {
            day = "0" + day;
        }
        return day;

    }

    /**
     * To add zero before single digit month.
     *
     * @param month
     * @return month.
     */

    private static String getFormatedMonth(String month) {
        if (Integer.parseInt(month) < 10) {
            month = "0" + month;
        }
        return month;

    }

    /**
     * Get difference of dates.
     *
     * @param diff
     * @return due date.
     */
    public static String getDate(int diff) {
        Calendar c = Calendar.getInstance();
        String dueDate =
                (c.get(c.YEAR)) + "-" + getFormatedMonth("" + (c.get(c.MONTH) + 1 - diff)) + "-" + getFormatedDay("" + c.get(c.DATE));
        return dueDate;
    }


    /**
     * To get due date for due date.
     *
     * @param months number of months reminders get difference from
     * @return return due date for month.
     */


    public static String getDueDate(int months) {
        Calendar c = Calendar.getInstance();
        String dueDate =
                (c.get(c.YEAR)) + "-" + getFormatedMonth("" + (c.get(c.MONTH) + 1 + months)) + "-" + getFormatedDay("" + c.get(c.DATE));
        return dueDate;
    }


    /**
     * To change date format to local format.
     *
     * @param pDate
     * @return returnDate.
     */
    public static String convertDateFormat(String pDate) {

        String returnDate = null;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {

            DateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
            returnDate = dateFormat1.format(dateFormat.parse(pDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return returnDate;
    }

    /**
     * Validate date format with regular expression
     *
     * @param date date address for validation
     * @return true valid date format, false invalid date format
     */
    public static boolean validateDate(String date) {
        boolean isValid = false;
        matcher = pattern.matcher(date);
        if (matcher.matches()) {
            matcher.reset();
            if (matcher.find()) {
                String day = matcher.group(1);
                String month = matcher.group(2);
                int year = Integer.parseInt(matcher.group(3));
                if (day.equals("31") &&
                        (month.equals("4") || month.equals("6") || month.equals("9") ||
                                month.equals("11") || month.equals("04") || month.equals("06") ||
                                month.equals("09"))) {
                    isValid = false; // only 1,3,5,7,8,10,12 has 31 days
                } else if (month.equals("2") || month.equals("02")) {
                    //leap year
                    if (year % 4 == 0) {
                        if (day.equals("30") || day.equals("31")) {
                            isValid = false;
                        } else {
                            isValid = true;
                        }
                    } else {
                        if (day.equals("29") || day.equals("30") || day.equals("31")) {
                            isValid = false;
                        } else {
                            isValid = true;
                        }
                    }
                } else {
                    isValid = true;
                }
            } else {
                isValid = false;
            }
        } else {
            isValid = false;
        }
        return isValid;
    }

    /**
     * To round off decimal point
     *
     * @param value added current balance & installment amount
     * @return return string value up two decimal point.
     */
    public static String decimalRoundOff(Double value) {
        return String.format("%.2f", value);
    }


}
