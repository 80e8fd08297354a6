/*
 * Declares the entry point in the activity component that ProductFilterContextListener uses to
 * inject ProductFilterActivity's fields.
 */
package filterinit;

import com.dorrivan.kream.ui.shop.filter.ProductFilterActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** ProductFilterActivity's injector (its context listener casts the activity's component to it). */
@OriginatingElement(topLevelClass = ProductFilterActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductFilterActivityInjector {
    /**
     * Takes the concrete activity, so the listener casts the Hilt base class down to it before
     * calling.
     */
    void injectProductFilterActivity(ProductFilterActivity activity);
}
