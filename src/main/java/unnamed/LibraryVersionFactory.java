/*
 * Creates a LibraryVersionInfo from a fixed name and a version string. On each create call, the
 * version is computed by passing the container's Context to the supplied extractor. Context is
 * looked up again on every call, and every call returns a new LibraryVersionInfo.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/** Creates the library version through a {@link LibraryVersionComponent.VersionExtractor}. */
public final class LibraryVersionFactory implements ComponentFactory {
  public final String name;
  public final LibraryVersionComponent.VersionExtractor versionExtractor;

  public LibraryVersionFactory(String name, LibraryVersionComponent.VersionExtractor versionExtractor) {
    this.name = name;
    this.versionExtractor = versionExtractor;
  }

  @Override
  public final Object create(ComponentContainer container) {
    Context context = container.get(Context.class);
    String version = versionExtractor.extract(context);

    return new LibraryVersionInfo(name, version);
  }
}
