package app.listing.linkphoto;

/**
 * Each get() creates a new LinkPhotosViewModel from the provided AppHolder.
 */
public final class VariationsAdapterFactory implements q.b.b {
	public final t.a.a<AppHolder> provider;

	public VariationsAdapterFactory(t.a.a<AppHolder> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		return new LinkPhotosViewModel(provider.get());
	}
}
