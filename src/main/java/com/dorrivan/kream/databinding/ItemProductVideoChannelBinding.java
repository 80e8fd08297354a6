/*
 * Gives typed access to the channel row: its ConstraintLayout root, title text, channel image and
 * channel name. The inflate overloads inflate item_product_video_channel unattached, optionally
 * add it to the parent, and call bind. bind resolves the three child views in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds item_product_video_channel, the video screen's channel row (bindVideoChannelItem): the video's title, the channel's image and name.
 */
public final class ItemProductVideoChannelBinding implements ViewBinding {
  /**
   * The field is named root rather than rootView; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView channelThumbnail;

  @NonNull
  public final TextView channelName;

  public ItemProductVideoChannelBinding(@NonNull ConstraintLayout root, @NonNull TextView title, @NonNull ImageView channelThumbnail, @NonNull TextView channelName) {
    this.root = root;
    this.title = title;
    this.channelThumbnail = channelThumbnail;
    this.channelName = channelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVideoChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false leaves attaching to the addView call below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVideoChannelBinding bind(@NonNull View rootView) {
    // id is set before each lookup and still holds the failed id after a break. For example, with
    // title and channelThumbnail present but channelName absent, the message names channelName.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.channelThumbnail;
      ImageView channelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (channelThumbnail == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemProductVideoChannelBinding((ConstraintLayout) rootView, title, channelThumbnail, channelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
