/*
 * Wraps the progress layout, a ConstraintLayout root with a single ProgressBar. inflate builds the
 * tree, and bind looks up the bar by id progressBar. bind returns the binding when the bar exists
 * and otherwise throws a NullPointerException that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  public ProgressBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // addView applies attachToParent after inflation, so bind gets the layout's own root. A true
    // flag with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull final View rootView) {
    // On a missing view, the block is left with that view's id.
    int id;
    missingId: {
      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ProgressBinding((ConstraintLayout) rootView, progressBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
