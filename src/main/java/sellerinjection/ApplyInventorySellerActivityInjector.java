package sellerinjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerActivity;
import com.dorrivan.kream.ui.inventoryseller.Hilt_ApplyInventorySellerActivity;

/**
 * The injector Hilt_ApplyInventorySellerActivity registers for when its context is available (written from that
 * caller): it injects the activity once, through the entry point its activity component implements.
 */
public final class ApplyInventorySellerActivityInjector implements OnContextAvailableListener {
    private final Hilt_ApplyInventorySellerActivity<?> activity;

    public ApplyInventorySellerActivityInjector(Hilt_ApplyInventorySellerActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((EntryPoint) activity.generatedComponent()).injectApplyInventorySellerActivity((ApplyInventorySellerActivity) activity);
        }
    }

    @dagger.hilt.codegen.OriginatingElement(topLevelClass = ApplyInventorySellerActivity.class)
    @dagger.hilt.internal.GeneratedEntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
    public interface EntryPoint {
        void injectApplyInventorySellerActivity(ApplyInventorySellerActivity applyInventorySellerActivity);
    }
}
