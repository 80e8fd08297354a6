/*
 * ViewPager2 adapter that turns each SearchTabItem entry into a page. The page count and the view
 * cache size both come from SearchTabItem.getEntries(). createFragment maps the entry at a
 * position to a product, style or profile search fragment, and every created fragment gets the
 * constructor's Bundle as its arguments.
 */
package com.dorrivan.kream.ui.search;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.ui.search.result.SearchProductFragment;
import com.dorrivan.kream.ui.search.result.SearchProfileFragment;
import com.dorrivan.kream.ui.search.result.SearchStyleFragment;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SearchTabsAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public static final int STABLE_FLAG = 8;
    @NotNull
    public final Bundle arguments;

    public SearchTabsAdapter(@NotNull Fragment fragment, @NotNull Bundle bundle) {
        super(fragment);
        arguments = bundle;
    }

    @NotNull
    public final Bundle getArguments() {
        return arguments;
    }

    @Override
    public int getItemCount() {
        return SearchTabItem.getEntries().size();
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keep every tab page alive except the visible one.
        recyclerView.setItemViewCacheSize(SearchTabItem.getEntries().size() - 1);
    }

    @Override
    @NotNull
    public Fragment createFragment(int i) {
        Fragment fragment;
        // Positions index getEntries(), so page order follows the entries' order. An entry with no
        // case here throws NoWhenBranchMatchedException.
        switch (SearchTabItem.getEntries().get(i)) {
            case ProductTab:
                fragment = SearchProductFragment.Companion.newInstance();
                break;
            case StyleTab:
                fragment = SearchStyleFragment.Companion.newInstance();
                break;
            case ProfileTab:
                fragment = SearchProfileFragment.Companion.create();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The same arguments Bundle instance goes to every fragment; no copy is made here.
        fragment.setArguments(getArguments());
        return fragment;
    }
}
