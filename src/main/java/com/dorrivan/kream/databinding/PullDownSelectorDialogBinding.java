/*
 * Binds the customer_issue_type_dialog layout: a LinearLayout root containing a text view, a
 * RecyclerView and a button, stored as emptyText, list and actionButton. Both inflate forms load
 * that layout and pass its root to bind, which resolves the three ids in order and throws naming
 * the first one absent.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds customer_issue_type_dialog for PullDownSelectorDialog: the sheet's title, its options and the close button (the type dialog's layout: the same three views).
 */
public final class PullDownSelectorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button actionButton;

  public PullDownSelectorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText, @NonNull RecyclerView list, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.list = list;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout loaded here is customer_issue_type_dialog, whose name differs from this class;
    // the ids bind looks for must exist in that layout.
    View root = inflater.inflate(R.layout.customer_issue_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownSelectorDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Example: if list is missing, the first check passes and id becomes R.id.list. The second
    // lookup then returns null, so the exception names list and actionButton is never checked.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException even when all
      // three children were found.
      return new PullDownSelectorDialogBinding((LinearLayout) rootView, emptyText, list, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
