/*
 * Stand-in for pickerview's OptionPicker (org.jaaksi.pickerview.picker), which is not served here.
 * show() opens a dialog listing the first level's options; picking one lists its sub-options, and
 * so on for the picker's number of levels (or until an option has none). The listener then gets
 * the picked position and option of each level (-1 and null for levels left without options).
 */
package org.jaaksi.pickerview.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One ListView and one AlertDialog serve every level: show() resets mLevel and the result arrays,
 * showLevel swaps the list's adapter, keeps the shown options in mShown and titles the dialog with
 * the options picked above, and pick reads the tapped row from mShown before going down a level or
 * closing. The listener gets copies of the arrays, and cancelling never calls it.
 */
public class OptionPicker {

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private final Context mContext;
    private final int mHierarchy;
    private final OnOptionSelectListener mListener;
    private List<? extends OptionDataSet> mData = Collections.emptyList();

    private AlertDialog mDialog;
    private int mLevel;
    private List<? extends OptionDataSet> mShown;
    private int[] mPositions;
    private OptionDataSet[] mOptions;

    private OptionPicker(Builder b) {
        mContext = b.mContext;
        mHierarchy = b.mHierarchy;
        mListener = b.mListener;
    }

    public List<? extends OptionDataSet> getData() {
        return mData;
    }

    public void setData(List<? extends OptionDataSet> data) {
        mData = data == null ? Collections.<OptionDataSet>emptyList() : data;
    }

    public int getHierarchy() {
        return mHierarchy;
    }

    public void show() {
        mLevel = 0;
        mPositions = new int[mHierarchy];
        Arrays.fill(mPositions, -1);
        mOptions = new OptionDataSet[mHierarchy];
        final ListView list = new ListView(mContext);
        list.setId(android.R.id.list);
        list.setOnItemClickListener((parent, view, position, id) -> pick(list, position));
        mDialog = new AlertDialog.Builder(mContext)
                .setView(list)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        showLevel(list, mData);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private void showLevel(ListView list, List<? extends OptionDataSet> options) {
        mShown = options;
        List<CharSequence> texts = new ArrayList<>();
        for (OptionDataSet o : options) texts.add(o.getCharSequence());
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, texts));
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < mLevel; i++) {
            if (i > 0) title.append(' ');
            title.append(mOptions[i].getCharSequence());
        }
        mDialog.setTitle(title);
    }

    private void pick(ListView list, int position) {
        OptionDataSet option = mShown.get(position);
        mPositions[mLevel] = position;
        mOptions[mLevel] = option;
        mLevel++;
        List<? extends OptionDataSet> subs = option.getSubs();
        if (mLevel < mHierarchy && subs != null && !subs.isEmpty()) {
            showLevel(list, subs);
            return;
        }
        mDialog.dismiss();
        if (mListener != null) mListener.onOptionSelect(this, mPositions.clone(), mOptions.clone());
    }

    public static class Builder {
        private final Context mContext;
        private final int mHierarchy;
        private final OnOptionSelectListener mListener;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            if (hierarchy < 1) throw new IllegalArgumentException("hierarchy must be at least 1");
            mContext = context;
            mHierarchy = hierarchy;
            mListener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(this);
        }
    }
}
