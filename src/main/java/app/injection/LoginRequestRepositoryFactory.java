/*
 * Dagger factory that builds a new LoginRequestRepository on each get() from an
 * ExternalAccountDependencies and a SchedulerProvider, each pulled from its own provider at call
 * time. Unlike the module-based factories, it holds no module and makes no null check before
 * constructing.
 */
package app.injection;

import javax.inject.Provider;

import app.login.ExternalAccountDependencies;
import app.convo.factory.SchedulerProvider;
import com.etsy.android.lib.auth.LoginRequestRepository;
import dagger.internal.Factory;

public final class LoginRequestRepositoryFactory implements Factory {
    public final Provider<ExternalAccountDependencies> dependenciesProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    public LoginRequestRepositoryFactory(Provider<ExternalAccountDependencies> dependenciesProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Dependencies are resolved before schedulers; both are fresh provider lookups on every
        // call.
        ExternalAccountDependencies dependencies = this.dependenciesProvider.get();
        SchedulerProvider schedulerProvider = this.schedulerProvider.get();
        LoginRequestRepository repository = new LoginRequestRepository(dependencies, schedulerProvider);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
