/*
 * Wraps the FrameLayout root of social_feed_placeholder_item; no child view is bound by id. Both
 * inflate overloads end in bind, which casts the root and stores it, and getRoot returns that same
 * FrameLayout.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;

/**
 * Binds social_feed_placeholder_item: a feed cell whose post is not loaded yet (NewestFragment) (written from its callers).
 */
public final class SocialFeedPlaceholderItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SocialFeedPlaceholderItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFeedPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFeedPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params; addView attaches afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.social_feed_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFeedPlaceholderItemBinding bind(@NonNull View rootView) {
    // A root of any other type fails this cast with ClassCastException; there is no id lookup to
    // fail.
    return new SocialFeedPlaceholderItemBinding((FrameLayout) rootView);
  }
}
