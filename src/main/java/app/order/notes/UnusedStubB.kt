/*
 * Declares UnusedStubB, an empty class with no fields, constructor parameters or methods.
 */
package app.order.notes

class UnusedStubB
