/*
 * Declares an empty class with no members or behavior.
 */
package app.resources

class ModelHolder
