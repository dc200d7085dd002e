/*
 * Binds one row rooted in a FrameLayout and exposes two icons, a text view and a plain View as
 * typed fields. inflate always builds the row from R.layout.item_smart_net_selection and passes it
 * to bind. bind checks the four children in order and then either builds the unchanging binding or
 * throws, naming the first missing id.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemSmartNetSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView smartNetSelectionItemCheckIcon;

  @NonNull
  public final TextView smartNetSelectionItemContent;

  @NonNull
  public final AppCompatImageView smartNetSelectionItemContentIcon;

  /**
   * Typed as plain View, so bind checks only that it is present, and any view class under this id
   * satisfies it.
   */
  @NonNull
  public final View smartNetSelectionItemForeground;

  private ItemSmartNetSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView smartNetSelectionItemCheckIcon,
      @NonNull TextView smartNetSelectionItemContent,
      @NonNull AppCompatImageView smartNetSelectionItemContentIcon,
      @NonNull View smartNetSelectionItemForeground) {
    this.rootView = rootView;
    this.smartNetSelectionItemCheckIcon = smartNetSelectionItemCheckIcon;
    this.smartNetSelectionItemContent = smartNetSelectionItemContent;
    this.smartNetSelectionItemContentIcon = smartNetSelectionItemContentIcon;
    this.smartNetSelectionItemForeground = smartNetSelectionItemForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartNetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartNetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the parent only supplies layout params. The
    // addView below does the attaching, and the returned root is always the row, not the parent.
    View root = inflater.inflate(R.layout.item_smart_net_selection, parent, false);
    // Passing attachToParent as true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartNetSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.smart_net_selection_item_check_icon;
      AppCompatImageView smartNetSelectionItemCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartNetSelectionItemCheckIcon == null) {
        break missingId;
      }

      id = R.id.smart_net_selection_item_content;
      TextView smartNetSelectionItemContent = ViewBindings.findChildViewById(rootView, id);
      if (smartNetSelectionItemContent == null) {
        break missingId;
      }

      id = R.id.smart_net_selection_item_content_icon;
      AppCompatImageView smartNetSelectionItemContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartNetSelectionItemContentIcon == null) {
        break missingId;
      }

      id = R.id.smart_net_selection_item_foreground;
      View smartNetSelectionItemForeground = ViewBindings.findChildViewById(rootView, id);
      if (smartNetSelectionItemForeground == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a missing child is reported first, and a wrong root
      // type throws ClassCastException only when all four children exist.
      return new ItemSmartNetSelectionBinding((FrameLayout) rootView,
          smartNetSelectionItemCheckIcon, smartNetSelectionItemContent,
          smartNetSelectionItemContentIcon, smartNetSelectionItemForeground);
    }
    // For example, if only the content icon is missing, the two earlier lookups pass, id equals
    // R.id.smart_net_selection_item_content_icon, and the foreground is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
