/*
 * Collects the twenty-one children of layout k5_caps under a FrameLayout root: nine check boxes,
 * five InputBox fields, three linear layouts, two texts, a button and one nested row. inflate
 * builds the tree unattached, optionally adds it to parent, and passes it to bind. bind looks up
 * each ID in a fixed order, wraps the nested row in its own FrameRootBinding, and builds the
 * object only after every lookup succeeds. The first missing ID raises a NullPointerException
 * carrying its resource name, and no partly filled binding is ever returned.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;

public final class FormOptionsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatCheckBox checkBoxFirst;

    @NonNull
    public final AppCompatCheckBox checkBoxSecond;

    @NonNull
    public final AppCompatCheckBox checkBoxThird;

    @NonNull
    public final AppCompatCheckBox checkBoxFourth;

    @NonNull
    public final AppCompatCheckBox checkBoxFifth;

    @NonNull
    public final InputBox inputFirst;

    /**
     * Unlike the other fields this holds a binding, not a view: the child found under R.id.fb is
     * passed to FrameRootBinding.bind, and its own children are reached through that object.
     */
    @NonNull
    public final FrameRootBinding includedRow;

    @NonNull
    public final InputBox inputSecond;

    @NonNull
    public final AppCompatCheckBox checkBoxSixth;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final InputBox inputThird;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final InputBox inputFourth;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final InputBox inputFifth;

    @NonNull
    public final AppCompatCheckBox checkBoxSeventh;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final AppCompatCheckBox checkBoxEighth;

    @NonNull
    public final AppCompatCheckBox checkBoxNinth;

    /**
     * Stores the arguments as given without checking them; bind is the path in this class that
     * refuses a null child, so code building an instance directly takes on that check.
     */
    public FormOptionsBinding(@NonNull FrameLayout root, @NonNull AppCompatCheckBox checkBoxFirst,
            @NonNull AppCompatCheckBox checkBoxSecond, @NonNull AppCompatCheckBox checkBoxThird,
            @NonNull AppCompatCheckBox checkBoxFourth, @NonNull AppCompatCheckBox checkBoxFifth,
            @NonNull InputBox inputFirst, @NonNull FrameRootBinding includedRow,
            @NonNull InputBox inputSecond, @NonNull AppCompatCheckBox checkBoxSixth,
            @NonNull LinearLayout layoutFirst, @NonNull TextView textFirst,
            @NonNull InputBox inputThird, @NonNull Button submitButton,
            @NonNull InputBox inputFourth, @NonNull LinearLayout layoutSecond,
            @NonNull InputBox inputFifth, @NonNull AppCompatCheckBox checkBoxSeventh,
            @NonNull LinearLayout layoutThird, @NonNull TextView textSecond,
            @NonNull AppCompatCheckBox checkBoxEighth, @NonNull AppCompatCheckBox checkBoxNinth) {
        this.root = root;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFourth = checkBoxFourth;
        this.checkBoxFifth = checkBoxFifth;
        this.inputFirst = inputFirst;
        this.includedRow = includedRow;
        this.inputSecond = inputSecond;
        this.checkBoxSixth = checkBoxSixth;
        this.layoutFirst = layoutFirst;
        this.textFirst = textFirst;
        this.inputThird = inputThird;
        this.submitButton = submitButton;
        this.inputFourth = inputFourth;
        this.layoutSecond = layoutSecond;
        this.inputFifth = inputFifth;
        this.checkBoxSeventh = checkBoxSeventh;
        this.layoutThird = layoutThird;
        this.textSecond = textSecond;
        this.checkBoxEighth = checkBoxEighth;
        this.checkBoxNinth = checkBoxNinth;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for a tree that has no parent and is not attached to anything.
     */
    @NonNull
    public static FormOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards means bind always gets the
        // layout's own FrameLayout; an attached inflate returns parent instead, and the cast at
        // the end of bind relies on the FrameLayout.
        View root = inflater.inflate(R.layout.k5_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormOptionsBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the last value assigned survives the break
        // and identifies the view that was not found.
        int id;
        missingId: {
            // Lookups follow the field order, and only the first missing view in this sequence is
            // reported; e.g. if both R.id.T2 and R.id.vj are absent, the message names R.id.T2 and
            // the later lookups never run.
            id = R.id.S2;
            AppCompatCheckBox checkBoxFirst = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxFirst == null) {
                break missingId;
            }

            id = R.id.T2;
            AppCompatCheckBox checkBoxSecond = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSecond == null) {
                break missingId;
            }

            id = R.id.U2;
            AppCompatCheckBox checkBoxThird = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxThird == null) {
                break missingId;
            }

            id = R.id.V2;
            AppCompatCheckBox checkBoxFourth = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxFourth == null) {
                break missingId;
            }

            id = R.id.W2;
            AppCompatCheckBox checkBoxFifth = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxFifth == null) {
                break missingId;
            }

            id = R.id.R7;
            InputBox inputFirst = ViewBindings.findChildViewById(rootView, id);
            if (inputFirst == null) {
                break missingId;
            }

            id = R.id.fb;
            // Fetched as a plain View because the nested binding, not this class, deals with its
            // children.
            View includedRow = ViewBindings.findChildViewById(rootView, id);
            if (includedRow == null) {
                break missingId;
            }
            // Wrapped right after its own null check, so the nested binding exists before the
            // lookups for R.id.xd onward run.
            FrameRootBinding binding_includedRow = FrameRootBinding.bind(includedRow);

            id = R.id.xd;
            InputBox inputSecond = ViewBindings.findChildViewById(rootView, id);
            if (inputSecond == null) {
                break missingId;
            }

            id = R.id.ie;
            AppCompatCheckBox checkBoxSixth = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSixth == null) {
                break missingId;
            }

            id = R.id.je;
            LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = R.id.ke;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.Mf;
            InputBox inputThird = ViewBindings.findChildViewById(rootView, id);
            if (inputThird == null) {
                break missingId;
            }

            id = R.id.li;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.oi;
            InputBox inputFourth = ViewBindings.findChildViewById(rootView, id);
            if (inputFourth == null) {
                break missingId;
            }

            id = R.id.ui;
            LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = R.id.wi;
            InputBox inputFifth = ViewBindings.findChildViewById(rootView, id);
            if (inputFifth == null) {
                break missingId;
            }

            id = R.id.vj;
            AppCompatCheckBox checkBoxSeventh = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSeventh == null) {
                break missingId;
            }

            id = R.id.wj;
            LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = R.id.xj;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.Nj;
            AppCompatCheckBox checkBoxEighth = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxEighth == null) {
                break missingId;
            }

            id = R.id.Oj;
            AppCompatCheckBox checkBoxNinth = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxNinth == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after every lookup succeeds, so a root of
            // another type still reports a missing ID first if one is absent, and fails here with
            // ClassCastException otherwise.
            return new FormOptionsBinding((FrameLayout) rootView, checkBoxFirst, checkBoxSecond,
                    checkBoxThird, checkBoxFourth, checkBoxFifth, inputFirst, binding_includedRow,
                    inputSecond, checkBoxSixth, layoutFirst, textFirst, inputThird, submitButton,
                    inputFourth, layoutSecond, inputFifth, checkBoxSeventh, layoutThird, textSecond,
                    checkBoxEighth, checkBoxNinth);
        }
        // getResourceName turns the numeric ID held in id into its resource name for the message;
        // this point is reached only through one of the breaks above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
