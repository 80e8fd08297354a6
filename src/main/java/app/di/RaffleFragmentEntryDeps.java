/*
 * Registers RaffleFragment_GeneratedInjector as an entry point on Hilt's FragmentComponent; the
 * empty class only carries this annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.home.raffle.RaffleFragment_GeneratedInjector"}
)
public class RaffleFragmentEntryDeps {
}
