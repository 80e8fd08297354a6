/*
 * Registers FeedLikesViewModel with Hilt's view-model lookup through two modules that share one
 * string key, the class's fully qualified name. The binding module puts the view model into the
 * view-model component's map under that key. The key module adds the same string to the key set in
 * the activity-retained component.
 */
package com.dorrivan.kream.ui.social.likes;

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
    topLevelClass = FeedLikesViewModel.class
)
public final class FeedLikesViewModelHiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class FeedLikesViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.social.likes.FeedLikesViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedLikesViewModel viewModel);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class FeedLikesViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Kept identical to the @StringKey on bindViewModel, so that the set entry and the map entry
      // name the same view model.
      return "com.dorrivan.kream.ui.social.likes.FeedLikesViewModel";
    }
  }
}
