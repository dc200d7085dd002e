/*
 * Stand-in for pickerview's date picker under the name one caller imports
 * (org.jaaksi.pickerview.picker.b_2; personal/ui/FlowBuyRecordActivity), which is not served
 * here. b_3(context, type, listener) makes its builder, a() builds it and l() shows the platform
 * date dialog; the listener gets the picked date.
 */
package org.jaaksi.pickerview.picker;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class b_2 {

    public interface OnTimeSelectListener {
        void onTimeSelect(b_2 picker, Date date);
    }

    private final Context mContext;
    private final OnTimeSelectListener mListener;

    private b_2(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public static Builder b_3(Context context, int type, OnTimeSelectListener listener) {
        return new Builder(context, listener);
    }

    /** Shows the date dialog, starting at today. */
    public void l() {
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

        Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public b_2 a() {
            return new b_2(mContext, mListener);
        }
    }
}
