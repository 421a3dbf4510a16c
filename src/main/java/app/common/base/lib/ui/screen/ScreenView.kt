package app.common.base.lib.ui.screen

import net.melsatia.Marker

/**
 * Marks a fragment that is a whole screen of its own (as opposed to a part of one); such a screen
 * gets its members injected before it is created, like the other marked fragments.
 */
interface ScreenView : Marker
