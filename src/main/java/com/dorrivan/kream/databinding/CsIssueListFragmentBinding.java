/*
 * Holds typed references to the seven required views of cs_issue_list_fragment beneath its
 * LinearLayout root. inflate creates the tree from the layout and passes it to bind. bind can also
 * be called on a tree inflated elsewhere. Lookups run from toolbar to recycler_view, and the first
 * absent id stops the walk and becomes the exception's message.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds cs_issue_list_fragment: CsIssueListFragment's toolbar, the service hours with the FAQ link, the new-issue button and the issue list (written from its caller).
 */
public final class CsIssueListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stored as a LinearLayout. countText and statusText are looked up separately from the root, not
   * through this view.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button actionButton;

  /**
   * The refresh container and the list are held as separate fields, so callers reach the list
   * directly rather than through refreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public CsIssueListFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout detailsLayout, @NonNull TextView countText, @NonNull TextView statusText, @NonNull Button actionButton, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.detailsLayout = detailsLayout;
    this.countText = countText;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsIssueListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are built, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsIssueListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. Attachment happens on the
    // next line only when asked, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.cs_issue_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsIssueListFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // A break out of this block carries the last id assigned, so the message below names exactly
    // the first missing view. For example, a layout without action_button fails there, and
    // refresh_layout and recycler_view are never checked.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CsIssueListFragmentBinding((LinearLayout) rootView, toolbar, detailsLayout, countText, statusText, actionButton, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
