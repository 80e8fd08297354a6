package app.di;

import pq.a_2;

/**
 * FollowListViewModel's BindsModule goes under ViewModelComponent. Edit this string if the class
 * moves.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.social.follow.FollowListViewModel_HiltModules.BindsModule"}
)
public class FollowListViewModelBindsDeps {
}
