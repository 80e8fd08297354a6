/*
 * Gives typed access to the eleven children of R.layout.grouped_form under its LinearLayout root:
 * a constraint Group, two Buttons, five TextViews, a plain View, a FrameLayout and a nested
 * LinearLayout. inflate creates the tree and hands it to bind. bind looks up the IDs one after
 * another and stops at the first one absent, reporting it by resource name. The field names differ
 * from the resource IDs, so the mapping between them lives in bind; getRoot returns the
 * LinearLayout for placement.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class GroupedFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Group group;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments go to fields strictly by position, and several share a type, so swapping two
     * TextView or Button arguments still compiles but binds the wrong views.
     */
    public GroupedFormBinding(@NonNull LinearLayout l, @NonNull Group g, @NonNull Button b, @NonNull Button b2, @NonNull TextView t, @NonNull TextView t2, @NonNull View v, @NonNull TextView t3, @NonNull FrameLayout f, @NonNull LinearLayout l2, @NonNull TextView t4, @NonNull TextView t5) {
        this.rootView = l;
        this.group = g;
        this.primaryButton = b;
        this.secondaryButton = b2;
        this.firstText = t;
        this.secondText = t2;
        this.divider = v;
        this.thirdText = t3;
        this.frame = f;
        this.container = l2;
        this.labelText = t4;
        this.valueText = t5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupedFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupedFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation; addView runs only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.grouped_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupedFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the constructor's parameter order. The first null breaks out of the
            // block with id still holding the ID just tried.
            id = R.id.constraint_group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // R.id.subscription_cancel_button fills primaryButton, and
            // R.id.subscription_month_flex_button fills secondaryButton.
            id = R.id.subscription_cancel_button;
            Button subscriptionCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionCancelButton == null) {
                break missingId;
            }

            id = R.id.subscription_month_flex_button;
            Button subscriptionMonthFlexButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionMonthFlexButton == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // This is looked up as a plain View, so any view type that carries R.id.form_divider
            // satisfies the check.
            id = R.id.form_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.second_frame_input;
            FrameLayout secondFrameInput = ViewBindings.findChildViewById(rootView, id);
            if (secondFrameInput == null) {
                break missingId;
            }

            // The nested LinearLayout becomes container, and the TextViews under R.id.text_label
            // and R.id.agreement_text become labelText and valueText.
            id = R.id.second_verify_linear_code;
            LinearLayout secondContainerVerifyLinearCode = ViewBindings.findChildViewById(rootView, id);
            if (secondContainerVerifyLinearCode == null) {
                break missingId;
            }

            // Other bindings in this package also look up R.id.text_label. Each lookup searches
            // only the rootView passed in, so here it resolves to this layout's own TextView.
            id = R.id.text_label;
            TextView secondVerifyCountdownNumberText = ViewBindings.findChildViewById(rootView, id);
            if (secondVerifyCountdownNumberText == null) {
                break missingId;
            }

            id = R.id.agreement_text;
            TextView agreementView6Text = ViewBindings.findChildViewById(rootView, id);
            if (agreementView6Text == null) {
                break missingId;
            }

            // The root cast requires the tree passed to bind to have a LinearLayout at the top;
            // otherwise a ClassCastException follows, even after all eleven lookups succeed.
            return new GroupedFormBinding((LinearLayout) rootView, group, subscriptionCancelButton, subscriptionMonthFlexButton, firstText, secondText, divider, thirdText, secondFrameInput, secondContainerVerifyLinearCode, secondVerifyCountdownNumberText, agreementView6Text);
        }
        // This line is reached only through a break, so id always names a lookup that returned
        // null. getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
