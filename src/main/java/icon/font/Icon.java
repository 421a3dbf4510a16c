/*
 * Contract for icon values: a name and a toString override, which a Java enum satisfies without
 * extra code.
 */
package icon.font;

public interface Icon {
    String name();

    @Override
    String toString();
}
