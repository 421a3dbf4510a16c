package app.injection;

import javax.inject.Provider;

import app.login.ExternalAccountDependencies;
import app.convo.factory.SchedulerProvider;
import com.etsy.android.lib.auth.LoginRequestRepository;
import dagger.internal.Factory;

/**
 * Builds a new LoginRequestRepository on every call. Unlike the module-backed factories, it holds
 * no module and makes no module null check.
 */
public final class LoginRequestRepositoryFactory implements Factory {
    public final Provider<ExternalAccountDependencies> userProvider;
    public final Provider<SchedulerProvider> accountProvider;

    public LoginRequestRepositoryFactory(Provider<ExternalAccountDependencies> provider, Provider<SchedulerProvider> provider2) {
        this.userProvider = provider;
        this.accountProvider = provider2;
    }

    @Override
    public Object get() {
        Provider<ExternalAccountDependencies> provider = this.userProvider;
        Provider<SchedulerProvider> provider2 = this.accountProvider;
        // ExternalAccountDependencies is always requested before SchedulerProvider.
        ExternalAccountDependencies dependencies = provider.get();
        SchedulerProvider schedulerProvider = provider2.get();
        LoginRequestRepository repository = new LoginRequestRepository(dependencies, schedulerProvider);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
