package app.di;

import pq.a_2;

/**
 * The application injector alone is listed under SingletonComponent, the root component.
 */
@a_2(
    components = {"dagger.hilt.components.SingletonComponent"},
    entryPoints = {"com.dorrivan.kream.KreamApp_GeneratedInjector"}
)
public class KreamAppEntryDeps {
}
