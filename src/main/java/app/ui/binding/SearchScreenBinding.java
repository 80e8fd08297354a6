/*
 * Binds the search_screen layout: inflate creates the tree, and bind collects two edit texts, four
 * RecyclerViews, an overlay view and a nested binding for the filter bar from under a
 * ConstraintLayout root. Lookups run in a fixed order and stop at the first missing ID with a
 * NullPointerException naming it. The filter bar is the only child not stored as a view. Its view
 * is found here and handed to FrameRootBinding.bind, and the resulting binding is kept instead, so
 * the filter bar's own children are reached through that object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final FrameRootBinding filterBar;

  /**
   * Looked up under R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView suggestionList;

  /**
   * Has the same type as searchInput; the two differ only by their IDs, R.id.queryInput and
   * R.id.searchInput.
   */
  @NonNull
  public final AppCompatEditText queryInput;

  @NonNull
  public final View overlay;

  public SearchScreenBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatEditText searchInput, @NonNull RecyclerView resultsList,
      @NonNull RecyclerView recentList, @NonNull FrameRootBinding filterBar,
      @NonNull RecyclerView tagList, @NonNull RecyclerView suggestionList,
      @NonNull AppCompatEditText queryInput, @NonNull View overlay) {
    this.root = root;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.recentList = recentList;
    this.filterBar = filterBar;
    this.tagList = tagList;
    this.suggestionList = suggestionList;
    this.queryInput = queryInput;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child view so its ID can be reported.
    missingId: {
      id = R.id.searchInput;
      AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.resultsList;
      RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.recentList;
      RecyclerView recentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.filterBar;
      View filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from FrameRootBinding.bind propagates
      // out of this method before tagList, suggestionList, queryInput or overlay are checked.
      FrameRootBinding binding_filterBar = FrameRootBinding.bind(filterBar);

      id = R.id.recyclerView;
      RecyclerView tagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.suggestionList;
      RecyclerView suggestionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.queryInput;
      AppCompatEditText queryInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) {
        break missingId;
      }

      id = R.id.overlay;
      // Kept as a plain View, so a view of any type with this ID is accepted.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Reached only if all eight lookups and the nested bind succeed; the root must be a
      // ConstraintLayout.
      return new SearchScreenBinding((ConstraintLayout) rootView, searchInput, resultsList,
          recentList, binding_filterBar, tagList, suggestionList, queryInput, overlay);
    }
    // Resolves the ID of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the search_screen root itself, which bind requires.
    View root = inflater.inflate(R.layout.search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
