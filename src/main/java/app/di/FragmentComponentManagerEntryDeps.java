package app.di;

import pq.a_2;

/**
 * FragmentComponent is a child of ActivityComponent, so its builder entry point is listed on the
 * parent.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"}
)
public class FragmentComponentManagerEntryDeps {
}
