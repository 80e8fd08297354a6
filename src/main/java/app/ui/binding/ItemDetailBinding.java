/*
 * Binds the item_detail layout: a LinearLayout root with four labels, one value text, three
 * divider views and a footer LinearLayout. bind resolves nine children by ID in a fixed order and
 * throws on the first one that is absent. The inflate overloads inflate the layout resource and
 * then delegate to bind, so every field of a returned binding refers to a found view.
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

public final class ItemDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView value1;

    /**
     * Dividers are kept as plain View, so any widget type carrying the divider IDs is accepted.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final View divider3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final LinearLayout footerLayout;

    public ItemDetailBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view, @NonNull TextView textView3, @NonNull View view2, @NonNull TextView textView4, @NonNull View view3, @NonNull TextView textView5, @NonNull LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.label1 = textView;
        this.value1 = textView2;
        this.divider1 = view;
        this.label2 = textView3;
        this.divider2 = view2;
        this.label3 = textView4;
        this.divider3 = view3;
        this.label4 = textView5;
        this.footerLayout = linearLayout2;
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View view) {
        View dividerView1;
        View dividerView2;
        View dividerView3;
        // id is updated before every lookup so the final exception names the first missing view.
        // For example, if label1, value1, divider1 and label2 are found but divider2 is not, the
        // message ends in the divider2 resource name.
        int id = R.id.label1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.value1;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            // Each divider lookup shares a condition with the text view before it. The assignment
            // to id runs only when that text view was found, so the reported ID stays on the
            // earlier view when that view is the missing one.
            if (textView2 != null && (dividerView1 = ViewBindings.findChildViewById(view, (id = R.id.divider1))) != null) {
                id = R.id.label2;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null && (dividerView2 = ViewBindings.findChildViewById(view, (id = R.id.divider2))) != null) {
                    id = R.id.label3;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView4 != null && (dividerView3 = ViewBindings.findChildViewById(view, (id = R.id.divider3))) != null) {
                        id = R.id.label4;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView5 != null) {
                            id = R.id.footerLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                // Argument order must match the constructor, where labels, the
                                // value and dividers alternate. The root is cast to LinearLayout.
                                return new ItemDetailBinding((LinearLayout) view, textView, textView2, dividerView1, textView3, dividerView2, textView4, dividerView3, textView5, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows the parent's layout params. A true
        // attachToParent with a null parent fails on addView.
        View view = layoutInflater.inflate(R.layout.item_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
