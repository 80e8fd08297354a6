/*
 * Supplies, as a Dagger Factory of String, the key that enters WritePostViewModel into Hilt's
 * ViewModel key set. The factory keeps no state, so create always returns the one shared instance.
 */
package com.dorrivan.kream.ui.social.post.write;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WritePostViewModelKeysFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static WritePostViewModelKeysFactory create() {
        return WritePostViewModelKeysFactory.InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        // Rejects a null key from the provider method.
        return Preconditions.checkNotNullFromProvides(
                WritePostViewModelModule.WritePostViewModelKeyModule.provideKey());
    }

    /**
     * The holder class delays creating INSTANCE until create first touches it, and class
     * initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final WritePostViewModelKeysFactory INSTANCE =
                new WritePostViewModelKeysFactory();

        public static WritePostViewModelKeysFactory getInstance() {
            return INSTANCE;
        }
    }
}
