/*
 * Holds the receipt API endpoint that OrderNotesViewModel receives as receiptsRepository.
 */
package app.order.notes

class ReceiptsRepository(val receiptsEndpoint: ReceiptApi)
