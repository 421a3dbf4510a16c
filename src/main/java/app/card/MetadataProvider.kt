/*
 * Marker interface with no members, passed through MetadataInjectable.injectMetadataProvider.
 */
package app.card

interface MetadataProvider
