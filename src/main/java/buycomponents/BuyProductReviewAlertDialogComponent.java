package buycomponents;

import com.dorrivan.kream.ui.trade.buy.BuyProductReviewAlertDialog;

/**
 * The fragment component as ui/trade/buy's Hilt_BuyProductReviewAlertDialog casts it on attach (written from that
 * caller): the dialog has nothing to inject, so the base only checks its component is one.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BuyProductReviewAlertDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface BuyProductReviewAlertDialogComponent {
}
