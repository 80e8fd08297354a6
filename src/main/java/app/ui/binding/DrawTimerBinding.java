/*
 * Holds the three child views of one raffle banner as typed fields. inflate builds the layout and
 * hands its root to bind, which checks imageView, secondaryText and timerView in that order. A
 * binding is built only when all three resolve; otherwise the first missing id is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.DrawTimerView;

/**
 * Binding for R.layout.draw_timer, one event raffle banner: its image, title and draw timer.
 */
public final class DrawTimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondaryText;

    /**
     * Typed as DrawTimerView, so the view under the timerView id must be that class, or bind fails
     * on the implicit cast.
     */
    @NonNull
    public final DrawTimerView timerView;

    /**
     * Public, so a binding can also be built from views obtained elsewhere, without the lookups
     * bind performs.
     */
    public DrawTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                            @NonNull TextView secondaryText, @NonNull DrawTimerView timerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondaryText = secondaryText;
        this.timerView = timerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawTimerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Attach false makes inflate return the new root for bind; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.draw_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawTimerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was absent;
        // with secondaryText and timerView both missing, secondaryText is named.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.timerView;
            DrawTimerView timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }

            return new DrawTimerBinding((ConstraintLayout) rootView, imageView, secondaryText,
                    timerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
