/*
 * Gives typed access to the views of R.layout.profile_2: the ConstraintLayout root and 33
 * descendants that bind looks up by id. inflate builds the tree without attaching, may add the
 * root to the parent itself, and hands the root to bind. bind runs the lookups inside a labeled
 * block and leaves it at the first missing view, then throws a NullPointerException naming that
 * id. When all views are found, it constructs the binding from them. Every field is final and is
 * set only in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.social.KicksAsyncLayout;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.FollowButton;
import com.dorrivan.kream.ui.widget.ImpressionCountView;
import com.dorrivan.kream.ui.widget.NestedScrollableHost;
import com.dorrivan.kream.ui.widget.ReadMoreTextView;
import com.dorrivan.kream.ui.widget.TagItemView;

/**
 * Holds the root of R.layout.profile_2 plus 32 child views. All are required and non-null after
 * bind.
 */
public final class Profile2Binding implements ViewBinding {
  /**
   * Set from the view passed to bind by a cast rather than by a lookup, so it is the only field
   * whose presence bind never checks.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Needs the app's CircleImageView class under R.id.avatar. Another class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final NestedScrollableHost firstHost;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView footerImage;

  /**
   * Its selected state drives the double-tap like animation.
   */
  @NonNull
  public final ImageView selectedStatus;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final TextView followingText;

  /**
   * Typed as the app's FollowButton, so a view of another class under follow_button fails in bind.
   */
  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final RecyclerView galleryRecycler;

  @NonNull
  public final TextView handleText;

  /**
   * Requires the app's KicksAsyncLayout class under kicks_layout, the first id bind checks.
   */
  @NonNull
  public final KicksAsyncLayout kicksLayout;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImpressionCountView postCount;

  @NonNull
  public final TextView postCountText;

  /**
   * Requires the app's ReadMoreTextView. The lookup matches by id only, so a plain TextView under
   * read_more_text fails the typed assignment in bind.
   */
  @NonNull
  public final ReadMoreTextView readMoreText;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final TagItemView tagView;

  @NonNull
  public final ConstraintLayout thirdSection;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final NestedScrollableHost secondHost;

  @NonNull
  public final ConstraintLayout secondSection;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Takes 33 arguments in lookup order (root, kicksLayout, and so on through footerImage), which
   * differs from field declaration order. Many share a type: several ImageView, TextView,
   * ImageButton and ConstraintLayout. A swapped pair still compiles and silently wires the wrong
   * view.
   */
  public Profile2Binding(@NonNull ConstraintLayout rootView, @NonNull KicksAsyncLayout kicksLayout,
      @NonNull ImageButton backButton, @NonNull TextView nameText, @NonNull TextView handleText,
      @NonNull FollowButton followButton, @NonNull Space spacer, @NonNull TagItemView tagView,
      @NonNull RecyclerView recyclerView, @NonNull ImpressionCountView postCount,
      @NonNull ConstraintLayout firstSection, @NonNull ConstraintLayout secondSection,
      @NonNull ConstraintLayout thirdSection, @NonNull ImageButton shareButton,
      @NonNull TextView bioText, @NonNull ImageView coverImage,
      @NonNull ConstraintLayout statsLayout, @NonNull NestedScrollableHost firstHost,
      @NonNull NestedScrollableHost secondHost, @NonNull RecyclerView galleryRecycler,
      @NonNull CircleImageView avatar, @NonNull ImageView badgeImage,
      @NonNull ImageView verifiedImage, @NonNull ImageButton menuButton,
      @NonNull TextView followersText, @NonNull ImageButton likeButton,
      @NonNull ImageView thumbnailImage, @NonNull ReadMoreTextView readMoreText,
      @NonNull TextView postCountText, @NonNull TextView followingText,
      @NonNull TextView likesText, @NonNull ConstraintLayout footerLayout,
      @NonNull ImageView footerImage, @NonNull ImageView selectedStatus) {
    // Each argument is stored in the field of the same name and nothing is checked. @NonNull is
    // not enforced at runtime, so nulls passed directly are kept.
    this.rootView = rootView;
    this.kicksLayout = kicksLayout;
    this.backButton = backButton;
    this.nameText = nameText;
    this.handleText = handleText;
    this.followButton = followButton;
    this.spacer = spacer;
    this.tagView = tagView;
    this.recyclerView = recyclerView;
    this.postCount = postCount;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.shareButton = shareButton;
    this.bioText = bioText;
    this.coverImage = coverImage;
    this.statsLayout = statsLayout;
    this.firstHost = firstHost;
    this.secondHost = secondHost;
    this.galleryRecycler = galleryRecycler;
    this.avatar = avatar;
    this.badgeImage = badgeImage;
    this.verifiedImage = verifiedImage;
    this.menuButton = menuButton;
    this.followersText = followersText;
    this.likeButton = likeButton;
    this.thumbnailImage = thumbnailImage;
    this.readMoreText = readMoreText;
    this.postCountText = postCountText;
    this.followingText = followingText;
    this.likesText = likesText;
    this.footerLayout = footerLayout;
    this.footerImage = footerImage;
    this.selectedStatus = selectedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout bind received. For a binding made by inflate it is the
    // inflated root, not the parent.
    return rootView;
  }

