/*
 * Declares the base binding for a layout with two RelativeLayout regions, three images, a
 * RecyclerView and a submit text view, plus a bindable PaymentOptionHandler. The views become
 * final fields assigned once in the constructor, and subclasses implement setListener to store the
 * handler.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.promotion.ui.CommonPromotionActivity;

public abstract class ActivityCommonPromotionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutBody;
    @NonNull
    public final ImageView imageBanner;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final RecyclerView listPromotions;
    @Bindable
    public CommonPromotionActivity.PaymentOptionHandler mListener;
    @NonNull
    public final TextView textSubmit;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final RelativeLayout layoutFooter;
    /**
     * Views are taken in the order layoutBody, imageBanner, imageShare, listPromotions,
     * textSubmit, imageClose, layoutFooter; a subclass must match this order or the fields receive
     * the wrong views.
     */
    public ActivityCommonPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutBody, ImageView imageBanner, ImageView imageShare
        , RecyclerView listPromotions, TextView textSubmit, ImageView imageClose
        , RelativeLayout layoutFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBody = layoutBody;
        this.imageBanner = imageBanner;
        this.imageShare = imageShare;
        this.listPromotions = listPromotions;
        this.textSubmit = textSubmit;
        this.imageClose = imageClose;
        this.layoutFooter = layoutFooter;
    }
    public abstract void setListener(@Nullable CommonPromotionActivity.PaymentOptionHandler paymentOptionHandler);
}
