/*
 * Gives typed, non-null access to the progress bar, text view and button of the loading_button
 * layout under a FrameLayout root. Both inflate overloads build the view tree and hand it to bind,
 * which looks up each child by id and either builds the binding or throws, so the fields are set
 * once in the constructor and never left null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Written from its user (ui/widget/PagingLoadStateAdapter's footer: a progress bar while a page
 * loads, an error text and a retry button after a failure), binding loading_button under a
 * FrameLayout root.
 */
public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button button;

  public LoadingButtonBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textView, @NonNull Button button) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds the root's layout params from parent and still
    // returns the layout's own root, which is what bind needs; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress bar, text, button, and the first null leaves the block with id still
    // naming that view, so with text_view and button both missing the message reports text_view.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout, checked only after all three
      // children are found.
      return new LoadingButtonBinding((FrameLayout) rootView, progressBar, textView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
