package app.di;

import pq.a_2;

/**
 * ForYouFeedViewModel's BindsModule is listed under ViewModelComponent. The module is named by
 * text.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel_HiltModules.BindsModule"}
)
public class ForYouFeedViewModelBindsDeps {
}
