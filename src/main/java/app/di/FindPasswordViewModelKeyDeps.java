package app.di;

import pq.a_2;

/**
 * Each KeyModule here is listed under ActivityRetainedComponent. The names are strings, so a
 * rename needs a manual edit.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.account.find.FindPasswordViewModel_HiltModules.KeyModule"}
)
public class FindPasswordViewModelKeyDeps {
}
