/*
 * Exposes the views of R.layout.post_detail: the app bar and toolbar, title and subtitle texts,
 * action buttons, post image, a ComposeView, the comment list and the bottom bar. The bottom bar's
 * included content is wrapped in a FrameRootBinding. The inflate overloads build the tree and pass
 * its root to bind. bind resolves each id in sequence, leaves at the first missing view, and
 * reports that view's resource name in a NullPointerException. Only when every lookup succeeds
 * does it call the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.PostImageView;
import com.google.android.material.appbar.MaterialToolbar;

public final class PostDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout appBarLayout;    @NonNull
    public final ConstraintLayout bottomBar;    @NonNull
    public final ImageButton backButton;    @NonNull
    public final ImageButton moreButton;    @NonNull
    public final ImageButton shareButton;    @NonNull
    public final PostImageView postImage;    @NonNull
    public final LinearLayout actionRow;    @NonNull
    public final ConstraintLayout rootView;    @NonNull
    public final ComposeView composeView;    @NonNull
    public final ConstraintLayout contentLayout;    @NonNull
    public final MaterialToolbar toolbar;    @NonNull
    public final RecyclerView commentList;    @NonNull
    public final TextView subtitleText;    @NonNull
    public final TextView titleText;    @NonNull
    public final FrameRootBinding
    bottomBarBinding;
    /**
     * The argument order must match the call in bind. Several parameters share a type (three
     * ConstraintLayouts, three ImageButtons, two TextViews), so swapping them still compiles but
     * silently binds the wrong views.
     */
    public PostDetailBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout appBarLayout,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull ImageButton backButton,
                              @NonNull PostImageView postImage,
                              @NonNull LinearLayout actionRow,
                              @NonNull ImageButton moreButton,
                              @NonNull ConstraintLayout bottomBar,
                              @NonNull
                              FrameRootBinding bottomBarBinding,
                              @NonNull ComposeView composeView,
                              @NonNull RecyclerView commentList,
                              @NonNull ImageButton shareButton,
                              @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.postImage = postImage;
        this.actionRow = actionRow;
        this.moreButton = moreButton;
        this.bottomBar = bottomBar;
        this.bottomBarBinding = bottomBarBinding;
        this.composeView = composeView;
        this.commentList = commentList;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates the layout using the given inflater.
     * */
    @NonNull
    public static PostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Inflates the layout using the given inflater, adding to the parent if attachToParent.
     * */
    @NonNull
    public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is used only for layout parameters. Attachment is done by addView, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a layout missing a child leaves the root attached to
        // parent when the exception is thrown.
        return bind(root);
    }
    /**
     * Binds the child views of the given root view.
     * */
    @NonNull
    public static PostDetailBinding bind(@NonNull View view) {
        // id always holds the id of the latest lookup, so each early break leaves it pointing at
        // the first missing view.
        int id;
        // Each lookup is followed by an early break instead of a nested if. The order of checks
        // decides which id is reported when several views are missing.
        missingId: {
            id = R.id.app_bar_layout;
            ConstraintLayout appBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.post_content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.post_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.post_subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }

            // The post image is looked up under R.id.image and cast to PostImageView. A view of
            // another type with that id throws ClassCastException.
            id = R.id.image;
            PostImageView postImage = (PostImageView) ViewBindings.findChildViewById(view, id);
            if (postImage == null) {
                break missingId;
            }

            id = R.id.action_row;
            LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (actionRow == null) {
                break missingId;
            }

            id = R.id.more_button;
            ImageButton moreButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (bottomBar == null) {
                break missingId;
            }

            // bottom_bar_binding is the container of an included layout. It is null-checked like
            // any other view before being handed to FrameRootBinding.bind.
            id = R.id.bottom_bar_binding;
            final View bottomBarBindingView = ViewBindings.findChildViewById(view, id);
            if (bottomBarBindingView == null) {
                break missingId;
            }

            // FrameRootBinding.bind runs before the remaining lookups, so it is invoked even if a
            // later view such as the toolbar turns out to be missing.
            final FrameRootBinding bottomBarBinding = FrameRootBinding.bind(bottomBarBindingView);

            id = R.id.composeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (composeView == null) {
                break missingId;
            }

            // The comment list is found under the generic R.id.list id.
            id = R.id.list;
            RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.share_button;
            ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all fourteen lookups have succeeded.
            return new PostDetailBinding((ConstraintLayout) view,
                                         appBarLayout,
                                         contentLayout,
                                         titleText,
                                         subtitleText,
                                         backButton,
                                         postImage,
                                         actionRow,
                                         moreButton,
                                         bottomBar,
                                         bottomBarBinding,
                                         composeView,
                                         commentList,
                                         shareButton,
                                         toolbar);
        }
        // This is reached only through a break. For example, a layout that has everything up to
        // the more button but no bottom bar reports the bottom_bar resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
