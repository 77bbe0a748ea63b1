/*
 * Builds a new AssetDownloader each time get is called, taking its cache and executors from the
 * registry and a network provider for the registry's context.
 */
package unnamed;

import com.vungle.warren.utility.NetworkProvider;

public final class AssetDownloaderFactory extends ComponentRegistry.Provider2 {
	public final ComponentRegistry registry;

	@Override
	public final Object get() {
		// The downloader executor and the UI executor both come from the same Executors component,
		// which is looked up once for each.
		return new com.vungle.warren.downloader.AssetDownloader(registry.getComponent(com.vungle.warren.downloader.DownloaderCache.class), com.vungle.warren.downloader.AssetDownloader.VERIFICATION_WINDOW, NetworkProvider.getInstance(registry.context), registry.getComponent(com.vungle.warren.utility.Executors.class).getDownloaderExecutor(), registry.getComponent(com.vungle.warren.utility.Executors.class).getUIExecutor());
	}

	public AssetDownloaderFactory(ComponentRegistry registry) {
		super();

		this.registry = registry;
	}
}
