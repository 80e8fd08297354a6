/*
 * Wraps the related-keyword layout, whose root is itself the TextView, so the binding makes no
 * child lookups. inflate feeds the inflated view into bind, which checks it for null and casts it.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;

/**
 * Binds item_related_keyword: a keyword of the shop search's related-keyword row (the root text).
 */
public final class ItemRelatedKeywordBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemRelatedKeywordBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedKeywordBinding bind(@NonNull View rootView) {
    // Without this check, casting null succeeds and the null would be stored in the field. The
    // explicit check makes a null root fail here instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than TextView fails at this cast with a ClassCastException.
    return new ItemRelatedKeywordBinding((TextView) rootView);
  }
}
