/*
 * Binds the search_bar layout in a different way from the other holders here. Its only inflate
 * method adds the layout's views straight into a required parent and then binds that parent. As a
 * result, getRoot returns the caller's container, not a view from the layout file. bind looks up
 * five children in order, builds the holder when all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for <code>search_bar.xml</code>.
 */
public final class SearchBarBinding5 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView searchField;

  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final View searchLine;

  /**
   * The parameter order puts editText before clearSearchButton, unlike the field order above.
   * Callers must follow this list, not the field declarations.
   */
  public SearchBarBinding5(@NonNull View rootView, @NonNull EditText editText,
      @NonNull ImageButton clearSearchButton, @NonNull TextView searchField,
      @NonNull View searchLine, @NonNull TextView searchLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.clearSearchButton = clearSearchButton;
    this.searchField = searchField;
    this.searchLine = searchLine;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding5 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check backs up the NonNull annotation. A null parent fails here with a
    // NullPointerException carrying the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null parent is given and attachToRoot is left to default, the inflated views
    // are added to parent.
    inflater.inflate(R.layout.search_bar, parent);
    // Binding the parent means rootView is the container passed in, so the lookups below search
    // all of its children, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static SearchBarBinding5 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.search_edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.clear_search_button;
      ImageButton clearSearchButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.search_field;
      TextView searchField = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_line;
      // searchLine is kept as a plain View with no cast, so any view type under search_line is
      // accepted.
      View searchLine = ViewBindings.findChildViewById(rootView, id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView searchLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, so any View type can be the root here.
      return new SearchBarBinding5(rootView, editText, clearSearchButton, searchField, searchLine,
          searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
