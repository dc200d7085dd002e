/*
 * Shows a three-step progress bar inflated from a layout, where each step has a number badge and a
 * label and two dashes join the steps. select(position) recolors all eight views at once: the
 * steps up to the position get the app color, the rest stay gray, and a dash is colored only when
 * both of its ends are highlighted. The view starts with step one selected. Any value other than 1
 * or 2 falls to the default branch, which highlights every step.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmefen.app.R;
import com.talmefen.app.utils.ResourceUtil;

public class BindCardFlowView extends FrameLayout {

    /**
     * Values for select; POSITION_THREE has no case of its own and is handled by the default
     * branch.
     */
    public static final int POSITION_ONE = 1; //选中一
    public static final int POSITION_TWO = 2; //选中二
    public static final int POSITION_THREE = 3; //选中三

    /**
     * Each step pairs a label (Text) with a number badge (Num) whose background shows whether it
     * is reached.
     */
    private TextView mFirstText;
    private TextView mFirstNum;
    private TextView mSecondText;
    private TextView mSecondNum;
    private TextView mThirdText;
    private TextView mThirdNum;

    /**
     * mDash12 joins the first and second steps, and mDash23 joins the second and third.
     */
    private View mDash12;
    private View mDash23;

    public BindCardFlowView(Context context) {
        this(context, null);
    }

    public BindCardFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindCardFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaching to this view makes the inflated children its own, so the findViewById calls
        // below can resolve them. This has to run before those lookups.
        LayoutInflater.from(context).inflate(R.layout.bind_card_flow_view, this, true);
        mFirstText = findViewById(R.id.bind_card_flow_first_text);
        mFirstNum = findViewById(R.id.bind_card_flow_first_num);
        mSecondText = findViewById(R.id.bind_card_flow_second_text);
        mSecondNum = findViewById(R.id.bind_card_flow_second_num);
        mThirdText = findViewById(R.id.bind_card_flow_third_text);
        mThirdNum = findViewById(R.id.bind_card_flow_third_num);

        mDash12 = findViewById(R.id.bind_card_flow_dash_1_2);
        mDash23 = findViewById(R.id.bind_card_flow_dash_2_3);
        select(POSITION_ONE);
    }

    /**
     * Every branch sets all eight views, so each call fully replaces the earlier state whatever
     * the call order. For example, select(2) colors steps one and two and mDash12, and leaves step
     * three and mDash23 gray.
     */
    public void select(int position) {
        switch (position) {
            case POSITION_ONE -> {
                mFirstNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                mFirstText.setTextColor(ResourceUtil.getColor(R.color.app_color));
                mSecondNum.setBackgroundResource(R.drawable.bg_oval_app_gray);
                mSecondText.setTextColor(ResourceUtil.getColor(R.color.gray_circle_more));
                mThirdNum.setBackgroundResource(R.drawable.bg_oval_app_gray);
                mThirdText.setTextColor(ResourceUtil.getColor(R.color.gray_circle_more));
                mDash12.setBackgroundResource(R.drawable.bg_dash_gray);
                mDash23.setBackgroundResource(R.drawable.bg_dash_gray);
            }
            case POSITION_TWO -> {
                mFirstNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                mFirstText.setTextColor(ResourceUtil.getColor(R.color.app_color));
                mSecondNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                mSecondText.setTextColor(ResourceUtil.getColor(R.color.app_color));
                mThirdNum.setBackgroundResource(R.drawable.bg_oval_app_gray);
                mThirdText.setTextColor(ResourceUtil.getColor(R.color.gray_circle_more));
                mDash12.setBackgroundResource(R.drawable.bg_dash_app_color);
                mDash23.setBackgroundResource(R.drawable.bg_dash_gray);
            }
            // This branch covers POSITION_THREE and also any out-of-range value such as 0 or 5,
            // all drawn as fully complete.
            default -> {
                mFirstNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                mFirstText.setTextColor(ResourceUtil.getColor(R.color.app_color));
                mSecondNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                mSecondText.setTextColor(ResourceUtil.getColor(R.color.app_color));
                mThirdNum.setBackgroundResource(R.drawable.bg_oval_app_color);
                mThirdText.setTextColor(ResourceUtil.getColor(R.color.app_color));
                mDash12.setBackgroundResource(R.drawable.bg_dash_app_color);
                mDash23.setBackgroundResource(R.drawable.bg_dash_app_color);
            }
        }
    }

}
