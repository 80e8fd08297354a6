/*
 * Exposes the view model's key string as a Dagger factory by delegating to KeyModule.provide. A
 * single shared instance is held in InstanceHolder and returned by create.
 */
package com.dorrivan.kream.ui.wish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AddWishBottomSheetViewModel_ViewModelKeyFactory implements Factory<String> {
    public static AddWishBottomSheetViewModel_ViewModelKeyFactory create() {
        return AddWishBottomSheetViewModel_ViewModelKeyFactory.InstanceHolder.instance();
    }

    public static String provideKey() {
        // Rejects a null result from the module method with an exception, so null never reaches
        // the key set.
        return Preconditions.checkNotNullFromProvides(AddWishBottomSheetViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        public static final AddWishBottomSheetViewModel_ViewModelKeyFactory INSTANCE = new AddWishBottomSheetViewModel_ViewModelKeyFactory();

        public static AddWishBottomSheetViewModel_ViewModelKeyFactory instance() {
            return INSTANCE;
        }
    }
}
