/*
 * Supplies the string key that enrolls RetrieveInventoryViewModel in Hilt's set of injectable view
 * model keys. It reads the key from RetrieveInventoryViewModelModule and fails fast if that
 * returns null. The factory holds no state and is shared through a lazily loaded holder.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RetrieveInventoryViewModelKeyProvider implements Factory<String> {
    public static RetrieveInventoryViewModelKeyProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKey() {
        // checkNotNullFromProvides throws NullPointerException if the @Provides method returns
        // null, so a missing key surfaces here.
        return Preconditions.checkNotNullFromProvides(RetrieveInventoryViewModelModule.RetrieveInventoryViewModelKey.viewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        public static final RetrieveInventoryViewModelKeyProvider INSTANCE = new RetrieveInventoryViewModelKeyProvider();

        public static RetrieveInventoryViewModelKeyProvider getInstance() {
            return INSTANCE;
        }
    }
}
