package app.di;

import pq.a_2;

/**
 * MyProfileListFragment's injector goes under FragmentComponent. Keep this text in step with
 * renames.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.my.profile.list.MyProfileListFragment_GeneratedInjector"}
)
public class MyProfileListFragmentEntryDeps {
}
