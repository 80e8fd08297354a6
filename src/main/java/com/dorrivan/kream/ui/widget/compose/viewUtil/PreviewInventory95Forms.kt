package com.dorrivan.kream.ui.widget.compose.viewUtil

import com.dorrivan.kream.models.product.Inventory95Product

/** The preview 95 inventory item in the call form the Buy bar's previews use. */
fun getPreviewInventory95Product(): Inventory95Product = previewInventory95Product
