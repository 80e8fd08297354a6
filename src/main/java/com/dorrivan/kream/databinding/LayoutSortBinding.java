/*
 * Holds the sort row: a LinearLayout root with one sort TextView. inflate passes layout_sort
 * through the inflater unattached and adds it to the parent when asked. bind then finds the sort
 * text view or throws a NullPointerException naming R.id.sort.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds layout_sort, the portfolio list's sort row: the current sort, which opens the sort choices.
 */
public final class LayoutSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sort;

  public LayoutSortBinding(@NonNull LinearLayout root, @NonNull TextView sort) {
    this.root = root;
    this.sort = sort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent leads to parent.addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the labeled block can only break with id = R.id.sort.
      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutSortBinding((LinearLayout) rootView, sort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
