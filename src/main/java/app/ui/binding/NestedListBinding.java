/*
 * Binds nested_list_layout, a ConstraintLayout root holding an inner content ConstraintLayout, a
 * title, a NestedScrollableHost, a RecyclerView and a count TextView. bind resolves the five
 * children in declaration order. It keeps id pointing at the one currently being looked up, so a
 * break from the labeled block leaves the id of the first missing view for the exception. Nothing
 * is checked about where the children sit relative to each other, only that each exists somewhere
 * beneath the root with the expected type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.NestedScrollableHost;

public final class NestedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollableHost nestedHost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  /**
   * Performs no checks; bind is the path that finds each argument under one root before
   * constructing.
   */
  public NestedListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull NestedScrollableHost nestedHost, @NonNull RecyclerView recyclerView,
      @NonNull TextView countText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.nestedHost = nestedHost;
    this.recyclerView = recyclerView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NestedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.nested_list_layout, parent, false);
    // If the parent is null while attachToParent is true, addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.contentLayoutId;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.nestedTitleId;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.nestedHostId;
      // A view under nestedHostId that is not a NestedScrollableHost fails this cast with
      // ClassCastException instead of reaching the missing-view path.
      NestedScrollableHost nestedHost = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (nestedHost == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.recyclerId;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up last, so countId is reported only when the four earlier views were all found.
      id = com.dorrivan.kream.R.id.countId;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new NestedListBinding((ConstraintLayout) rootView, contentLayout, titleText, nestedHost,
          recyclerView, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
