package buyinjection;

import com.dorrivan.kream.ui.trade.buy.HelpDialog;

/**
 * Injection entry point that ui/trade/buy's Hilt_HelpDialog casts its fragment component to (written in the form of
 * its siblings, from that caller).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HelpDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface HelpDialog_GeneratedInjector {
    void injectHelpDialog(HelpDialog helpDialog);
}
