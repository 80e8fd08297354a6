/*
 * Binds the text_stats layout, a LinearLayout root with four text views and an inner LinearLayout,
 * to typed fields. Both inflate overloads end in bind. bind looks up title, subtitle, value, the
 * extra layout and the extra text in that order, and throws a NullPointerException naming the
 * first id not found below the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import androidx.annotation.Nullable;

public final class TextStatsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final TextView extraText;

    public TextStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                             @NonNull TextView subtitleText, @NonNull TextView valueText,
                             @NonNull LinearLayout extraLayout, @NonNull TextView extraText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraLayout = extraLayout;
        this.extraText = extraText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToParent false lets the root take the parent's
        // layout params. The addView below attaches it only when asked, and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.text_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextStatsBinding bind(@NonNull View rootView) {
        // id is rewritten before each lookup, so when one returns null the failure path below
        // still knows which id was missing. For example, a missing extraLayout leaves id at that
        // value.
        int id;
        id = R.id.statsTitleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.statsSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.valueText;
                TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    id = R.id.extraLayout;
                    LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (extraLayout != null) {
                        // extraText is filled from the view with id messageText, which is searched
                        // anywhere below the root, not only inside extraLayout.
                        id = R.id.messageText;
                        TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (extraText != null) {

                            return new TextStatsBinding((LinearLayout) rootView, titleText, subtitleText,
                                    valueText, extraLayout, extraText);
                        }
                    }
                }
            }
        }
        // getResourceName converts the id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
