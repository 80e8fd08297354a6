/*
 * Wraps the empty_state_2 layout, whose root is a FrameLayout with one required text child. bind
 * checks that child and reuses the root for both rootView and emptyStateContainer. The inflate
 * overloads inflate the layout and pass the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class EmptyState2Binding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final TextView emptyText;

   @NonNull
   public final FrameLayout emptyStateContainer;

   public EmptyState2Binding(@NonNull FrameLayout rootView, @NonNull TextView emptyText,
       @NonNull FrameLayout emptyStateContainer) {
     this.rootView = rootView;
     this.emptyText = emptyText;
     this.emptyStateContainer = emptyStateContainer;
  }

  @Override
   @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyState2Binding bind(@NonNull View rootView) {
    // Only the text child needs a lookup, so a single null check stands in for the labeled block
    // the other bindings use.
    int id = R.id.empty_text;
    TextView emptyText = ViewBindings.findChildViewById(rootView, id);
    if (emptyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The container is the root itself, taken by cast rather than looked up, so rootView and
    // emptyStateContainer always refer to the same object. A root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout emptyStateContainer = (FrameLayout) rootView;

    return new EmptyState2Binding((FrameLayout) rootView, emptyText, emptyStateContainer);
  }

  @NonNull
  public static EmptyState2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind sees the same view either way. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_state_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
