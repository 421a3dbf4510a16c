/*
 * Empty interface with no members.
 */
package app.resources

interface ApiRequestSpec {
}
