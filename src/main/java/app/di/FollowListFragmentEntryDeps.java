package app.di;

import pq.a_2;

/**
 * FollowListFragment's injector goes under FragmentComponent. The name is written as plain text.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.social.follow.FollowListFragment_GeneratedInjector"}
)
public class FollowListFragmentEntryDeps {
}
