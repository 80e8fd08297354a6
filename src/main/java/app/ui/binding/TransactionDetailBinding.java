/*
 * Holds typed references for a transaction detail screen under a ConstraintLayout root: a menu
 * container and menu, a nested frame section, a recycler view, a swipe-refresh container and a
 * toolbar. inflate builds the transaction_detail tree and hands the root to bind. bind looks up
 * each child in a fixed order, binds the nested section through FrameRootBinding, and throws on
 * the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.TransactionDetailMenuLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class TransactionDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final TransactionDetailMenuLayout transactionMenu;

    /**
     * A nested binding rather than a view, built from the view found under detail_frame_root.
     */
    @NonNull
    public final FrameRootBinding detailFrameRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Assigns the arguments as passed; unlike bind, it does no lookup or null check.
     */
    public TransactionDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout menuContainer,
            @NonNull TransactionDetailMenuLayout transactionMenu,
            @NonNull FrameRootBinding detailFrameRoot,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.menuContainer = menuContainer;
        this.transactionMenu = transactionMenu;
        this.detailFrameRoot = detailFrameRoot;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is neither attached nor given a container's layout params.
     */
    @NonNull
    public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, which keeps its return value the layout root rather than
     * parent; attachToParent true needs a non-null parent because addView is called on it.
     */
    @NonNull
    public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks from here to the throw, with id already set to the view that
        // was missing.
        missingId: {
            id = R.id.menu_container;
            LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }

            id = R.id.transaction_menu;
            TransactionDetailMenuLayout transactionMenu = ViewBindings.findChildViewById(rootView, id);
            if (transactionMenu == null) {
                break missingId;
            }

            id = R.id.detail_frame_root;
            View detailFrameRoot = ViewBindings.findChildViewById(rootView, id);
            if (detailFrameRoot == null) {
                break missingId;
            }
            // The nested section is bound before the recycler view, swipe-refresh and toolbar
            // lookups, so an exception from FrameRootBinding.bind surfaces before any of those ids
            // are checked.
            FrameRootBinding detailFrameRootBinding = FrameRootBinding.bind(detailFrameRoot);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed and the nested section is bound; the
            // root must be a ConstraintLayout.
            return new TransactionDetailBinding((ConstraintLayout) rootView, menuContainer, transactionMenu,
                    detailFrameRootBinding, recyclerView, swipeRefreshLayout, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
