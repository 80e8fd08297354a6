/*
 * Binds a tree with a LinearLayout root that contains two text views and a FrameLayout. It
 * inflates R.layout.textframelayout and checks the three children in bind before casting the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * UI binding for textframelayout.xml
 */
public final class TextFrameLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Found by R.id.frame_title_view, so the layout must use that exact id; the field name alone
     * does not match it.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Found by R.id.frame_layout and typed FrameLayout, so any other container class under that id
     * fails the cast in bind.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView subtitleView;

    public TextFrameLayoutBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleView,
            @NonNull FrameLayout frameLayout,
            @NonNull TextView subtitleView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TextFrameLayoutBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.frame_title_view;
        // Lookups run frame_title_view, then frame_layout, then subtitle_view. The first null
        // stops the chain, and id then holds that constant for the message below.
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.subtitle_view;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    return new TextFrameLayoutBinding(
                            (LinearLayout) rootView,
                            titleView,
                            frameLayout,
                            subtitleView
                    );
                }
            }
        }
        // For example, if subtitle_view is absent, the message is the fixed prefix followed by the
        // full name of R.id.subtitle_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TextFrameLayoutBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Setting attach to false keeps the returned view as the LinearLayout root for bind to
        // cast. Attaching happens in addView, which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.textframelayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

}
