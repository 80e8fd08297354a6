/*
 * Binds search_suggest_header_item_view, a LinearLayout header whose only bound child is the title
 * TextView. inflate creates the view and sends it to bind, which finds title by id and casts the
 * root; a layout without title fails with a NullPointerException naming that id.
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
 * Binds search_suggest_header_item_view: a section header of the style search's results (SearchAdapter) (written from its callers).
 */
public final class SearchSuggestHeaderItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  public SearchSuggestHeaderItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false at inflation, the view is added to parent only by the explicit
    // addView, and only when requested.
    View root = inflater.inflate(R.layout.search_suggest_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the lookup a break target; only a found title reaches the return.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new SearchSuggestHeaderItemViewBinding((LinearLayout) rootView, title);
    }
    // getResourceName expands the int id into its package:id/title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
