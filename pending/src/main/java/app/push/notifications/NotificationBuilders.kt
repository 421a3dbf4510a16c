package app.push.notifications

internal interface NotificationBuilders {
    fun createBuilder(): n.i.j.i
    fun createStyle(): n.i.j.l
}
