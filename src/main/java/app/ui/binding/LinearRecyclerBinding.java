/*
 * Binds a layout whose LinearLayout root holds one recycler view. inflate creates the tree and
 * calls bind, which finds the recycler by ID and wraps it, or throws a NullPointerException naming
 * that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public LinearRecyclerBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument inflate, the root takes no layout params from a
    // parent and comes back detached.
    View root = inflater.inflate(R.layout.layout_linear_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit, so id can only be R.id.recyclerView
    // when the exception is built.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The recycler is found before the root is cast, so a missing recycler is reported ahead of
      // a wrong root type.
      return new LinearRecyclerBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
