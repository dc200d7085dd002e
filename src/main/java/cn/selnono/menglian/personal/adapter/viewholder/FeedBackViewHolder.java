/*
 * Keeps references to the three text views and the content layout of one feedback list row, found
 * once in the constructor so that binding code can reuse them; the setters can swap any of them.
 */
package cn.selnono.menglian.personal.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FeedBackViewHolder extends RecyclerView.ViewHolder {

    private TextView feedbackContent;
    private TextView feedbackState;
    private TextView feedbackTime;

    private LinearLayout llContent;

    public FeedBackViewHolder(View view) {
        super(view);
        // Java requires super(view) to come first, so this null check runs only after the parent
        // constructor has already received the view.
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Lookups are not null-checked before the cast: an id absent from the layout leaves the
        // field null, and a view of another class throws ClassCastException.
        this.feedbackContent = (TextView) view.findViewById(2131231028);
        this.feedbackTime = (TextView) view.findViewById(2131231031);
        this.feedbackState = (TextView) view.findViewById(2131231030);
        this.llContent = (LinearLayout) view.findViewById(2131231176);
    }

    public final TextView getFeedbackContent() {
        return this.feedbackContent;
    }

    public final TextView getFeedbackState() {
        return this.feedbackState;
    }

    public final TextView getFeedbackTime() {
        return this.feedbackTime;
    }

    public final LinearLayout getLlContent() {
        return this.llContent;
    }

    /**
     * Like the other setters, this accepts null without any check.
     */
    public final void setFeedbackContent(TextView textView) {
        this.feedbackContent = textView;
    }

    public final void setFeedbackState(TextView textView) {
        this.feedbackState = textView;
    }

    public final void setFeedbackTime(TextView textView) {
        this.feedbackTime = textView;
    }

    public final void setLlContent(LinearLayout linearLayout) {
        this.llContent = linearLayout;
    }
}
