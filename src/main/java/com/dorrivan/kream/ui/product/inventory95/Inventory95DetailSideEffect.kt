package com.dorrivan.kream.ui.product.inventory95

/** The page's screen names the view model's effect (`Inventory95Effect`) by this name. */
typealias Inventory95DetailSideEffect = Inventory95Effect

/** The page's app bar items (written from the screen's app bar: its one icon shares the item). */
enum class Inventory95ProductDetailMenuItem {
    Share,
}
