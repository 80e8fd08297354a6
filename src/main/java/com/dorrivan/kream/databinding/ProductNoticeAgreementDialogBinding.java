/*
 * Wraps the inflated notice-agreement layout, a LinearLayout root holding a title text, a WebView
 * and a button, and exposes those views as final fields. The inflate methods inflate the layout
 * and pass its root to bind; bind looks each child up by id and builds the binding only when all
 * three are present.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds product_notice_agreement_dialog: the product notice sheet: its title (a tap closes it), the notice page and the agree button (written from ProductNoticeAgreementDialog)
 */
public final class ProductNoticeAgreementDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Button button;

  public ProductNoticeAgreementDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull WebView webView, @NonNull Button button) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNoticeAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNoticeAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters for the root. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_notice_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNoticeAgreementDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id. So if
    // web_view and button are both absent, the message names only web_view.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that isn't a LinearLayout fails here
      // with ClassCastException rather than with the exception below.
      return new ProductNoticeAgreementDialogBinding((LinearLayout) rootView, title, webView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
