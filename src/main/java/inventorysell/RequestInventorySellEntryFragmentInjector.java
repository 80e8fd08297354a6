package inventorysell;

import com.dorrivan.kream.ui.trade.inventory.RequestInventorySellEntryFragment;

/**
 * Injection entry point that Hilt_RequestInventorySellEntryFragment casts its fragment component to (written in the
 * form of its siblings, from that caller).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellEntryFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface RequestInventorySellEntryFragmentInjector {
    void injectRequestInventorySellEntryFragment(RequestInventorySellEntryFragment requestInventorySellEntryFragment);
}
