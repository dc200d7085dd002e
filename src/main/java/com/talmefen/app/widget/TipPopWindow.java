/*
 * Focusable, wrap-content popup showing tip text from the pop_tip layout. setContent only stores
 * the text and returns this so calls can be chained. The text view is refreshed on each centred or
 * drop-down show, so changed text appears the next time the popup is shown.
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

public class TipPopWindow extends PopupWindow {


    private String mContent;

    /**
     * With this constructor mContent starts as null until setContent is called.
     */
    public  TipPopWindow(Activity context) {
        init(context);
    }

    public TipPopWindow(Activity context, String content) {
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
    }

    private TextView mContentTv;
    private void setUpUi(View contentView) {
        mContentTv = contentView.findViewById(R.id.tip_content);
        mContentTv.setText(mContent);
    }

    public TipPopWindow setContent(String content){
        mContent = content;
        return this;
    }

    public void showInViewCenter(View center){
        if(center == null){
            return;
        }
        showAtLocation(center, Gravity.CENTER, 0, 0);
        // The stored text is applied right after showing, because setContent on its own never
        // touches the view.
        if(mContentTv != null){
            mContentTv.setText(mContent);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if(mContentTv != null){
            mContentTv.setText(mContent);
        }
    }
}
