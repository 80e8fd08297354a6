/*
 * Registers DeferredBidListViewModel with Hilt's view-model lookup through two nested modules. One
 * binds the class into a string-keyed ViewModel map inside the view-model component. The other
 * adds the same string to a key set in the activity-retained component, which
 * Hilt_DeferredBidListFragment's default factory relies on.
 */
package com.dorrivan.kream.ui.transaction.deferred;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel.class
)
public final class DeferredBidListViewModelHiltModules {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DeferredBidListViewModelBindsModule {
    /**
     * Exposes the concrete view model as a ViewModel under the StringKey below. Dagger builds it
     * from its own binding for DeferredBidListViewModel.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DeferredBidListViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DeferredBidListViewModelKeyModule {
    /**
     * The returned text must equal the StringKey on bindViewModel; both are the view model's fully
     * qualified class name.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel";
    }
  }
}
