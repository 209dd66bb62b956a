/*
 * Wraps one OkHttpClient. The first constructor copies each of its settings into a public final
 * field, and newCall delegates to that same client, so calls through this wrapper behave exactly
 * as calls on it. The Builder collects settings in public fields, and build turns them into a real
 * OkHttpClient. The second constructor builds the client and then copies its settings, so its
 * fields show what OkHttp kept rather than what was set.
 */
package http;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * An OkHttpClient as ApiInterfaceProvider copies it setting by setting: the client's settings
 * readable as fields, and a Builder whose fields make a new OkHttpClient. OkHttp keeps these fields
 * to itself, so they are read and set here through its public accessors.
 */
public final class HttpClient implements Call.Factory {
    /**
     * The wrapped client. Every call goes to it, and the fields below are read from it once, in
     * the constructor.
     */
    public final OkHttpClient client;
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Cache cache;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactoryOrNull;
    public final X509TrustManager x509TrustManager;
    public final List<ConnectionSpec> connectionSpecs;
    public final List<Protocol> protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final CertificateChainCleaner certificateChainCleaner;
    /**
     * All five timing fields are in milliseconds, like the Builder's int fields.
     */
    public final int callTimeoutMillis;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    public final int pingIntervalMillis;
    /** OkHttp does not show its route database; a copy starts with a fresh one. */
    public final RouteDatabase routeDatabase = null;

    public HttpClient(OkHttpClient client) {
        this.client = client;
        dispatcher = client.dispatcher();
        connectionPool = client.connectionPool();
        // These are the lists the client returns; no copy is made here.
        interceptors = client.interceptors();
        networkInterceptors = client.networkInterceptors();
        eventListenerFactory = client.eventListenerFactory();
        retryOnConnectionFailure = client.retryOnConnectionFailure();
        authenticator = client.authenticator();
        followRedirects = client.followRedirects();
        followSslRedirects = client.followSslRedirects();
        cookieJar = client.cookieJar();
        cache = client.cache();
        dns = client.dns();
        proxy = client.proxy();
        proxySelector = client.proxySelector();
        proxyAuthenticator = client.proxyAuthenticator();
        socketFactory = client.socketFactory();
        // Read before the socket factory, because the next line depends on it.
        x509TrustManager = client.x509TrustManager();
        // A cleartext-only client has no TLS socket factory (its getter throws).
        sslSocketFactoryOrNull = x509TrustManager == null ? null : client.sslSocketFactory();
        connectionSpecs = client.connectionSpecs();
        protocols = client.protocols();
        hostnameVerifier = client.hostnameVerifier();
        certificatePinner = client.certificatePinner();
        certificateChainCleaner = client.certificateChainCleaner();
        callTimeoutMillis = client.callTimeoutMillis();
        connectTimeoutMillis = client.connectTimeoutMillis();
        readTimeoutMillis = client.readTimeoutMillis();
        writeTimeoutMillis = client.writeTimeoutMillis();
        pingIntervalMillis = client.pingIntervalMillis();
    }

    /**
     * Builds first and then copies, so the fields hold the built client's values: the
     * certificateChainCleaner field, for example, holds the client's own cleaner, not the
     * Builder's.
     */
    public HttpClient(Builder builder) {
        this(builder.build());
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    /** The settings of a client to build, as ApiInterfaceProvider fills them in. */
    public static final class Builder {
        public Dispatcher dispatcher;
        public ConnectionPool connectionPool;
        /**
         * Only the two interceptor lists start filled in. The booleans start false, so unless they
         * are set, the built client does no retries and follows neither kind of redirect.
         */
        public final List<Interceptor> interceptors = new ArrayList<>();
        public final List<Interceptor> networkInterceptors = new ArrayList<>();
        public EventListener.Factory eventListenerFactory;
        public boolean retryOnConnectionFailure;
        public Authenticator authenticator;
        public boolean followRedirects;
        public boolean followSslRedirects;
        public CookieJar cookieJar;
        public Cache cache;
        public Dns dns;
        public Proxy proxy;
        public ProxySelector proxySelector;
        public Authenticator proxyAuthenticator;
        public SocketFactory socketFactory;
        public SSLSocketFactory sslSocketFactoryOrNull;
        public X509TrustManager x509TrustManagerOrNull;
        public List<ConnectionSpec> connectionSpecs;
        public List<Protocol> protocols;
        public HostnameVerifier hostnameVerifier;
        public CertificatePinner certificatePinner;
        /** OkHttp makes it again from the trust manager. */
        public CertificateChainCleaner certificateChainCleaner;
        /**
         * Each timeout goes to OkHttp in milliseconds: 0 means no timeout (for pingInterval, no
         * pings), and 10000 is ten seconds.
         */
        public int callTimeout;
        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;
        public int pingInterval;
        /** OkHttp sets its own; this one is not passed on. */
        public RouteDatabase routeDatabase;

        /**
         * Returns the Builder so calls can be chained; network interceptors have no adder and are
         * added to their list directly.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        /**
         * Package-private, so outside http a client is built only through new HttpClient(builder).
         */
        OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .dispatcher(dispatcher)
                    .connectionPool(connectionPool)
                    .eventListenerFactory(eventListenerFactory)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .authenticator(authenticator)
                    .followRedirects(followRedirects)
                    .followSslRedirects(followSslRedirects)
                    .cookieJar(cookieJar)
                    .cache(cache)
                    .dns(dns)
                    .proxy(proxy)
                    .proxySelector(proxySelector)
                    .proxyAuthenticator(proxyAuthenticator)
                    .socketFactory(socketFactory)
                    .connectionSpecs(connectionSpecs)
                    .protocols(protocols)
                    .hostnameVerifier(hostnameVerifier)
                    .certificatePinner(certificatePinner)
                    .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .pingInterval(pingInterval, TimeUnit.MILLISECONDS);
            // Appended in list order, so the first application interceptor added is the first to
            // see a request.
            builder.interceptors().addAll(interceptors);
            builder.networkInterceptors().addAll(networkInterceptors);
            // With no factory, the OkHttp builder keeps its default TLS setup; a Builder filled
            // from a cleartext-only client, whose factory field is null, builds with those
            // defaults.
            if (sslSocketFactoryOrNull != null) {
                builder.sslSocketFactory(sslSocketFactoryOrNull, x509TrustManagerOrNull);
            }
            return builder.build();
        }
    }
}
