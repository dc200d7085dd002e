/*
 * Wraps a money item with two amounts. The ConstraintLayout root is exposed both through getRoot
 * and as moneyItemPresentWrapper, alongside the receive_money and recharge_money text views.
 * inflate builds R.layout.money_item_present and passes the root to bind. bind requires both text
 * views and throws a NullPointerException naming the first one absent.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class MoneyItemPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moneyItemPresentWrapper;

  @NonNull
  public final TextView receiveMoney;

  @NonNull
  public final TextView rechargeMoney;

  private MoneyItemPresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moneyItemPresentWrapper, @NonNull TextView receiveMoney,
      @NonNull TextView rechargeMoney) {
    this.rootView = rootView;
    this.moneyItemPresentWrapper = moneyItemPresentWrapper;
    this.receiveMoney = receiveMoney;
    this.rechargeMoney = rechargeMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyItemPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyItemPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent adds the root afterwards with addView, so it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.money_item_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyItemPresentBinding bind(@NonNull View rootView) {
    int id;
    // The wrapper cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when both text views exist.
    missingId: {
      // The root view itself is the wrapper
      ConstraintLayout moneyItemPresentWrapper = (ConstraintLayout) rootView;

      id = R.id.receive_money;
      TextView receiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoney == null) {
        break missingId;
      }

      // receive_money is checked first, so when both text views are absent the message names
      // receive_money.
      id = R.id.recharge_money;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      // The first two arguments are the same object, so changes made through
      // moneyItemPresentWrapper act on the root.
      return new MoneyItemPresentBinding((ConstraintLayout) rootView, moneyItemPresentWrapper,
          receiveMoney, rechargeMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
