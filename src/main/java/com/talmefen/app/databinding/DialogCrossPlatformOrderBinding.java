/*
 * Gives typed access to the root and six text views of the dialog_cross_platform_order layout:
 * five AppCompatTextView and a plain TextView for dismiss. inflate loads the layout and hands the
 * root to bind. bind finds each view by id in a fixed order and throws as soon as one is missing.
 * The returned instance then only exposes those references.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogCrossPlatformOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCopy;

  /**
   * Declared as TextView, unlike its siblings, so the layout view with this id only has to be some
   * kind of TextView.
   */
  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCrossPlatformOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvCopy,
      @NonNull TextView tvDismiss, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPhoneDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvDismiss = tvDismiss;
    this.tvPhone = tvPhone;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrossPlatformOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrossPlatformOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the inflated view itself. Attaching, when
    // asked, is done with addView.
    View root = inflater.inflate(R.layout.dialog_cross_platform_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrossPlatformOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_content;
      // findChildViewById is generic, so its result is cast to AppCompatTextView on assignment. A
      // view of an unrelated class under this id would throw ClassCastException rather than yield
      // null.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      AppCompatTextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must also be a LinearLayout for this
      // cast to pass.
      return new DialogCrossPlatformOrderBinding((LinearLayout) rootView, tvContent, tvCopy,
          tvDismiss, tvPhone, tvPhoneDesc, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.tv_phone
    // when tv_content, tv_copy and tv_dismiss were found but tv_phone was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
