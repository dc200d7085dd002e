/*
 * Holds typed references to the six text views of the item_recharge_list layout and to its root
 * LinearLayout. The inflate overloads create the view tree and pass the root to bind. bind
 * resolves each child in a fixed order, and a constructed binding therefore has every field
 * non-null.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemRechargeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tradeIccid;

  @NonNull
  public final TextView tradeInfo;

  @NonNull
  public final TextView tradeNum;

  @NonNull
  public final TextView tradeTime;

  @NonNull
  public final TextView tradeType;

  @NonNull
  public final TextView tradeUnuseNum;

  private ItemRechargeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tradeIccid,
      @NonNull TextView tradeInfo, @NonNull TextView tradeNum, @NonNull TextView tradeTime,
      @NonNull TextView tradeType, @NonNull TextView tradeUnuseNum) {
    this.rootView = rootView;
    this.tradeIccid = tradeIccid;
    this.tradeInfo = tradeInfo;
    this.tradeNum = tradeNum;
    this.tradeTime = tradeTime;
    this.tradeType = tradeType;
    this.tradeUnuseNum = tradeUnuseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root has no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and addView follows only
    // when requested. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // Lookups run trade_iccid, trade_info, trade_num, trade_time, trade_type, trade_unuse_num.
      // findChildViewById searches below the root only, so an id placed on the root itself would
      // not be found.
      id = R.id.trade_iccid;
      TextView tradeIccid = ViewBindings.findChildViewById(rootView, id);
      if (tradeIccid == null) {
        break missingId;
      }

      id = R.id.trade_info;
      TextView tradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfo == null) {
        break missingId;
      }

      id = R.id.trade_num;
      TextView tradeNum = ViewBindings.findChildViewById(rootView, id);
      if (tradeNum == null) {
        break missingId;
      }

      id = R.id.trade_time;
      TextView tradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tradeTime == null) {
        break missingId;
      }

      id = R.id.trade_type;
      TextView tradeType = ViewBindings.findChildViewById(rootView, id);
      if (tradeType == null) {
        break missingId;
      }

      id = R.id.trade_unuse_num;
      TextView tradeUnuseNum = ViewBindings.findChildViewById(rootView, id);
      if (tradeUnuseNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so the wrong root
      // type surfaces here as ClassCastException.
      return new ItemRechargeListBinding((LinearLayout) rootView, tradeIccid, tradeInfo, tradeNum,
          tradeTime, tradeType, tradeUnuseNum);
    }
    // Example: if trade_type is missing, id was last set to R.id.trade_type. The exception names
    // it, and trade_unuse_num is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
