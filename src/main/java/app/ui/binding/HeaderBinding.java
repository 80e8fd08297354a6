package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

/**
 * The header included in PagerLayoutBinding (and RecyclerLayoutBinding) under R.id.a8. Written from
 * those two: no caller reads a view inside it, so it binds only its FrameLayout root.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public HeaderBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a FrameLayout.
    return new HeaderBinding((FrameLayout) rootView);
  }
}
