package sellerinjection;

import com.dorrivan.kream.ui.inventoryseller.SellerApplicationConfirmDialog;

/**
 * Injection entry point that Hilt_SellerApplicationConfirmDialog casts its fragment component to (written in the
 * form of its siblings, from that caller).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SellerApplicationConfirmDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SellerApplicationConfirmDialogEntryPoint {
    void injectSellerApplicationConfirmDialog(SellerApplicationConfirmDialog sellerApplicationConfirmDialog);
}
