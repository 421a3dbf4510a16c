/*
 * Supplies a new ProductionTestAccountTool on each get(). The retrofit provider is resolved first,
 * and a null result makes Kotlin's parameter check throw, but the tool is constructed with no
 * arguments. The ConstantsHolder module must be non-null; a null module throws
 * NullPointerException only after the retrofit has already been resolved.
 */
package app.di.network;

import app.network.config.ConfiguredV3MoshiRetrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class ConfiguredV3ServiceProvider implements Factory {
    public final ConstantsHolder module;
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public ConfiguredV3ServiceProvider(ConstantsHolder constantsHolder, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = constantsHolder;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ConstantsHolder constantsHolder = module;
        ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit = retrofitProvider.get();
        // the module instance is required
        if (constantsHolder != null) {
            Intrinsics.checkParameterIsNotNull(configuredV3MoshiRetrofit, "configuredV3MoshiRetrofit");
            ProductionTestAccountTool productionTestAccountTool = new ProductionTestAccountTool();
            Preconditions.checkNotNull(productionTestAccountTool, "Cannot return null from a non-@Nullable @Provides method");
            return productionTestAccountTool;
        }
        throw null;
    }
}
