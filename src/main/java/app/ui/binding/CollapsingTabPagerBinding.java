/*
 * Holds the views of the collapsing_tab_pager layout: a SwipeRefreshLayout root with an app bar,
 * header, tabs, pager and three included sub-layouts. inflate builds the layout unattached, adds
 * it to the parent only when asked, and hands it to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException with that
 * id's resource name. The included sub-layouts are found as plain views and then wrapped by their
 * own binding classes. Callers reach their inner views through bottomBar, emptyState and
 * bottomSheet rather than through fields here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.NestedCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;

public final class CollapsingTabPagerBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Bound from the view with id headerSubtitle. The caption field below is likewise bound from
   * headerCaption.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedCoordinatorLayout nestedLayout;

  /**
   * Kept as a plain View because bind does no cast on it, so any view type with this id is
   * accepted.
   */
  @NonNull
  public final View contentView;

  /**
   * Wraps the included layout with id bottomBar. This class stores only the wrapping binding, not
   * the included root as a field of its own.
   */
  @NonNull
  public final ConstraintButtonBinding bottomBar;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final ShimmerPlaceholderBinding5 emptyState;

  @NonNull
  public final FrameRootBinding bottomSheet;

  /**
   * Same object as rootView: bind assigns the root to both fields, so there is no separate refresh
   * view to find.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  public CollapsingTabPagerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView headerImage,
      @NonNull TextView headerTitle, @NonNull ImageView backImage, @NonNull ImageView shareImage,
      @NonNull TextView subtitle, @NonNull TextView caption, @NonNull ComposeView composeHeader,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedCoordinatorLayout nestedLayout, @NonNull View contentView,
      @NonNull ConstraintButtonBinding bottomBar, @NonNull ComposeView composeFooter,
      @NonNull ShimmerPlaceholderBinding5 emptyState, @NonNull FrameRootBinding bottomSheet,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.subtitle = subtitle;
    this.caption = caption;
    this.composeHeader = composeHeader;
    this.collapsingToolbar = collapsingToolbar;
    this.nestedLayout = nestedLayout;
    this.contentView = contentView;
    this.bottomBar = bottomBar;
    this.composeFooter = composeFooter;
    this.emptyState = emptyState;
    this.bottomSheet = bottomSheet;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from it.
    // Attaching happens only through addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.collapsing_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingTabPagerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Lookups run appBar, headerImage, headerTitle, backImage, shareImage, headerSubtitle,
    // headerCaption, composeHeader, collapsingToolbar, nestedLayout, contentView, bottomBar,
    // composeFooter, emptyState, bottomSheet, tabs, toolbar, pager. With headerImage present and
    // headerTitle absent, id still holds R.id.headerTitle and the message names it.
    missingId: {
      id = com.dorrivan.kream.R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.headerImage;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.headerTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.shareImage;
      ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.headerSubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.headerCaption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.composeHeader;
      ComposeView composeHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.collapsingToolbar;
      // Each typed lookup casts the found view, so a view with the right id but a different class
      // throws ClassCastException instead of the missing-view error.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.nestedLayout;
      NestedCoordinatorLayout nestedLayout = (NestedCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The sub-binding is created as soon as its root is found, before the later lookups run.
      // Anything thrown by that bind call leaves this method directly rather than through the
      // missing-id message.
      ConstraintButtonBinding bindingBottomBar = ConstraintButtonBinding.bind(bottomBar);

      id = com.dorrivan.kream.R.id.composeFooter;
      ComposeView composeFooter = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Same pattern as bottomBar: the included root is found here, but its inner views are
      // resolved by ShimmerPlaceholderBinding5.
      ShimmerPlaceholderBinding5 bindingEmptyState = ShimmerPlaceholderBinding5.bind(emptyState);

      id = com.dorrivan.kream.R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      FrameRootBinding bindingBottomSheet = FrameRootBinding.bind(bottomSheet);

      // No lookup is needed because the refresh layout is the root itself, so this step can never
      // take the missing-id exit.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = com.dorrivan.kream.R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once already for swipeRefresh, so both
      // fields refer to the same SwipeRefreshLayout.
      return new CollapsingTabPagerBinding((SwipeRefreshLayout) rootView, appBar, headerImage,
          headerTitle, backImage, shareImage, subtitle, caption, composeHeader, collapsingToolbar,
          nestedLayout, contentView, bindingBottomBar, composeFooter, bindingEmptyState,
          bindingBottomSheet, swipeRefresh, tabs, toolbar, pager);
    }
    // id holds the lookup that failed, since each assignment happens right before its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
