/*
 * Gives typed access to the eleven required views under my_profile_fragment's ConstraintLayout
 * root: the refresh layout, the list, and the text views and containers of the posts, footer and
 * saved sections. The inflate overloads create the tree and pass its root to bind. bind checks the
 * ids one at a time in declaration order and stops at the first absent one, throwing with its
 * name. A caller therefore gets either a binding whose fields are all non-null or an exception,
 * never a partly filled binding.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds my_profile_fragment: my profile's post grid with pull-to-refresh and its posts/tagged/saved counters.
 */
public final class MyProfileFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout postsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout savedLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one comes from
   * the same tree and is present.
   */
  public MyProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView list,
      @NonNull LinearLayout postsLayout,
      @NonNull TextView titleText,
      @NonNull TextView countText,
      @NonNull LinearLayout footerLayout,
      @NonNull TextView actionText,
      @NonNull TextView hintText,
      @NonNull LinearLayout savedLayout,
      @NonNull TextView emptyText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.postsLayout = postsLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.actionText = actionText;
    this.hintText = hintText;
    this.savedLayout = savedLayout;
    this.emptyText = emptyText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the optional attach follows, and when
    // attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.my_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // A missing view ends the block at its own check. If the layout had refresh_layout, list and
    // posts_layout but no title_text, the fourth check breaks out with id equal to
    // R.id.title_text, and the seven views after it are not looked up.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under the root, so list can sit inside refresh_layout
      // or deeper without changing this code.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.posts_layout;
      LinearLayout postsLayout = ViewBindings.findChildViewById(rootView, id);
      if (postsLayout == null) {
        break missingId;
      }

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

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.saved_layout;
      LinearLayout savedLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new MyProfileFragmentBinding((ConstraintLayout) rootView,
          refreshLayout,
          list,
          postsLayout,
          titleText,
          countText,
          footerLayout,
          actionText,
          hintText,
          savedLayout,
          emptyText,
          statusText);
    }
    // Only reached through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
