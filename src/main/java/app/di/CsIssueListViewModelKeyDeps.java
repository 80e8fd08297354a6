package app.di;

import pq.a_2;

/**
 * CsIssueListViewModel's KeyModule goes under ActivityRetainedComponent, paired with its
 * BindsModule entry.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.cs.CsIssueListViewModel_HiltModules.KeyModule"}
)
public class CsIssueListViewModelKeyDeps {
}
