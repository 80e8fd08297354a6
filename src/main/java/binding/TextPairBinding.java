/*
 * Declares a typed holder for a layout of two TextViews: inflate inflates status_count_chip
 * without attaching it, adds it to the parent only when asked, then bind looks up both children by
 * id and fails fast when either one is absent.
 */
package binding;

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
 * Binds status_count_chip: a stored inventory status chip (InventorySellingTabListStatusRecyclerView, which imports it
 * under this name): its count over its label.
 */
public final class TextPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private TextPairBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself rather than the parent,
    // and attaching is done by hand below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.status_count_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both lookups one failure path: breaking out leaves id holding the
    // resource id that was not found, which the exception message then names.
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; binding any other root view
      // throws ClassCastException.
      return new TextPairBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
