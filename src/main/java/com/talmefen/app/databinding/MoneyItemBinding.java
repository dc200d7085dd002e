/*
 * Wraps a money item: a ConstraintLayout root with one required text view, recharge_money. inflate
 * builds R.layout.money_item and hands the root to bind. If the text view is absent, bind throws a
 * NullPointerException naming it, so every returned binding holds it.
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

public final class MoneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rechargeMoney;

  private MoneyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rechargeMoney) {
    this.rootView = rootView;
    this.rechargeMoney = rechargeMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the item root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attachToParent adds the view afterwards
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recharge_money;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MoneyItemBinding((ConstraintLayout) rootView, rechargeMoney);
    }
    // Only one lookup exists, so id here is always R.id.recharge_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
