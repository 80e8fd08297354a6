/*
 * Wraps the inflated return request layout so callers reach its list, content frame, button and
 * included progress views through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind checks each required child in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.GenericButtonView;

/**
 * Binds return_request_fragment: the return request form, its bottom button and the spinner (written from ReturnRequestFragment).
 */
public final class ReturnRequestFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to FrameLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GenericButtonView buttonView;

  /**
   * Nested binding over the included progress layout, built by ReturnProgressBinding.bind on the
   * view found under content_binding; reach its views through this object.
   */
  @NonNull
  public final ReturnProgressBinding contentBinding;

  public ReturnRequestFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull FrameLayout contentLayout, @NonNull GenericButtonView buttonView, @NonNull ReturnProgressBinding contentBinding) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.buttonView = buttonView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the tree detached; the caller then adds getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout params from it, while false keeps attaching
    // under this method's control; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.return_request_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnRequestFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the view that was not
      // found; if content_layout is absent, the block exits with id equal to R.id.content_layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.button_view;
      GenericButtonView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }
      id = R.id.content_binding;
      View contentBindingView = ViewBindings.findChildViewById(rootView, id);
      if (contentBindingView == null) {
        break missingId;
      }
      // The nested bind runs only after content_binding was found; a view missing inside the
      // included layout is reported by that bind, not by the message below.
      ReturnProgressBinding contentBinding = ReturnProgressBinding.bind(contentBindingView);

      return new ReturnRequestFragmentBinding((FrameLayout) rootView, recyclerView, contentLayout, buttonView, contentBinding);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