  @NonNull
  public static Profile2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, false is the only usable attach value, because the three-argument version
    // dereferences parent when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Profile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root, not the parent. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_2, parent, false);
    // The root is added before bind runs, so if bind throws, the new tree stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root, the layout's top view, whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Looks up every required descendant of rootView in the order of the constructor's parameters
   * after the root. It constructs the binding once all 33 are found, and the first missing one
   * leads to the throw at the end.
   */
  @NonNull
  public static Profile2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // The first missing view ends this block. A layout lacking several views reports only the
    // earliest in this order, starting with kicks_layout.
    missingId: {
      // findChildViewById is generic here, so its return type is taken from the variable. Because
      // of erasure, a view of the wrong class throws ClassCastException on this assignment instead
      // of returning null.
      id = R.id.kicks_layout;
      KicksAsyncLayout kicksLayout = ViewBindings.findChildViewById(rootView, id);
      if (kicksLayout == null) {
        break missingId;
      }

      // id is set before each lookup and never after it. A lookup added without that assignment
      // would report the previous view's name when it fails.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.handle_text;
      TextView handleText = ViewBindings.findChildViewById(rootView, id);
      if (handleText == null) {
        break missingId;
      }

      id = R.id.follow_button;
      FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      // The Space is required like every other view. Removing it from the layout makes bind throw,
      // even though it draws nothing.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagItemView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // recyclerView is bound from item_recycler_view and is separate from galleryRecycler below.
      id = R.id.item_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.post_count;
      ImpressionCountView postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      // The three sections share the ConstraintLayout type, so only their ids tell them apart.
      id = R.id.first_section;
      ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.second_section;
      ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.third_section;
      // third_section is checked only after the first two sections have been found. A layout
      // lacking both first_section and third_section therefore reports first_section.
      ConstraintLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.bio_text;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      // This is one of five ConstraintLayout descendants bound here: the three sections,
      // stats_layout and footer_layout. Only their ids tell them apart.
      ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      // firstHost and secondHost share the NestedScrollableHost type, so only their ids tell them
      // apart.
      id = R.id.first_host;
      NestedScrollableHost firstHost = ViewBindings.findChildViewById(rootView, id);
      if (firstHost == null) {
        break missingId;
      }

      id = R.id.second_host;
      NestedScrollableHost secondHost = ViewBindings.findChildViewById(rootView, id);
      if (secondHost == null) {
        break missingId;
      }

      id = R.id.gallery_recycler;
      RecyclerView galleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycler == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.verified_image;
      // Six locals are plain ImageView: coverImage, badgeImage, verifiedImage, thumbnailImage,
      // footerImage and selectedStatus. Swapping two of their ids compiles and binds without error
      // but wires the wrong views.
      ImageView verifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.followers_text;
      TextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.read_more_text;
      ReadMoreTextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      // postCountText is a plain TextView, separate from the ImpressionCountView postCount found
      // earlier.
      id = R.id.post_count_text;
      TextView postCountText = ViewBindings.findChildViewById(rootView, id);
      if (postCountText == null) {
        break missingId;
      }

      id = R.id.following_text;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      // likesText is looked up under R.id.info_text, the same id name ItemCardBinding uses for its
      // badgeText.
      id = R.id.info_text;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_image;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.selected_status;
      // This is the last lookup. When it passes, all 33 locals are non-null and the block ends in
      // the return, so nothing after the block runs.
      ImageView selectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException. The
      // arguments must line up with the constructor's positional order.
      return new Profile2Binding((ConstraintLayout) rootView, kicksLayout, backButton, nameText,
          handleText, followButton, spacer, tagView, recyclerView, postCount, firstSection,
          secondSection, thirdSection, shareButton, bioText, coverImage, statsLayout, firstHost,
          secondHost, galleryRecycler, avatar, badgeImage, verifiedImage, menuButton, followersText,
          likeButton, thumbnailImage, readMoreText, postCountText, followingText, likesText,
          footerLayout, footerImage, selectedStatus);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a missing
    // footer_image shows that full name.
    String missingId = rootView.getResources().getResourceName(id);
    // id has no initial value, yet the compiler accepts reading it here. The labeled block can
    // only be left by a break, and every break follows an assignment to id. The label missingId
    // and the String local of the same name live in separate namespaces, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
