/*
 * Gives typed access to the scroll_profile2 layout, whose root is a NestedScrollView holding a
 * content LinearLayout, a RoundedImageView, a RecyclerView, a Button and a title TextView. bind
 * finds the five children by id in that order and stops at the first absent one to throw a
 * NullPointerException naming it. The inflate overloads inflate, optionally attach, then bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ScrollProfile2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  /**
   * Looked up under R.id.content_container, not under a content_layout id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Looked up under R.id.image.
   */
  @NonNull
  public final RoundedImageView avatar;

  /**
   * Looked up under R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView title;

  public ScrollProfile2Binding(@NonNull NestedScrollView root,
      @NonNull LinearLayout contentLayout, @NonNull RoundedImageView avatar,
      @NonNull RecyclerView list, @NonNull Button actionButton, @NonNull TextView title) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.list = list;
    this.actionButton = actionButton;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ScrollProfile2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if content_container, image and recycler_view are found but action_button is
    // not, id holds R.id.action_button at the break and title is never searched.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView. Any other root class throws ClassCastException here,
      // only after all five children were found.
      return new ScrollProfile2Binding((NestedScrollView) rootView, contentLayout, avatar, list,
          actionButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScrollProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it before
    // bind checks the children.
    View root = inflater.inflate(R.layout.scroll_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
