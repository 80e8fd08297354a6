package app.di;

import pq.a_2;

/**
 * MediaTypeSelectViewModel's BindsModule belongs under ViewModelComponent; its KeyModule is paired
 * separately.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel_HiltModules.BindsModule"}
)
public class MediaTypeSelectViewModelBindsDeps {
}
