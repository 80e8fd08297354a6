/*
 * Wraps an inflated FrameLayout cell with text views size and price. inflate resolves the layout
 * and bind fetches both children and builds the binding in one step.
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

import com.dorrivan.kream.R;

/**
 * Binds size_select_dialog_size_item: a size cell with its price.
 */
public final class SizeSelectDialogSizeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView price;

  public SizeSelectDialogSizeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView size,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.size = size;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectDialogSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectDialogSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, and parent must then be non-null.
    View root = inflater.inflate(R.layout.size_select_dialog_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSelectDialogSizeItemBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, the children come from plain findViewById with no null check
    // and no missing-view exception. The only checks are the cast to FrameLayout and, through the
    // generic findViewById, the casts to TextView; either throws ClassCastException on a wrong
    // type.
    return new SizeSelectDialogSizeItemBinding((FrameLayout) rootView, rootView.findViewById(R.id.size),
        rootView.findViewById(R.id.price));
  }
}
