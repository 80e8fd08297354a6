/*
 * Binds the fragment_feed_detail layout: an included comment input, two recycler views and a swipe
 * refresh layout under a LinearLayout root. inflate builds the tree and defers to bind. bind finds
 * each child in a fixed order. It wraps the comment input's include root in its own
 * CommentInputBinding, so callers reach those views through a nested binding. The constructor is
 * private, so only bind creates instances.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds the fragment_feed_detail layout: the post and its comments under a swipe refresh, the
 * suggestion list, and the included comment input.
 */
public final class FragmentFeedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentInputBinding commentInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView suggestRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so no instance can exist without bind having found all four children.
   */
  private FragmentFeedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommentInputBinding commentInput, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView suggestRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.recyclerView = recyclerView;
    this.suggestRecyclerView = suggestRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_input;
      // The include is found as a plain View, because its type is whatever root the included
      // layout declares. Only its root is passed on to the nested bind.
      View commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }
      // This runs before recycler_view is checked, so any exception CommentInputBinding.bind
      // raises surfaces ahead of a later missing view in this layout.
      CommentInputBinding binding_commentInput = CommentInputBinding.bind(commentInput);
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.suggest_recycler_view;
      RecyclerView suggestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestRecyclerView == null) {
        break missingId;
      }
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFeedDetailBinding((LinearLayout) rootView, binding_commentInput,
          recyclerView, suggestRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
