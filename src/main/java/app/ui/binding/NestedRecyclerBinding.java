/*
 * Binds nested_recycler_view, a ConstraintLayout root with a scroll host, a RecyclerView and an
 * included header. bind finds the three children in order, then passes the header view to
 * ThreeTextBinding.bind so callers reach header views through the nested holder. A missing child
 * stops binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class NestedRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested holder built from the view found under R.id.header.
   */
  @NonNull
  public final ThreeTextBinding header;

  public NestedRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull NestedScrollableHost scrollHost, @NonNull RecyclerView recyclerView,
      @NonNull ThreeTextBinding header) {
    this.root = root;
    this.scrollHost = scrollHost;
    this.recyclerView = recyclerView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NestedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return NestedRecyclerBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static NestedRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.nested_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedRecyclerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.scroll_host;
      NestedScrollableHost scrollHost = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (scrollHost == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is taken as a plain View and passed on. The nested bind runs only after all
      // three ids have resolved, so a missing scroll_host or recycler_view is always reported
      // first.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ThreeTextBinding binding_header = ThreeTextBinding.bind(header);

      return new NestedRecyclerBinding((ConstraintLayout) rootView, scrollHost, recyclerView,
          binding_header);
    }
    // id is scroll_host, recycler_view or header, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
