package app.main.core.lib.shop.tabs

/**
 * The tag of a shop tab: the first and last item positions of its section (end -1 while the
 * section is still open-ended) and the tab's name.
 */
class TabSection(var start: Int, var end: Int, val tabName: String?)
