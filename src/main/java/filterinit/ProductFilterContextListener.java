/*
 * Injects ProductFilterActivity when a context first becomes available. The activity's injected
 * flag makes later context callbacks do nothing, and injection goes through its component cast to
 * ProductFilterActivityInjector.
 */
package filterinit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorrivan.kream.ui.shop.filter.Hilt_ProductFilterActivity;
import com.dorrivan.kream.ui.shop.filter.ProductFilterActivity;

/**
 * Hilt_ProductFilterActivity's context listener: once the activity has a context it is injected,
 * once, through its component.
 */
public final class ProductFilterContextListener implements OnContextAvailableListener {
    /**
     * The Hilt base class whose flag and component the callback reads.
     */
    private final Hilt_ProductFilterActivity<?> activity;

    public ProductFilterContextListener(Hilt_ProductFilterActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so any later callback returns early.
        activity.injected = true;
        ((ProductFilterActivityInjector) activity.generatedComponent()).injectProductFilterActivity((ProductFilterActivity) activity);
    }
}
