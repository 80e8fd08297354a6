/*
 * Holds the root LinearLayout of follow_list_fragment together with its TabLayout and ViewPager2,
 * found by the ids tab_layout and view_pager. inflate builds the tree and bind wraps it. The
 * one-argument inflate uses no parent and does not attach.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrivan.kream.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds follow_list_fragment: the follower and following tabs of a profile (ui/social/follow/FollowListFragment) over their pager.
 */
public final class FollowListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FollowListFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the returned root the LinearLayout
    // that bind casts. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.follow_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListFragmentBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout for the cast. The two children are looked up with
    // findViewById anywhere under that root.
    return new FollowListFragmentBinding((LinearLayout) rootView, rootView.findViewById(R.id.tab_layout), rootView.findViewById(R.id.view_pager));
  }
}
