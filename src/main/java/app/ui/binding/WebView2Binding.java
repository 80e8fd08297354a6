/*
 * Binds the web_view2 layout, a FrameLayout root wrapping one required custom web view. bind finds
 * the web view by ID or throws, and the inflate overloads inflate the resource and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.KreamWebView;

import com.dorrivan.kream.R;

public final class WebView2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final KreamWebView webView;

    public WebView2Binding(@NonNull FrameLayout frameLayout, @NonNull KreamWebView kreamWebView) {
        this.root = frameLayout;
        this.webView = kreamWebView;
    }

    @NonNull
    public static WebView2Binding bind(@NonNull View view) {
        int id = R.id.webView;
        // The lookup is cast to the custom web view class. A view of another class under this ID
        // throws ClassCastException rather than yielding null.
        KreamWebView kreamWebView = (KreamWebView) ViewBindings.findChildViewById(view, id);
        if (kreamWebView != null) {
            // The root is cast to FrameLayout only after the child is found, so a missing web view
            // is reported before any cast problem with the root.
            return new WebView2Binding((FrameLayout) view, kreamWebView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WebView2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WebView2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because the code below adds the view to
        // it.
        View view = layoutInflater.inflate(R.layout.web_view2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
