/*
 * Limits text typed into an Android field to digits and one point, with at most two decimals and a
 * parsed value no greater than 2147483647. filter runs for each edit, with the new text in source
 * and the current text in dest. Returning an empty string drops the edit, returning sourceString
 * accepts it, and returning dest's replaced range keeps the field as it was.
 */
package com.talmefen.app.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入金额只能输入两位小数或者整数
 */
public class CashierInputFilter implements InputFilter {
    private static final int MAX_VALUE = 2147483647;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceString = source.toString();
        String destString = dest.toString();
        if (TextUtils.isEmpty(sourceString)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destString.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else if (POINTER.equals(source.toString())) {
                return "";
                // 如果输入的是小数点后第3位 只保留小数点后前两位
            } else if (dend - destString.indexOf(POINTER) > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destString)) {
                return "";
            } else if (!POINTER.equals(source.toString()) && ZERO.equals(destString)) {
                return "";
            }
        }
        double sumText;
        try {
            // Appends source to the whole of dest regardless of the cursor position. A paste such
            // as "1.2.3" passes the pattern but fails to parse, and is refused here.
            sumText = Double.parseDouble(destString + sourceString);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // Caps the value at the int maximum, so "2147483647" followed by "1" is refused.
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return sourceString;
    }
}
