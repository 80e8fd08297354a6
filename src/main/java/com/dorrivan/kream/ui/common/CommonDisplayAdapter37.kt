/*
 * No-op setup step that accepts any holder type and registers no fill step.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder

val CommonDisplayAdapter37: (BindingViewHolder<*, *>)->Unit = {binding->

}
