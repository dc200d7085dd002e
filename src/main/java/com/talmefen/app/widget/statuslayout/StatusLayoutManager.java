/*
 * Keeps one view slot in the content view's parent and swaps what occupies it. The loading, empty
 * and error layouts are inflated on first use, kept, and put in the content view's place with its
 * layout params. Each show method inflates if needed, applies any stored text, calls replaceWith,
 * then records the status. The Builder fixes the layout ids, optional background colour, height
 * and click listener.
 */
package com.talmefen.app.widget.statuslayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmefen.app.R;

/**
 * Swaps a content view for a loading, empty or error layout in the same place of its parent, and
 * back. Retry clicks on the empty and error layouts go to the OnStatusChildClickListener.
 */
public class StatusLayoutManager {

  private final View contentView;
  private final int emptyLayoutId;
  private final int errorLayoutId;
  private final boolean emptyClickViewVisible;
  private final int backgroundColor;
  private final int viewHeight;
  private final OnStatusChildClickListener listener;

  private View loadingLayout;
  private View emptyLayout;
  private View errorLayout;
  /**
   * Whichever view now sits in the parent's slot; replaceWith looks it up there to find the index.
   */
  private View currentView;
  private String emptyText;
  private String errorText;
  private StatusLayoutEnum status = StatusLayoutEnum.Success;

  private StatusLayoutManager(Builder builder) {
    this.contentView = builder.contentView;
    this.emptyLayoutId = builder.emptyLayoutId;
    this.errorLayoutId = builder.errorLayoutId;
    this.emptyClickViewVisible = builder.emptyClickViewVisible;
    this.backgroundColor = builder.backgroundColor;
    this.viewHeight = builder.viewHeight;
    this.listener = builder.listener;
    this.currentView = contentView;
  }

  public StatusLayoutEnum getStatus() {
    return status;
  }

  /**
   * The status is recorded even when replaceWith swaps nothing.
   */
  public void showSuccessLayout() {
    replaceWith(contentView);
    status = StatusLayoutEnum.Success;
  }

  public void showLoadingLayout() {
    if (loadingLayout == null) {
      loadingLayout = inflate(R.layout.layout_manager_loading);
    }
    replaceWith(loadingLayout);
    status = StatusLayoutEnum.Loading;
  }

