/*
 * Gives typed, non-null access to the delete, edit and share entries and the share divider of the
 * my_post_dialog layout, whose root is a LinearLayout. The constructor is private, so an instance
 * comes only from bind, called directly on an existing view or by the inflate overloads after they
 * inflate. bind checks every child and throws rather than leave a field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds the my_post_dialog layout: the edit, share and delete entries of one's own post, and the
 * divider that goes with the share entry.
 */
public final class MyPostDialogBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final View shareDivider;

  private MyPostDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteButton,
      @NonNull TextView editButton, @NonNull TextView shareButton, @NonNull View shareDivider) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.shareButton = shareButton;
    this.shareDivider = shareDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_post_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPostDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run delete, edit, share, divider, and the first missing view leaves the block with id
    // set to it; with edit_button and share_divider both absent, only edit_button is reported.
    missingId: {
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.share_divider;
      // Looked up as a plain View, so any view type under share_divider is accepted.
      View shareDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareDivider == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root is a LinearLayout.
      return new MyPostDialogBinding((LinearLayout) rootView, deleteButton, editButton, shareButton,
          shareDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
