package com.dorrivan.kream.ui.my.profile.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Key set and map binding must use the same string. A rename of MyProfileListViewModel has to
 * update both literals.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MyProfileListViewModel.class
)
public final class MyProfileListViewModelModule {
  /**
   * Contributes the ViewModel's class name to the Hilt ViewModel key set.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the @tq.h_2 key in BindsModule, otherwise the key set and the map disagree.
      return "com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel";
    }
  }

  /**
   * Binds the ViewModel into the Hilt ViewModel map under its class name.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the fully qualified class name and must match viewModelKey().
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MyProfileListViewModel viewmodel);
  }
}
