package com.dorrivan.kream.ui.common

/** The generic rows' adapter item under the name the stored item's retrieval (RetrieveInventoryViewModel) lists them by. */
typealias GenericDisplayAdapterItem = DisplayItem