  public void showEmptyLayout() {
    if (emptyLayout == null) {
      emptyLayout = inflate(emptyLayoutId);
      // When false, the empty layout gets no click listener at all.
      if (emptyClickViewVisible) {
        emptyLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              listener.onEmptyChildClick(v);
            }
          }
        });
      }
    }
    setText(emptyLayout, emptyText, R.id.status_layout_manager_tv_status_empty_content, R.id.tv_desc);
    replaceWith(emptyLayout);
    status = StatusLayoutEnum.Empty;
  }

  public void showErrorLayout() {
    if (errorLayout == null) {
      errorLayout = inflate(errorLayoutId);
      // The retry target is the view with the error-click id, then btn_refresh, and otherwise the
      // whole layout.
      View click = findClickView(errorLayout, R.id.status_layout_manager_bt_status_error_click);
      click.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onErrorChildClick(v);
          }
        }
      });
    }
    setText(errorLayout, errorText, R.id.status_layout_manager_tv_status_error_content, R.id.tv_desc);
    replaceWith(errorLayout);
    status = StatusLayoutEnum.Error;
  }

  /**
   * The text shows the next time the empty layout is shown, and at once if it is showing.
   */
  public void setEmptyText(String text) {
    // Stored so an empty layout inflated later gets it too; null leaves the layout's own text.
    emptyText = text;
    if (emptyLayout != null) {
      setText(emptyLayout, text, R.id.status_layout_manager_tv_status_empty_content, R.id.tv_desc);
    }
  }

  public void setErrorText(String text) {
    errorText = text;
    if (errorLayout != null) {
      setText(errorLayout, text, R.id.status_layout_manager_tv_status_error_content, R.id.tv_desc);
    }
  }

  private View inflate(int layoutId) {
    // Inflated with no parent, so its root params are ignored; replaceWith supplies the content
    // view's params.
    View view = LayoutInflater.from(contentView.getContext()).inflate(layoutId, null, false);
    if (backgroundColor != 0) {
      view.setBackgroundColor(backgroundColor);
    }
    return view;
  }

  private static View findClickView(View layout, int id) {
    View click = layout.findViewById(id);
    if (click == null) {
      click = layout.findViewById(R.id.btn_refresh);
    }
    return click != null ? click : layout;
  }

  /**
   * Only the first id that resolves to a TextView receives the text.
   */
  private static void setText(View layout, String text, int... ids) {
    if (text == null) {
      return;
    }
    for (int id : ids) {
      View view = layout.findViewById(id);
      if (view instanceof TextView) {
        ((TextView) view).setText(text);
        return;
      }
    }
  }

  private void replaceWith(View view) {
    // Repeated calls for the status already showing do nothing.
    if (view == currentView) {
      return;
    }
    ViewGroup parent = (ViewGroup) currentView.getParent();
    // A content view with no parent leaves nothing to swap, so the layouts stay out of the tree.
    if (parent == null) {
      return;
    }
    int index = parent.indexOfChild(currentView);
    // Params come from the content view each time, so a status layout takes the same place and
    // size.
    ViewGroup.LayoutParams params = contentView.getLayoutParams();
    // With viewHeight 600, a status layout gets the content params copied with height 600 px, and
    // the content view's own params stay unchanged.
    if (view != contentView && viewHeight > 0) {
      params = copyWithHeight(params, viewHeight);
    }
    parent.removeViewAt(index);
    // A view that still has a parent cannot be added elsewhere, so it is detached first.
    ViewGroup old = (ViewGroup) view.getParent();
    if (old != null) {
      old.removeView(view);
    }
    parent.addView(view, index, params);
    currentView = view;
  }

  private static ViewGroup.LayoutParams copyWithHeight(ViewGroup.LayoutParams params, int height) {
    ViewGroup.LayoutParams copy;
    try {
      // The copy constructor of the same params class keeps subclass fields such as weight;
      // failing that, a margin or plain copy is made.
      copy = params.getClass().getConstructor(params.getClass()).newInstance(params);
    } catch (Exception e) {
      if (params instanceof ViewGroup.MarginLayoutParams) {
        copy = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) params);
      } else {
        copy = new ViewGroup.LayoutParams(params);
      }
    }
    copy.height = height;
    return copy;
  }

  public static final class Builder {
    private final View contentView;
    private int emptyLayoutId = R.layout.empty_view;
    private int errorLayoutId = R.layout.layout_manager_error;
    private boolean emptyClickViewVisible = true;
    /**
     * 0 leaves the inflated layouts' own background.
     */
    private int backgroundColor = 0;
    private int viewHeight = 0;
    private OnStatusChildClickListener listener;

    public Builder(View contentView) {
      this.contentView = contentView;
    }

    public Builder setEmptyLayout(int layoutId) {
      this.emptyLayoutId = layoutId;
      return this;
    }

    public Builder setErrorLayout(int layoutId) {
      this.errorLayoutId = layoutId;
      return this;
    }

    public Builder setDefaultEmptyClickViewVisible(boolean visible) {
      this.emptyClickViewVisible = visible;
      return this;
    }

    public Builder setDefaultLayoutsBackgroundColor(int color) {
      this.backgroundColor = color;
      return this;
    }

    /**
     * Height in pixels of the loading, empty and error layouts; 0 keeps the content view's.
     */
    public Builder setViewHeight(int height) {
      this.viewHeight = height;
      return this;
    }

    public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
      this.listener = listener;
      return this;
    }

    public StatusLayoutManager build() {
      return new StatusLayoutManager(this);
    }
  }
}
