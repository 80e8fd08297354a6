/*
 * Inflates cs_issue_comment_empty, whose whole layout is one TextView, and keeps that view as the
 * root; there are no children to look up, so bind only casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds cs_issue_comment_empty: the row a customer-service issue without comments shows (written from CsIssueDetailFragment).
 */
public final class EmptyCommentBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public EmptyCommentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while the view stays unattached; a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cs_issue_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCommentBinding bind(@NonNull View rootView) {
    // A root that is not a TextView fails here with ClassCastException.
    return new EmptyCommentBinding((TextView) rootView);
  }
}
