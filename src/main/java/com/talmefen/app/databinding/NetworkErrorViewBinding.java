/*
 * Wraps the network error view: a LinearLayout root with a refresh button, an image button and a
 * description text. inflate builds R.layout.network_error_view and passes the root to bind. bind
 * checks the three children in that order and throws a NullPointerException naming the first one
 * that is missing. Otherwise it returns a binding whose fields are all non-null.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class NetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  /**
   * Declared as an ImageButton, so the image is clickable and focusable by default, unlike a plain
   * ImageView.
   */
  @NonNull
  public final ImageButton ivImage;

  @NonNull
  public final TextView tvDesc;

  private NetworkErrorViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull ImageButton ivImage, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the error view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent adds the view afterwards, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorViewBinding bind(@NonNull View rootView) {
    // id records each lookup in turn. For example, with the button and image present but tv_desc
    // absent, the error names tv_desc.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageButton ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type throws ClassCastException at this point.
      return new NetworkErrorViewBinding((LinearLayout) rootView, btnRefresh, ivImage, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
