/*
 * Marker type with no members; mappers accept it and test for concrete response classes.
 */
package app.dashboard.tellero

interface TelleroResponse
