/*
 * Declares an empty class with no members or constructor parameters.
 */
package fentevan.inventory.pqs.variation.view

class StubOne
