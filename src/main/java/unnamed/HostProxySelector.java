/*
 * Sends one host and port direct and forwards every connection failure to the selector that was
 * the system default when this instance was built.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Proxy selector which returns no proxy for the specified host and port and defers to the
 * default selector for every other URI.
 */
public final class HostProxySelector extends ProxySelector {

    public static final List<Proxy> NO_PROXY_LIST = Collections.singletonList(Proxy.NO_PROXY);

    public final String host;
    public final int port;
    /**
     * Captured at construction, so installing this instance with setDefault afterwards doesn't
     * make it delegate to itself.
     */
    public final ProxySelector defaultSelector = getDefault();

    public HostProxySelector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("URI can't be null");
        }
        // The host match ignores case, and a null URI host never matches. getPort() is -1 when the
        // URI has no explicit port, so such URIs match only a configured port of -1.
        return host.equalsIgnoreCase(uri.getHost()) && port == uri.getPort()
                ? NO_PROXY_LIST
                : defaultSelector.select(uri);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
        defaultSelector.connectFailed(uri, socketAddress, e);
    }
}
