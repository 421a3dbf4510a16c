package app.listing.linkphoto;

import shop.client.mobile.core.application.ClientApplication;

/**
 * Each get() builds a new AppHolder from the provided application.
 */
public final class DataSourceFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<ClientApplication> provider;

	public DataSourceFactory(javax.inject.Provider<ClientApplication> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		return new AppHolder(provider.get());
	}
}
