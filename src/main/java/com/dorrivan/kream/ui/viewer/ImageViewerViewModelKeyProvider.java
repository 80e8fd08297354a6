/*
 * Supplies ImageViewerViewModel's key-set string as a Factory<String> qualified with
 * HiltViewModelMap.KeySet. get() and the static provideKey both forward to the module's
 * provideKey, and create returns one shared instance.
 */
package com.dorrivan.kream.ui.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImageViewerViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ImageViewerViewModelKeyProvider create() {
    return ImageViewerViewModelKeyProviderHolder.getInstance();
  }

  public static String provideKey() {
    // Throws if the module method returns null, which its constant string never does.
    return Preconditions.checkNotNullFromProvides(ImageViewerViewModelHiltModule.ImageViewerViewModelKey.provideKey());
  }

  public static final class ImageViewerViewModelKeyProviderHolder {
    /**
     * Created once, when this holder class is first initialized by getInstance.
     */
    public static final ImageViewerViewModelKeyProvider INSTANCE = new ImageViewerViewModelKeyProvider();

    public static ImageViewerViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
