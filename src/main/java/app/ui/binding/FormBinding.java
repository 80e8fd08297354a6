/*
 * Binds the form_layout tree into one object of typed final fields. Its FrameLayout root holds
 * text views, two dividers, an input field, error and footer containers, an icon, a ComposeView
 * and two nested section layouts. inflate builds the tree and passes it to bind, which looks up
 * each required id in turn and returns only when all are found. The two section views are wrapped
 * by their own binding's bind before the outer binding is built, so the nested bindings exist
 * together with the outer one. The first id that cannot be found ends the lookup and is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.ImeDetectableEditText;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final View bottomDivider;

    /**
     * Wraps the view found by bottomSectionId; the views inside that section are reached through
     * this nested binding's fields, not through fields of FormBinding.
     */
    @NonNull
    public final TitleSubtitleBinding bottomSection;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView headerText;

    /**
     * The lookup for inputFieldId is assigned to the custom ImeDetectableEditText type, so the
     * layout must declare that class or a subclass there, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final ImeDetectableEditText inputField;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View topDivider;

    /**
     * Wraps the view found by topSectionId; it is produced by TopSectionBinding.bind while
     * FormBinding.bind runs.
     */
    @NonNull
    public final TopSectionBinding topSection;

    /**
     * Parameters follow the lookup order in bind, not the field order; many share the TextView,
     * ConstraintLayout or View type, so misordered arguments, for example headerText and
     * labelText, would compile and wire the wrong views.
     */
    public FormBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView headerText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView labelText,
            @NonNull Button submitButton,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull TextView hintText,
            @NonNull ImeDetectableEditText inputField,
            @NonNull TextView counterText,
            @NonNull ConstraintLayout errorLayout,
            @NonNull TextView errorText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView iconView,
            @NonNull TextView messageText,
            @NonNull TopSectionBinding topSection,
            @NonNull TitleSubtitleBinding bottomSection,
            @NonNull ComposeView composeView,
            @NonNull TextView actionText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.submitButton = submitButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.hintText = hintText;
        this.inputField = inputField;
        this.counterText = counterText;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.messageText = messageText;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.composeView = composeView;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent layout params; callers attach the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is left false and done by addView below, so a non-null parent still supplies
        // layout params; attachToParent true requires a parent.
        View root = inflater.inflate(R.layout.form_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id naming it.
        int id;
        missingId:
        {
            // Lookups run top to bottom; if hintTextId and footerTextId were both absent, the
            // break at the hint text leaves id as hintTextId, and the error names that one.
            id = R.id.headerTextId;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.contentLayoutId;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.labelTextId;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.submitButtonId;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.topDividerId;
            // topDivider and bottomDivider are typed only as View, so any view class at these ids
            // passes the lookup.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.bottomDividerId;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.hintTextId;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.inputFieldId;
            ImeDetectableEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.counterTextId;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.errorLayoutId;
            ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.errorTextId;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.footerLayoutId;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.formIconId;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.messageTextId;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.topSectionId;
            // The section is looked up as a plain View and handed to TopSectionBinding.bind;
            // anything that call throws leaves this method uncaught, before the remaining ids are
            // checked.
            View topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }
            TopSectionBinding topSectionBinding = TopSectionBinding.bind(topSection);

            id = R.id.bottomSectionId;
            // Same two-step pattern as the top section, with TitleSubtitleBinding wrapping the
            // view found by bottomSectionId.
            View bottomSection = ViewBindings.findChildViewById(rootView, id);
            if (bottomSection == null) {
                break missingId;
            }
            TitleSubtitleBinding bottomSectionBinding = TitleSubtitleBinding.bind(bottomSection);

            id = R.id.composeViewId;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.actionTextId;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.footerTextId;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only once every lookup above returned non-null; throws ClassCastException
            // when rootView is not a FrameLayout.
            return new FormBinding((FrameLayout) rootView, headerText, contentLayout, labelText,
                    submitButton, topDivider, bottomDivider, hintText, inputField, counterText,
                    errorLayout, errorText, footerLayout, iconView, messageText,
                    topSectionBinding, bottomSectionBinding, composeView, actionText, footerText);
        }
        // Reached only by a break; the resource name of the last assigned id identifies the
        // missing view.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
