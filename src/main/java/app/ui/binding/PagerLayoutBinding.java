/*
 * Holds the views of the layout R.layout.c4: a ConstraintLayout root, a RecyclerView, a ViewPager2
 * and two included sections wrapped in their own binding classes. Inflating goes through bind,
 * which finds each child in turn; for the two included sections it passes the found view to
 * HeaderBinding.bind and FrameRootBinding.bind, so those nested bindings are built before the
 * remaining lookups run. The first missing id ends the search with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;

/**
 * This class holds a reference to the view created from the XML layout file.
 */
public final class PagerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the child found under R.id.a8, not the raw view.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final FrameRootBinding tabs;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewPager2 pager;

  public PagerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding header,
      @NonNull FrameRootBinding tabs, @NonNull RecyclerView list, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.header = header;
    this.tabs = tabs;
    this.list = list;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.c4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a8;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so HeaderBinding.bind always receives a found view;
      // anything it throws propagates out of this bind.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.ef;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      FrameRootBinding tabsBinding = FrameRootBinding.bind(tabs);

      id = R.id.gj;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ql;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new PagerLayoutBinding((ConstraintLayout) rootView, headerBinding, tabsBinding, list,
          pager);
    }
    // getResourceName turns the failing integer id into its full resource name for the message;
    // e.g. after a break at R.id.gj the text names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
