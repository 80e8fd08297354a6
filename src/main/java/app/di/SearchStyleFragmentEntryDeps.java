package app.di;

import pq.a_2;

/**
 * SearchStyleFragment's injector is listed under FragmentComponent. Edit this string if the
 * fragment moves.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.search.result.SearchStyleFragment_GeneratedInjector"}
)
public class SearchStyleFragmentEntryDeps {
}
