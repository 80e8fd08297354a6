/*
 * Holds typed references to the text, list and button of customer_issue_type_dialog. Unlike the
 * other bindings here, bind casts the root first and then looks each id up with View.findViewById.
 * It throws right at the first missing view instead of breaking out of a labelled block.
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

import com.dorrivan.kream.R;

/**
 * Binds customer_issue_type_dialog: the sheet of a customer issue's detail types: its title, the types and a close button
 */
public final class CustomerIssueTypeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button actionButton;

  public CustomerIssueTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText, @NonNull RecyclerView list, @NonNull Button actionButton) {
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
  public static CustomerIssueTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerIssueTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_issue_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same three checks apply to every binding this class
    // creates.
    return bind(root);
  }

  @NonNull
  public static CustomerIssueTypeDialogBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when all three views are present.
    LinearLayout root = (LinearLayout) rootView;
    // View.findViewById also tests rootView itself, whereas ViewBindings.findChildViewById
    // searches only its descendants.
    TextView emptyText = rootView.findViewById(R.id.emptyText);
    if (emptyText == null) {
      // The message is the same prefix followed by the resource name of the missing id, here built
      // with string concatenation.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyText));
    }
    RecyclerView list = rootView.findViewById(R.id.list);
    if (list == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.list));
    }
    Button actionButton = rootView.findViewById(R.id.actionButton);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionButton));
    }
    // Reached only when all three lookups returned a view, so every field is non-null.
    return new CustomerIssueTypeDialogBinding(root, emptyText, list, actionButton);
  }
}
