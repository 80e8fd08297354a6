/*
 * Holds references to 22 child views of the share_portfolio_fragment layout plus its LinearLayout
 * root, which getRoot returns through the field named root. Both inflate methods build the tree
 * and pass it to bind. bind looks each child up by id, one after another, and either returns a
 * complete instance or throws NullPointerException naming the first child it could not find. The
 * field order, constructor parameter order and lookup order match, so adding a view means adding
 * it to the fields, the constructor and bind, including the constructor call at its end.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds share_portfolio_fragment, the portfolio's share card: the owner (avatar, name), the item count and profit rate, the first three items (image, name; twice, in the card and its rotated side labels) and the share button.
 */
public final class SharePortfolioFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ImageView thumb1;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView thumb2;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ImageView thumb3;

  @NonNull
  public final TextView label2;

  @NonNull
  public final Button followButton;

  /**
   * Stores the 22 references in the order bind passes them; it does no lookups or checks of its
   * own.
   */
  public SharePortfolioFragmentBinding(@NonNull LinearLayout root, @NonNull LinearLayout infoLayout, @NonNull ImageView avatar, @NonNull ImageView badgeView, @NonNull TextView text7, @NonNull TextView label4, @NonNull TextView text4, @NonNull TextView nameView, @NonNull TextView label3, @NonNull TextView titleView, @NonNull ImageView avatar1, @NonNull TextView text1, @NonNull ImageView avatar2, @NonNull TextView text2, @NonNull ImageView avatar3, @NonNull TextView text3, @NonNull ImageView thumb1, @NonNull TextView subtitleView, @NonNull ImageView thumb2, @NonNull TextView label1, @NonNull ImageView thumb3, @NonNull TextView label2, @NonNull Button followButton) {
    this.root = root;
    this.infoLayout = infoLayout;
    this.avatar = avatar;
    this.badgeView = badgeView;
    this.text7 = text7;
    this.label4 = label4;
    this.text4 = text4;
    this.nameView = nameView;
    this.label3 = label3;
    this.titleView = titleView;
    this.avatar1 = avatar1;
    this.text1 = text1;
    this.avatar2 = avatar2;
    this.text2 = text2;
    this.avatar3 = avatar3;
    this.text3 = text3;
    this.thumb1 = thumb1;
    this.subtitleView = subtitleView;
    this.thumb2 = thumb2;
    this.label1 = label1;
    this.thumb3 = thumb3;
    this.label2 = label2;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharePortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. When
    // attachToParent is true, the root is added to parent afterwards, still carrying the
    // LayoutParams the inflater derived from parent.
    View root = inflater.inflate(R.layout.share_portfolio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePortfolioFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when any check breaks out of the
    // labeled block, the code after it reports exactly the view that was absent. Only the first
    // absent view is reported, because the block is left at once.
    int id;
    missingId: {
      id = R.id.infoLayout;
      // findChildViewById returns a generic type, so a view that has this id but a different class
      // fails with ClassCastException at this assignment rather than with the missing-view error.
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The three avatarN and textN pairs are checked in index order 1, 2, 3, each image before
      // its text.
      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // From here, thumbs and labels are interleaved: thumb1, subtitleView, thumb2, label1,
      // thumb3, label2. This matches the constructor's parameter order.
      id = R.id.thumb1;
      ImageView thumb1 = ViewBindings.findChildViewById(rootView, id);
      if (thumb1 == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.thumb2;
      ImageView thumb2 = ViewBindings.findChildViewById(rootView, id);
      if (thumb2 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.thumb3;
      ImageView thumb3 = ViewBindings.findChildViewById(rootView, id);
      if (thumb3 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // followButton is checked last, so it is reported only when all 21 earlier views were found.
      id = R.id.followButton;
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout with a different root class throws
      // ClassCastException here.
      return new SharePortfolioFragmentBinding((LinearLayout) rootView, infoLayout, avatar, badgeView, text7, label4, text4, nameView, label3, titleView, avatar1, text1, avatar2, text2, avatar3, text3, thumb1, subtitleView, thumb2, label1, thumb3, label2, followButton);
    }
    // If every view before label3 exists but label3 does not, the break leaves id equal to
    // R.id.label3. The message is then the fixed text followed by a resource name ending in
    // id/label3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
