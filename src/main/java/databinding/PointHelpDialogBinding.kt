package databinding

/**
 * The points guide sheet's binding (PointHelpDialog) is the tree's ProductDetailBinding2: the same
 * views (the guides' content, divider, footer with its title and subtitle, the action button).
 */
typealias PointHelpDialogBinding = app.ui.binding.ProductDetailBinding2
