package app.di;

import pq.a_2;

/**
 * UserRecommendedViewModel's KeyModule goes under ActivityRetainedComponent. Keep the text in step
 * with the package.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel_HiltModules.KeyModule"}
)
public class UserRecommendedViewModelKeyDeps {
}
