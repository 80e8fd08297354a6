package app.di;

import pq.a_2;

/**
 * Each BindsModule is listed under ViewModelComponent, unlike the KeyModule for the same view
 * model.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.setting.identification.IdentificationViewModel_HiltModules.BindsModule"}
)
public class IdentificationViewModelBindsDeps {
}
