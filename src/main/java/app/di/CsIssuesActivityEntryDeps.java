/*
 * Registers CsIssuesActivity_GeneratedInjector as an entry point on Hilt's ActivityComponent; the
 * empty class only carries this annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.dorrivan.kream.ui.cs.CsIssuesActivity_GeneratedInjector"}
)
public class CsIssuesActivityEntryDeps {
}
