package app.di;

import pq.a_2;

/**
 * FollowListViewModel's KeyModule is listed under ActivityRetainedComponent, paired with its
 * BindsModule entry.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.social.follow.FollowListViewModel_HiltModules.KeyModule"}
)
public class FollowListViewModelKeyDeps {
}
