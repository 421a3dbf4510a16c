/*
 * Declares UnusedStubA, an empty class with no fields, constructor parameters or methods.
 */
package app.order.notes

class UnusedStubA
