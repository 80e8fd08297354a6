/*
 * Declares the Hilt entry point in the fragment component that gives ProductFilterDetailFragment
 * its injected fields.
 */
package filterdi;

import com.dorrivan.kream.ui.shop.filter.detail.ProductFilterDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** ProductFilterDetailFragment's injector (Hilt_ProductFilterDetailFragment casts its component to it). */
@OriginatingElement(topLevelClass = ProductFilterDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFilterDetailFragmentInjector {
    /**
     * Fills the fragment's injected members from the fragment component.
     */
    void inject(ProductFilterDetailFragment fragment);
}
