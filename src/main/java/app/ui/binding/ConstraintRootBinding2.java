/*
 * Wraps the constraint_root layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the tree and bind casts the root and wraps it, without looking up any children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class ConstraintRootBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ConstraintRootBinding2(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintRootBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRootBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. It is added to parent
    // by hand only when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRootBinding2 bind(@NonNull View rootView) {
    // A cast of null would succeed and store null in the root field, so null is rejected here with
    // the argument name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ConstraintRootBinding2((ConstraintLayout) rootView);
  }
}
