/*
 * Binds layout l2_caps, a ConstraintLayout top view that serves as both root and contentLayout,
 * plus a title text, a nested bar wrapped by ShimmerPlaceholderBinding2 and a
 * FragmentContainerView. inflate builds the tree unattached, attaches it on request and passes it
 * to bind. bind checks three IDs in order and throws a NullPointerException naming the first one
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The same object as root: bind casts rootView for this field rather than looking up a
     * separate child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShimmerPlaceholderBinding2 includedBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText, @NonNull ShimmerPlaceholderBinding2 includedBar,
            @NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.includedBar = includedBar;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l2_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when every child is present.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.U8;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Ya;
            // Found as a plain View and handed to ShimmerPlaceholderBinding2.bind, so the field
            // keeps that nested binding rather than the view itself.
            View includedBarView = ViewBindings.findChildViewById(rootView, id);
            if (includedBarView == null) {
                break missingId;
            }
            ShimmerPlaceholderBinding2 binding_includedBar = ShimmerPlaceholderBinding2.bind(includedBarView);

            id = R.id.Mb;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new FragmentHostBinding((ConstraintLayout) rootView, contentLayout, titleText,
                    binding_includedBar, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
