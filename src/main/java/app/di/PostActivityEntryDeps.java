package app.di;

import pq.a_2;

/**
 * PostActivity's injector goes under ActivityComponent. The class name is a plain string.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.dorrivan.kream.ui.social.post.PostActivity_GeneratedInjector"}
)
public class PostActivityEntryDeps {
}
