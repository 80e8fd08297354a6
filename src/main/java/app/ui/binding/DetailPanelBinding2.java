/*
 * Holds typed references to the views of the detail_panel layout, attached to a parent the caller
 * supplies. inflateInto inflates the layout straight into that parent and then calls bind on the
 * same parent, so the parent becomes the binding's root. bind looks up twelve views by id in a
 * fixed order and stops at the first one that is absent, throwing an exception that names its
 * resource. Only when all twelve are found does it build the immutable binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class DetailPanelBinding2 implements ViewBinding {

    /**
     * Typed as plain View because bind never casts it; when the binding comes from inflateInto,
     * this is the parent passed in, not a view the inflater created.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    /**
     * Only stores views that are already resolved and does no lookup or checking of its own, so
     * any caller other than bind has to supply every view itself.
     */
    public DetailPanelBinding2(
        @NonNull View root,
        @NonNull ConstraintLayout header,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull ConstraintLayout infoLayout,
        @NonNull ConstraintLayout actionLayout,
        @NonNull TextView labelOne,
        @NonNull TextView labelTwo,
        @NonNull TextView labelThree,
        @NonNull ConstraintLayout footerLayout,
        @NonNull TextView valueOne,
        @NonNull TextView valueTwo,
        @NonNull TextView valueThree
    ) {
        this.root = root;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.footerLayout = footerLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The two-argument inflate attaches the inflated content to parent, so this method takes no
     * attach flag, and its result comes from binding parent rather than from the view inflate
     * returns.
     */
    @NonNull
    public static DetailPanelBinding2 inflateInto(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // Passing null despite the annotation fails here with the message parent, before any
        // inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.detail_panel, parent);
        // Because parent is bound, the lookups in bind search everything under parent, including
        // any children it already had before this call.
        return bind(parent);
    }

    @NonNull
    public static DetailPanelBinding2 bind(@NonNull View rootView) {

        // Records the id of the lookup in progress, so after a break it still holds the id of the
        // first view that was missing.
        int id;
        // Every failed lookup breaks out of this labelled block, which skips the return and falls
        // through to the exception below.
        missingId:
        {
            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.action_layout;
            ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.label_one;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.label_two;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            id = R.id.label_three;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.value_one;
            TextView valueOne = ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }
            id = R.id.value_two;
            TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }
            id = R.id.value_three;
            TextView valueThree = ViewBindings.findChildViewById(rootView, id);
            if (valueThree == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; rootView is passed through without a
            // cast, so a root of any view type is accepted.
            return new DetailPanelBinding2(
                rootView,
                header,
                titleText,
                subtitleText,
                infoLayout,
                actionLayout,
                labelOne,
                labelTwo,
                labelThree,
                footerLayout,
                valueOne,
                valueTwo,
                valueThree
            );
        }
        // For example, if header is found but title_text is not, id equals R.id.title_text, so the
        // thrown message ends with that resource name and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
