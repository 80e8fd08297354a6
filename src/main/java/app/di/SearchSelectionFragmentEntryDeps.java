package app.di;

import pq.a_2;

/**
 * SearchSelectionFragment's injector is listed under FragmentComponent. The name is held as plain
 * text.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.search.selection.SearchSelectionFragment_GeneratedInjector"}
)
public class SearchSelectionFragmentEntryDeps {
}
