package app.main.code.seller.ui.convos.customorder

/**
 * Sent once a custom order draft has been created; carries the suggested title from the launch
 * intent, if any.
 */
class CustomListingCreated(val suggestedTitle: String?)
