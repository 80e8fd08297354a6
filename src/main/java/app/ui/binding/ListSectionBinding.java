/*
 * Wraps the list_section layout: a RecyclerView plus an included section bound through
 * ThreeTextBinding. bind looks the two children up in a fixed order inside the missingId block.
 * The first absent child breaks out with id still set to it, and that id becomes the exception
 * message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.dorrivan.kream.R;

public final class ListSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThreeTextBinding emptySection;

  public ListSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ThreeTextBinding emptySection) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptySection = emptySection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent without
    // attaching it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is checked only after recycler_view succeeds, so when both views are absent the
      // message names recycler_view.
      id = R.id.list_empty_section;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // ThreeTextBinding binds the included view's own children, and the nested binding is kept as
      // emptySection.
      ThreeTextBinding emptySection = ThreeTextBinding.bind(emptyView);

      return new ListSectionBinding((ConstraintLayout) rootView, recyclerView, emptySection);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // list_empty_section yields a message ending in id/list_empty_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
