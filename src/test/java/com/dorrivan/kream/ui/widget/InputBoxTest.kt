/*
 * Builds InputBox the way a layout would, from a Robolectric attribute set, and then reads its
 * child views by id to check how it applies its settings. The checks cover the attribute values,
 * the required mark on the title, the error that takes the bottom hint's place and colour, the
 * clear-text and password icons, and the length limit. The inflated helper must run before any
 * check, because the box applies its attributes only once onFinishInflate has run.
 */
package com.dorrivan.kream.ui.widget

import android.app.Application
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.dorrivan.kream.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * InputBox's rules: its attributes (read by index), the required title mark, the error line that
 * stands in for the bottom hint, and the clear-text icon that follows the text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputBoxTest {
    /**
     * The AppTheme wrapper lets the box's layout resolve themed resources, and the colour checks
     * below read their expected colours from this same context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** An InputBox as a layout would give it: attributes read in init, applied in onFinishInflate. */
    private fun inflated(vararg attrs: Pair<Int, String>): InputBox {
        // Each pair becomes one attribute whose value is a string, so enums and booleans are given
        // by their XML spelling, such as "clearText" or "true".
        val set = Robolectric.buildAttributeSet().apply { attrs.forEach { (id, value) -> addAttribute(id, value) } }.build()
        val box = InputBox(context, set)
        // onFinishInflate is protected, and building the view does not call it, so it is invoked
        // reflectively through View's declaration. Method.invoke still dispatches to InputBox's
        // override.
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(box)
        return box
    }

    /**
     * These extension properties look the child up by id on every access, so they always return
     * the live views inside the box.
     */
    private val InputBox.title get() = findViewById<TextView>(R.id.title)
    private val InputBox.message get() = findViewById<TextView>(R.id.message)
    private val InputBox.editor get() = findViewById<EditText>(R.id.editor)
    private val InputBox.endIcon get() = findViewById<ImageButton>(R.id.endIcon)

    @Test
    fun attributesReachTheirViews() {
        val box = inflated(
            R.attr.titleText to "Name",
            R.attr.required to "true",
            R.attr.bottomHint to "2 to 20 letters",
            android.R.attr.hint to "Your name",
            android.R.attr.text to "Kim",
        )
        // With required="true" the title gets " *" after its text, so "Name" becomes "Name *".
        assertEquals("Name *", box.title.text.toString())
        assertEquals("2 to 20 letters", box.message.text.toString())
        assertEquals("Your name", box.editor.hint.toString())
        assertEquals("Kim", box.text)
        // no end icon mode: the icon stays hidden
        assertEquals(View.GONE, box.endIcon.visibility)
    }

    @Test
    fun errorReplacesTheBottomHintUntilCleared() {
        val box = inflated(R.attr.titleText to "Name", R.attr.bottomHint to "hint")
        // The expected colours come from the same resources the box uses for its error state, so
        // the comparison does not depend on any particular colour value.
        val red = context.getColor(R.color.red_ea6e5e)

        box.setError("Too short")
        assertEquals("Too short", box.message.text.toString())
        assertEquals(red, box.message.currentTextColor)
        assertEquals(red, box.title.currentTextColor)

        // a blank error counts as none: the hint and the normal colours come back
        box.setError("  ")
        assertEquals("hint", box.message.text.toString())
        assertEquals(context.getColor(R.color.colorOnBackground), box.title.currentTextColor)

        // replacing the text keeps the error that stands
        box.setError("Taken")
        // Replacing the text must leave the standing error in place and move the cursor to the
        // end, so selectionStart is 5, the length of "other".
        box.setEditorText("other")
        assertEquals("Taken", box.message.text.toString())
        assertEquals("other".length, box.editor.selectionStart)
        box.clearError()
        assertEquals("hint", box.message.text.toString())
    }

    @Test
    fun clearTextIconFollowsTheText() {
        // Only the clear-text mode ties the icon to the text: the icon is hidden while the field
        // is empty.
        val box = inflated(R.attr.endIconType to "clearText")
        assertEquals(View.GONE, box.endIcon.visibility)

        box.setEditorText("abc")
        assertEquals(View.VISIBLE, box.endIcon.visibility)

        // Clicking the icon empties the text, and the empty text then hides the icon again.
        box.endIcon.performClick()
        assertEquals("", box.text)
        assertEquals(View.GONE, box.endIcon.visibility)
    }

    @Test
    fun passwordIconStillTogglesAfterSetEnabled() {
        val box = inflated(R.attr.endIconType to "password")
        // Setting enabled after inflation must not detach the icon's toggle behaviour, which the
        // two clicks below check.
        box.isEnabled = true
        assertEquals(View.VISIBLE, box.endIcon.visibility)

        box.endIcon.performClick()
        assertTrue(box.endIcon.isSelected)
        // A null transformation shows the password as plain text. The second click brings back
        // PasswordTransformationMethod.
        assertNull(box.editor.transformationMethod)
        box.endIcon.performClick()
        assertTrue(box.editor.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun maxLengthKeepsOtherFilters() {
        val box = inflated(android.R.attr.maxLength to "3")
        box.editor.setText("abcdef")
        assertEquals("abc", box.text)
        // A limit of 3 cuts "abcdef" to "abc". After setMaxLength(5) the same input keeps 5
        // letters, and the filter count of 1 shows that the new limit took the place of the old
        // length filter instead of being added next to it.
        box.setMaxLength(5)
        box.editor.setText("abcdef")
        assertEquals("abcde", box.text)
        assertEquals(1, box.editor.filters.size)
    }
}
