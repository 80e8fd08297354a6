/*
 * Binds R.layout.detail, a ConstraintLayout screen with titles, badges, an image, a text input
 * with a label and counter, a status area, a list and a nested sub-content section. The inflate
 * overloads produce the root view and hand it to bind. bind looks up each required child in a
 * fixed order and stops at the first one that is absent, throwing with that ID's resource name.
 * When every lookup succeeds, it passes all the views to the constructor in that same order. The
 * sub-content view is wrapped in its own SubContentBinding, so this binding holds a binding rather
 * than a raw View for that section.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.ImeDetectableEditText;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeSubtext;

  @NonNull
  public final TextView badgeText;

  /**
   * Looked up under R.id.action_button.
   */
  @NonNull
  public final Button bottomAction;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ConstraintLayout bottomWrapper;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Looked up under R.id.content_text, while contentLayout is a separate FrameLayout under
   * R.id.content_layout.
   */
  @NonNull
  public final TextView content;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout, not just to the Group itself.
   */
  @NonNull
  public final Group dataGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImeDetectableEditText input;

  @NonNull
  public final TextView inputCounter;

  @NonNull
  public final TextView inputLabel;

  /**
   * Looked up under R.id.label. No ID named for a legend is involved.
   */
  @NonNull
  public final TextView legend;

  /**
   * Looked up under R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView legendList;

  @NonNull
  public final TextView metaPrimary;

  @NonNull
  public final TextView metaSecondary;

  /**
   * A single RoundedImageView looked up under R.id.image, despite the plural field name.
   */
  @NonNull
  public final RoundedImageView photos;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusWrapper;

  /**
   * Built by SubContentBinding.bind from the view under R.id.sub_content. Children of that section
   * are reached through this nested binding.
   */
  @NonNull
  public final SubContentBinding sub;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View thinDivider;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the order in which bind looks views up, not the order in which the
   * fields are declared. Many parameters share the TextView type, so swapping two of them still
   * compiles but stores the wrong views in the fields.
   */
  public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView content, @NonNull Button bottomAction,
      @NonNull TextView bottomTitle, @NonNull View divider, @NonNull TextView badgeText,
      @NonNull TextView badgeSubtext, @NonNull RoundedImageView photos,
      @NonNull TextView metaPrimary, @NonNull TextView legend, @NonNull TextView metaSecondary,
      @NonNull View thinDivider, @NonNull Group dataGroup, @NonNull TextView emptyText,
      @NonNull ImeDetectableEditText input, @NonNull TextView inputLabel,
      @NonNull TextView inputCounter, @NonNull ConstraintLayout bottomWrapper,
      @NonNull SubContentBinding sub, @NonNull RecyclerView legendList, @NonNull TextView status,
      @NonNull LinearLayout statusWrapper, @NonNull TextView footerText,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.content = content;
    this.bottomAction = bottomAction;
    this.bottomTitle = bottomTitle;
    this.divider = divider;
    this.badgeText = badgeText;
    this.badgeSubtext = badgeSubtext;
    this.photos = photos;
    this.metaPrimary = metaPrimary;
    this.legend = legend;
    this.metaSecondary = metaSecondary;
    this.thinDivider = thinDivider;
    this.dataGroup = dataGroup;
    this.emptyText = emptyText;
    this.input = input;
    this.inputLabel = inputLabel;
    this.inputCounter = inputCounter;
    this.bottomWrapper = bottomWrapper;
    this.sub = sub;
    this.legendList = legendList;
    this.status = status;
    this.statusWrapper = statusWrapper;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, rather than the parent, reaches bind.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id pointing at
    // the view that was not found. Views later in the sequence are never checked once one is
    // missing.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.badge_subtext;
      TextView badgeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (badgeSubtext == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.meta_primary;
      TextView metaPrimary = ViewBindings.findChildViewById(rootView, id);
      if (metaPrimary == null) {
        break missingId;
      }

      id = R.id.label;
      TextView legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.meta_secondary;
      TextView metaSecondary = ViewBindings.findChildViewById(rootView, id);
      if (metaSecondary == null) {
        break missingId;
      }

      id = R.id.thin_divider;
      View thinDivider = ViewBindings.findChildViewById(rootView, id);
      if (thinDivider == null) {
        break missingId;
      }

      id = R.id.data_group;
      Group dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.input;
      ImeDetectableEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_label;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.input_counter;
      TextView inputCounter = ViewBindings.findChildViewById(rootView, id);
      if (inputCounter == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      ConstraintLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.sub_content;
      // The sub-content root is fetched as a plain View because its typed children are resolved by
      // the nested binding below.
      View sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }
      // This runs before the recycler_view and later lookups. Any exception SubContentBinding.bind
      // throws propagates uncaught out of this bind, and the remaining IDs are left unchecked.
      SubContentBinding binding_sub = SubContentBinding.bind(sub);

      id = R.id.recycler_view;
      RecyclerView legendList = ViewBindings.findChildViewById(rootView, id);
      if (legendList == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_wrapper;
      LinearLayout statusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (statusWrapper == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here instead of the missing-view exception.
      return new DetailBinding((ConstraintLayout) rootView, title, subtitle, content,
          bottomAction, bottomTitle, divider, badgeText, badgeSubtext, photos, metaPrimary, legend,
          metaSecondary, thinDivider, dataGroup, emptyText, input, inputLabel, inputCounter,
          bottomWrapper, binding_sub, legendList, status, statusWrapper, footerText,
          contentLayout);
    }
    // Only reached through a break. getResourceName turns the numeric ID held in id into its
    // package:type/name form, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
