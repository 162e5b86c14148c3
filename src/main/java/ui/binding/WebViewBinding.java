/*
 * Abstract data-binding class for a layout made of a NavToolBar and a WebView, both exposed as
 * final fields, with no binding variables. The static bind and inflate helpers pass
 * LayoutIds.layoutItem and the default DataBindingComponent to ViewDataBinding and cast the
 * result. They therefore work only on views built from that layout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.factory.LayoutIds;

import com.galvito.widget.toolbar.NavToolBar;

public abstract class WebViewBinding extends ViewDataBinding {
    public final NavToolBar toolbar;
    public final WebView webView;

    public WebViewBinding(Object obj, View view, int i, NavToolBar navToolBar, WebView webView2) {
        super(obj, view, i);
        this.toolbar = navToolBar;
        this.webView = webView2;
    }

    @Deprecated
    public static WebViewBinding bindInternal(View view, Object obj) {
        return (WebViewBinding) ViewDataBinding.bind(obj, view, LayoutIds.layoutItem);
    }

    @Deprecated
    public static WebViewBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is false the view comes back unattached and viewGroup only supplies layout
        // parameters. The two-argument overload below passes a null viewGroup.
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutItem, viewGroup, z, obj);
    }

    @Deprecated
    public static WebViewBinding inflateInternal(LayoutInflater layoutInflater, Object obj) {
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutItem, null, false, obj);
    }

    public static WebViewBinding bind(View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater) {
        return inflateInternal(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
