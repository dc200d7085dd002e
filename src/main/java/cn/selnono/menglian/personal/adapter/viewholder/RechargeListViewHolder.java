/*
 * Holds three text views for a recharge list row, but the constructor never looks them up, so each
 * getter returns null until code calls the matching setter.
 */
package cn.selnono.menglian.personal.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeListViewHolder extends BaseViewHolder {

    private TextView rechargeNum;
    private TextView rechargeTime;
    private TextView rechargeTitle;

    public RechargeListViewHolder(View view) {
        super(view);
        // Only the view is checked here; no field is assigned.
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    public final TextView getRechargeNum() {
        return this.rechargeNum;
    }

    public final TextView getRechargeTime() {
        return this.rechargeTime;
    }

    public final TextView getRechargeTitle() {
        return this.rechargeTitle;
    }

    /**
     * There is no null check, so a later call can reset a view to null.
     */
    public final void setRechargeNum(TextView textView) {
        this.rechargeNum = textView;
    }

    public final void setRechargeTime(TextView textView) {
        this.rechargeTime = textView;
    }

    public final void setRechargeTitle(TextView textView) {
        this.rechargeTitle = textView;
    }
}
