/*
 * Binds the sticky_table layout into a caller-supplied parent and exposes its views both as fields
 * and through three accessors. inflate attaches the layout's views to parent and binds parent, so
 * the root is the parent itself. bind requires chart_max_view, horizontal_scroll_view and
 * table_layout in that order. The accessors return the fields set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.StickyHorizontalScrollView;

public final class StickyTableBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View chartMaxView;

  @NonNull
  public final StickyHorizontalScrollView horizontalScrollView;

  @NonNull
  public final TableLayout tableLayout;

  public StickyTableBinding(@NonNull View rootView, @NonNull View chartMaxView,
      @NonNull StickyHorizontalScrollView horizontalScrollView,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.chartMaxView = chartMaxView;
    this.horizontalScrollView = horizontalScrollView;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The table, its scroll view and the header's shadow under the names StickyTableLayout reads. */
  @NonNull
  public TableLayout getTable() {
    return tableLayout;
  }

  @NonNull
  public StickyHorizontalScrollView getScrollView() {
    return horizontalScrollView;
  }

  /**
   * Returns the view bound under chart_max_view; no separate header field exists.
   */
  @NonNull
  public View getHeader() {
    return chartMaxView;
  }

  @NonNull
  public static StickyTableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, and parent is then bound as the
    // root.
    inflater.inflate(R.layout.sticky_table, parent);
    return bind(parent);
  }

  @NonNull
  public static StickyTableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; a missing one is reported by its name.
    int id;
    // Lookups stop at the first null; a missing chart_max_view means neither the scroll view nor
    // the table is searched.
    missingId: {
      id = R.id.chart_max_view;
      View chartMaxView = ViewBindings.findChildViewById(rootView, id);
      if (chartMaxView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      StickyHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast.
      return new StickyTableBinding(rootView, chartMaxView, horizontalScrollView, tableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
