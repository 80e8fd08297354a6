/*
 * Gives typed access to the views of the profile_header3 layout. Its root is a FrameLayout, and
 * its children include an AppBarLayout, a RecyclerView, a SwipeRefreshLayout and a ComposeView.
 * bind looks up each child by id in the order of the fields and casts it to the declared type. If
 * a lookup returns null, bind leaves the labeled block and throws with that id's resource name;
 * only when every lookup succeeds does it build the holder. backdropContainer is not looked up but
 * taken from the root itself. The inflate overloads build the tree and defer to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.FollowButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * Immutable holder: each field is final and assigned once in the constructor. Each is marked
 * non-null because bind never builds an instance while a view is missing.
 */
public final class ProfileHeader3Binding implements ViewBinding {
  /**
   * The layout root. When the binding comes from bind, backdropContainer holds this same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The AppBarLayout, CollapsingToolbarLayout and CoordinatorLayout fields are only located and
   * typed here; bind sets no scrolling or collapsing behaviour on them.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final Button backdropBack;

  @NonNull
  public final CollapsingToolbarLayout backdropCollapsing;

  /**
   * Set by bind from the root view, not from a child lookup, so changes made through this field
   * change the root.
   */
  @NonNull
  public final FrameLayout backdropContainer;

  @NonNull
  public final CoordinatorLayout backdropLayout;

  @NonNull
  public final TextView backdropTitle;

  @NonNull
  public final TextView bakiTextView;

  @NonNull
  public final ConstraintLayout bakiTitleBackdropContainer;

  @NonNull
  public final ConstraintLayout bakiTitleLayout;

  @NonNull
  public final TextView bakiTitleTextView;

  /**
   * bind casts the view with this id to FollowButton. The layout must declare that type or a
   * subclass under this id, or the cast throws.
   */
  @NonNull
  public final FollowButton btnNotifications;

  @NonNull
  public final ConstraintLayout dragView;

  /**
   * Typed as a plain View, so bind accepts any widget under this id without a cast.
   */
  @NonNull
  public final View dragViewBackgroundView;

  @NonNull
  public final TextView dragViewTransactionCountView;

  @NonNull
  public final TextView dragViewTransactionPassbookView;

  /**
   * Shares the CircleImageView type with roundedBackdropImage. bind casts both, so a different
   * widget under either id throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final FrameLayout kanbanLayout;

  @NonNull
  public final FrameLayout kanbanLayoutContainer;

  /**
   * Exposed as a ComposeView so a caller can set Compose content into it; the binding itself sets
   * none.
   */
  @NonNull
  public final ComposeView profileHeaderComposeView;

  @NonNull
  public final CircleImageView roundedBackdropImage;

  /**
   * Like dragViewBackgroundView, this is an uncast View, so only its presence is checked.
   */
  @NonNull
  public final View roundedBackdropImageCenterView;

  @NonNull
  public final Button rowFunctionEndItemClearButton;

  @NonNull
  public final ImageView rowFunctionEndItemClearIcon;

  @NonNull
  public final Button rowFunctionEndItemEditButton;

  /**
   * Only located by bind. No adapter or layout manager is set here, so a caller must attach both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView rvPassbookBakitRecords;

  @NonNull
  public final FrameLayout rvPassbookContainer;

  @NonNull
  public final TextView rvPassbookMessage;

  @NonNull
  public final ConstraintLayout rvPassbookOperations;

  @NonNull
  public final TextView rvPassbookResultCount;

  /**
   * bind registers no OnRefreshListener on it; a caller must add one to react to a pull.
   */
  @NonNull
  public final SwipeRefreshLayout rvPassbookSwipeRefresh;

  @NonNull
  public final TextView rvTransactionPassbookMessage;

  @NonNull
  public final ConstraintLayout rvTransactionPassbookOperations;

  @NonNull
  public final TextView rvTransactionPassbookResultCount;

  @NonNull
  public final MaterialToolbar rvTransactionPassbookToolbar;

  @NonNull
  public final TextView rvTransactionPassbookUserName;

  @NonNull
  public final TextView rvTransactionPassbookUserNamePost;

  @NonNull
  public final TextView rvTransactionPassbookUserNameTime;

