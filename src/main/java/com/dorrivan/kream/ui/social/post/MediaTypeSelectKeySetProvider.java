/*
 * Feeds the MediaTypeSelect view-model key into Hilt's view-model key set. The factory is
 * stateless, so a single static instance is handed out by create(). get() and provideKeySet() both
 * read MediaTypeSelectViewModelKeyModule.key().
 */
package com.dorrivan.kream.ui.social.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaTypeSelectKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static MediaTypeSelectKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides rejects a null value; key() returns a constant string, so the check
   * always passes here.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(MediaTypeSelectViewModelHiltModules.MediaTypeSelectViewModelKeyModule.key());
  }

  public static final class InstanceHolder {
    public static final MediaTypeSelectKeySetProvider INSTANCE = new MediaTypeSelectKeySetProvider();

    public static MediaTypeSelectKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
