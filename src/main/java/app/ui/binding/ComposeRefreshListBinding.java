/*
 * Binds the compose_refresh_list layout, whose FrameLayout root holds two ComposeView hosts, a
 * spacer view, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and hands it to
 * bind. bind finds the five children by ID in order and returns a binding holding all of them, or
 * throws NullPointerException naming the first ID not found. bind creates and changes no view; it
 * only collects references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ComposeRefreshListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView bottomCompose;

  /**
   * Looked up under R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final ComposeView topCompose;

  /**
   * Parameter order differs from field order: top and bottom ComposeView, spacer, list, then
   * refresh layout; callers building a binding directly must follow this order.
   */
  public ComposeRefreshListBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView topCompose, @NonNull ComposeView bottomCompose,
      @NonNull View spacer, @NonNull RecyclerView feedList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomCompose = bottomCompose;
    this.feedList = feedList;
    this.refreshLayout = refreshLayout;
    this.spacer = spacer;
    this.topCompose = topCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child view so its ID can be reported.
    missingId: {
      id = R.id.topCompose;
      ComposeView topCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topCompose == null) {
        break missingId;
      }

      id = R.id.bottomCompose;
      ComposeView bottomCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCompose == null) {
        break missingId;
      }

      id = R.id.spacer;
      // Kept as a plain View with no cast, so a view of any type with this ID is accepted.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView feedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ComposeRefreshListBinding((FrameLayout) rootView, topCompose, bottomCompose,
          spacer, feedList, refreshLayout);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComposeRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.compose_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
