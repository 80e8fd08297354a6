package injectors;

import com.dorrivan.kream.ui.trade.sell.SellProductEntryFragment;

/**
 * Injection entry point that Hilt_SellProductEntryFragment casts its fragment component to (written in the form of
 * its siblings, from that caller).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SellProductEntryFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SellProductEntryFragment_GeneratedInjector {
    void injectSellProductEntryFragment(SellProductEntryFragment sellProductEntryFragment);
}
