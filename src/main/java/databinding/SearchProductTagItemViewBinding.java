/*
 * Binds search_product_tag_item_view, a LinearLayout row with a product ImageView and three
 * TextViews: title, titleKor and description. inflate builds the row, adds it to a parent only on
 * request, and hands it to bind. bind finds the four children by id in that order and constructs
 * the binding only after all are present.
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
 * Binds search_product_tag_item_view: a product row of the style search (SearchAdapter): picture, names and its posts (written from its callers).
 */
public final class SearchProductTagItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleKor;

  @NonNull
  public final TextView description;

  public SearchProductTagItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView title, @NonNull TextView titleKor, @NonNull TextView description) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.title = title;
    this.titleKor = titleKor;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply while leaving the add to
    // the check below.
    View root = inflater.inflate(R.layout.search_product_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductTagItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so the error path always knows which
    // view failed; later views are not searched after a miss.
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.title_kor;
      TextView titleKor = ViewBindings.findChildViewById(rootView, id);
      if (titleKor == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      return new SearchProductTagItemViewBinding((LinearLayout) rootView, productImage, title, titleKor, description);
    }
    // For example, if title_kor is absent, product_image and title have been found, id equals
    // R.id.title_kor, and its resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
