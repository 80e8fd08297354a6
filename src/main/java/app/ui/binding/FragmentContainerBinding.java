/*
 * Gives typed access to the views of the fragment_container layout: a ConstraintLayout root
 * holding a header title TextView and a FragmentContainerView. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and either returns a binding
 * with every field set or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout contentLayout, @NonNull final TextView titleText,
      @NonNull final FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent, and the add happens in the next step. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    final View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull final View rootView) {
    // The root view is also the content layout.
    final ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // On a missing view, the block is left with that view's id.
    int id;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view message.
    missingId: {
      id = R.id.header_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentContainerBinding(contentLayout, contentLayout, titleText,
          fragmentContainer);
    }
    // Only the first missing id in lookup order is reported, and the title is checked before the
    // fragment container.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
