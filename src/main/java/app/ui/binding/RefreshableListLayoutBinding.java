/*
 * Binds refreshable_list_layout, a FrameLayout root holding two included sub-layouts plus a
 * RecyclerView and a SwipeRefreshLayout. For each included layout, bind first finds the sub-root
 * by id and then hands it to that layout's own bind. As a result, the outer instance carries
 * ButtonTextsBinding and FrameRootBinding objects rather than raw views. Lookups run in a fixed
 * order: header, content, recycler, refresh.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshableListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ButtonTextsBinding headerBinding;

  @NonNull
  public final FrameRootBinding contentBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public RefreshableListLayoutBinding(@NonNull FrameLayout root, @NonNull ButtonTextsBinding headerBinding,
      @NonNull FrameRootBinding contentBinding, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshableListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.refreshable_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshableListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.headerId;
      // Fetched as a plain View because the included layout's own bind does the typing and the
      // child lookups.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, so its message names the id
      // missing inside the header layout, and the content, recycler and refresh lookups never run.
      ButtonTextsBinding binding_headerBinding = ButtonTextsBinding.bind(headerBinding);

      id = com.dorrivan.kream.R.id.contentId;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // Same pattern as the header: the nested bind is called only after contentId resolves, and
      // any exception it throws also escapes this method.
      FrameRootBinding binding_contentBinding = FrameRootBinding.bind(contentBinding);

      id = com.dorrivan.kream.R.id.recyclerId;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.refreshId;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new RefreshableListLayoutBinding((FrameLayout) rootView, binding_headerBinding,
          binding_contentBinding, recyclerView, refreshLayout);
    }
    // Reports only ids checked directly here; ids missing inside the nested layouts surface
    // through their own bind calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
