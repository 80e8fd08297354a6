package app.di;

import pq.a_2;

/**
 * RaffleViewModel's KeyModule goes under ActivityRetainedComponent, the counterpart of its
 * BindsModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.home.raffle.RaffleViewModel_HiltModules.KeyModule"}
)
public class RaffleViewModelKeyDeps {
}
