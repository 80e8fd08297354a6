/*
 * Wraps the main_screen layout: an app bar with a collapsing toolbar, title text and tabs, a
 * ComposeView host, a ViewPager2, and three included sections, each bound through its own binding
 * class. bind looks up ten ids one after another inside the missingId block, and the root itself
 * serves as contentContainer. The first id not found stops the sequence and is reported by
 * resource name in a NullPointerException, so no binding is ever returned with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.dorrivan.kream.R;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ComposeView composeHost;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is not a separate child: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final ConstraintButtonBinding headerSection;

  @NonNull
  public final FooterBinding footerSection;

  /**
   * Holds a BottomBarBinding built from the view with id empty_section.
   */
  @NonNull
  public final BottomBarBinding emptySection;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public MainScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView titleText, @NonNull ComposeView composeHost,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout contentContainer,
      @NonNull ConstraintButtonBinding headerSection, @NonNull FooterBinding footerSection,
      @NonNull BottomBarBinding emptySection, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.titleText = titleText;
    this.composeHost = composeHost;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.emptySection = emptySection;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment happens through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break id names the view that was absent.
    int id;
    missingId: {
      // Lookups run in this order: app_bar, toolbar_title_text, compose_host, collapsing_toolbar,
      // header_section, footer_section, empty_section, tab_layout, toolbar, view_pager. Only the
      // first missing one is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.compose_host;
      ComposeView composeHost = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeHost == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root cast comes after four lookups. So a root that is not a CoordinatorLayout but also
      // lacks app_bar fails with the missing-id NullPointerException rather than
      // ClassCastException.
      CoordinatorLayout contentContainer = (CoordinatorLayout) rootView;

      id = R.id.header_section;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found. It is built even if a later
      // lookup such as tab_layout then fails and no MainScreenBinding is returned.
      ConstraintButtonBinding headerSection = ConstraintButtonBinding.bind(headerView);

      id = R.id.footer_section;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      FooterBinding footerSection = FooterBinding.bind(footerView);

      id = R.id.empty_section;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      BottomBarBinding emptySection = BottomBarBinding.bind(emptyView);

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainScreenBinding((CoordinatorLayout) rootView, appBar, titleText, composeHost,
          collapsingToolbar, contentContainer, headerSection, footerSection, emptySection,
          tabLayout, toolbar, viewPager);
    }
    // Example: a layout lacking only view_pager passes the other nine checks and reaches here with
    // id equal to R.id.view_pager. The message then ends with id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
