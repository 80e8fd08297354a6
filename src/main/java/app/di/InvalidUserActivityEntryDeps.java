package app.di;

import pq.a_2;

/**
 * An activity injector is listed under ActivityComponent, not FragmentComponent.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.dorrivan.kream.ui.account.invalid.InvalidUserActivity_GeneratedInjector"}
)
public class InvalidUserActivityEntryDeps {
}
