/*
 * Binds the linear_pair layout, whose only bound view is its LinearLayout root: bind casts the
 * root and stores it as both rootView and content. No child lookup takes place, so bind fails only
 * on a null view or on a root that is not a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

public final class LinearPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public LinearPairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearPairBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView, before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearLayout = (LinearLayout) rootView;
    return new LinearPairBinding(linearLayout, linearLayout);
  }

  @NonNull
  public static LinearPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
