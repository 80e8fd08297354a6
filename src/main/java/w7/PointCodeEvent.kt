package w7

/** The point code page's effects (PointCodeViewModel): the code was redeemed. */
sealed interface PointCodeEvent {
    data object RedeemSuccess : PointCodeEvent
}
