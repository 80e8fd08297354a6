package sellerinjection;

import com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerFragment;

/**
 * Injection entry point that Hilt_ApplyInventorySellerFragment casts its fragment component to (written in the form
 * of its siblings, from that caller).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ApplyInventorySellerFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ApplyInventorySellerFragmentEntryPoint {
    void injectApplyInventorySellerFragment(ApplyInventorySellerFragment applyInventorySellerFragment);
}
