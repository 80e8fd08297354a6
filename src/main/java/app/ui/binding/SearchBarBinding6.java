/*
 * Wraps the search_bar_divider layout with final references to its LinearLayout root, a
 * SearchTextView and a divider View. inflate always funnels through bind. bind resolves the search
 * view and then R.id.searchDivider, throwing a NullPointerException named after the first ID it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.SearchTextView;

import androidx.annotation.Nullable;

/**
 * Binds the searchBarDivider layout: a LinearLayout root with a SearchTextView and a divider.
 */
public final class SearchBarBinding6 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Held as a plain View, so only View methods are available without a cast. It is found by
   * R.id.searchDivider, not R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SearchTextView searchView;

  public SearchBarBinding6(@NonNull LinearLayout root, @NonNull SearchTextView searchView,
      @NonNull View divider) {
    this.root = root;
    this.searchView = searchView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBarBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the LinearLayout root. Attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_bar_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding6 bind(@NonNull View root) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.searchView;
      SearchTextView searchView = ViewBindings.findChildViewById(root, id);
      if (searchView == null) {
        break missingId;
      }

      // Searched after searchView, so if both are missing the error names R.id.searchView.
      id = R.id.searchDivider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new SearchBarBinding6((LinearLayout) root, searchView, divider);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
