package app.di;

import pq.a_2;

/**
 * MyProfileFragment's injector is listed under FragmentComponent. Keep the string in step with
 * renames.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.my.profile.MyProfileFragment_GeneratedInjector"}
)
public class MyProfileFragmentEntryDeps {
}
