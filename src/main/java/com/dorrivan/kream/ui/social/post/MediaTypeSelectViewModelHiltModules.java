/*
 * Makes MediaTypeSelectViewModel findable by Hilt under its fully qualified class name. The
 * binding module adds it to the view-model component's map under that name. The key module
 * contributes the same name to the key set held in the activity-retained component.
 */
package com.dorrivan.kream.ui.social.post;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MediaTypeSelectViewModel.class
)
public final class MediaTypeSelectViewModelHiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class MediaTypeSelectViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MediaTypeSelectViewModel viewModel);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class MediaTypeSelectViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Must match the @StringKey on bindViewModel character for character, so that the key set
      // and the map refer to the same entry.
      return "com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel";
    }
  }
}
