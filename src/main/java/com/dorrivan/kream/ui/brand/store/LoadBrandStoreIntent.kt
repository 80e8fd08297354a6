/*
 * Applies loaded brand-store data to the Orbit state through the matching reducers. Each nullable
 * ref is checked in a fixed order, and a null ref leaves that part of the state unchanged. The
 * refs are read only when invoke runs, so values written into them after construction are the ones
 * applied. Following is always reduced because a BooleanRef cannot be null.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.BrandStore
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.product.ProductExhibition
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadBrandStoreIntent(
    private val tabsRef: Ref.ObjectRef<List<DisplayTab>?>,
    private val tabPositionRef: Ref.ObjectRef<Int?>,
    private val brandStoreRef: Ref.ObjectRef<BrandStore?>,
    private val exhibitionsRef: Ref.ObjectRef<List<ProductExhibition>?>,
    private val brandCounterRef: Ref.ObjectRef<ProductBrandCounter?>,
    private val model: BrandStoreViewModel,
    private val followingRef: Ref.BooleanRef,
) : suspend (SimpleSyntax<BrandStoreState, BrandStoreEvent>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<BrandStoreState, BrandStoreEvent>) {
        tabsRef.element?.also { tabs ->
            syntax.reduce(SetDisplayTabsIntent(tabs))
            // The selected tab id is cleared only when a new tab list arrives.
            model.setSelectedTabId(null)
        }
        // The position is sent as a one-off event with false, not stored in state.
        tabPositionRef.element?.also { pos ->
            syntax.postSideEffect(BrandStoreEvent.TabPosition(pos, false))
        }
        brandStoreRef.element?.also { store ->
            syntax.reduce(SetBrandStoreIntent(store))
            // The store's idAlias is passed on right after the store is reduced.
            model.setTabPosition(store.idAlias)
        }
        exhibitionsRef.element?.also { exhibitions ->
            syntax.reduce(SetExhibitionsIntent(exhibitions))
        }
        brandCounterRef.element?.also { counter ->
            syntax.reduce(SetBrandCounterIntent(counter))
        }
        syntax.reduce(SetFollowingIntent(followingRef))
    }
}
