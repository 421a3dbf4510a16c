package app.main.code.seller.ui.convos.customorder

/**
 * Sent when the seller taps the listing photos or the empty photo area to edit the images.
 */
object EditImagesSelected
