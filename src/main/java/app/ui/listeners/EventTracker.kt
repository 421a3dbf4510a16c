package app.ui.listeners

import app.log.AnalyticsTracker

/**
 * Hands the gestures of an image gallery (zoom, swipe to dismiss, video playback) to the screen's
 * analytics tracker, which logs them.
 */
class EventTracker(val tracker: AnalyticsTracker)
