package app.connection;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/** A connection through a proxy: proxy address, target address and the proxy's credentials. */
public final class ConnectionInfo {
    /**
     * The proxy can be any SocketAddress, but the target is an InetSocketAddress, so its host and
     * port can be read.
     */
    public final SocketAddress proxyAddress;
    public final InetSocketAddress targetAddress;
    /**
     * The proxy's credentials are stored as given; nothing here checks them for null.
     */
    public final String username;
    public final String password;

    public ConnectionInfo(SocketAddress proxyAddress, InetSocketAddress targetAddress, String username,
            String password) {
        this.proxyAddress = proxyAddress;
        this.targetAddress = targetAddress;
        this.username = username;
        this.password = password;
    }
}
