/*
 * Gives typed access to the views of the video screen's layout. A caller either uses one of the
 * inflate methods, or passes a view it already has to bind. inflate creates the view tree and
 * hands its root to bind. bind looks up each of the six required children by id. It then either
 * builds the binding from all six or throws, naming the first one it could not find. The fields
 * are final and set once in the constructor, so a binding holds only non-null views from one tree.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binds videofragment_youtube, the product video screen (ProductVideoFragment): the toolbar with the video's title, the player over its subtitle line and the list of the channel, related products and related videos.
 */
public final class VideofragmentYoutubeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final YouTubePlayerView playerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  public VideofragmentYoutubeBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout, @NonNull YouTubePlayerView playerView, @NonNull TextView emptyText, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideofragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even though it is not
   * attached here. attachToParent true needs a non-null parent, because that parent is then passed
   * to addView.
   */
  @NonNull
  public static VideofragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the root returned is the layout's
    // own root rather than the parent, which bind's cast needs.
    View root = inflater.inflate(R.layout.videofragment_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideofragmentYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with a break. id then still holds the id of the
    // first view not found, and the code after the block reports that id.
    missingId: {
      id = R.id.toolbar;
      // The lookup searches the views below the root, not the root itself, and any null result
      // ends the search.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. A root of any other type fails this cast with
      // a ClassCastException, even when every child was found.
      return new VideofragmentYoutubeBinding((ConstraintLayout) rootView, toolbar, titleText, contentLayout, playerView, emptyText, recyclerView);
    }
    // getResourceName turns the integer id into its package, type and entry name, so the message
    // names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
