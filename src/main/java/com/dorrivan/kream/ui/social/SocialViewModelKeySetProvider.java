/*
 * Supplies the SocialViewModel key string for the key-set binding through one stateless instance.
 * create() returns the instance held by InstanceHolder. get() delegates to the static
 * provideKeySet(), which reads the key from SocialViewModelModule and throws if that key is null.
 */
package com.dorrivan.kream.ui.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
        {"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"}
)
@DaggerGenerated
public final class SocialViewModelKeySetProvider implements Factory<String> {
    public static SocialViewModelKeySetProvider create() {
        return SocialViewModelKeySetProvider.InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(SocialViewModelModule.SocialViewModelKey.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so class loading builds the single instance
         * lazily and only once.
         */
        public static final SocialViewModelKeySetProvider INSTANCE = new SocialViewModelKeySetProvider();

        public static SocialViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
