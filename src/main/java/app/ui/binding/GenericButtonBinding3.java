/*
 * Binds a layout whose root is a single GenericButtonView, exposed as both root and button, which
 * refer to the same object. The one-argument inflate passes a null parent and no attaching; the
 * three-argument inflate inflates, optionally adds the view to parent, then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.GenericButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class GenericButtonBinding3 implements ViewBinding {
  @NonNull
  public final GenericButtonView root;

  @NonNull
  public final GenericButtonView button;

  public GenericButtonBinding3(@NonNull GenericButtonView root,
      @NonNull GenericButtonView button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public GenericButtonView getRoot() {
    return root;
  }

  @NonNull
  public static GenericButtonBinding3 inflate(@NonNull LayoutInflater inflater) {
    return GenericButtonBinding3.inflate(inflater, null, false);
  }

  @NonNull
  public static GenericButtonBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericButtonBinding3 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the button; a root of any other type
    // fails this cast with ClassCastException.
    GenericButtonView button = (GenericButtonView) rootView;

    return new GenericButtonBinding3((GenericButtonView) rootView, button);
  }
}
