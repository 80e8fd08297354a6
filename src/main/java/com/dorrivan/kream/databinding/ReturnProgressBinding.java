/*
 * Binds return_progress, a FrameLayout root holding one ProgressBar. bind checks that single id
 * and throws, naming it, if it is absent.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds return_progress: the return screens' loading spinner (written from ReturnRequestFragment and ReturnReviewFragment).
 */
public final class ReturnProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only child looked up; this class sets neither its visibility nor its progress.
   */
  @NonNull
  public final ProgressBar progress;

  public ReturnProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the root, not parent, is what bind receives.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.return_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnProgressBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // With only one lookup, the exception can only name R.id.progress. A root that isn't a
    // FrameLayout fails at the cast instead.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ReturnProgressBinding((FrameLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
