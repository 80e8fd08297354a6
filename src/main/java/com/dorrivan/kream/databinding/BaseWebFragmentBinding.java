/*
 * Inflates base_web_fragment or wraps a copy that is already inflated, then exposes its
 * FrameLayout root and the WebView under id webView, which bind checks once.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds base_web_fragment, the web page of the web-based fragments (AppleLoginFragment's sign-in
 * page); written from the view it reads.
 */
public final class BaseWebFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final WebView webView;

  public BaseWebFragmentBinding(@NonNull FrameLayout root, @NonNull WebView webView) {
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * This is the only inflate form here. Pass parent for layout params, and pass attachToParent
   * true only with a non-null parent, because the view is added with parent.addView.
   */
  @NonNull
  public static BaseWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a FrameLayout. Any other root type throws ClassCastException here,
    // even though webView was found.
    return new BaseWebFragmentBinding((FrameLayout) rootView, webView);
  }
}
