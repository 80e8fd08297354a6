/*
 * Holds typed references to the text, WebView and two buttons of custom_warning_dialog under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which checks the four ids in
 * order and stops at the first missing one. The WebView is only located here; nothing in this
 * class loads or configures it.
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
 * Binds custom_warning_dialog: the custom warning sheet: the warning's title, its page, close and continue (written from CustomWarningDialog)
 */
public final class CustomWarningDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  /**
   * Declared as android.webkit.WebView; a different view type at web_view makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button retryButton;

  public CustomWarningDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText, @NonNull WebView webView, @NonNull Button primaryButton, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.webView = webView;
    this.primaryButton = primaryButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, so a null parent is acceptable
    // only when it is false.
    View root = inflater.inflate(R.layout.custom_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWarningDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Ids run status_text, web_view, primary_button, retry_button. For example, a layout lacking
    // retry_button fails only after the other three are found.
    missingId: {
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CustomWarningDialogBinding((LinearLayout) rootView, statusText, webView, primaryButton, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
