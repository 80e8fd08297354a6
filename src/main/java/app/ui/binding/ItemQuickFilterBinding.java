/*
 * Wraps item_quick_filter: a FrameLayout root holding one TextView found by the filter_text id.
 * inflate creates the root with the parent's layout params and attaches it only if asked. It then
 * calls bind, which either returns both views or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds item_quick_filter: one quick filter chip.
 */
public final class ItemQuickFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView filterText;

  public ItemQuickFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_quick_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFilterBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // Reached only when filter_text was found. A root that is not a FrameLayout then fails this
      // cast with ClassCastException.
      return new ItemQuickFilterBinding((FrameLayout) rootView, filterText);
    }
    // With a single lookup, id can only be R.id.filter_text here, so that resource name is what
    // the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
