/*
 * Wraps a layout whose root view is itself the ComposeView, so bind casts the root once and stores
 * that one object in both root and composeView. Both inflate overloads build the view tree,
 * optionally attach it, and hand it to bind, where the cast is the only type check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class ComposeViewBinding2 implements ViewBinding {
  @NonNull
  public final ComposeView root;

  @NonNull
  public final ComposeView composeView;

  public ComposeViewBinding2(@NonNull ComposeView root, @NonNull ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }

  @NonNull
  public static ComposeViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return ComposeViewBinding2.inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and the returned
    // view stays the inflated root rather than parent. Attaching happens below only when asked, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeViewBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView = (ComposeView) rootView;

    return new ComposeViewBinding2((ComposeView) rootView, composeView);
  }
}
