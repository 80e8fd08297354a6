/*
 * Registers DeferredBidDetailViewModel with Hilt's view-model lookup through two nested modules.
 * The first binds the class into a string-keyed ViewModel map inside the view-model component. The
 * second adds the same string to a key set in the activity-retained component, which
 * Hilt_DeferredBidDetailFragment's default factory relies on.
 */
package com.dorrivan.kream.ui.transaction.deferred;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel.class
)
public final class DeferredBidDetailViewModelHiltModules {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DeferredBidDetailViewModelBindsModule {
    /**
     * Exposes the concrete view model as a ViewModel under the StringKey below. Dagger builds it
     * from its own binding for DeferredBidDetailViewModel.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DeferredBidDetailViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DeferredBidDetailViewModelKeyModule {
    /**
     * Must return exactly the StringKey text on bindViewModel; both are the view model's fully
     * qualified class name.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel";
    }
  }
}
