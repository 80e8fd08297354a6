/*
 * Binds video_controller, whose root is a VideoView held in both root and videoView. inflate
 * creates and optionally attaches the view, and bind checks for null, then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;
import com.naver.prismplayer.video.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  public final VideoView root;

  @NonNull
  public final VideoView videoView;

  public VideoViewBinding(@NonNull VideoView root, @NonNull VideoView videoView) {
    this.root = root;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public VideoView getRoot() {
    return root;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return VideoViewBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the VideoView, not parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, and a root that is not a VideoView fails this cast with
    // ClassCastException.
    VideoView videoView = (VideoView) rootView;

    return new VideoViewBinding((VideoView) rootView, videoView);
  }
}
