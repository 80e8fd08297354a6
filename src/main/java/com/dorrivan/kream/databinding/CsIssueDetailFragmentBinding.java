/*
 * Holds typed references to the cs_issue_detail_fragment layout, including three nested bindings
 * for its product, order and brand sections. bind walks the required ids in a fixed order and
 * stops at the first one not found, so the thrown message names it. inflate builds the tree and
 * funnels into the same bind. Callers reach every view through the public final fields, which are
 * set once in the constructor and never reassigned.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds cs_issue_detail_fragment: an issue's status, title, date, the product, order and brand it names, its text, fields and photos, then its comments (written from CsIssueDetailFragment).
 */
public final class CsIssueDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Wraps the section found under product_binding. Its inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final CsIssueProductBinding productBinding;

  @NonNull
  public final CsIssueOrderBinding orderBinding;

  /**
   * A CsIssueBrandBinding bound over the view with id header.
   */
  @NonNull
  public final CsIssueBrandBinding header;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the given views without checking them; bind is where each required view is found and
   * verified before this runs.
   */
  public CsIssueDetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout contentLayout, @NonNull TextView errorText, @NonNull TextView loadingText, @NonNull TextView titleText, @NonNull TextView countText, @NonNull CsIssueProductBinding productBinding, @NonNull CsIssueOrderBinding orderBinding, @NonNull CsIssueBrandBinding header, @NonNull TextView descriptionText, @NonNull LinearLayout footerLayout, @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
    this.loadingText = loadingText;
    this.titleText = titleText;
    this.countText = countText;
    this.productBinding = productBinding;
    this.orderBinding = orderBinding;
    this.header = header;
    this.descriptionText = descriptionText;
    this.footerLayout = footerLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsIssueDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsIssueDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.cs_issue_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsIssueDetailFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the one that failed.
    // For example, if loading_text is absent, the block exits with id equal to R.id.loading_text
    // and the message names that resource.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }
      // title_text is also an id inside the product section. The lookup returns the first
      // descendant found with it, so the order of views in the layout decides which view this
      // field gets.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.product_binding;
      // The section is looked up as a plain View and then handed to its own bind, which checks the
      // section's children.
      View productBindingView = ViewBindings.findChildViewById(rootView, id);
      if (productBindingView == null) {
        break missingId;
      }
      // If a view inside the product section is missing, this call throws its own
      // NullPointerException naming that inner id. That happens before order_binding or any later
      // id is checked.
      CsIssueProductBinding productBinding = CsIssueProductBinding.bind(productBindingView);
      id = R.id.order_binding;
      View orderBindingView = ViewBindings.findChildViewById(rootView, id);
      if (orderBindingView == null) {
        break missingId;
      }
      CsIssueOrderBinding orderBinding = CsIssueOrderBinding.bind(orderBindingView);
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Same two-step pattern as the product section: a missing inner view of the brand section
      // throws from CsIssueBrandBinding.bind.
      CsIssueBrandBinding header = CsIssueBrandBinding.bind(headerView);
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new CsIssueDetailFragmentBinding((FrameLayout) rootView, swipeRefresh, contentLayout, errorText, loadingText, titleText, countText, productBinding, orderBinding, header, descriptionText, footerLayout, secondRecyclerView, recyclerView);
    }
    // getResourceName turns the failed id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
