/*
 * Collects eight required child views of the comment input row into typed fields. inflate builds
 * the layout and passes its root to bind, which finds each view by id and is the only caller of
 * the private constructor. The root is private and reachable only through getRoot. A missing view
 * stops bind with an exception instead of producing a binding that holds nulls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds the comment_input layout: the reply target row, the comment shortcuts, the profile image,
 * the text field with its send button, and the overlay that stands over them when signed out.
 */
public final class CommentInputBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearReplyButton;

  @NonNull
  public final EditText commentEditText;

  /**
   * Typed as plain View, so a view of any class with the login_overlay id satisfies bind.
   */
  @NonNull
  public final View loginOverlay;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final RecyclerView shortcutRecyclerView;

  private CommentInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearReplyButton,
      @NonNull EditText commentEditText, @NonNull View loginOverlay,
      @NonNull ImageView profileImage, @NonNull LinearLayout replyContainer,
      @NonNull TextView replyText, @NonNull TextView sendButton,
      @NonNull RecyclerView shortcutRecyclerView) {
    this.rootView = rootView;
    this.clearReplyButton = clearReplyButton;
    this.commentEditText = commentEditText;
    this.loginOverlay = loginOverlay;
    this.profileImage = profileImage;
    this.replyContainer = replyContainer;
    this.replyText = replyText;
    this.sendButton = sendButton;
    this.shortcutRecyclerView = shortcutRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, not the parent, which bind needs;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInputBinding bind(@NonNull View rootView) {
    // id keeps the id being searched, so the message after a break names exactly the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.clear_reply_button;
      // findChildViewById is generic, so the result is assigned without a written cast; a view of
      // the wrong class under this id fails with ClassCastException.
      ImageView clearReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (clearReplyButton == null) {
        break missingId;
      }
      id = R.id.comment_edit_text;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }
      id = R.id.login_overlay;
      View loginOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loginOverlay == null) {
        break missingId;
      }
      // Checks run in field order: if profile_image and send_button were both absent, only
      // profile_image would be named.
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      id = R.id.reply_container;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }
      id = R.id.reply_text;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }
      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.shortcut_recycler_view;
      RecyclerView shortcutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutRecyclerView == null) {
        break missingId;
      }
      // Reached only when all eight lookups returned non-null; the root is cast to LinearLayout
      // only here.
      return new CommentInputBinding((LinearLayout) rootView, clearReplyButton, commentEditText,
          loginOverlay, profileImage, replyContainer, replyText, sendButton, shortcutRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so callers see which id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
