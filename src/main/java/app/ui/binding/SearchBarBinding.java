/*
 * Inflates the search_bar layout straight into a caller's ViewGroup and wraps the result: two
 * ImageButtons, an AppCompatEditText inside a FrameLayout, and a ConstraintLayout. Unlike the
 * inflate-then-bind pattern, inflateInto attaches first and then binds the parent itself, so
 * getRoot returns that parent rather than a view from the layout. bind throws a
 * NullPointerException naming the first of the five ids it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class SearchBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container was passed in, and it is never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final AppCompatEditText searchInput;

  public SearchBarBinding(@NonNull final View rootView, @NonNull final ImageButton closeButton,
      @NonNull final ImageButton clearButton, @NonNull final AppCompatEditText searchInput,
      @NonNull final FrameLayout inputContainer, @NonNull final ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.inputContainer = inputContainer;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflateInto(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // NonNull is only an annotation, so this check is what stops a null parent before inflation,
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views land in parent. The
    // lookups below then run over all of parent's descendants, including any children it already
    // had.
    inflater.inflate(R.layout.search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull final View rootView) {
    // On a missing view, the block is left with that view's id.
    int id;
    missingId: {
      id = R.id.close_button;
      final ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      final ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      final AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.input_container;
      final FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.search_layout;
      final ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // rootView is passed as is, and no cast is needed since the field is a View.
      return new SearchBarBinding(rootView, closeButton, clearButton, searchInput, inputContainer, searchLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
