package review

import com.dorrivan.kream.models.market.BidDetail

/**
 * Written from its caller (the brand buy review's view model, which collects the bid it places
 * under this name): the outcome of placing a bid, the placed bid or the server's refusal.
 */
typealias BidReview = Result<BidDetail>
