/*
 * Binds base_compose_bottomsheet: a LinearLayout root holding a KreamBottomSheetDragHandle and a
 * ComposeView. The inflate overloads produce the tree, and bind fetches the drag handle first and
 * the compose view second, returning a binding only when both exist.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.compose.KreamBottomSheetDragHandle;

/**
 * Binds base_compose_bottomsheet: a bottom sheet drawn by compose, under a drag handle that is
 * hidden until a sheet shows it.
 */
public final class BaseComposeBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final KreamBottomSheetDragHandle dragHandle;

  @NonNull
  public final ComposeView composeView;

  /**
   * Takes the two views without checks; bind is the path that has verified both exist under
   * rootView.
   */
  public BaseComposeBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull KreamBottomSheetDragHandle dragHandle, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComposeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComposeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned; a non-null parent still
    // supplies its layout params, and attachToParent decides separately whether the root is added
    // to it.
    View root = inflater.inflate(R.layout.base_compose_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComposeBottomsheetBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.drag_handle;
      // If the handle is missing, the compose view is never looked up, and the message names
      // drag_handle even when both are absent.
      KreamBottomSheetDragHandle dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new BaseComposeBottomsheetBinding((LinearLayout) rootView, dragHandle, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
