/*
 * Robolectric tests drive PortfolioActivity against a backend that is started once for the class
 * and shared by every test. Each test signs in through the backend's state, saves the returned
 * tokens in the app's auth preference and then builds the activity. The main looper is then
 * advanced in short steps until the wanted text or fragment appears or 20 seconds pass, and only
 * after that does the test assert. The helpers read the screen by walking the view tree: texts
 * joins the visible text, find looks up one view by its text, and fragments gathers fragments at
 * every nesting depth.
 */
package com.dorrivan.kream.ui.portfolio

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrivan.kream.AppStartTest
import com.dorrivan.kream.InMemoryAndroidKeyStore
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.ShadowStartingApplication
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The portfolio: signed in, PortfolioActivity lists the products the user owns (the
 * stand-in's seeded haves) with their market value, and the summary adds their values up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartingApplication::class])
class PortfolioTest {
    companion object {
        /**
         * Shared by all tests. Its state is mutable, so any test that changes it must restore it.
         */
        private lateinit var stand: backend.Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The in-memory key store is installed before the backend and the app's sign-in
            // storage are first used.
            InMemoryAndroidKeyStore.install()
            stand = AppStartTest.startBackend()
        }
    }

    @Test
    fun signedIn_listsTheOwnedProductsWithTheirMarketValue() {
        val app = RuntimeEnvironment.getApplication() as KreamApp
        val credential = stand.state.login("buyer@market.example", "market1234!")
        // Tokens are stored before the activity is built, so its first load already runs signed
        // in.
        app.authPreference.saveTokens(credential.accessToken, credential.refreshToken)

        val activity = Robolectric.buildActivity(PortfolioActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The summary's market value is the two items' last sales (158,000 + 329,000); the newest
        // item comes first, at its option's last sale.
        val expected = listOf("487,000원", "Northpeak Down Parka Navy", "329,000원")
        // This loop is the same as idleUntil, written inline. Each round runs the main looper 50
        // ms ahead and sleeps 20 ms so background work can post its results. It stops once all
        // three strings show or the deadline passes.
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end && !expected.all { texts(root).contains(it) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val shown = texts(root)
        // On failure, the message carries the whole screen text with newlines turned into '|' so
        // it fits on one line.
        expected.forEach { assertTrue("$it not shown: ${shown.replace('\n', '|')}", shown.contains(it)) }
    }

    @Test
    fun share_opensTheCardAndHandsItsImageToTheShareSheetThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication() as KreamApp
        val credential = stand.state.login("buyer@market.example", "market1234!")
        app.authPreference.saveTokens(credential.accessToken, credential.refreshToken)

        val activity = Robolectric.buildActivity(PortfolioActivity::class.java).setup().get()
        // The share item is enabled once the owned items are listed.
        idleUntil { texts(activity.window.decorView).contains("Northpeak Down Parka Navy") }
        // The click only goes through after the wait above. Next, the test waits for a
        // followButton to exist before it clicks it.
        activity.findViewById<View>(com.dorrivan.kream.R.id.order).performClick()
        idleUntil { activity.findViewById<View>(com.dorrivan.kream.R.id.followButton) != null }
        activity.findViewById<View>(com.dorrivan.kream.R.id.followButton).performClick()
        var shared: android.content.Intent? = null
        // nextStartedActivity hands over each started intent once. The lambda stores it and stops
        // the wait when it is non-null.
        idleUntil { shared = shadowOf(activity).nextStartedActivity; shared != null }
        val chooser = shared!!
        assertTrue(chooser.toString(), chooser.action == android.content.Intent.ACTION_CHOOSER)
        // The chooser wraps the actual send intent in EXTRA_INTENT. The image travels as that
        // intent's EXTRA_STREAM uri.
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        assertTrue(uri.toString(), uri.authority == "com.dorrivan.kream.fileprovider" && send.type == "image/png")
        // each item's slot on the card is labelled with its product's name (it read "Item")
        val card = texts(activity.window.decorView)
        assertTrue(card.replace('\n', '|'), card.contains("Northpeak Down Parka Navy") && card.contains("Stride Runner 1 Low White"))
    }

    /** Adding a product: the size row takes the tap on its whole width and opens the size dialog (its click view had no size). */
    @Test
    fun addProduct_theSizeRowOpensTheSizeDialog() {
        val app = RuntimeEnvironment.getApplication() as KreamApp
        val credential = stand.state.login("buyer@market.example", "market1234!")
        app.authPreference.saveTokens(credential.accessToken, credential.refreshToken)
        // These extras pick the AddPortfolio launch target and product 3 instead of the list.
        val intent = android.content.Intent(app, PortfolioActivity::class.java)
            .putExtra("launch_fragment", PortfolioActivity.Launch.AddPortfolio).putExtra("productIdKey", 3)
        val activity = Robolectric.buildActivity(PortfolioActivity::class.java, intent).setup().get()
        idleUntil { texts(activity.window.decorView).contains("Stride Court Classic Cream") }
        val row = activity.findViewById<View>(com.dorrivan.kream.R.id.container)
        // The row must have a measured size before the click. The message shows it as width x
        // height.
        assertTrue("${row.width}x${row.height}", row.width > 0 && row.height > 0)
        row.performClick()
        idleUntil { fragments(activity).any { it is com.dorrivan.kream.ui.product.SizeSelectDialog } }
        assertTrue(fragments(activity).any { it is com.dorrivan.kream.ui.product.SizeSelectDialog })
    }

    /** Deleting an owned item from its sheet drops its row: the list reloads when the portfolio's figures change. */
    @Test
    fun delete_dropsTheItemFromTheList() {
        val app = RuntimeEnvironment.getApplication() as KreamApp
        val credential = stand.state.login("buyer@market.example", "market1234!")
        app.authPreference.saveTokens(credential.accessToken, credential.refreshToken)
        // A copy of the seeded items, so the finally block can put the deleted one back for the
        // other tests.
        val haves = stand.state.haves.toList()
        try {
            val activity = Robolectric.buildActivity(PortfolioActivity::class.java).setup().get()
            idleUntil { texts(activity.window.decorView).contains("Northpeak Down Parka Navy") }
            var row: View = find(activity.window.decorView, "Northpeak Down Parka Navy")!!
            // Climbs from the matched text up to the RecyclerView's direct child, the row that
            // holds the click listener.
            while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
            row.performClick()
            idleUntil { fragments(activity).any { it is PortfolioEditDialog && it.view != null } }
            // The dialog's view with id phoneText is the control this test presses to delete the
            // item.
            fragments(activity).first { it is PortfolioEditDialog }.requireView().findViewById<View>(com.dorrivan.kream.R.id.phoneText).performClick()
            // The wait ends once the product name is gone from the screen.
            idleUntil { !texts(activity.window.decorView).contains("Northpeak Down Parka Navy") }
            val shown = texts(activity.window.decorView)
            assertTrue(shown.replace('\n', '|'), !shown.contains("Northpeak Down Parka Navy") && shown.contains("Stride Runner 1 Low White"))
        } finally {
            stand.state.haves.clear()
            stand.state.haves.addAll(haves)
        }
    }

    /**
     * Depth-first search in child order that returns the first visible TextView with exactly this
     * text. Views that are not shown never match.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Builds the list level by level. The first level is the activity's fragments, and each next
     * level is all child fragments of the level before. ifEmpty { null } ends the sequence. For
     * example, one fragment with two children gives a list of three.
     */
    private fun fragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten().toList()

    /**
     * Returns silently when the 20 second deadline passes. The caller's own assertions or lookups
     * decide whether the wait succeeded.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Each shown TextView adds its text plus '\n', in tree order, and ViewGroups join their
     * children's results. Checks are therefore substring tests on this string, and lines() yields
     * one entry per view.
     */
    private fun texts(view: View): String = when {
        view is TextView && view.isShown -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
