/*
 * Collects the views of the main_tabs layout: an app bar, several ComposeViews, a header, a list,
 * a coordinator with tabs and a ViewPager2, a bottom bar and a related-keywords row. It also holds
 * two nested bindings for the toolbar and loading views. bind resolves each child by id in a fixed
 * sequence and wraps the two nested roots with their own bind methods. It throws naming the first
 * id it cannot find, so every holder returned by bind or either inflate overload is fully
 * populated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView list;

  /**
   * A nested binding built by passing the R.id.toolbar view to ShimmerBinding6.bind. getToolbar
   * returns its root.
   */
  @NonNull
  public final ShimmerBinding6 toolbarBinding;

  @NonNull
  public final ComposeView footerCompose;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout bottomBar;

  // Views SearchResultFragment binds besides the above: the related-brands list, the loading row
  // and the related-keywords row
  @NonNull
  public final ComposeView listCompose;

  /**
   * A nested binding built by passing the R.id.loading view to ProgressBinding.bind.
   */
  @NonNull
  public final ProgressBinding loading;

  @NonNull
  public final LinearLayout relatedKeywordsLayout;

  public MainTabsBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout header, @NonNull RecyclerView list,
      @NonNull ShimmerBinding6 toolbarBinding, @NonNull ComposeView footerCompose,
      @NonNull CoordinatorLayout coordinator, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout bottomBar, @NonNull ViewPager2 viewPager, @NonNull ComposeView listCompose,
      @NonNull ProgressBinding loading, @NonNull LinearLayout relatedKeywordsLayout) {
    this.root = root;
    this.appBar = appBar;
    this.composeView = composeView;
    this.container = container;
    this.header = header;
    this.list = list;
    this.toolbarBinding = toolbarBinding;
    this.footerCompose = footerCompose;
    this.viewPager = viewPager;
    this.coordinator = coordinator;
    this.tabLayout = tabLayout;
    this.bottomBar = bottomBar;
    this.listCompose = listCompose;
    this.loading = loading;
    this.relatedKeywordsLayout = relatedKeywordsLayout;
  }

  /** The view under R.id.toolbar (toolbarBinding's root), inside the app bar. */
  @NonNull
  public View getToolbar() {
    return toolbarBinding.getRoot();
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // container comes from casting rootView, not from an id lookup, so it can never be missing.
      // A root that is not a ConstraintLayout throws ClassCastException here, after app_bar and
      // compose_view were already found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included view is first found as a plain View so that a missing include is reported
      // under R.id.toolbar. Only then is it handed to ShimmerBinding6.bind.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Nothing here catches a failure from ShimmerBinding6.bind, so it propagates before
      // footer_compose and the later ids are looked up.
      ShimmerBinding6 toolbarBinding_ = ShimmerBinding6.bind(toolbarBinding);

      id = R.id.footer_compose;
      ComposeView footerCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (footerCompose == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.list_compose;
      ComposeView listCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (listCompose == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the nested ProgressBinding is built only after R.id.loading
      // is known to exist.
      ProgressBinding loading_ = ProgressBinding.bind(loading);

      id = R.id.related_keywords_layout;
      LinearLayout relatedKeywordsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relatedKeywordsLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which puts coordinator, tabLayout and
      // bottomBar before viewPager. That differs from the field order. container fills both the
      // root slot and the container slot, so the two fields refer to one view.
      return new MainTabsBinding(container, appBar, composeView, container, header, list, toolbarBinding_, footerCompose, coordinator, tabLayout, bottomBar, viewPager, listCompose, loading_, relatedKeywordsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs after the optional addView, so a missing id throws with the root already attached
    // when attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
