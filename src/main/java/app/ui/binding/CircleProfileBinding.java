/*
 * Holds typed references to the views of the circle_profile layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the inflate overloads or hand an existing view
 * to bind. Both paths end in bind, which looks up nine required children by id and passes them
 * with the root to the constructor. The fields are final and set once, so a binding always
 * reflects the hierarchy it was built from. A missing child makes bind throw instead of returning
 * a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;

public final class CircleProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView coverImage;

  /**
   * Found under R.id.fb_frame rather than an id matching the field name.
   */
  @NonNull
  public final FrameLayout fb;

  /**
   * Looked up under R.id.fb_title.
   */
  @NonNull
  public final TextView fbKQorum;

  @NonNull
  public final RecyclerView fbKQorumList;

  @NonNull
  public final Button fbKQorumSubmit;

  /**
   * Looked up under R.id.fb_input.
   */
  @NonNull
  public final EditText fbKQorumText;

  @NonNull
  public final View fbLine1;

  @NonNull
  public final CircleImageView fbProfile;

  @NonNull
  public final View fbReplyLine;

  public CircleProfileBinding(@NonNull LinearLayout root, @NonNull ImageView coverImage,
      @NonNull FrameLayout fb, @NonNull TextView fbKQorum, @NonNull RecyclerView fbKQorumList,
      @NonNull Button fbKQorumSubmit, @NonNull EditText fbKQorumText, @NonNull View fbLine1,
      @NonNull CircleImageView fbProfile, @NonNull View fbReplyLine) {
    this.root = root;
    this.coverImage = coverImage;
    this.fb = fb;
    this.fbKQorum = fbKQorum;
    this.fbKQorumList = fbKQorumList;
    this.fbKQorumSubmit = fbKQorumSubmit;
    this.fbKQorumText = fbKQorumText;
    this.fbLine1 = fbLine1;
    this.fbProfile = fbProfile;
    this.fbReplyLine = fbReplyLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching
    // happens separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.circle_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; a missing one is reported by its name.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out of this block to
    // the throw below, so only the first missing view is reported and later ones are never
    // searched.
    missingId: {
      id = R.id.cover_image;
      // findChildViewById searches only beneath rootView and never matches rootView itself.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.fb_frame;
      FrameLayout fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.fb_title;
      TextView fbKQorum = ViewBindings.findChildViewById(rootView, id);
      if (fbKQorum == null) {
        break missingId;
      }

      id = R.id.fb_list;
      RecyclerView fbKQorumList = ViewBindings.findChildViewById(rootView, id);
      if (fbKQorumList == null) {
        break missingId;
      }

      id = R.id.fb_submit;
      Button fbKQorumSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fbKQorumSubmit == null) {
        break missingId;
      }

      id = R.id.fb_input;
      EditText fbKQorumText = ViewBindings.findChildViewById(rootView, id);
      if (fbKQorumText == null) {
        break missingId;
      }

      id = R.id.fb_line1;
      View fbLine1 = ViewBindings.findChildViewById(rootView, id);
      if (fbLine1 == null) {
        break missingId;
      }

      id = R.id.fb_profile;
      CircleImageView fbProfile = ViewBindings.findChildViewById(rootView, id);
      if (fbProfile == null) {
        break missingId;
      }

      id = R.id.fb_reply_line;
      View fbReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (fbReplyLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CircleProfileBinding((LinearLayout) rootView, coverImage, fb, fbKQorum,
          fbKQorumList, fbKQorumSubmit, fbKQorumText, fbLine1, fbProfile, fbReplyLine);
    }
    // getResourceName gives a package:type/entry name, so a missing fb_title produces a message
    // ending in :id/fb_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
