/*
 * Binds quality_list_layout, whose ConstraintLayout root holds a single
 * InventorySellingTabListQualityRecyclerView found under recyclerId. With only one lookup, bind
 * either returns a binding or throws naming recyclerId. The same id name is also looked up by
 * other bindings in this package, so which view it finds depends on the layout the root came from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.InventorySellingTabListQualityRecyclerView;

public final class QualityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final InventorySellingTabListQualityRecyclerView qualityRecyclerView;

  public QualityListBinding(@NonNull ConstraintLayout root,
      @NonNull InventorySellingTabListQualityRecyclerView qualityRecyclerView) {
    this.root = root;
    this.qualityRecyclerView = qualityRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QualityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.quality_list_layout, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.recyclerId;
      // The view must be this recycler subclass; a plain RecyclerView under this id throws
      // ClassCastException.
      InventorySellingTabListQualityRecyclerView qualityRecyclerView = (InventorySellingTabListQualityRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (qualityRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new QualityListBinding((ConstraintLayout) rootView, qualityRecyclerView);
    }
    // Reached only through the break, so id here is always recyclerId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
