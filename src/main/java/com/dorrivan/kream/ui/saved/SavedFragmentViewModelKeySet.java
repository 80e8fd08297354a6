/*
 * Supplies the SavedFragmentViewModel key string as a Dagger Factory. One shared instance lives in
 * the nested holder. get() delegates to provideKeySet, which reads the string from
 * SavedFragmentViewModelKeyModule and rejects a null value.
 */
package com.dorrivan.kream.ui.saved;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SavedFragmentViewModelKeySet implements Factory<String> {
    public static SavedFragmentViewModelKeySet create() {
        return SavedFragmentViewModelKeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws if the module method returns null, so the key set never
        // holds null.
        return Preconditions.checkNotNullFromProvides(SavedFragmentViewModelModule.SavedFragmentViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Loaded on the first create() call, so INSTANCE is built lazily and only once.
     */
    public static final class SavedFragmentViewModelKeySetHolder {
        public static final SavedFragmentViewModelKeySet INSTANCE = new SavedFragmentViewModelKeySet();

        public static SavedFragmentViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
