/*
 * Binds a layout whose only element is a GenericButtonView, so there are no children to look up:
 * bind checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.GenericButtonView;

public final class GenericButtonBinding implements ViewBinding {
  @NonNull
  public final GenericButtonView rootButton;

  /**
   * Same object as rootButton, since bind passes the one root view for both fields.
   */
  @NonNull
  public final GenericButtonView button;

  public GenericButtonBinding(@NonNull GenericButtonView rootButton,
      @NonNull GenericButtonView button) {
    this.rootButton = rootButton;
    this.button = button;
  }

  @Override
  @NonNull
  public GenericButtonView getRoot() {
    return rootButton;
  }

  @NonNull
  public static GenericButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_button_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericButtonBinding bind(@NonNull View rootView) {
    // A caller that ignores the @NonNull annotation can still pass null. Without this check, a
    // null root would pass the cast below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    GenericButtonView button = (GenericButtonView) rootView;
    return new GenericButtonBinding((GenericButtonView) rootView, button);
  }
}
