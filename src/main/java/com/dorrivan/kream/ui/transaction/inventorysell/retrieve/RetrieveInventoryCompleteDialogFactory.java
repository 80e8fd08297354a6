/*
 * Supplies RetrieveInventoryCompleteDialog for injection. Each get() returns a new dialog built
 * with the no-argument constructor, so the dialog takes no constructor dependencies. The factory
 * holds no state and is shared through a single holder instance.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrieveInventoryCompleteDialogFactory implements Factory<RetrieveInventoryCompleteDialog> {
    public static RetrieveInventoryCompleteDialogFactory create() {
        return InstanceHolder.getInstance();
    }

    public static RetrieveInventoryCompleteDialog newInstance() {
        return new RetrieveInventoryCompleteDialog();
    }

    @Override
    public RetrieveInventoryCompleteDialog get() {
        return newInstance();
    }

    /**
     * Lazy-holder idiom: INSTANCE is created when this class is first loaded, on the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final RetrieveInventoryCompleteDialogFactory INSTANCE = new RetrieveInventoryCompleteDialogFactory();

        public static RetrieveInventoryCompleteDialogFactory getInstance() {
            return INSTANCE;
        }
    }
}
