package app.di;

import pq.a_2;

/**
 * Like other fragment injectors, this one is listed under FragmentComponent. The class name is a
 * plain string.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.cs.CsIssueListFragment_GeneratedInjector"}
)
public class CsIssueListFragmentEntryDeps {
}
