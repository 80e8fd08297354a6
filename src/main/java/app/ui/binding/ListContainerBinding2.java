/*
 * Binds list_container, whose ConstraintLayout root is also exposed as contentLayout and holds one
 * RecyclerView found by id. bind casts the root first, then looks up recycler_view and either
 * builds the holder or throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ListContainerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ListContainerBinding2(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return ListContainerBinding2.inflate(inflater, null, false);
  }

  @NonNull
  public static ListContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the inflated ConstraintLayout; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContainerBinding2 bind(@NonNull View rootView) {
    // The root doubles as contentLayout, and this cast runs before any lookup. A root that is not
    // a ConstraintLayout therefore fails with ClassCastException even when recycler_view exists.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ListContainerBinding2((ConstraintLayout) rootView, contentLayout, recyclerView);
    }
    // With only one lookup, id can only be R.id.recycler_view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
