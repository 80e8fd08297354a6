package app.di;

import pq.a_2;

/**
 * RaffleFragment's injector goes under FragmentComponent. Update this text if the fragment is
 * renamed.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.home.raffle.RaffleFragment_GeneratedInjector"}
)
public class RaffleFragmentEntryDeps {
}
