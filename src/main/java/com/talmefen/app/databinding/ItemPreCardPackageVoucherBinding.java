/*
 * Holds typed references to the views of the item_pre_card_package_voucher layout: a LinearLayout,
 * three text views and the root RelativeLayout. Both inflate overloads delegate to bind. bind
 * resolves the four children in order and constructs the binding only once all four are found.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemPreCardPackageVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvTopVoucher;

  @NonNull
  public final TextView tvVoucherAmount;

  private ItemPreCardPackageVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvTopVoucher, @NonNull TextView tvVoucherAmount) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvTopVoucher = tvTopVoucher;
    this.tvVoucherAmount = tvVoucherAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreCardPackageVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreCardPackageVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_pre_card_package_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreCardPackageVoucherBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // Lookups go through findChildViewById, which searches descendants of the root but never
      // matches the root view itself.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_top_voucher;
      TextView tvTopVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTopVoucher == null) {
        break missingId;
      }

      id = R.id.tv_voucher_amount;
      TextView tvVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found. A root with every child
      // present but of another type therefore fails with ClassCastException.
      return new ItemPreCardPackageVoucherBinding((RelativeLayout) rootView, llContent,
          tvRechargeAmount, tvTopVoucher, tvVoucherAmount);
    }
    // Example: if ll_content and tv_recharge_amount exist but tv_top_voucher does not, id still
    // holds R.id.tv_top_voucher. Its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
