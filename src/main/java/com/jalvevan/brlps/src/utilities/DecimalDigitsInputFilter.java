package com.jalvevan.brlps.src.utilities;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Limits an amount field to a number of digits before the decimal point and after it, e.g.
 * (7, 2) accepts up to 9999999.99.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}(\\.[0-9]{0," + digitsAfterZero + "})?");
    }

    /**
     * Rejects an edit when the text it would produce no longer matches.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(result);
        if (!matcher.matches()) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
