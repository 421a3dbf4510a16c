/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package app.listeners.stats;

public class Placeholder {
}
