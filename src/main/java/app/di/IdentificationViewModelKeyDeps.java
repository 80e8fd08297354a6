package app.di;

import pq.a_2;

/**
 * IdentificationViewModel's KeyModule goes under ActivityRetainedComponent, the counterpart of its
 * BindsModule entry.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.setting.identification.IdentificationViewModel_HiltModules.KeyModule"}
)
public class IdentificationViewModelKeyDeps {
}
