/*
 * Binds the video_player2 layout, a ConstraintLayout root with ten required children. They are an
 * audio button, a spacer, a loading indicator, a controls frame, two RecyclerViews, two thumbnail
 * images, a surface container and a VideoView. Either inflate overload produces the hierarchy and
 * passes its root to bind, which resolves the children one by one and throws on the first id it
 * cannot find. Two field names do not match their ids, so the mapping in bind is the reference
 * when editing the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.naver.prismplayer.video.VideoView;

public final class VideoPlayer2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonAudio;

  @NonNull
  public final Space commentSpace;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final FrameLayout controlsFrame;

  /**
   * Resolved from R.id.recycler_view, not from an id named after the field.
   */
  @NonNull
  public final RecyclerView danmakuList;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivThumbBlur;

  /**
   * Resolved from R.id.item_list; the id recycler_view belongs to danmakuList.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout surfaceContainer;

  /**
   * Found under R.id.surface_view, inside the layout's surface container.
   */
  @NonNull
  public final VideoView surfaceView;

  public VideoPlayer2Binding(@NonNull ConstraintLayout root, @NonNull Button buttonAudio,
      @NonNull Space commentSpace, @NonNull ContentLoadingProgressBar contentLoading,
      @NonNull FrameLayout controlsFrame, @NonNull RecyclerView danmakuList,
      @NonNull ImageView ivThumb, @NonNull ImageView ivThumbBlur,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout surfaceContainer,
      @NonNull VideoView surfaceView) {
    this.root = root;
    this.buttonAudio = buttonAudio;
    this.commentSpace = commentSpace;
    this.contentLoading = contentLoading;
    this.controlsFrame = controlsFrame;
    this.danmakuList = danmakuList;
    this.ivThumb = ivThumb;
    this.ivThumbBlur = ivThumbBlur;
    this.recyclerView = recyclerView;
    this.surfaceContainer = surfaceContainer;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if any, only provides layout params; attaching waits for
    // the explicit addView.
    View root = inflater.inflate(R.layout.video_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayer2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view; a missing one is reported by its name.
    int id;
    // Lookups run in the order below, and once one returns null the rest are skipped. For example,
    // if iv_thumb is missing, id holds R.id.iv_thumb at the break, iv_thumb_blur through
    // surface_view are not searched, and the message names iv_thumb.
    missingId: {
      id = R.id.button_audio;
      Button buttonAudio = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudio == null) {
        break missingId;
      }

      id = R.id.comment_space;
      Space commentSpace = ViewBindings.findChildViewById(rootView, id);
      if (commentSpace == null) {
        break missingId;
      }

      id = R.id.content_loading;
      ContentLoadingProgressBar contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.controls_frame;
      FrameLayout controlsFrame = ViewBindings.findChildViewById(rootView, id);
      if (controlsFrame == null) {
        break missingId;
      }

      // Stored as danmakuList even though the id is recycler_view.
      id = R.id.recycler_view;
      RecyclerView danmakuList = ViewBindings.findChildViewById(rootView, id);
      if (danmakuList == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_thumb_blur;
      ImageView ivThumbBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbBlur == null) {
        break missingId;
      }

      // This id, not recycler_view, supplies the recyclerView field.
      id = R.id.item_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      ConstraintLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.surface_view;
      VideoView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VideoPlayer2Binding((ConstraintLayout) rootView, buttonAudio, commentSpace,
          contentLoading, controlsFrame, danmakuList, ivThumb, ivThumbBlur, recyclerView,
          surfaceContainer, surfaceView);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
