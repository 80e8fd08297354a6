/*
 * Sizes the AddItem holder's alias image whenever invoked: always 72 dp wide, and 72 dp tall for
 * image posts or 128 dp for any other post type.
 */
package com.dorrivan.kream.ui.social.post.write

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.dpIntToPx
import app.ui.binding.ImageOnly2Binding

class AddItemResizer(
    val holder: BindingViewHolder<PostImageItem.AddItem, ImageOnly2Binding>,
    val fragment: WritePostFragment
)  : Function0<Unit> {
    override fun invoke() {
        val aliasImage = holder.binding.imageAlias
        aliasImage.updateLayoutParams<ViewGroup.LayoutParams> {
            width = dpIntToPx(72)
            // The post type is read on each call, so invoking again after it changes resizes the
            // view.
            height = if (fragment.postViewModelOf.postType == PostType.Image){
                dpIntToPx(72)
            }else{
                dpIntToPx(128)
            }
        }
    }
}
