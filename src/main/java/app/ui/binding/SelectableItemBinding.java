/*
 * Wraps the selectable_item layout, whose root is a SelectableItemView with no children bound.
 * bind only checks and casts the root, and inflate inflates the layout, optionally attaches it,
 * and binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.SelectableItemView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class SelectableItemBinding implements ViewBinding {
   @NonNull
   public final SelectableItemView rootView;

   public SelectableItemBinding(@NonNull SelectableItemView rootView) {
     this.rootView = rootView;
  }

  @Override
   @NonNull
  public SelectableItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check, and it gives an exception naming the
    // parameter instead of a later failure on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a SelectableItemView.
    return new SelectableItemBinding((SelectableItemView) rootView);
  }

  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. addView attaches afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
