/*
 * Binds web_page, a ConstraintLayout root with a MaterialToolbar, a custom web view and an
 * included layout bound as a ConstraintButtonBinding. inflate builds the tree and forwards it to
 * bind. bind resolves included_toolbar, toolbar and web_view in that order and throws, naming the
 * first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.KreamWebView;
import com.google.android.material.appbar.MaterialToolbar;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the binding of the included layout, found under included_toolbar. The toolbar field
   * below is a separate view, looked up by its own id.
   */
  @NonNull
  public final ConstraintButtonBinding includedToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final KreamWebView webView;

  public WebPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintButtonBinding includedToolbar, @NonNull MaterialToolbar toolbar,
      @NonNull KreamWebView webView) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add is done below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // If ConstraintButtonBinding.bind throws, its exception escapes here, before toolbar and
      // web_view are checked.
      ConstraintButtonBinding binding_includedToolbar = ConstraintButtonBinding.bind(includedToolbar);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      KreamWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WebPageBinding((ConstraintLayout) rootView, binding_includedToolbar, toolbar,
          webView);
    }
    // Example: if included_toolbar is found but toolbar is absent, id holds toolbar and the
    // message names it, and web_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
