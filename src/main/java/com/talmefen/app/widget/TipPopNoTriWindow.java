/*
 * Focusable, wrap-content popup that shows a text tip from the pop_tip layout, either centred in a
 * window or directly above an anchor view. Whenever the content is set, the content view is
 * measured so its height is known before showing, which showOnViewTop needs to place the popup.
 */
package com.talmefen.app.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talmefen.app.R;

public class TipPopNoTriWindow extends PopupWindow {


    private int mPopupWidth;
    private int mPopupHeight;
    private String mContent;

    public TipPopNoTriWindow(Activity context, String content) {
        mContent = content;
        init(context);
    }

    private void init(Context context){
        // 设置布局
        View contentView = View.inflate(context, R.layout.pop_tip, null);
        // 设置宽度
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的布局界面
        setContentView(contentView);
        setUpUi(contentView);
        getWH();
    }

    private void getWH(){
        // Measuring with an unspecified size gives the content's natural size; setContent measures
        // again because new text changes it.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopupWidth = getContentView().getMeasuredWidth();
        mPopupHeight = getContentView().getMeasuredHeight();

    }

    private TextView mContentTv;
    private void setUpUi(View contentView) {
        mContentTv = contentView.findViewById(R.id.tip_content);
        mContentTv.setText(mContent);
    }

    public void setContent(String content){
        mContent = content;
        if(mContentTv != null){
            mContentTv.setText(mContent);
            getWH();
        }
    }

    public void showOnViewTop(View anchor){
        if(anchor == null){
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Gravity 0 makes x and y plain screen coordinates, so the popup's left edge lines up with
        // the anchor's and its bottom sits on the anchor's top; an anchor at y = 500 with a 120 px
        // popup gives y = 380.
        showAtLocation(anchor, 0, location[0], location[1] - mPopupHeight);
    }

    public void showInViewCenter(View center){
        if(center == null){
            return;
        }
        showAtLocation(center, Gravity.CENTER, 0, 0);
    }
}
