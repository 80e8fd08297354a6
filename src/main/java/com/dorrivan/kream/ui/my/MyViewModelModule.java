/*
 * Registers MyViewModel with Hilt's view model support in two modules. One binds it into the view
 * model map under its fully qualified class name in the view model component. The other adds the
 * same name to the view model key set in the activity-retained component. Keep both strings
 * identical to each other and to MyViewModel's class name.
 */
package com.dorrivan.kream.ui.my;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = MyViewModel.class)
public final class MyViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MyViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.my.MyViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindMyViewModel(MyViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MyViewModelKeyProvider {
    /** Key under which {@link MyViewModel} is bound in the Hilt view model map. */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.dorrivan.kream.ui.my.MyViewModel";
    }
  }
}
