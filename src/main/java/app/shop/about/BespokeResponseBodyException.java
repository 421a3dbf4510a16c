package app.shop.about;

/**
 * Thrown when a response from a bespoke endpoint has no body that reads as the expected model.
 */
public class BespokeResponseBodyException extends RuntimeException {
    public BespokeResponseBodyException() {
        super("The response has no body to read");
    }
}
