/*
 * Stand-in for pickerview's TimePicker (used by personal/ui/FlowBuyRecordActivity), which is not
 * served here. new Builder(context, type, listener) makes its builder, create() builds it and
 * show() shows the platform date dialog; the listener gets the picked date.
 */
package org.jaaksi.pickerview.picker;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class TimePicker {

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final Context mContext;
    private final OnTimeSelectListener mListener;

    private TimePicker(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Shows the date dialog, starting at today. */
    public void show() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(mContext, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (mListener != null) mListener.onTimeSelect(this, picked.getTime());
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public TimePicker create() {
            return new TimePicker(mContext, mListener);
        }
    }
}
