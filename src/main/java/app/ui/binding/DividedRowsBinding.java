/*
 * Binds the divided_rows layout into final fields: a LinearLayout root with a label, three value
 * texts and three divider views. bind searches for the seven children in layout order, the label
 * first and then each divider before its value. It stops at the first missing child. inflate
 * builds the tree and goes through bind.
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

public final class DividedRowsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final TextView firstValue;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView secondValue;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final TextView thirdValue;

    public DividedRowsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText, @NonNull View firstDivider, @NonNull TextView firstValue,
            @NonNull View secondDivider, @NonNull TextView secondValue, @NonNull View thirdDivider, @NonNull TextView thirdValue) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.firstDivider = firstDivider;
        this.firstValue = firstValue;
        this.secondDivider = secondDivider;
        this.secondValue = secondValue;
        this.thirdDivider = thirdDivider;
        this.thirdValue = thirdValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DividedRowsBinding bind(@NonNull View rootView) {
        int id;
        // Each successful lookup opens the next, and a null result leaves the block with id still
        // set to the failed ID. If second_divider is absent, the label, first divider and first
        // value are found and id becomes R.id.second_divider. The error then names it without
        // searching the later views.
        missingId: {
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText != null) {
                id = R.id.first_divider;
                // The dividers are typed as plain View, so any widget with these IDs satisfies
                // them. Only the text slots require a TextView, and a wrong type there gives a
                // ClassCastException rather than the missing-view error.
                View firstDivider = ViewBindings.findChildViewById(rootView, id);
                if (firstDivider != null) {
                    id = R.id.first_value;
                    TextView firstValue = ViewBindings.findChildViewById(rootView, id);
                    if (firstValue != null) {
                        id = R.id.second_divider;
                        View secondDivider = ViewBindings.findChildViewById(rootView, id);
                        if (secondDivider != null) {
                            id = R.id.second_value;
                            TextView secondValue = ViewBindings.findChildViewById(rootView, id);
                            if (secondValue != null) {
                                id = R.id.third_divider;
                                View thirdDivider = ViewBindings.findChildViewById(rootView, id);
                                if (thirdDivider != null) {
                                    id = R.id.third_value;
                                    TextView thirdValue = ViewBindings.findChildViewById(rootView, id);
                                    if (thirdValue != null) {
                                        // The root is cast, never searched for, so divided_rows
                                        // must have a LinearLayout on top.
                                        return new DividedRowsBinding((LinearLayout) rootView, labelText, firstDivider, firstValue, secondDivider, secondValue, thirdDivider, thirdValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when the chain fell through. The labelled block is left by falling out of it,
        // never by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DividedRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividedRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.divided_rows, parent, false);
        // A true attachToParent adds the view as the parent's last child, and it needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
