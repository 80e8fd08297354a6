/*
 * Binds memo_search_bar, a LinearLayout row, to its clear container and its text input. The
 * three-argument inflate inflates detached, attaches by hand when asked, and then binds. The
 * one-argument form passes a null parent and false. bind requires clearContainer and then
 * searchInput, stopping at the first that is absent.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds memo_search_bar (written from ShippingMemoListFragment's direct-input row, the views it reads: the
 * row that selects it and its text field, an EditText read through TextView's text).
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearContainer;

  /**
   * Declared as TextView, so only TextView members are available without a cast, whatever subclass
   * the layout uses.
   */
  @NonNull
  public final TextView searchInput;

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clearContainer, @NonNull TextView searchInput) {
    this.rootView = rootView;
    this.clearContainer = clearContainer;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is memo_search_bar although the class is named SearchBarBinding; bind expects
    // that layout's ids.
    View root = inflater.inflate(R.layout.memo_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids used by the other layouts here; a
      // rename in the layout must still match R.id.clearContainer exactly.
      id = R.id.clearContainer;
      LinearLayout clearContainer = ViewBindings.findChildViewById(rootView, id);
      if (clearContainer == null) {
        break missingId;
      }
      id = R.id.searchInput;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // both lookups have passed.
      return new SearchBarBinding((LinearLayout) rootView, clearContainer, searchInput);
    }
    // id holds whichever of the two lookups failed, so the message names clearContainer when both
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
