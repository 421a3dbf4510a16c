/*
 * An empty class; it declares no fields or methods of its own.
 */
package app.shopedit.ui

class ShopVacationModule
