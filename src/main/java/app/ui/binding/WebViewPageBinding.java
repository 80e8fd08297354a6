/*
 * Binds the web_view_page layout: a LinearLayout root holding two buttons, a status text, a
 * progress bar and a web view. inflate creates the root unattached, adds it to the parent only
 * when asked, and hands it to bind. bind resolves the five children by id in a fixed order. The
 * first absent child ends the lookups with a NullPointerException naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.KreamWebView;

import androidx.annotation.Nullable;

public final class WebViewPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  /**
   * Cast from the view with id webView, so that id must belong to this field's own view class
   * rather than a plain WebView.
   */
  @NonNull
  public final KreamWebView webView;

  public WebViewPageBinding(@NonNull LinearLayout rootView, @NonNull Button primaryButton,
      @NonNull TextView statusText, @NonNull ProgressBar progressBar, @NonNull Button retryButton,
      @NonNull KreamWebView webView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the inflated root is added with
   * parent.addView afterwards.
   */
  @NonNull
  public static WebViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.web_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewPageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Order is primaryButton, statusText, progressBar, retryButton, webView. With all but
    // retryButton present, the block is left while id holds R.id.retryButton, so the message names
    // that view and webView is never looked up.
    missingId: {
      id = com.dorrivan.kream.R.id.primaryButton;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.webView;
      KreamWebView webView = (KreamWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast on the root throws ClassCastException if the layout's root is
      // another type.
      return new WebViewPageBinding((LinearLayout) rootView, primaryButton, statusText, progressBar,
          retryButton, webView);
    }
    // getResourceName gives the full package:type/name string for the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
