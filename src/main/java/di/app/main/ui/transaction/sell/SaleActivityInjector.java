package di.app.main.ui.transaction.sell;

import com.dorrivan.kream.ui.transaction.sell.SaleActivity;

/**
 * Injection entry point that Hilt_SaleActivity casts its activity component to (written in the form of its
 * siblings, from that caller).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SaleActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SaleActivityInjector {
    void injectSaleActivity(SaleActivity saleActivity);
}
