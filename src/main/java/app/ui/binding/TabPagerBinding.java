/*
 * Binds tab_pager_layout, a FrameLayout root with an AppBarLayout, two TabLayouts, a ComposeView,
 * a HorizontalScrollView, a ViewPager2 and three included sub-layouts. bind walks these in a fixed
 * order, updating id before each lookup so a break reports the first missing one. For each
 * included layout it finds the sub-root and passes it to that layout's own bind, whose exceptions
 * propagate and end this bind too. The content field is not looked up at all: bind takes it from
 * the root itself, so in a binding built by bind, root and content are the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintButtonBinding toolbarBinding;

  @NonNull
  public final ShimmerBinding5 searchBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameRootBinding headerBinding;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TabLayout secondaryTabLayout;

  @NonNull
  public final HorizontalScrollView tabScroller;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Takes every view as given; only bind finds them all beneath one root and sets content to the
   * root object itself.
   */
  public TabPagerBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout content, @NonNull ConstraintButtonBinding toolbarBinding,
      @NonNull ShimmerBinding5 searchBinding, @NonNull TabLayout tabLayout,
      @NonNull FrameRootBinding headerBinding, @NonNull ComposeView composeView,
      @NonNull TabLayout secondaryTabLayout, @NonNull HorizontalScrollView tabScroller,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.appBar = appBar;
    this.content = content;
    this.toolbarBinding = toolbarBinding;
    this.searchBinding = searchBinding;
    this.tabLayout = tabLayout;
    this.headerBinding = headerBinding;
    this.composeView = composeView;
    this.secondaryTabLayout = secondaryTabLayout;
    this.tabScroller = tabScroller;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching waits for the attachToParent check
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.tab_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.appBarId;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Taken from rootView directly, so it needs no id and can never be the missing view; the
      // cast assumes a FrameLayout root, as the final constructor call does.
      FrameLayout content = (FrameLayout) rootView;

      // The view under headerId feeds the toolbarBinding field, while the headerBinding field is
      // filled from frameId further down, so keep this pairing when editing.
      id = com.dorrivan.kream.R.id.headerId;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // If ConstraintButtonBinding.bind throws, searchId and every later id are never checked.
      ConstraintButtonBinding binding_toolbarBinding = ConstraintButtonBinding.bind(toolbarBinding);

      id = com.dorrivan.kream.R.id.searchId;
      View searchBinding = ViewBindings.findChildViewById(rootView, id);
      if (searchBinding == null) {
        break missingId;
      }
      ShimmerBinding5 binding_searchBinding = ShimmerBinding5.bind(searchBinding);

      id = com.dorrivan.kream.R.id.tabLayoutId;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This is the third included layout; its root must exist under frameId before
      // FrameRootBinding.bind is called on it.
      id = com.dorrivan.kream.R.id.frameId;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      FrameRootBinding binding_headerBinding = FrameRootBinding.bind(headerBinding);

      id = com.dorrivan.kream.R.id.composeId;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.secondaryTabId;
      TabLayout secondaryTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryTabLayout == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.tabScrollId;
      HorizontalScrollView tabScroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tabScroller == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.pagerId;
      // Checked last; when several views are missing, the reported id is the earliest in this
      // order, so tabLayoutId is reported rather than pagerId when both are absent.
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new TabPagerBinding((FrameLayout) rootView, appBar, content, binding_toolbarBinding,
          binding_searchBinding, tabLayout, binding_headerBinding, composeView, secondaryTabLayout,
          tabScroller, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
