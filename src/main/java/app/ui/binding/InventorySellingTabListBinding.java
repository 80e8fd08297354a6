/*
 * Holds typed references to the views of the inventory_selling_tab_list layout. inflate turns the
 * layout into a view tree, bind finds the one required list child under the root, and the
 * constructor stores both; callers use getRoot for the whole tree and inventorySellingTabList for
 * the list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InventorySellingTabListStatusRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InventorySellingTabListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final InventorySellingTabListStatusRecyclerView inventorySellingTabList;

    public InventorySellingTabListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull InventorySellingTabListStatusRecyclerView inventorySellingTabList
    ) {
        this.rootView = rootView;
        this.inventorySellingTabList = inventorySellingTabList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InventorySellingTabListBinding bind(@NonNull View rootView) {
        // The list field is bound to the recycler_view id, and findChildViewById searches only
        // below rootView, so the root itself can never match it.
        int id = R.id.recycler_view;
        InventorySellingTabListStatusRecyclerView inventorySellingTabList =
                (InventorySellingTabListStatusRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (inventorySellingTabList == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        // This cast throws ClassCastException if the root passed in is not a ConstraintLayout.
        return new InventorySellingTabListBinding((ConstraintLayout) rootView, inventorySellingTabList);
    }

    @NonNull
    public static InventorySellingTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InventorySellingTabListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false still lets a non-null parent supply layout params.
        // The one-argument overload passes a null parent, so the root's XML layout params are
        // dropped. Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.inventory_selling_tab_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
