/*
 * Binds a small row layout that holds a title text view and a divider view under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds both children
 * by ID and wraps them, or throws naming the one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ConstraintTextDividerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so the divider element can be any View subclass in the layout and the
   * lookup still works.
   */
  @NonNull
  public final View dividerView;

  public ConstraintTextDividerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConstraintTextDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_simple_list_title_and_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTextDividerBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the divider. If both are absent, only the title's ID appears in
    // the exception.
    missingId: {
      id = R.id.top_title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ConstraintTextDividerBinding((ConstraintLayout) rootView, textView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
