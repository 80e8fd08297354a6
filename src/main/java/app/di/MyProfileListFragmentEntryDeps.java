/*
 * Registers MyProfileListFragment_GeneratedInjector as an entry point on Hilt's FragmentComponent;
 * the empty class exists only to hold the annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.my.profile.list.MyProfileListFragment_GeneratedInjector"}
)
public class MyProfileListFragmentEntryDeps {
}
