/*
 * Wraps the root of blocked_users_progress. No child views are looked up in this layout, so the
 * binding holds the FrameLayout root alone.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds blocked_users_progress (the blocked users page's progress over the list while an unblock is sent).
 */
public final class BlockedUsersProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BlockedUsersProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedUsersProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedUsersProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.blocked_users_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens, so bind never throws the missing-view NullPointerException. The only
   * requirement is that rootView be a FrameLayout; otherwise the cast throws ClassCastException.
   * BlockedUsersFragmentBinding relies on this when it binds the included view.
   */
  @NonNull
  public static BlockedUsersProgressBinding bind(@NonNull View rootView) {
    return new BlockedUsersProgressBinding((FrameLayout) rootView);
  }
}
