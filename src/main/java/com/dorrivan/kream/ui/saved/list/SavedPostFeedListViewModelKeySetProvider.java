/*
 * Supplies SavedPostFeedListViewModel's key string to Dagger under the HiltViewModelMap.KeySet
 * qualifier. The value comes from the key module, and create returns one stateless shared instance
 * every time.
 */
package com.dorrivan.kream.ui.saved.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SavedPostFeedListViewModelKeySetProvider implements Factory<String> {
    public static SavedPostFeedListViewModelKeySetProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws if the provides method yields null. The method returns a
        // constant string, so the check passes.
        return Preconditions.checkNotNullFromProvides(SavedPostFeedListViewModelModule.SavedPostFeedListViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * The nested holder delays building INSTANCE until create first touches it, through the JVM's
     * lazy class initialization.
     */
    public static final class InstanceHolder {
        public static final SavedPostFeedListViewModelKeySetProvider INSTANCE = new SavedPostFeedListViewModelKeySetProvider();

        public static SavedPostFeedListViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
