package com.dorrivan.kream.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The colours the screens read under this name (written from those callers): the palette entries
 * they use, which are [KreamColors]' own, and the field/text roles of the search bar and the
 * trade forms, each one of those palette colours. [instance] is the object itself, as callers
 * written against the Java form name it.
 */
object AppColors {
    val instance: AppColors get() = this

    val paletteColor3: Color get() = KreamColors.paletteColor3
    val paletteColor6: Color get() = KreamColors.paletteColor6
    val paletteColor15: Color get() = KreamColors.paletteColor15
    val paletteColor18: Color get() = KreamColors.paletteColor18
    val paletteColor21: Color get() = KreamColors.paletteColor21
    val paletteColor33: Color get() = KreamColors.paletteColor33
    val paletteColor39: Color get() = KreamColors.paletteColor39
    val paletteColor45: Color get() = KreamColors.paletteColor45
    val paletteColor49: Color get() = KreamColors.paletteColor49
    val paletteColor54: Color get() = KreamColors.paletteColor54
    val paletteColor67: Color get() = KreamColors.paletteColor67
    val paletteColor85: Color get() = KreamColors.paletteColor85
    val paletteColor86: Color get() = KreamColors.paletteColor86
    val paletteColor115: Color get() = KreamColors.paletteColor115

    /** Light grey (0xFFF4F4F4) behind input fields. */
    val fieldBackground: Color get() = KreamColors.paletteColor45

    /** 0xFFEBEBEB, the outline of input fields. */
    val fieldBorder: Color get() = KreamColors.paletteColor39

    /** 0xFFEBEBEB, the same grey as the field outline. */
    val divider: Color get() = KreamColors.paletteColor39

    /** 0xFFD3D3D3, placeholder text. */
    val hintColor: Color get() = KreamColors.paletteColor33

    /** 0xFF222222, entered and body text. */
    val textColor: Color get() = KreamColors.paletteColor3

    /** 0xFF222222, the app's primary (black) accent. */
    val primary: Color get() = KreamColors.paletteColor3
}
