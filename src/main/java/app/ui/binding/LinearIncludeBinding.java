/*
 * Binds a summary layout with a LinearLayout root that holds a title text, an included sub-layout
 * and a subtitle text. inflate builds the tree and passes it to bind. bind finds the children in
 * order. For the include, it finds the include's root and passes it to TextPairBinding3.bind, then
 * keeps the result as a nested binding.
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

public final class LinearIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * A nested binding, not a view; the included layout's children are reached through it.
   */
  @NonNull
  public final TextPairBinding3 includedBinding;

  @NonNull
  public final TextView subtitleView;

  public LinearIncludeBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleView,
      @NonNull TextPairBinding3 includedBinding, @NonNull TextView subtitleView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.includedBinding = includedBinding;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_name;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.address_num_phone;
      // Only the include's root is checked here; anything inside it is left to
      // TextPairBinding3.bind.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The nested bind runs before the subtitle lookup, so any failure it raises comes before a
      // missing address_detail is checked.
      TextPairBinding3 binding_includedBinding = TextPairBinding3.bind(includedBinding);

      id = R.id.address_detail;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after every lookup has succeeded.
      return new LinearIncludeBinding((LinearLayout) rootView, titleView, binding_includedBinding,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
