package com.dorrivan.kream.ui.interest

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.databinding.AddWishItemViewBinding
import com.dorrivan.kream.services.user.WishParam
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import common.e
import kotlinx.coroutines.launch
import model.SizeItem
import result.onError
import result.onSuccess

/** A row delegate in the form the size dialog builds it: its binding's inflater and its binder. */
inline fun <reified I : T, T, V : ViewBinding> adapterDelegateViewBinding(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline block: (BindingViewHolder<I, V>) -> Unit,
): AdapterDelegate<List<T>> = com.dorrivan.kream.util.adapterDelegateViewBinding<I, T, V>(viewBinding) { block(this) }

/**
 * A size of the interest size dialog (written from its call and the folder's wish steps): its label,
 * bold while wished, its wish mark, and a tap that adds the size to the wishes (WishAddHandler on
 * success) or, when wished, takes it out (DeleteWishFlow); a failure is only logged.
 */
class WishItemBinder(private val dialog: AddWishDialog) : (BindingViewHolder<SizeItem, AddWishItemViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<SizeItem, AddWishItemViewBinding>) {
        holder.itemView.setOnClickListener {
            dialog.lifecycleScope.launch {
                if (holder.item.selected) {
                    deleteWish(dialog, holder)
                } else {
                    dialog.addWishUseCase(WishParam(dialog.productId, holder.item.size)).collect {
                        it.onSuccess(WishAddHandler(dialog, this, holder))
                        it.onError { error -> error.e() }
                    }
                }
            }
        }
        holder.onBind {
            holder.binding.size.text = holder.item.size
            holder.binding.size.setTypeface(null, if (holder.item.selected) Typeface.BOLD else Typeface.NORMAL)
            holder.itemView.isSelected = holder.item.selected
            holder.binding.wish.isSelected = holder.item.selected
        }
    }
}

/** The wished size, as the dialog's wish step reads it from the server's answer: the option's key. */
val com.dorrivan.kream.models.my.UserWish.size: String get() = productOption.key
