package app.common.base.lib.ui.screen

/**
 * Marks a fragment that is a whole screen of its own (as opposed to a part of one).
 */
interface ScreenView
