/*
 * Binds exhibition_refresh_list, a FrameLayout root holding a ComposeView, a RecyclerView, a
 * SwipeRefreshLayout and an included header, which is bound as a ConstraintRecyclerBinding.
 * inflate builds the tree and forwards it to bind. bind resolves the four ids in order and throws
 * for the first one that is absent. It creates the header's nested binding as soon as it finds the
 * header view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class RefreshListBinding7 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The ComposeView hosts Compose UI inside this view tree. The binding only locates it and sets
   * no content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included header, not a raw view, so reach the header's children
   * through it.
   */
  @NonNull
  public final ConstraintRecyclerBinding includedHeader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public RefreshListBinding7(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintRecyclerBinding includedHeader,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.includedHeader = includedHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add is done below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exhibition_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding7 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.included_header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // If ConstraintRecyclerBinding.bind throws, its exception escapes before refresh_layout is
      // checked, so a missing refresh_layout would not be reported in that case.
      ConstraintRecyclerBinding binding_includedHeader = ConstraintRecyclerBinding.bind(includedHeader);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new RefreshListBinding7((FrameLayout) rootView, composeView, recyclerView,
          binding_includedHeader, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
