/*
 * Wraps the compose_recycler layout, whose root is a FrameLayout, exposing a header view, a
 * toolbar, a RecyclerView, a ComposeView and a title text. Both inflate paths end in bind, which
 * finds each required child by id and fails on the first one absent. The toolbar is not kept as a
 * plain view: its view is handed to ProfileItemBinding5.bind and the resulting nested binding is
 * stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ComposeRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View headerView;

  /**
   * Nested binding over the view with id toolbar, built inside bind rather than stored as a
   * widget.
   */
  @NonNull
  public final ProfileItemBinding5 toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView titleText;

  public ComposeRecyclerBinding(@NonNull FrameLayout root, @NonNull View headerView,
      @NonNull ProfileItemBinding5 toolbar, @NonNull RecyclerView recyclerView,
      @NonNull ComposeView composeView, @NonNull TextView titleText) {
    this.root = root;
    this.headerView = headerView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false, so parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.compose_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeRecyclerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; a missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; if a later view is missing it is
      // discarded when the throw below runs.
      ProfileItemBinding5 binding_toolbar = ProfileItemBinding5.bind(toolbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, otherwise this cast throws.
      return new ComposeRecyclerBinding((FrameLayout) rootView, headerView, binding_toolbar,
          recyclerView, composeView, titleText);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
