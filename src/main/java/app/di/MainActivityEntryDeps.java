package app.di;

import pq.a_2;

/**
 * MainActivity's injector is listed under ActivityComponent. It sits at the package root.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.dorrivan.kream.MainActivity_GeneratedInjector"}
)
public class MainActivityEntryDeps {
}
