package app.listing.edit.fields

/**
 * Repository for production partner data.
 */
class PartnersRepository(val partnersEndpoint: ProductionPartnersEndpoint)
