/*
 * Binds the search_bar_2 layout, exposing a search icon, a text input, a clear container and a
 * hint label under a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind resolves the four children in the same order the constructor takes them. It returns a
 * complete binding or throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class SearchBar2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clearContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  /**
   * Parameters come in bind's lookup order (icon, input, clear container, hint), which differs
   * from the field declaration order.
   */
  public SearchBar2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIcon,
      @NonNull EditText searchInput, @NonNull ConstraintLayout clearContainer,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.clearContainer = clearContainer;
    this.hintText = hintText;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params; the root is added only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.search_bar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBar2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clear_container;
      // The lookup's generic return type is cast unchecked, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException at this assignment.
      ConstraintLayout clearContainer = ViewBindings.findChildViewById(rootView, id);
      if (clearContainer == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SearchBar2Binding((ConstraintLayout) rootView, searchIcon, searchInput,
          clearContainer, hintText);
    }
    // id is the one whose lookup failed; its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
