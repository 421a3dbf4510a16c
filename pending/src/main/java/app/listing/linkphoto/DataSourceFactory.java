package app.listing.linkphoto;

import shop.client.mobile.core.application.ClientApplication;

/**
 * Each get() builds a new AppHolder from the provided application.
 */
public final class DataSourceFactory implements q.b.b {
	public final t.a.a<ClientApplication> provider;

	public DataSourceFactory(t.a.a<ClientApplication> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		return new AppHolder(provider.get());
	}
}
