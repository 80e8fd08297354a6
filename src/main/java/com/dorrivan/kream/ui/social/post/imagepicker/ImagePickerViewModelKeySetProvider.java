/*
 * Supplies the ImagePickerViewModel key string for Hilt's ViewModel key set. get and provideKeySet
 * both read it from ImagePickerViewModelModule. create always returns the single instance kept in
 * the nested holder, which works because the provider has no state.
 */
package com.dorrivan.kream.ui.social.post.imagepicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ImagePickerViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ImagePickerViewModelKeySetProvider create() {
    return ImagePickerViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws if the module method returns null, rather than putting null in the set.
    return Preconditions.checkNotNullFromProvides(ImagePickerViewModelModule.ImagePickerViewModelKeyModule.provideViewModelKey());
  }

  // Holds the shared provider instance
  public static final class ImagePickerViewModelKeySetHolder {
    public static final ImagePickerViewModelKeySetProvider INSTANCE = new ImagePickerViewModelKeySetProvider();

    public static ImagePickerViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
