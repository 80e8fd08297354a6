/*
 * Binds the fragment_tab_pager layout. Under a CoordinatorLayout root it exposes the app bar, a
 * ComposeView, a horizontal scroller, two TabLayouts, a ViewPager2 and three included layouts.
 * inflate builds the tree and calls bind. bind looks up nine children in a fixed order. It turns
 * the three includes into nested bindings: one EmptyRetryBinding and two ProgressBinding
 * instances. A missing child stops the sequence with a NullPointerException naming it, so no
 * partially filled binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_tab_pager: the home tab pager: app bar with a compose search row, two tab strips in a scroller, the pager and its loading/retry views.
 */
public final class FragmentTabPagerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView appBarComposeView;

  @NonNull
  public final HorizontalScrollView tabScroller;

  @NonNull
  public final TabLayout secondaryTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds a nested binding, not a view. The retry button is reached as emptyView.btnRetry, and the
   * included root is emptyView.getRoot().
   */
  @NonNull
  public final EmptyRetryBinding emptyView;

  @NonNull
  public final ProgressBinding progress;

  /**
   * A second ProgressBinding, built from its own include with a different id, so progress and
   * progressContainer wrap separate views of the same layout type.
   */
  @NonNull
  public final ProgressBinding progressContainer;

  public FragmentTabPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull ComposeView appBarComposeView,
      @NonNull HorizontalScrollView tabScroller,
      @NonNull TabLayout secondaryTabLayout,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager,
      @NonNull EmptyRetryBinding emptyView,
      @NonNull ProgressBinding progress,
      @NonNull ProgressBinding progressContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarComposeView = appBarComposeView;
    this.tabScroller = tabScroller;
    this.secondaryTabLayout = secondaryTabLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.emptyView = emptyView;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root, not parent, is returned because attach is false. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPagerBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Children are checked from app_bar through progress_container. With several missing, only the
    // earliest in this order is named. For example, if both tab_layout and view_pager are absent,
    // the message names tab_layout.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_compose_view;
      ComposeView appBarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (appBarComposeView == null) {
        break missingId;
      }

      id = R.id.tab_scroller;
      HorizontalScrollView tabScroller = ViewBindings.findChildViewById(rootView, id);
      if (tabScroller == null) {
        break missingId;
      }

      id = R.id.secondary_tab_layout;
      TabLayout secondaryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // _emptyView is the include's root. EmptyRetryBinding.bind then requires btn_retry inside
      // it. If that button is absent, bind throws its own NullPointerException naming btn_retry
      // before progress is searched.
      View _emptyView = ViewBindings.findChildViewById(rootView, id);
      if (_emptyView == null) {
        break missingId;
      }
      EmptyRetryBinding emptyView = EmptyRetryBinding.bind(_emptyView);

      id = R.id.progress;
      View _progress = ViewBindings.findChildViewById(rootView, id);
      if (_progress == null) {
        break missingId;
      }
      // Bound immediately, so a failure inside the included progress layout is raised before
      // progress_container is looked up.
      ProgressBinding progress = ProgressBinding.bind(_progress);

      id = R.id.progress_container;
      View _progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (_progressContainer == null) {
        break missingId;
      }
      ProgressBinding progressContainer = ProgressBinding.bind(_progressContainer);

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException.
      return new FragmentTabPagerBinding((CoordinatorLayout) rootView,
          appBar,
          appBarComposeView,
          tabScroller,
          secondaryTabLayout,
          tabLayout,
          viewPager,
          emptyView,
          progress,
          progressContainer);
    }
    // Reached only by a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
