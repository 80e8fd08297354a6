/*
 * An entry point installed in the fragment component; its single inject method performs member
 * injection on RetrieveInventoryCompleteDialog, and Hilt_RetrieveInventoryCompleteDialog casts the
 * component to this type to call it.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RetrieveInventoryCompleteDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RetrieveInventoryCompleteDialogComponent {
    void inject(RetrieveInventoryCompleteDialog retrieveInventoryCompleteDialog);
}
