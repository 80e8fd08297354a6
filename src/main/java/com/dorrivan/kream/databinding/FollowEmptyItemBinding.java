package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.social.follow.tab.FollowListItem;

/**
 * Binds follow_empty_item: an empty follow list, its title and text, and for one\u0027s own list the button to the style tab (container). setItem fills it from the empty row.
 */
public final class FollowEmptyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView container;

  public FollowEmptyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView container) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowEmptyItemBinding bind(@NonNull View rootView) {
    return new FollowEmptyItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.title_text), rootView.findViewById(R.id.description_text), rootView.findViewById(R.id.container));
  }

  /** Shows the empty row: its title, its text and, when enabled, its button. */
  public void setItem(@NonNull FollowListItem.EmptyItem item) {
    titleText.setText(item.getTitleResId());
    descriptionText.setText(item.getText());
    container.setVisibility(item.getEnableButton() ? View.VISIBLE : View.GONE);
  }
}
