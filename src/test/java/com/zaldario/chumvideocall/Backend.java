package com.zaldario.chumvideocall;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Takes the backend servers out of reach for a test, as a network without them would: every new
 * connection goes through a proxy on a port where nothing listens. The default proxy selector is
 * one for the whole JVM, set by whichever Robolectric sandbox loaded this class last, so the
 * switch is a system property that every sandbox's selector reads.
 */
final class Backend {

    private static final String DOWN = "backend.standin.down";

    private static final ProxySelector SELECTOR = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            return Collections.singletonList(Boolean.getBoolean(DOWN)
                    ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress("localhost", 9))
                    : Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    static {
        ProxySelector.setDefault(SELECTOR);
    }

    static void down() {
        System.setProperty(DOWN, "true");
        System.setProperty("http.keepAlive", "false");
        ((okhttp3.OkHttpClient) RetrofitClient.getClient().callFactory()).connectionPool().evictAll();
    }

    static void up() {
        System.clearProperty(DOWN);
        System.clearProperty("http.keepAlive");
    }
}
