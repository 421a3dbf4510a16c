/*
 * Declares PaymentModule as an empty class with no members.
 */
package app.di.network2

class PaymentModule
