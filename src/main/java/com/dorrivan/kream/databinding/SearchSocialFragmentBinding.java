/*
 * Binds the style search layout, a LinearLayout root, to its SearchTextView, TabLayout and
 * ViewPager2. inflate inflates detached and attaches by hand when asked before calling bind. bind
 * requires search_keyword_view, tab_layout and view_pager in that order and throws naming the
 * first missing one. Each field is final and non-null after construction.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.SearchTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds search_social_fragment: the style search (SearchSocialFragment): the search box over the result tabs and their pager (written from its callers).
 */
public final class SearchSocialFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named searchKeywordView, like the field in the shop search binding, but typed as
   * SearchTextView; the two classes are not interchangeable.
   */
  @NonNull
  public final SearchTextView searchKeywordView;

  /**
   * Material TabLayout looked up by tab_layout; callers pair it with viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public SearchSocialFragmentBinding(@NonNull LinearLayout rootView, @NonNull SearchTextView searchKeywordView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchKeywordView = searchKeywordView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSocialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSocialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, addView needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.search_social_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSocialFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_keyword_view;
      SearchTextView searchKeywordView = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordView == null) {
        break missingId;
      }
      // Reached only when the search view was found; if both it and tab_layout are absent, the
      // message names search_keyword_view.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // ViewPager2 is checked last, so it is reported only when the search view and tabs are
      // present.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Cast of the root runs after all three lookups pass; a non-LinearLayout root throws
      // ClassCastException.
      return new SearchSocialFragmentBinding((LinearLayout) rootView, searchKeywordView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