  /**
   * Also an uncast View: any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewOnlineStatusDots;

  /**
   * Stores each argument in the field of the same name. Nothing here checks for null, nor that
   * backdropContainer is the root. Callers other than bind must pass views that belong to one
   * inflated layout themselves.
   */
  public ProfileHeader3Binding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView appBarTitle, @NonNull Button backdropBack,
      @NonNull CollapsingToolbarLayout backdropCollapsing, @NonNull FrameLayout backdropContainer,
      @NonNull CoordinatorLayout backdropLayout, @NonNull TextView backdropTitle,
      @NonNull TextView bakiTextView, @NonNull ConstraintLayout bakiTitleBackdropContainer,
      @NonNull ConstraintLayout bakiTitleLayout, @NonNull TextView bakiTitleTextView,
      @NonNull FollowButton btnNotifications, @NonNull ConstraintLayout dragView,
      @NonNull View dragViewBackgroundView, @NonNull TextView dragViewTransactionCountView,
      @NonNull TextView dragViewTransactionPassbookView, @NonNull CircleImageView imgUser,
      @NonNull FrameLayout kanbanLayout, @NonNull FrameLayout kanbanLayoutContainer,
      @NonNull ComposeView profileHeaderComposeView, @NonNull CircleImageView roundedBackdropImage,
      @NonNull View roundedBackdropImageCenterView, @NonNull Button rowFunctionEndItemClearButton,
      @NonNull ImageView rowFunctionEndItemClearIcon,
      @NonNull Button rowFunctionEndItemEditButton,
      @NonNull RecyclerView rvPassbookBakitRecords, @NonNull FrameLayout rvPassbookContainer,
      @NonNull TextView rvPassbookMessage, @NonNull ConstraintLayout rvPassbookOperations,
      @NonNull TextView rvPassbookResultCount, @NonNull SwipeRefreshLayout rvPassbookSwipeRefresh,
      @NonNull TextView rvTransactionPassbookMessage,
      @NonNull ConstraintLayout rvTransactionPassbookOperations,
      @NonNull TextView rvTransactionPassbookResultCount,
      @NonNull MaterialToolbar rvTransactionPassbookToolbar,
      @NonNull TextView rvTransactionPassbookUserName,
      @NonNull TextView rvTransactionPassbookUserNamePost,
      @NonNull TextView rvTransactionPassbookUserNameTime, @NonNull View viewOnlineStatusDots) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarTitle = appBarTitle;
    this.backdropBack = backdropBack;
    this.backdropCollapsing = backdropCollapsing;
    this.backdropContainer = backdropContainer;
    this.backdropLayout = backdropLayout;
    this.backdropTitle = backdropTitle;
    this.bakiTextView = bakiTextView;
    this.bakiTitleBackdropContainer = bakiTitleBackdropContainer;
    this.bakiTitleLayout = bakiTitleLayout;
    this.bakiTitleTextView = bakiTitleTextView;
    this.btnNotifications = btnNotifications;
    this.dragView = dragView;
    this.dragViewBackgroundView = dragViewBackgroundView;
    this.dragViewTransactionCountView = dragViewTransactionCountView;
    this.dragViewTransactionPassbookView = dragViewTransactionPassbookView;
    this.imgUser = imgUser;
    this.kanbanLayout = kanbanLayout;
    this.kanbanLayoutContainer = kanbanLayoutContainer;
    this.profileHeaderComposeView = profileHeaderComposeView;
    this.roundedBackdropImage = roundedBackdropImage;
    this.roundedBackdropImageCenterView = roundedBackdropImageCenterView;
    this.rowFunctionEndItemClearButton = rowFunctionEndItemClearButton;
    this.rowFunctionEndItemClearIcon = rowFunctionEndItemClearIcon;
    this.rowFunctionEndItemEditButton = rowFunctionEndItemEditButton;
    this.rvPassbookBakitRecords = rvPassbookBakitRecords;
    this.rvPassbookContainer = rvPassbookContainer;
    this.rvPassbookMessage = rvPassbookMessage;
    this.rvPassbookOperations = rvPassbookOperations;
    this.rvPassbookResultCount = rvPassbookResultCount;
    this.rvPassbookSwipeRefresh = rvPassbookSwipeRefresh;
    this.rvTransactionPassbookMessage = rvTransactionPassbookMessage;
    this.rvTransactionPassbookOperations = rvTransactionPassbookOperations;
    this.rvTransactionPassbookResultCount = rvTransactionPassbookResultCount;
    this.rvTransactionPassbookToolbar = rvTransactionPassbookToolbar;
    this.rvTransactionPassbookUserName = rvTransactionPassbookUserName;
    this.rvTransactionPassbookUserNamePost = rvTransactionPassbookUserNamePost;
    this.rvTransactionPassbookUserNameTime = rvTransactionPassbookUserNameTime;
    this.viewOnlineStatusDots = viewOnlineStatusDots;
  }

  /**
   * Required by ViewBinding. When the binding comes from bind, this returns the same object as
   * backdropContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeader3Binding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read the id last assigned. It is
    // reassigned before every lookup except the one for backdropContainer.
    int id;
    // Leaves the block with the id of the first view that could not be found.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; appBar comes first.
      id = R.id.appBar;
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root fails
      // here with appBar reported. When an id occurs more than once, the match inside the earliest
      // child of the root wins.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarTitle;
      TextView appBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.backdropBack;
      Button backdropBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backdropBack == null) {
        break missingId;
      }

      id = R.id.backdropCollapsing;
      // The search covers the root's descendants only and never the root itself, so a root id
      // would not be matched by these lookups.
      CollapsingToolbarLayout backdropCollapsing = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (backdropCollapsing == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself serves as backdropContainer. A root that is
      // not a FrameLayout therefore throws ClassCastException here, before the remaining lookups
      // run.
      FrameLayout backdropContainer = (FrameLayout) rootView;

      id = R.id.backdropLayout;
      CoordinatorLayout backdropLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (backdropLayout == null) {
        break missingId;
      }

      id = R.id.backdropTitle;
      TextView backdropTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backdropTitle == null) {
        break missingId;
      }

      id = R.id.bakiTextView;
      TextView bakiTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bakiTextView == null) {
        break missingId;
      }

      id = R.id.bakiTitleBackdropContainer;
      ConstraintLayout bakiTitleBackdropContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bakiTitleBackdropContainer == null) {
        break missingId;
      }

      id = R.id.bakiTitleLayout;
      ConstraintLayout bakiTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bakiTitleLayout == null) {
        break missingId;
      }

      id = R.id.bakiTitleTextView;
      TextView bakiTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bakiTitleTextView == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      // A view under this id that is not a FollowButton throws ClassCastException rather than the
      // missing-view exception.
      FollowButton btnNotifications = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.dragView;
      // Several ConstraintLayout fields are told apart only by id. The cast checks each view's
      // type, not which container it is, so swapped ids in the layout would still bind.
      ConstraintLayout dragView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.dragViewBackgroundView;
      View dragViewBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dragViewBackgroundView == null) {
        break missingId;
      }

      id = R.id.dragViewTransactionCountView;
      TextView dragViewTransactionCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dragViewTransactionCountView == null) {
        break missingId;
      }

      id = R.id.dragViewTransactionPassbookView;
      TextView dragViewTransactionPassbookView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dragViewTransactionPassbookView == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.kanbanLayout;
      FrameLayout kanbanLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (kanbanLayout == null) {
        break missingId;
      }

      id = R.id.kanbanLayoutContainer;
      FrameLayout kanbanLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (kanbanLayoutContainer == null) {
        break missingId;
      }

      id = R.id.profileHeaderComposeView;
      // As with the other casts, a non-Compose widget under this id fails with ClassCastException,
      // not with the missing-view message.
      ComposeView profileHeaderComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderComposeView == null) {
        break missingId;
      }

      id = R.id.roundedBackdropImage;
      CircleImageView roundedBackdropImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundedBackdropImage == null) {
        break missingId;
      }

      id = R.id.roundedBackdropImageCenterView;
      View roundedBackdropImageCenterView = ViewBindings.findChildViewById(rootView, id);
      if (roundedBackdropImageCenterView == null) {
        break missingId;
      }

      id = R.id.rowFunctionEndItemClearButton;
      Button rowFunctionEndItemClearButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (rowFunctionEndItemClearButton == null) {
        break missingId;
      }

      id = R.id.rowFunctionEndItemClearIcon;
      ImageView rowFunctionEndItemClearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rowFunctionEndItemClearIcon == null) {
        break missingId;
      }

      id = R.id.rowFunctionEndItemEditButton;
      // The two row Button fields and the ImageView between them are found separately; bind
      // attaches no click listeners to any of them.
      Button rowFunctionEndItemEditButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (rowFunctionEndItemEditButton == null) {
        break missingId;
      }

      id = R.id.rvPassbookBakitRecords;
      RecyclerView rvPassbookBakitRecords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPassbookBakitRecords == null) {
        break missingId;
      }

      id = R.id.rvPassbookContainer;
      FrameLayout rvPassbookContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvPassbookContainer == null) {
        break missingId;
      }

      id = R.id.rvPassbookMessage;
      TextView rvPassbookMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvPassbookMessage == null) {
        break missingId;
      }

      id = R.id.rvPassbookOperations;
      ConstraintLayout rvPassbookOperations = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvPassbookOperations == null) {
        break missingId;
      }

      id = R.id.rvPassbookResultCount;
      TextView rvPassbookResultCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvPassbookResultCount == null) {
        break missingId;
      }

      id = R.id.rvPassbookSwipeRefresh;
      SwipeRefreshLayout rvPassbookSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvPassbookSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvTransactionPassbookMessage;
      TextView rvTransactionPassbookMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionPassbookMessage == null) {
        break missingId;
      }

      id = R.id.rvTransactionPassbookOperations;
      ConstraintLayout rvTransactionPassbookOperations = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionPassbookOperations == null) {
        break missingId;
      }

      id = R.id.rvTransactionPassbookResultCount;
      TextView rvTransactionPassbookResultCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionPassbookResultCount == null) {
        break missingId;
      }

      id = R.id.rvTransactionPassbookToolbar;
      MaterialToolbar rvTransactionPassbookToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionPassbookToolbar == null) {
        break missingId;
      }

      id = R.id.rvTransactionPassbookUserName;
      TextView rvTransactionPassbookUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionPassbookUserName == null) {
        break missingId;
      }

      id = R.id.rvTransactionPassbookUserNamePost;
      TextView rvTransactionPassbookUserNamePost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionPassbookUserNamePost == null) {
        break missingId;
      }

      id = R.id.rvTransactionPassbookUserNameTime;
      TextView rvTransactionPassbookUserNameTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionPassbookUserNameTime == null) {
        break missingId;
      }

      id = R.id.viewOnlineStatusDots;
      // Last lookup. Once it succeeds, every field except backdropContainer has come from
      // findChildViewById.
      View viewOnlineStatusDots = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatusDots == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. This root cast cannot fail, since the same
      // cast already succeeded for backdropContainer.
      return new ProfileHeader3Binding((FrameLayout) rootView, appBar, appBarTitle, backdropBack,
          backdropCollapsing, backdropContainer, backdropLayout, backdropTitle, bakiTextView,
          bakiTitleBackdropContainer, bakiTitleLayout, bakiTitleTextView, btnNotifications,
          dragView, dragViewBackgroundView, dragViewTransactionCountView,
          dragViewTransactionPassbookView, imgUser, kanbanLayout, kanbanLayoutContainer,
          profileHeaderComposeView, roundedBackdropImage, roundedBackdropImageCenterView,
          rowFunctionEndItemClearButton, rowFunctionEndItemClearIcon, rowFunctionEndItemEditButton,
          rvPassbookBakitRecords, rvPassbookContainer, rvPassbookMessage, rvPassbookOperations,
          rvPassbookResultCount, rvPassbookSwipeRefresh, rvTransactionPassbookMessage,
          rvTransactionPassbookOperations, rvTransactionPassbookResultCount,
          rvTransactionPassbookToolbar, rvTransactionPassbookUserName,
          rvTransactionPassbookUserNamePost, rvTransactionPassbookUserNameTime,
          viewOnlineStatusDots);
    }
    // Runs only after a break. getResourceName converts the numeric id into a name of the form
    // package:id/name; an id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent and bind needs the FrameLayout root. parent is still passed so the inflater generates
    // matching layout parameters.
    View root = inflater.inflate(R.layout.profile_header3, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; addView places the root after the parent's existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }
}
