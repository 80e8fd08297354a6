/*
 * Gives typed access to the ViewPager2 of the pager_screen layout under a FrameLayout root, built
 * by bind directly or after either inflate overload has created the view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;

/**
 * The kicks viewer's row (ui/kicks StyleFeedAdapter/StyleFeedViewHolder): a pager holding the post
 * and its author's profile. Written from those callers (layout pager_screen).
 */
public final class PagerScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  public PagerScreenBinding(@NonNull final FrameLayout rootView, @NonNull final ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind; a null parent with
    // attachToParent true throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.pager_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerScreenBinding bind(@NonNull final View rootView) {
    // With one required child no labeled block is needed: a missing pager throws at once, and the
    // message carries its full resource name.
    final int id = R.id.pager;
    final ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
    if (pager == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException unless the root is a FrameLayout.
    return new PagerScreenBinding((FrameLayout) rootView, pager);
  }
}
