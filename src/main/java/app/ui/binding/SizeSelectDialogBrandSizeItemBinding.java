/*
 * Wraps an inflated FrameLayout cell holding two required text views, size and status. bind checks
 * them with nested ifs instead of the labeled block the other bindings in this package use, but
 * the outcome is the same: a binding when both exist, otherwise a NullPointerException naming the
 * first absent id.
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
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds size_select_dialog_brand_size_item: a brand size cell, its size and its status (shown while
 * the size is not on sale), as SizeSelectDialog's brand rows bind them.
 */
public final class SizeSelectDialogBrandSizeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView status;

  public SizeSelectDialogBrandSizeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView size,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.size = size;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectDialogBrandSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectDialogBrandSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.size_select_dialog_brand_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSelectDialogBrandSizeItemBinding bind(@NonNull View rootView) {
    // id starts as size and is moved to status only after size is found, so the message names size
    // when it is missing and status when only status is missing.
    int id = R.id.size;
    TextView size = ViewBindings.findChildViewById(rootView, id);
    if (size != null) {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status != null) {
        // The FrameLayout cast runs only when both children exist; another root type throws
        // ClassCastException.
        return new SizeSelectDialogBrandSizeItemBinding((FrameLayout) rootView, size, status);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
