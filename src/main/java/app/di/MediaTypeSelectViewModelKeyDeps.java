package app.di;

import pq.a_2;

/**
 * MediaTypeSelectViewModel's KeyModule is listed under ActivityRetainedComponent, alongside its
 * BindsModule entry.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel_HiltModules.KeyModule"}
)
public class MediaTypeSelectViewModelKeyDeps {
}
