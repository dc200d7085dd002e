/*
 * Holds the title, content text, content image and start views of one guide item, so an adapter
 * can fill them without repeated lookups. The constructor finds all four views once by id. The
 * getters return them, and the setters replace them but reject null, so every field stays non-null
 * after construction.
 */
package cn.selnono.menglian.splash.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.R;

import i9.d;

import kotlin.jvm.internal.Intrinsics;

@d
public final class GuideViewHolder extends RecyclerView.ViewHolder {
	private ImageView iv_content;
	private TextView tv_content;
	private TextView tv_start;
	private TextView tv_title;

	public GuideViewHolder(View itemView) {
		super(itemView);
		// itemView must be non-null, and this check throws otherwise.
		Intrinsics.checkNotNullParameter(itemView, "itemView");
		View titleView = itemView.findViewById(R.id.tv_titlt);
		// Throws if the layout has no view with this id, so any layout given to this holder must
		// contain all four ids.
		Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.tv_titlt)");
		// The cast throws ClassCastException if the view with this id is not a TextView; the same
		// holds for the ImageView cast below.
		this.tv_title = (TextView) titleView;
		View contentView = itemView.findViewById(R.id.tv_content);
		Intrinsics.checkNotNullExpressionValue(contentView, "itemView.findViewById(R.id.tv_content)");
		this.tv_content = (TextView) contentView;
		View contentImageView = itemView.findViewById(R.id.iv_content);
		Intrinsics.checkNotNullExpressionValue(contentImageView, "itemView.findViewById(R.id.iv_content)");
		this.iv_content = (ImageView) contentImageView;
		View startView = itemView.findViewById(R.id.tv_start);
		Intrinsics.checkNotNullExpressionValue(startView, "itemView.findViewById(R.id.tv_start)");
		this.tv_start = (TextView) startView;
	}

	public final ImageView getIv_content() {
		return this.iv_content;
	}

	public final TextView getTv_content() {
		return this.tv_content;
	}

	public final TextView getTv_start() {
		return this.tv_start;
	}

	public final TextView getTv_title() {
		return this.tv_title;
	}

	public final void setIv_content(ImageView iv_content) {
		// Throws on null. This applies to each setter here, so a holder never holds a null view.
		Intrinsics.checkNotNullParameter(iv_content, "<set-?>");
		this.iv_content = iv_content;
	}

	public final void setTv_content(TextView tv_content) {
		Intrinsics.checkNotNullParameter(tv_content, "<set-?>");
		this.tv_content = tv_content;
	}

	public final void setTv_start(TextView tv_start) {
		Intrinsics.checkNotNullParameter(tv_start, "<set-?>");
		this.tv_start = tv_start;
	}

	public final void setTv_title(TextView tv_title) {
		Intrinsics.checkNotNullParameter(tv_title, "<set-?>");
		this.tv_title = tv_title;
	}
}
