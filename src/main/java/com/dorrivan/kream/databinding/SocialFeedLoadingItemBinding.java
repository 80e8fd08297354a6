/*
 * Wraps the root of the social_feed_loading_item layout, which has no child views bound by id.
 * Inflating passes the new view to bind, which only stores it, and getRoot returns that view.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds social_feed_loading_item (written from BrandFeedGridFragment: a grid cell that stands for a
 * post while the first page loads; it reads no view of it).
 */
public final class SocialFeedLoadingItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SocialFeedLoadingItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFeedLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView when attachToParent
    // is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.social_feed_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFeedLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFeedLoadingItemBinding bind(@NonNull View rootView) {
    // No lookup or cast happens, so any view is accepted and bind cannot fail on the layout's
    // contents.
    return new SocialFeedLoadingItemBinding(rootView);
  }
}
