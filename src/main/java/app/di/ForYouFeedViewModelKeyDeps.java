package app.di;

import pq.a_2;

/**
 * ForYouFeedViewModel's KeyModule goes under ActivityRetainedComponent, paired with its
 * BindsModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel_HiltModules.KeyModule"}
)
public class ForYouFeedViewModelKeyDeps {
}
