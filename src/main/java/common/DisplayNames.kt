package common

import com.dorrivan.kream.util.addAtPrefix

/** A user's name as the popular list's share message shows it: their handle with its @. */
fun String.toDisplayName(): String = addAtPrefix()!!
