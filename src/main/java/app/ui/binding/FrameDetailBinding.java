/*
 * Binds the frame_detail layout, a FrameLayout root, to typed fields for a divider, a
 * GenericButtonView, a RecyclerView, three text views and two included sub-layouts. Each included
 * layout is found by id and wrapped in its own binding, ProfileHeaderBinding2 or FrameRootBinding.
 * Those nested bind calls run in the middle of this lookup chain. bind checks seven ids in order
 * and throws a NullPointerException naming the first one absent below the root; both inflate
 * overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.GenericButtonView;
import androidx.annotation.Nullable;

public final class FrameDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final GenericButtonView button;

    /**
     * Binding of the included view with id includedAction, built by ProfileHeaderBinding2.bind.
     */
    @NonNull
    public final ProfileHeaderBinding2 includedAction;

    /**
     * Binding of the included view whose id is emptyState, built by FrameRootBinding.bind.
     */
    @NonNull
    public final FrameRootBinding includedEmpty;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    public FrameDetailBinding(@NonNull FrameLayout rootView, @NonNull View divider,
                               @NonNull GenericButtonView button, @NonNull ProfileHeaderBinding2 includedAction,
                               @NonNull FrameRootBinding includedEmpty, @NonNull RecyclerView list,
                               @NonNull TextView titleText, @NonNull TextView subtitleText,
                               @NonNull TextView footerText) {
        this.rootView = rootView;
        this.divider = divider;
        this.button = button;
        this.includedAction = includedAction;
        this.includedEmpty = includedEmpty;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand below, so the
        // inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.frame_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameDetailBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.divider;
        // The divider is kept as a plain View, so no cast is needed and any view type with this id
        // is accepted.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.button;
            GenericButtonView button = (GenericButtonView) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.includedAction;
                View includedAction = ViewBindings.findChildViewById(rootView, id);
                if (includedAction != null) {
                    // The nested bind runs before the remaining ids are looked up. If the included
                    // layout lacks one of its own views, its exception surfaces first and the
                    // later ids here are never checked.
                    ProfileHeaderBinding2 includedAction1 = ProfileHeaderBinding2.bind(includedAction);
                    id = R.id.emptyState;
                    View includedEmpty = ViewBindings.findChildViewById(rootView, id);
                    if (includedEmpty != null) {
                        FrameRootBinding includedEmpty1 = FrameRootBinding.bind(includedEmpty);
                        id = R.id.list;
                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (list != null) {
                            id = R.id.messageText;
                            // titleText comes from the view with id messageText.
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = R.id.detailSubtitleText;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = R.id.footerText;
                                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (footerText != null) {

                                        return new FrameDetailBinding((FrameLayout) rootView, divider, button, includedAction1, includedEmpty1, list, titleText, subtitleText, footerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first view in the chain that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
