/*
 * Installs RaffleViewModel_HiltModules.BindsModule into Hilt's ViewModelComponent; the empty class
 * only carries this annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.home.raffle.RaffleViewModel_HiltModules.BindsModule"}
)
public class RaffleViewModelBindsDeps {
}
