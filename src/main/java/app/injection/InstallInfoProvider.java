/*
 * Dagger factory that, on each get call, initializes the InstallInfo singleton with the provided
 * Context and fixed app values, then returns that singleton.
 */
package app.injection;

import app.di.network.AppModule;

import android.content.Context;

import app.user.session.AppBuildConfig;
import app.config.InstallInfo;
import com.etsy.android.lib.config.EtsyBuild;
import com.etsy.android.soe.R;

public final class InstallInfoProvider implements dagger.internal.Factory {

  public final AppModule module;
  public final javax.inject.Provider<Context> context;

  public InstallInfoProvider(AppModule module, javax.inject.Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public Object get() {
    Context context = this.context.get();
    // The build configuration comes from the static AppBuildConfig.BUILD rather than from a
    // provider.
    EtsyBuild etsyBuild = AppBuildConfig.BUILD;
    // init runs on every get call, before getInstance, so the instance read next reflects these
    // arguments.
    InstallInfo.init(context, "ShopManagerApp", R.drawable.ic_stat_ic_notification, etsyBuild, false);
    InstallInfo installInfo = InstallInfo.getInstance();
    // This throws NullPointerException with the given message if getInstance returned null.
    dagger.internal.Preconditions.checkNotNull(installInfo, "Cannot return null from a non-@Nullable @Provides method");
    return installInfo;
  }
}
