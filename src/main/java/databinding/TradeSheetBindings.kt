package databinding

/*
 * The trade sheets' bindings under the package the exclusive review's alert and the buy screen's points help sheet
 * import them from: the same layouts' bindings as ui/trade/buy's and ui/transaction/buy's (written once, in
 * com.dorrivan.kream.databinding).
 */
typealias BuyProductReviewAlertDialogBinding = com.dorrivan.kream.databinding.BuyProductReviewAlertDialogBinding
typealias HelpDialogInBuyProductBinding = com.dorrivan.kream.databinding.HelpDialogInBuyProductBinding
typealias HelpItemBinding = com.dorrivan.kream.databinding.HelpItemBinding
