/*
 * Holds the views of the you_tube_player layout: a FrameLayout root with a LinearLayout, two text
 * views, a RecyclerView, a Material toolbar and a YouTubePlayerView. inflate creates the tree and
 * calls bind. bind locates all six children by id under the root, fails with NullPointerException
 * at the first one missing, and returns a binding whose final fields reference them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YouTubePlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final YouTubePlayerView playerView;

    /**
     * Stores the views in the given order with no checks. titleText and emptyText share a type, so
     * their argument positions must match the call in bind.
     */
    public YouTubePlayerBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText,
            @NonNull MaterialToolbar toolbar,
            @NonNull YouTubePlayerView playerView
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YouTubePlayerBinding bind(@NonNull View rootView) {
        // Ids are checked in the order content_layout, header_text, recycler_view, empty_text,
        // toolbar, you_tube_player_view; only the first absent one is reported.
        int id = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.header_text;
        // titleText is bound to header_text, so searching the layout for this field means looking
        // for that id, not title_text.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.empty_text;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.you_tube_player_view;
        // The player view comes from the you_tube_player_view id. This step only fetches the view
        // and does nothing to configure or start playback.
        YouTubePlayerView playerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        // A root that is not a FrameLayout makes this cast throw ClassCastException, after all six
        // children have already been found.
        return new YouTubePlayerBinding(
                (FrameLayout) rootView,
                contentLayout,
                titleText,
                recyclerView,
                emptyText,
                toolbar,
                playerView
        );
    }

    @NonNull
    public static YouTubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is returned on its own, and the inflater
        // ignores its XML layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YouTubePlayerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is left to the explicit addView below rather than to the inflater, so the
        // returned binding always wraps this layout's root. Passing true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.you_tube_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
