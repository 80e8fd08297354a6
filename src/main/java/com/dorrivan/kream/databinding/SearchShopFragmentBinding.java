/*
 * Binds the shop search layout, a LinearLayout root, to seven required views: the keyword view,
 * toolbar, related keywords frame and list, filter list, pull-to-refresh wrapper and product list.
 * inflate inflates detached, attaches by hand when asked, and calls bind. bind walks the seven ids
 * in order and throws on the first absent one. Both the keyword view and the toolbar must exist in
 * the layout; which one shows is left to callers.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.shop.search.SearchKeywordView;

/**
 * Binds search_shop_fragment: the shop search's box or, for a titled feed, its toolbar; the related keywords' row,
 * the filter row and the product grid under its pull to refresh.
 */
public final class SearchShopFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as SearchKeywordView, so findChildViewById's result is cast to that class; a view of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final SearchKeywordView searchKeywordView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Frame around the related keywords list; both are bound separately, so callers can hide the
   * frame while keeping the list reference.
   */
  @NonNull
  public final FrameLayout relatedKeywordsContainer;

  @NonNull
  public final RecyclerView relatedKeywordsRecyclerView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Product list, looked up last; recycler_view is resolved from rootView, not from swipeRefresh.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public SearchShopFragmentBinding(@NonNull LinearLayout rootView, @NonNull SearchKeywordView searchKeywordView, @NonNull Toolbar toolbar, @NonNull FrameLayout relatedKeywordsContainer, @NonNull RecyclerView relatedKeywordsRecyclerView, @NonNull RecyclerView filterRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchKeywordView = searchKeywordView;
    this.toolbar = toolbar;
    this.relatedKeywordsContainer = relatedKeywordsContainer;
    this.relatedKeywordsRecyclerView = relatedKeywordsRecyclerView;
    this.filterRecyclerView = filterRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflation detached; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.search_shop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchShopFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // The order is search_keyword_view, toolbar, related_keywords_container,
      // related_keywords_recycler_view, filter_recycler_view, swipe_refresh, recycler_view. With
      // toolbar and swipe_refresh both absent, only toolbar is named.
      id = R.id.search_keyword_view;
      SearchKeywordView searchKeywordView = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordView == null) {
        break missingId;
      }
      // A toolbar is required even when the keyword view is the one shown; a layout without it
      // throws here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.related_keywords_container;
      FrameLayout relatedKeywordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedKeywordsContainer == null) {
        break missingId;
      }
      id = R.id.related_keywords_recycler_view;
      RecyclerView relatedKeywordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedKeywordsRecyclerView == null) {
        break missingId;
      }
      id = R.id.filter_recycler_view;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // All seven children were found; the root must be a LinearLayout or the cast throws.
      return new SearchShopFragmentBinding((LinearLayout) rootView, searchKeywordView, toolbar, relatedKeywordsContainer, relatedKeywordsRecyclerView, filterRecyclerView, swipeRefresh, recyclerView);
    }
    // id still holds the lookup that failed, so the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
