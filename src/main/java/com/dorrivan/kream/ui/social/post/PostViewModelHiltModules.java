/*
 * Registers PostViewModel with Hilt under its fully qualified class name. The binding module
 * places it in the view-model component's map under that name. The key module adds the same name
 * to the key set in the activity-retained component.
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
    topLevelClass = PostViewModel.class
)
public final class PostViewModelHiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class PostViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.social.post.PostViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PostViewModel viewModel);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class PostViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Kept equal to the @StringKey on bindViewModel, so that the key-set entry and the map entry
      // match.
      return "com.dorrivan.kream.ui.social.post.PostViewModel";
    }
  }
}
