/*
 * Binds shimmer_text: a ShimmerFrameLayout root holding four TextViews. bind casts the root into
 * shimmerLayout before any search. It then finds first_text through fourth_text in order and stops
 * at the first absent one with a NullPointerException that names it. inflate builds the tree
 * detached and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;

/**
 * Shimmer root with four text views.
 */
public final class ShimmerTextBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    public ShimmerTextBinding(@NonNull ShimmerFrameLayout rootLayout, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rootLayout and shimmerLayout end up as the same object, because both this cast and
            // the one in the constructor call below take rootView. A root of another type fails
            // here before any ID is checked.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
            id = R.id.first_text;
            // Each view that is found opens the next lookup. If third_text is absent, id becomes
            // R.id.third_text, fourth_text is never searched, and the message names third_text.
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                id = R.id.second_text;
                TextView secondText = ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    id = R.id.third_text;
                    TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                    if (thirdText != null) {
                        id = R.id.fourth_text;
                        TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                        if (fourthText != null) {
                            // Reached only when all four texts were found.
                            return new ShimmerTextBinding((ShimmerFrameLayout) rootView, shimmerLayout, firstText, secondText, thirdText, fourthText);
                        }
                    }
                }
            }
        }
        // getResourceName turns id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShimmerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
