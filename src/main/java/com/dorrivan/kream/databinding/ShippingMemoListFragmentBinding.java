/*
 * Holds the LinearLayout root of shipping_memo_list_fragment, a RecyclerView named list and a
 * TextView named button. bind finds list and then button by id and throws NullPointerException
 * naming the first one absent. The three-argument inflate ends in bind, and the one-argument form
 * delegates to it with no parent.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds shipping_memo_list_fragment (written from ShippingMemoListFragment, the views it reads: the memo list
 * and the submit button).
 */
public final class ShippingMemoListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under this id, and callers see only
   * TextView members without a cast.
   */
  @NonNull
  public final TextView button;

  public ShippingMemoListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull TextView button) {
    this.rootView = rootView;
    this.list = list;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMemoListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; it is added to parent by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.shipping_memo_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMemoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMemoListFragmentBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it is the id that was not found.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      return new ShippingMemoListFragmentBinding((LinearLayout) rootView, list, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
