/*
 * Builds a fixed horizontal badge from two children made in code. The first is a 14×28 dp block
 * with its own background drawable. The second is a 28 dp tall label with fixed text, white 14 sp
 * type and a second background. Sizes go through DisplayUtil.dpToPx, so the badge needs no layout
 * file.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmefen.app.R;
import com.talmefen.app.utils.DisplayUtil;
import com.talmefen.app.utils.ResourceUtil;

public class PreCardView extends LinearLayout {
    public PreCardView(Context context) {
        this(context, null);
    }

    public PreCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);

        LayoutParams params1 = new LayoutParams(DisplayUtil.dpToPx(14), DisplayUtil.dpToPx(28));
        View view1 = new View(context);
        view1.setLayoutParams(params1);
        view1.setBackgroundResource(R.drawable.bg_pre_card_first);
        addView(view1);

        // A wrap-content width with 10 dp side padding lets the label's background stretch to fit
        // the text. Its height matches the first block.
        LayoutParams params2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPx(28));
        TextView tv = new TextView(context);
        tv.setLayoutParams(params2);
        tv.setPadding(DisplayUtil.dpToPx(10), 0, DisplayUtil.dpToPx(10), 0);
        tv.setGravity(Gravity.CENTER);
        tv.setText("预充值卡");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(ResourceUtil.getColor(R.color.white));
        tv.setBackgroundResource(R.drawable.bg_pre_card_second);
        addView(tv);
    }

}
