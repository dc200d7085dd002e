/*
 * Caches six text views of one record row, each found by id in the constructor and checked for
 * null before it is stored. Because the constructor and all six setters reject null, every getter
 * returns a non-null view once construction succeeds.
 */
package cn.selnono.menglian.personal.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficRecordViewHolder extends RecyclerView.ViewHolder {

    private TextView recordCancel;
    private TextView recordDate;
    private TextView recordMoney;
    private TextView recordName;
    private TextView recordPayment;
    private TextView recordState;

    public TrafficRecordViewHolder(View itemView) {
        super(itemView);
        // Runs after super(itemView), since Java requires the super call first.
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Each of the six lookups follows the same steps: find, null-check, then cast. A missing
        // view therefore fails here with the quoted expression as its message, instead of
        // surfacing later as a bare NullPointerException during binding.
        View nameView = itemView.findViewById(2131231486);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.record_name)");
        this.recordName = (TextView) nameView;
        View dateView = itemView.findViewById(2131231483);
        Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.record_date)");
        this.recordDate = (TextView) dateView;
        View stateView = itemView.findViewById(2131231488);
        Intrinsics.checkNotNullExpressionValue(stateView, "itemView.findViewById(R.id.record_state)");
        this.recordState = (TextView) stateView;
        View moneyView = itemView.findViewById(2131231485);
        Intrinsics.checkNotNullExpressionValue(moneyView, "itemView.findViewById(R.id.record_money)");
        this.recordMoney = (TextView) moneyView;
        View cancelView = itemView.findViewById(2131231482);
        Intrinsics.checkNotNullExpressionValue(cancelView, "itemView.findViewById(R.id.record_cancel)");
        this.recordCancel = (TextView) cancelView;
        // Lookups run in order, so if an earlier one fails the later ones never run and no holder
        // is returned. A view of the wrong class still passes the null check and throws
        // ClassCastException at the cast.
        View paymentView = itemView.findViewById(2131231487);
        Intrinsics.checkNotNullExpressionValue(paymentView, "itemView.findViewById(R.id.record_payment)");
        this.recordPayment = (TextView) paymentView;
    }

    /**
     * Never null, because the constructor checks the lookup and the setter rejects null.
     */
    public final TextView getRecordCancel() {
        return this.recordCancel;
    }

    public final TextView getRecordDate() {
        return this.recordDate;
    }

    public final TextView getRecordMoney() {
        return this.recordMoney;
    }

    public final TextView getRecordName() {
        return this.recordName;
    }

    public final TextView getRecordPayment() {
        return this.recordPayment;
    }

    public final TextView getRecordState() {
        return this.recordState;
    }

    public final void setRecordCancel(TextView textView) {
        // Throws on null with "<set-?>" as the parameter label in the message, so a null can never
        // replace a cached view.
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.recordCancel = textView;
    }

    public final void setRecordDate(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.recordDate = textView;
    }

    public final void setRecordMoney(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.recordMoney = textView;
    }

    public final void setRecordName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.recordName = textView;
    }

    public final void setRecordPayment(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.recordPayment = textView;
    }

    public final void setRecordState(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.recordState = textView;
    }
}
