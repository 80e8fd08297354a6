package app.di;

import pq.a_2;

/**
 * The BindsModule belongs to the Impl class, not an interface. Keep the Impl suffix.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl_HiltModules.BindsModule"}
)
public class KeepOnDeferredViewModelImplBindsDeps {
}
