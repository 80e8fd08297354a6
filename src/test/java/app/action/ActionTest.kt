/*
 * Checks that chaining an Action's on-handlers runs only the handler that matches its kind.
 */
package app.action

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ActionTest {

    @Test
    fun onlyTheMatchingHandlerRunsAndTheChainKeepsTheAction() {
        val seen = mutableListOf<String>()
        val action: Action<String> = Action.Updated("item")
        val result = action
            .onAdded { seen += "added $it" }
            .onUpdated { seen += "updated $it" }
            .onDeleted { seen += "deleted $it" }
        assertEquals(listOf("updated item"), seen)
        // The chain hands back the very Action it started from.
        assertSame(action, result)
    }
}
