package app.dashboard.tellero

interface ParamsProvider {
    /**
     * Turns a response into the item that drives the screen.
     */
    fun createParams(response: TelleroResponse): TelleroItem
}
