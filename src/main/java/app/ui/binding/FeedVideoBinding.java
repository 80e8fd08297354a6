/*
 * Binds the feed_video layout, whose root view is itself a FeedVideoView, so no child lookup is
 * needed and both fields hold that same root object. inflate creates the view and passes it to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.social.feed.video.FeedVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class FeedVideoBinding implements ViewBinding {
  @NonNull
  public final FeedVideoView rootView;

  /**
   * The same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final FeedVideoView player;

  public FeedVideoBinding(@NonNull FeedVideoView rootView, @NonNull FeedVideoView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public FeedVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoBinding bind(@NonNull View rootView) {
    // An explicit null check, because bind has no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FeedVideoView.
    FeedVideoView player = (FeedVideoView) rootView;

    return new FeedVideoBinding((FeedVideoView) rootView, player);
  }

  @NonNull
  public static FeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the FeedVideoView itself, not parent.
    View root = inflater.inflate(R.layout.feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
