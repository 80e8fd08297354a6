/*
 * Registers ReturnReviewViewModel with Hilt's view-model lookup through two nested modules. One
 * binds the class into a string-keyed ViewModel map in the view-model component. The other adds
 * the same string to a key set in the activity-retained component.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel.class
)
public final class ReturnReviewViewModelHiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ReturnReviewViewModelBindsModule {
    /**
     * Exposes the concrete view model as a ViewModel under the StringKey below. Dagger builds it
     * through its own binding for ReturnReviewViewModel.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ReturnReviewViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ReturnReviewViewModelKeyModule {
    /**
     * Must return the same text as the StringKey on bindViewModel; both hold the view model's
     * fully qualified class name.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel";
    }
  }
}
