/*
 * Binds R.layout.refresh_list: a ConstraintLayout with a header, a divider, two RecyclerViews, a
 * SwipeRefreshLayout and a nested empty-state section. inflate produces the root, and bind
 * resolves each child by ID in a fixed order, wrapping the empty-state view in its own binding
 * partway through. The first absent ID ends the sequence with an exception naming it. Otherwise
 * the collected views go to the constructor in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Holds the views of R.layout.refresh_list. emptyState is a nested ImageText4Binding, not a View.
 */
public final class RefreshListBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.header_divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageText4Binding emptyState;

  @NonNull
  public final RecyclerView list;

  /**
   * Looked up under R.id.swipe_refresh.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Looked up under R.id.recycler_view. It is a second RecyclerView, distinct from list, which
   * uses R.id.list.
   */
  @NonNull
  public final RecyclerView secondaryList;

  /**
   * The parameters follow bind's lookup order. list and secondaryList share a type, so exchanging
   * them compiles and silently swaps the two fields.
   */
  public RefreshListBinding4(@NonNull ConstraintLayout rootView, @NonNull FrameLayout header,
      @NonNull View divider, @NonNull RecyclerView list,
      @NonNull ImageText4Binding emptyState, @NonNull RecyclerView secondaryList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.divider = divider;
    this.list = list;
    this.emptyState = emptyState;
    this.secondaryList = secondaryList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding4 bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Fetched as a plain View because ImageText4Binding resolves the typed children of this
      // section itself.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Any exception thrown by ImageText4Binding.bind is not caught here and leaves this bind
      // without a result.
      ImageText4Binding binding_emptyState = ImageText4Binding.bind(emptyState);

      id = R.id.recycler_view;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout.
      return new RefreshListBinding4((ConstraintLayout) rootView, header, divider, list,
          binding_emptyState, secondaryList, refreshLayout);
    }
    // Reached only after a break. The ID is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
