package app.di;

import pq.a_2;

/**
 * RaffleViewModel's BindsModule belongs under ViewModelComponent. The string must follow any
 * rename.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.home.raffle.RaffleViewModel_HiltModules.BindsModule"}
)
public class RaffleViewModelBindsDeps {
}
