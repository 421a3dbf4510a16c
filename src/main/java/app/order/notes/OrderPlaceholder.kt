/*
 * Declares an empty class with no members or behavior.
 */
package app.order.notes

class OrderPlaceholder {

}
