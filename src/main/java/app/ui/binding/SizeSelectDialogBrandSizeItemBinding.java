package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds size_select_dialog_brand_size_item: a brand size cell.
 */
public final class SizeSelectDialogBrandSizeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SizeSelectDialogBrandSizeItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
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
    return new SizeSelectDialogBrandSizeItemBinding((FrameLayout) rootView);
  }
}
