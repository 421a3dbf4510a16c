package app.injection;

import app.config.AppConfig;
import app.config.ConfigReader;

public final class ServiceProvider implements q.b.b {
    public final AppModule module;
    public final t.a.a<AppConfig> dependency;

    public ServiceProvider(AppModule module, t.a.a<AppConfig> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        AppConfig appConfig = dependency.get();
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        // Only the reader is handed out, not the whole config; a null appConfig throws
        // NullPointerException here, after the module check.
        ConfigReader configReader = appConfig.configReader;
        p.l.a.c.d.l.s.a.j(configReader, "Cannot return null from a non-@Nullable @Provides method");
        return configReader;
    }
}
