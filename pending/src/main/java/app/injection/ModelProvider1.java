package app.injection;

import app.currency.ListingRepository;

public final class ModelProvider1 implements q.b.b {
    public final AppModule module;
    public final t.a.a<ListingRepository> dependency;

    public ModelProvider1(AppModule module, t.a.a<ListingRepository> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The repository is fetched before the module check, so it is resolved even when that
        // check then throws.
        ListingRepository repository = dependency.get();
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        // The module takes no part in the result; the repository passes through unchanged.
        p.l.a.c.d.l.s.a.j(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
