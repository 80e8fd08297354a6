package o3

import app.action.Action
import com.dorrivan.kream.models.social.SocialUser

/** A user followed (added) or unfollowed (deleted), as the popular list collects the follow events. */
typealias Update = Action<SocialUser>
