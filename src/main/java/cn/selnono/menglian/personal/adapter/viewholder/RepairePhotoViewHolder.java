/*
 * Caches a relative layout and three image views from one photo item, looked up by id once when
 * the holder is built. Binding code then gets them through the getters instead of searching the
 * view again.
 */
package cn.selnono.menglian.personal.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RepairePhotoViewHolder extends BaseViewHolder {

    private RelativeLayout image_rl;
    private ImageView repaire_phone_add;
    private ImageView repaire_photo_del;
    private ImageView repaire_photo_imageview;


    public RepairePhotoViewHolder(View view) {
        super(view);
        // Runs after super(view) because the super call must come first.
        Intrinsics.checkNotNullParameter(view, "view");

        // None of the casts is checked for null: a missing id leaves that field null, while a view
        // of a different class throws ClassCastException and aborts construction.
        this.image_rl = (RelativeLayout) view.findViewById(2131231114);
        this.repaire_photo_imageview = (ImageView) view.findViewById(2131231496);
        this.repaire_photo_del = (ImageView) view.findViewById(2131231495);
        this.repaire_phone_add = (ImageView) view.findViewById(2131231494);
    }

    public final RelativeLayout getImage_rl() {
        return this.image_rl;
    }

    public final ImageView getRepaire_phone_add() {
        return this.repaire_phone_add;
    }

    public final ImageView getRepaire_photo_del() {
        return this.repaire_photo_del;
    }

    public final ImageView getRepaire_photo_imageview() {
        return this.repaire_photo_imageview;
    }

    /**
     * The setters accept null and replace the cached view without any lookup.
     */
    public final void setImage_rl(RelativeLayout relativeLayout) {
        this.image_rl = relativeLayout;
    }

    public final void setRepaire_phone_add(ImageView imageView) {
        this.repaire_phone_add = imageView;
    }

    public final void setRepaire_photo_del(ImageView imageView) {
        this.repaire_photo_del = imageView;
    }

    public final void setRepaire_photo_imageview(ImageView imageView) {
        this.repaire_photo_imageview = imageView;
    }
}
