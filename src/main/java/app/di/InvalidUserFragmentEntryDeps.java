package app.di;

import pq.a_2;

/**
 * InvalidUserFragment's injector is listed under FragmentComponent; its activity is listed under
 * ActivityComponent.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.account.invalid.InvalidUserFragment_GeneratedInjector"}
)
public class InvalidUserFragmentEntryDeps {
}
