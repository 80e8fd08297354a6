package app.di;

import pq.a_2;

/**
 * CsIssueListViewModel's BindsModule is listed under ViewModelComponent. The name is held as a
 * string.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.cs.CsIssueListViewModel_HiltModules.BindsModule"}
)
public class CsIssueListViewModelBindsDeps {
}
