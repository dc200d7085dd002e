/*
 * Compound view that inflates its own layout into itself and exposes one setter to fill in a money
 * amount and its description. The constructors chain down to the three-argument one, which
 * inflates the layout and looks up the two text views once, so setValue can be called any time
 * after construction.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmefen.app.R;

public class SingleCouponView extends FrameLayout {
    private TextView mMoneyTv;
    private TextView mMoneyDesc;

    public SingleCouponView(Context context) {
        this(context, null);
    }

    public SingleCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public SingleCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this with attach set to true makes the inflated layout a child of this
        // FrameLayout, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.single_coupon_view, this, true);
        mMoneyTv = findViewById(R.id.single_coupon_view_money);
        mMoneyDesc = findViewById(R.id.single_coupon_view_money_des);
    }



    /**
     * 设置属性值
     */
    public void setValue(String leftMoney, String desc){
        // findViewById returns null when an id is absent from the layout, so each text view is
        // checked and set on its own.
        if(mMoneyTv != null){
            mMoneyTv.setText(leftMoney);
        }
        if(mMoneyDesc != null){
            mMoneyDesc.setText(desc);
        }
    }
}
