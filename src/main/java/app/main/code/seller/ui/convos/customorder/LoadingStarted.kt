package app.main.code.seller.ui.convos.customorder

/**
 * Sent before the custom order listing is loaded, copied from a listing or created as a draft.
 */
object LoadingStarted
