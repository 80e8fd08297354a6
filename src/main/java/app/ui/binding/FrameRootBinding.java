/*
 * Wraps the frame_root layout, whose single bound view is its FrameLayout root. inflate creates
 * the tree, optionally adds it to a parent, and bind casts and stores the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class FrameRootBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public FrameRootBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrameRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the binding keeps the layout's own root. Adding it to
    // parent needs parent to be non-null.
    View root = inflater.inflate(R.layout.frame_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameRootBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would not throw and would leave the root field null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new FrameRootBinding((FrameLayout) rootView);
  }
}
