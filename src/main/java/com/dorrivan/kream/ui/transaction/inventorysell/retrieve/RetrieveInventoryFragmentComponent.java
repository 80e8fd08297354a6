/*
 * An entry point in the fragment component whose only method injects RetrieveInventoryFragment's
 * members; Hilt_RetrieveInventoryFragment casts its component to this type to call it.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RetrieveInventoryFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RetrieveInventoryFragmentComponent {
    void inject(RetrieveInventoryFragment retrieveInventoryFragment);
}
