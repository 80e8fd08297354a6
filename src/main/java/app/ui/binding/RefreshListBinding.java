/*
 * Wraps the inflated refresh-list layout in one object with typed, final references to its root
 * and thirteen descendants. inflate builds the tree and passes the root to bind. bind looks up
 * each child from the root in a fixed order, so nesting among the children (such as where the list
 * sits relative to the refresh layout) does not affect the lookup. The first missing id stops the
 * search and is reported by name. Only a full set of views reaches the constructor, which just
 * stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;

public final class RefreshListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so bind applies no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Parameter order differs from the field order above and is matched only by position; with six
   * TextViews and four child ConstraintLayouts, a mismatched edit would compile and still
   * misassign views.
   */
  public RefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout filterLayout, @NonNull TextView countText,
      @NonNull RecyclerView list, @NonNull TextView emptyText,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView statusText,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView actionText,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView hintText, @NonNull View divider) {
    this.root = rootView;
    this.bottomLayout = bottomLayout;
    this.actionText = actionText;
    this.countText = countText;
    this.emptyText = emptyText;
    this.filterLayout = filterLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; when attachToParent is true
    // the parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.layout_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Thirteen nested steps, each setting id before its lookup. The first null leaves the
        // nesting at the break with id naming that view. Example: title text and header found but
        // filter_layout missing gives R.id.filter_layout in the message, and count_text onward are
        // never searched.
        id = R.id.list_title_text;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
          id = R.id.list_header_layout;
          ConstraintLayout headerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (headerLayout != null) {
            id = R.id.filter_layout;
            ConstraintLayout filterLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (filterLayout != null) {
              id = R.id.count_text;
              TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (countText != null) {
                id = R.id.list;
                RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                  id = R.id.list_empty_text;
                  TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (emptyText != null) {
                    id = R.id.footer_layout;
                    ConstraintLayout footerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                      id = R.id.status_text;
                      TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                      if (statusText != null) {
                        id = R.id.refresh_layout;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                          id = R.id.action_text;
                          TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                          if (actionText != null) {
                            id = R.id.bottom_layout;
                            ConstraintLayout bottomLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (bottomLayout != null) {
                              id = R.id.hint_text;
                              TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                              if (hintText != null) {
                                id = R.id.divider;
                                // No cast here, so a view with this id can only fail by being
                                // absent, never by type.
                                View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                  // Reached only after all thirteen lookups succeed; the root is
                                  // cast to ConstraintLayout here, so a root of another type
                                  // throws ClassCastException at this point.
                                  return new RefreshListBinding((ConstraintLayout) rootView, titleText, headerLayout, filterLayout, countText, list, emptyText, footerLayout, statusText, refreshLayout, actionText, bottomLayout, hintText, divider);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        break missingId;
      }
      // Reached when a required child view is missing; id holds the one that failed.
      String missingId = rootView.getResources().getResourceName(id);
      // The message names only the first missing view, not every absent one.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
