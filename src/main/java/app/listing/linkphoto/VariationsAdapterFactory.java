/*
 * Dagger factory whose get call builds a new LinkPhotosViewModel around the AppHolder its provider
 * returns.
 */
package app.listing.linkphoto;

public final class VariationsAdapterFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<AppHolder> provider;

	public VariationsAdapterFactory(javax.inject.Provider<AppHolder> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		return new LinkPhotosViewModel(provider.get());
	}
}
