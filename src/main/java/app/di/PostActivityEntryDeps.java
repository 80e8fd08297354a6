/*
 * Registers PostActivity_GeneratedInjector as an entry point on Hilt's ActivityComponent; the
 * empty class only carries this annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.dorrivan.kream.ui.social.post.PostActivity_GeneratedInjector"}
)
public class PostActivityEntryDeps {
}
