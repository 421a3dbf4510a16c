/*
 * Class with no members, so its instances carry no data.
 */
package app.customorder.listing

class EmptyPlaceholder
