package bid

/**
 * The bid the event review shows: the reviewed bid once it is loaded, else the preview (its state's
 * activeBid is `reviewBid ?: previewBid`); both are the app's ProductDetail.
 */
typealias BidInfo = app.market.model.ProductDetail
