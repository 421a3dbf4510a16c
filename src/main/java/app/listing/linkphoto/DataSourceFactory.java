/*
 * Dagger factory whose get call wraps the BaseApplication from its provider in a new AppHolder.
 */
package app.listing.linkphoto;

import app.etsy.di.BaseApplication;

public final class DataSourceFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<BaseApplication> provider;

	public DataSourceFactory(javax.inject.Provider<BaseApplication> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		return new AppHolder(provider.get());
	}
}
