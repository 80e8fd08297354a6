package app.di;

import pq.a_2;

/**
 * CsIssuesActivity's injector is listed under ActivityComponent, like the other activities.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.dorrivan.kream.ui.cs.CsIssuesActivity_GeneratedInjector"}
)
public class CsIssuesActivityEntryDeps {
}
