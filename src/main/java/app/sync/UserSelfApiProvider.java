/*
 * Supplies a UserSelfApi created by the v2 Moshi Retrofit held in the configured Retrofit wrapper.
 * Each get call fetches that wrapper from its provider and hands it to the static provideApi,
 * which builds the api.
 */
package app.sync;

import app.network.config.ConfiguredV2MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSelfApiProvider implements Factory<UserSelfApi> {
  public final UserSelfApiModule configModule;

  public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

  public UserSelfApiProvider(UserSelfApiModule configModule,
      Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
    this.configModule = configModule;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The api comes only from Retrofit's create for the UserSelfApi interface.
   */
  public static UserSelfApi provideApi(UserSelfApiModule configModule,
      ConfiguredV2MoshiRetrofit configuredV2MoshiRetrofit) {
    UserSelfApi api = (UserSelfApi) configuredV2MoshiRetrofit.getV2moshiRetrofit().create(UserSelfApi.class);
    // Throws a NullPointerException with this message if create gave null, so get never returns
    // null.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  @Override
  public UserSelfApi get() {
    return provideApi(configModule, retrofitProvider.get());
  }
}
