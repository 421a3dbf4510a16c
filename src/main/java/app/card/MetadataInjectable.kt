/*
 * Declares one method through which a MetadataProvider is handed over.
 */
package app.card

interface MetadataInjectable {
    fun injectMetadataProvider(metadataProvider: MetadataProvider)
}
