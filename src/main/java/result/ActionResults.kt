package result

import app.action.Action
import app.action.onAdded
import app.action.onDeleted

/*
 * A follow change (app.action.Action) as the social notification page reads it: onSuccess a user
 * followed, onFailure a user unfollowed; each runs only for its kind and hands the change on.
 */

fun <T> Action<T>.onSuccess(block: (T) -> Unit): Action<T> = onAdded(block)

fun <T> Action<T>.onFailure(block: (T) -> Unit): Action<T> = onDeleted(block)
