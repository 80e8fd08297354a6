/*
 * Wraps a layout whose root is itself a TextView, so the binding holds nothing but that root.
 * inflate resolves the layout and bind only casts the view it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds size_select_dialog_header_item: a header row of the size grid.
 */
public final class SizeSelectDialogHeaderItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SizeSelectDialogHeaderItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectDialogHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectDialogHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is required to be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.size_select_dialog_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSelectDialogHeaderItemBinding bind(@NonNull View rootView) {
    // No child lookup is made, so no missing-view exception can arise; a root that is not a
    // TextView throws ClassCastException.
    return new SizeSelectDialogHeaderItemBinding((TextView) rootView);
  }
}
