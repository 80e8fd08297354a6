/*
 * Binds a tabbed page whose root is a CoordinatorLayout. It collects two tab layouts, a horizontal
 * scroller, an action row, a pager, a ComposeView and three included sub-layouts. bind walks the
 * IDs in a fixed order. For each included layout it first finds the include's root view and then
 * hands it to that layout's own bind, so a view missing inside an include is not reported by the
 * checks here. inflate produces the tree and forwards it to bind, and the holder's fields stay
 * fixed once it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.dorrivan.kream.R;

public final class CoordinatorTabsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Refers to the same object as rootLayout, because bind assigns both from the root view.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  /**
   * Holds a nested binding, not a view. Its fields reach the header's children, and its getRoot
   * returns the view found under R.id.header.
   */
  @NonNull
  public final ConstraintButtonBinding headerBinding;

  @NonNull
  public final ShimmerBinding5 footerBinding;

  @NonNull
  public final TabLayout primaryTabs;

  @NonNull
  public final FrameRootBinding sectionBinding;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TabLayout secondaryTabs;

  @NonNull
  public final HorizontalScrollView tabScroller;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ViewPager2 contentPager;

  public CoordinatorTabsBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CoordinatorLayout contentLayout, @NonNull ConstraintButtonBinding headerBinding,
      @NonNull ShimmerBinding5 footerBinding, @NonNull TabLayout primaryTabs,
      @NonNull FrameRootBinding sectionBinding, @NonNull ComposeView composeView,
      @NonNull TabLayout secondaryTabs, @NonNull HorizontalScrollView tabScroller,
      @NonNull LinearLayout actionRow, @NonNull ViewPager2 contentPager) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.primaryTabs = primaryTabs;
    this.sectionBinding = sectionBinding;
    this.composeView = composeView;
    this.secondaryTabs = secondaryTabs;
    this.tabScroller = tabScroller;
    this.actionRow = actionRow;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CoordinatorTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose top element is not a
      // CoordinatorLayout fails with ClassCastException before any ID check runs.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested bind runs at once. A missing button or text inside the header throws from
      // ConstraintButtonBinding with that inner ID, and the header view itself must be a
      // ConstraintLayout.
      ConstraintButtonBinding binding_headerBinding = ConstraintButtonBinding.bind(headerBinding);

      id = R.id.footer;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      // ShimmerBinding5 and FrameRootBinding are bound the same way. The include's root is found
      // here first, and a missing root is the only case this method reports for them.
      ShimmerBinding5 binding_footerBinding = ShimmerBinding5.bind(footerBinding);

      id = R.id.tab_first;
      TabLayout primaryTabs = ViewBindings.findChildViewById(rootView, id);
      if (primaryTabs == null) {
        break missingId;
      }

      id = R.id.layout_tab_section;
      View sectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionBinding == null) {
        break missingId;
      }
      FrameRootBinding binding_sectionBinding = FrameRootBinding.bind(sectionBinding);

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.tab_second;
      TabLayout secondaryTabs = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTabs == null) {
        break missingId;
      }

      id = R.id.tab_second_scroller;
      HorizontalScrollView tabScroller = ViewBindings.findChildViewById(rootView, id);
      if (tabScroller == null) {
        break missingId;
      }

      id = R.id.tabLayoutAction;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. Root and contentLayout are
      // the same view passed twice.
      return new CoordinatorTabsBinding((CoordinatorLayout) rootView, contentLayout,
          binding_headerBinding, binding_footerBinding, primaryTabs, binding_sectionBinding,
          composeView, secondaryTabs, tabScroller, actionRow, contentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
