/*
 * Binds search_hashtag_item_view, a LinearLayout row with two TextViews, title and description.
 * inflate creates the row and adds it to a parent only on request, then bind resolves both
 * children by id and builds the binding only when both exist.
 */
package databinding;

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
 * Binds search_hashtag_item_view: a tag row of the style search (SearchAdapter): the tag and its posts (written from its callers).
 */
public final class SearchHashtagItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  public SearchHashtagItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHashtagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHashtagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; with attachToParent true and a null parent,
    // the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.search_hashtag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHashtagItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title first, then description; a missing view breaks out of the block with id
    // still set to it.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      return new SearchHashtagItemViewBinding((LinearLayout) rootView, title, description);
    }
    // For example, a row lacking description reports the resource name of description, since title
    // was found and id had moved on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
