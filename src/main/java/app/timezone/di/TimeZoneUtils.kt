/*
 * Declares an empty class with no members or behaviour.
 */
package app.timezone.di

class TimeZoneUtils
