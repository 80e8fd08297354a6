/*
 * Wraps post_upload_list, a layout whose root is itself a RecyclerView. Binding therefore needs no
 * id lookups: bind only casts the root, and both fields hold that same view.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds post_upload_list: the row of the posts being uploaded at the top of the following feed
 * (ui/social/feed/viewholder/PostUploadViewHolder), a horizontal list.
 */
public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerViewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
    // Aliases rootView, so both names refer to the single RecyclerView.
    this.recyclerView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_upload_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a RecyclerView; no child is searched.
    return new RecyclerViewBinding((RecyclerView) rootView);
  }
}
