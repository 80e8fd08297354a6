/*
 * Adds KreamApp_GeneratedInjector as an entry point on Hilt's application-wide SingletonComponent.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.components.SingletonComponent"},
    entryPoints = {"com.dorrivan.kream.KreamApp_GeneratedInjector"}
)
public class KreamAppEntryDeps {
}
