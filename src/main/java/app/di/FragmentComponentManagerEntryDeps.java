/*
 * Adds FragmentComponentManager.FragmentComponentBuilderEntryPoint to Hilt's ActivityComponent, so
 * activity components expose the builder Hilt uses for fragment components.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"}
)
public class FragmentComponentManagerEntryDeps {
}
