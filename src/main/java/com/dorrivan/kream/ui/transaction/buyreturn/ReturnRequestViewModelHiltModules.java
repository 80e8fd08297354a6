/*
 * Registers ReturnRequestViewModel with Hilt's view-model lookup through two nested modules. The
 * first binds the class into a string-keyed ViewModel map inside the view-model component. The
 * second contributes the same string to a key set in the activity-retained component.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel.class
)
public final class ReturnRequestViewModelHiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ReturnRequestViewModelBindsModule {
    /**
     * Exposes the concrete view model as a ViewModel under the StringKey below. Dagger builds it
     * from its own binding for ReturnRequestViewModel.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ReturnRequestViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ReturnRequestViewModelKeyModule {
    /**
     * The returned text must equal the StringKey on bindViewModel; both are the view model's fully
     * qualified class name.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel";
    }
  }
}
