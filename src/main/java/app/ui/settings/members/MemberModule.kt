/*
 * An empty class; it declares no fields or methods of its own.
 */
package app.ui.settings.members

class MemberModule
