/*
 * Supplies a ViewModelProvider.Factory when invoked: it takes the owner that b returns for
 * ownerLazy, uses that owner's default factory if it has one, and otherwise uses the fragment's
 * default factory.
 */
package com.dorrivan.kream.ui.social.post.write

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.SourceDebugExtension
import kotlin.Lazy

/**
 * Supplies the owner's default view model factory, falling back to the fragment's own.
 */
@SourceDebugExtension(["SMAP\nFragmentViewModelLazy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentViewModelLazy.kt\nandroidx/fragment/app/FragmentViewModelLazyKt\$viewModels\$8\n*L\n1#1,222:1\n*E\n"])
class DefaultViewModelFactoryProducer(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner comes from ownerLazy, not from the fragment itself, so a separate store owner
        // can provide the factory.
        val it = FragmentViewModelLazyKt.b(ownerLazy)
        // An owner that is not a HasDefaultViewModelProviderFactory has no default factory to
        // give, so the fragment's default is used.
        return when (it) {
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
