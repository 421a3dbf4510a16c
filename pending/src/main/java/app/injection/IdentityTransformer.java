package app.injection;

/**
 * Stateless: a returns its argument unchanged, and the private constructor leaves instance as the
 * only object.
 */
public final class IdentityTransformer implements z.f.c.b {
    public static final IdentityTransformer instance = new IdentityTransformer();

    private IdentityTransformer() {}

    @Override
    public final z.f.c.a a(z.f.c.a stateStream) {
        return stateStream;
    }
}
