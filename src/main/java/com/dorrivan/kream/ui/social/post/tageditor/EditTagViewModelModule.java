/*
 * Registers EditTagViewModel with Hilt under one class-name string in two places. The key module
 * adds the name to the key set in the activity-retained component. The binding module maps the
 * same name to the ViewModel in the ViewModel component. The two strings must match, because the
 * name from the key set is the key used to fetch the ViewModel from the map.
 */
package com.dorrivan.kream.ui.social.post.tageditor;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = EditTagViewModel.class)
public final class EditTagViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EditTagViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EditTagViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(EditTagViewModel vm);
  }
}
