/*
 * Pairs a FrameLayout root with one required TextView. inflate creates the layout and passes its
 * root to bind. bind finds the text view by keyword_text and either builds the binding or throws
 * when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds item_search_related_keyword: a related keyword chip of the search results.
 */
public final class ItemSearchRelatedKeywordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Required; bind never builds a binding without it.
   */
  @NonNull
  public final TextView keywordText;

  public ItemSearchRelatedKeywordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView keywordText) {
    this.rootView = rootView;
    this.keywordText = keywordText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRelatedKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRelatedKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_related_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRelatedKeywordBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // There is only one lookup, so a failure always reports keyword_text.
    missingId: {
      id = R.id.keyword_text;
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a non-FrameLayout root that does have the text view
      // still throws ClassCastException here.
      return new ItemSearchRelatedKeywordBinding((FrameLayout) rootView, keywordText);
    }
    // The id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
