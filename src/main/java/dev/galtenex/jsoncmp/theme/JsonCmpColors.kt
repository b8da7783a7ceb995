/*
 * Holds the JSON views' palette as one data class with a light and a dark instance. Components
 * read the palette through a composition local, and without a provider they get the light one.
 */
package dev.galtenex.jsoncmp.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of the JSON views; [light] is the default, [dark] the dark variant. */
data class JsonCmpColors(
    val background: Color,
    val text: Color,
    val gutterBackground: Color,
    val gutterText: Color,
    val key: Color,
    val string: Color,
    val number: Color,
    val literal: Color,
    val searchHighlight: Color,
    val error: Color,
    val errorBackground: Color,
) {
    /**
     * The arguments below are positional and follow the field order, background through
     * errorBackground. Reordering the fields would silently swap colours.
     */
    companion object {
        val light = JsonCmpColors(
            Color.White, Color(0xFF212121), Color(0xFFE0E0E0), Color(0xFF5F5F5F), Color(0xFF8E24AA),
            Color(0xFF2E7D32), Color(0xFF1565C0), Color(0xFFC43E00), Color(0xFFFFE082), Color(0xFFB71C1C),
            Color(0xFFFFEBEE),
        )
        val dark = JsonCmpColors(
            Color(0xFF1E1E1E), Color(0xFFE0E0E0), Color(0xFF2D2D30), Color(0xFFA0A0A0), Color(0xFFCE93D8),
            Color(0xFFA5D6A7), Color(0xFF90CAF9), Color(0xFFFFB74D), Color(0xFF665200), Color(0xFFFF8A80),
            Color(0xFF4A1C1C),
        )
    }
}

/**
 * As a static local, providing a new palette recomposes the whole subtree below the provider
 * instead of tracking single reads.
 */
val LocalJsonCmpColors = staticCompositionLocalOf { JsonCmpColors.light }
