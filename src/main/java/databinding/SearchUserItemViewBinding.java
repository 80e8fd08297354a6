/*
 * Binds search_user_item_view, a LinearLayout row of a profile ImageView and two TextViews,
 * userName and text. inflate builds the row, adds it to a parent only when asked, and passes it to
 * bind. bind looks up profile_image, user_name and text in that order and returns a binding
 * holding all three, or throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds search_user_item_view: a user row of the style search (SearchAdapter): picture, name, intro (written from its callers).
 */
public final class SearchUserItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView text;

  public SearchUserItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileImage, @NonNull TextView userName, @NonNull TextView text) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.userName = userName;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; passing attachToParent true with a null parent
    // makes the addView below throw.
    View root = inflater.inflate(R.layout.search_user_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break leaves id
    // pointing at that view.
    missingId: {
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new SearchUserItemViewBinding((LinearLayout) rootView, profileImage, userName, text);
    }
    // For example, a row missing user_name stops after profile_image was found, and text is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
