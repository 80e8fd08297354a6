/*
 * Gives typed access to the fast_scroll_list layout. The layout holds a list, a
 * FastScrollerTrackView track, an image and a bubble title text under a ConstraintLayout root. The
 * inflate methods create the tree and pass its root to bind. bind resolves the four children in
 * order and fails with a NullPointerException that names the first id not found. The holder keeps
 * the root and the four children in public final fields for callers to use directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.FastScrollerTrackView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * View binding for <code>fast_scroll_list.xml</code>.
 */
public final class FastScrollListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bubbleTitleText;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final FastScrollerTrackView icTrack;

  @NonNull
  public final RecyclerView listView;

  public FastScrollListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bubbleTitleText, @NonNull ImageView ic,
      @NonNull FastScrollerTrackView icTrack, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.bubbleTitleText = bubbleTitleText;
    this.ic = ic;
    this.icTrack = icTrack;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is added explicitly below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fast_scroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastScrollListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.bubble_title_text;
      TextView bubbleTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleTitleText == null) {
        break missingId;
      }

      // The view under thumb_image is stored in ic and the one under scroll_track in icTrack. The
      // field names differ from the ids, so trace these views by id.
      id = R.id.thumb_image;
      ImageView ic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.scroll_track;
      // The cast needs the view with this id to be a FastScrollerTrackView; a plain view under
      // scroll_track throws ClassCastException.
      FastScrollerTrackView icTrack = (FastScrollerTrackView) ViewBindings.findChildViewById(rootView, id);
      if (icTrack == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the root must be a ConstraintLayout for
      // the cast to pass.
      return new FastScrollListBinding((ConstraintLayout) rootView, bubbleTitleText, ic, icTrack,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
