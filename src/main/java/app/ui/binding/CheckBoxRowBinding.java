/*
 * Binds the check_box_row layout: a ConstraintLayout root holding a check box, its LinearLayout
 * container, a divider, a label and a subtitle. inflate builds the view tree, and bind resolves
 * the five children by id in a fixed order, stopping at the first one that is absent. Callers
 * reach the views through the final fields, which are all non-null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class CheckBoxRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView subtitle;

    public CheckBoxRowBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
            @NonNull LinearLayout container, @NonNull View divider, @NonNull TextView label,
            @NonNull TextView subtitle) {
        this.root = root;
        this.checkBox = checkBox;
        this.container = container;
        this.divider = divider;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's parent-dependent layout attributes are not applied and the
        // row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.check_box_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckBoxRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run checkBox, checkBoxContainer, rowDivider, rowLabel, rowSubtitle in that
        // order; if several are absent, only the first in this order is reported.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkBoxContainer;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.rowDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.rowLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.rowSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new CheckBoxRowBinding((ConstraintLayout) rootView, checkBox, container, divider, label, subtitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form, e.g. ending in
        // id/rowLabel when the label is absent, so the exception reads Missing required view with
        // ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
