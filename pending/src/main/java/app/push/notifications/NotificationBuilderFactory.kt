package app.push.notifications

internal class NotificationBuilderFactory : NotificationBuilders{
    /**
     * Every call returns a new instance, so nothing is shared between notifications.
     */
    override fun createBuilder(): n.i.j.i = n.i.j.i()

    override fun createStyle(): n.i.j.l = n.i.j.l()
}
