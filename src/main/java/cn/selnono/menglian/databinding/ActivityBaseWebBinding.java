/*
 * Abstract binding that exposes the layout's WebView as a non-null field, supplied through the
 * constructor; it declares no bindable variables.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
