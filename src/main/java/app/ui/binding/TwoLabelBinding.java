/*
 * Binds body_label, a LinearLayout root holding two TextViews that bind finds by id and exposes as
 * firstText and secondText. inflate and inflateWithParent inflate unattached, optionally add the
 * root to parent, then bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class TwoLabelBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;

    /**
     * Filled from the view with id descriptionText; no id named secondText is read.
     */
    @NonNull
    public final TextView secondText;

    @NonNull
    public final LinearLayout rootLayout;

    public TwoLabelBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TwoLabelBinding bind(@NonNull View rootView) {
        // firstText is checked first, so if both are missing the message names firstText. i is
        // reset before the second lookup so that a missing descriptionText is named instead. The
        // LinearLayout cast runs only after both are found.
        int i = R.id.firstText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (firstText != null) {
            i = R.id.descriptionText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (secondText != null) {
                return new TwoLabelBinding((LinearLayout) rootView, firstText, secondText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TwoLabelBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly
        // after an unattached inflate.
        View root = inflater.inflate(R.layout.body_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
