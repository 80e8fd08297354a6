/*
 * Binds the recycler_list3 layout: a ConstraintLayout holding a RecyclerView and an included
 * empty-state block. bind finds the list first, then the included block. The block's inner views
 * are resolved by ThreeTextBinding, so callers reach them through emptyState. A missing view ends
 * in a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class RecyclerList3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built from the included view with id listEmptyState, not emptyState.
   */
  @NonNull
  public final ThreeTextBinding emptyState;

  public RecyclerList3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ThreeTextBinding emptyState) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView
    // after inflation.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.recycler_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerList3Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.listEmptyState;
      // Found without a cast and passed on to ThreeTextBinding.bind. Anything that call throws
      // leaves this method directly rather than through the missing-id message.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      ThreeTextBinding bindingEmptyState = ThreeTextBinding.bind(emptyState);

      // Reached only when both lookups succeeded. The root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new RecyclerList3Binding((ConstraintLayout) rootView, recyclerView,
          bindingEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
