/*
 * Registers CsOrderListViewModel with Hilt in two halves that share one class-name string. The
 * binds half puts the view model into the view-model map under that key, inside the view model
 * component. The key half adds the same string to the key set at activity-retained scope.
 */
package com.dorrivan.kream.ui.cs.post.order;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CsOrderListViewModel.class
)
public final class CsOrderListViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CsOrderListViewModelBinds {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CsOrderListViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CsOrderListViewModelKey {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideClassName() {
      // Must equal the StringKey on bind() character for character, so that the key set and the
      // map name the same view model.
      return "com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel";
    }
  }
}
