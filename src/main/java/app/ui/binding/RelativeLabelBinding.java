/*
 * Inflates relative_label and wraps its root RelativeLayout; it has no bind method, so inflate and
 * the public constructor are the only ways to get an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds relative_label: the payment methods page's new-card row (PaymentFragment's createNewDelegate,
 * which taps its root); no child is looked up.
 */
public final class RelativeLabelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RelativeLabelBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the new root is returned instead of parent;
    // addView then attaches it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.relative_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout root that is not a RelativeLayout throws ClassCastException here.
    return new RelativeLabelBinding((RelativeLayout) root);
  }
}
