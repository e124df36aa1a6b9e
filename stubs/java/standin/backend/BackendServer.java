/*
 * Local stand-in for the app's back end (not part of the app). One process serves every REST path the
 * app calls and its socket.io chat, on the ports its URLs imply: 443 (TLS, certificate made by
 * stubs/make-cert.sh into target/standin/) for all the https hosts, with socket.io at /socket.io on the
 * same port, and 80 for plain http. The app's JVM reaches it through -Djdk.net.hosts.file=stubs/hosts and
 * -Djavax.net.ssl.trustStore=target/standin/truststore.jks.
 *
 * Run: java -cp <classpath> standin.backend.BackendServer   (from the project root, as root for ports 443/80)
 * Tests: BackendServer server = BackendServer.start(); ... BackendServer.reset(); ... server.stop();
 * Robolectric tests run in a sandbox class loader: BackendServer.startShared() / reset() / setPaid() /
 * lastCode() / stopShared() called there act on the one server of the JVM, held by the system class loader.
 * System properties: standin.httpsPort (443), standin.httpPort (80, 0 = none), standin.bind (127.0.0.1),
 * standin.dir (target/standin), standin.root (project root, "."), standin.quiet (true: no request log).
 */
package standin.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
    /** Set by test code only (setPaid): when true, payment calls succeed and make the member a paid member. */
    static volatile boolean paid;
    private static BackendServer shared;
    private static int running;

    static final String PASSWORD = "changeit";
    static final int MAX_BODY = 32 << 20;

    private final SocketIOServer io;
    private final EventLoopGroup boss, workers;
    private final Channel http;

    private BackendServer(SocketIOServer io, EventLoopGroup boss, EventLoopGroup workers, Channel http) {
        this.io = io;
        this.boss = boss;
        this.workers = workers;
        this.http = http;
    }

    public static BackendServer start() {
        return start(Integer.getInteger("standin.httpsPort", 443), Integer.getInteger("standin.httpPort", 80));
    }

    public static synchronized BackendServer start(int httpsPort, int httpPort) {
        System.setProperty("java.awt.headless", "true");
        String bind = System.getProperty("standin.bind", "127.0.0.1");
        File dir = new File(System.getProperty("standin.dir", "target/standin"));
        File keystore = ensureCertificate(dir);
        if (System.getProperty("javax.net.ssl.trustStore") == null)
            System.setProperty("javax.net.ssl.trustStore", new File(dir, "truststore.jks").getAbsolutePath());
        resetLocal();

        Configuration c = new Configuration();
        c.setHostname(bind);
        c.setPort(httpsPort);
        c.setKeyStoreFormat("PKCS12");
        c.setKeyStorePassword(PASSWORD);
        try (InputStream in = new FileInputStream(keystore)) {
            c.setKeyStore(new java.io.ByteArrayInputStream(in.readAllBytes()));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + keystore, e);
        }
        c.setAllowCustomRequests(true);
        c.setMaxHttpContentLength(MAX_BODY);
        c.setMaxFramePayloadLength(1 << 20);
        c.setTransports(Transport.WEBSOCKET, Transport.POLLING);
        c.setAuthorizationListener(Chat::authorize);
        c.getSocketConfig().setReuseAddress(true);
        SocketIOServer io = new SocketIOServer(c);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                // REST shares the TLS port: everything outside /socket.io is answered here
                pipeline.addBefore(AUTHORIZE_HANDLER, "standin-rest", new Http(c.getContext()));
            }
        });
        Chat.install(io.addNamespace(Chat.NAMESPACE));
        try {
            io.start();
        } catch (Exception e) { // a port in use comes as java.net.BindException
            io.stop();
            throw new IllegalStateException("stand-in back end cannot listen on " + bind + ":" + httpsPort + ": " + e, e);
        }

        EventLoopGroup boss = null, workers = null;
        Channel http = null;
        if (httpPort > 0) {
            boss = new NioEventLoopGroup(1);
            workers = new NioEventLoopGroup(2);
            try {
                http = new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                        .option(ChannelOption.SO_REUSEADDR, true)
                        .childHandler(new ChannelInitializer<SocketChannel>() {
                            @Override
                            protected void initChannel(SocketChannel ch) {
                                ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(MAX_BODY), new Http(null));
                            }
                        }).bind(bind, httpPort).sync().channel();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                io.stop();
                boss.shutdownGracefully(0, 2, TimeUnit.SECONDS);
                workers.shutdownGracefully(0, 2, TimeUnit.SECONDS);
                throw new IllegalStateException("stand-in back end cannot listen on " + bind + ":" + httpPort + ": " + e, e);
            }
        }
        Api.log("listening on " + bind + ":" + httpsPort + " (https, socket.io " + Chat.NAMESPACE + ")"
                + (httpPort > 0 ? " and " + bind + ":" + httpPort + " (http)" : ""));
        running++;
        return new BackendServer(io, boss, workers, http);
    }

    public synchronized void stop() {
        synchronized (BackendServer.class) {
            running--;
        }
        Chat.reset();
        io.stop();
        if (http != null) http.close().syncUninterruptibly();
        if (boss != null) boss.shutdownGracefully(0, 2, TimeUnit.SECONDS).syncUninterruptibly();
        if (workers != null) workers.shutdownGracefully(0, 2, TimeUnit.SECONDS).syncUninterruptibly();
        Api.log("stopped");
    }

    /** Starts the JVM's one server unless it runs already; it stops when the JVM exits. */
    public static void startShared() {
        if (!local()) {
            outer("startShared");
            return;
        }
        synchronized (BackendServer.class) {
            if (shared == null) {
                shared = start();
                Runtime.getRuntime().addShutdownHook(new Thread(BackendServer::stopShared));
            }
        }
    }

    public static void stopShared() {
        if (!local()) {
            outer("stopShared");
            return;
        }
        synchronized (BackendServer.class) {
            if (shared != null) shared.stop();
            shared = null;
        }
    }

    /** Forgets everything and seeds the starting members again; payments go back to unpaid. */
    public static void reset() {
        if (!local()) {
            outer("reset");
            return;
        }
        resetLocal();
    }

    private static void resetLocal() {
        Chat.reset();
        synchronized (Store.class) {
            Store.reset();
        }
        paid = false;
    }

    /** Test code only: payments succeed (true) or are declined (false, the default). */
    public static void setPaid(boolean value) {
        if (local()) paid = value;
        else outer("setPaid", value);
    }

    /** The last PIN or OTP the server issued (it is also printed on stdout). */
    public static String lastCode() {
        return local() ? Store.lastCode : (String) outer("lastCode");
    }

    /** The push registration id the member's phone sent at its last log in ("" when none). */
    public static String pushId(String memberId) {
        if (!local()) return (String) outer("pushId", memberId);
        synchronized (Store.class) {
            Store.Member m = Store.find(memberId);
            return m == null ? "" : m.pushId;
        }
    }

    /** The push host's side: hands out (and forgets) the payloads waiting for this push id. */
    @SuppressWarnings("unchecked")
    public static java.util.List<String> pushes(String pushId) {
        if (!local()) return (java.util.List<String>) outer("pushes", pushId);
        synchronized (Store.class) {
            java.util.List<String> waiting = Store.pushes.remove(pushId);
            return waiting == null ? new java.util.ArrayList<>() : waiting;
        }
    }

    /** The RATING of the last app rating the server stored ("" when none). */
    public static String lastRating() {
        if (!local()) return (String) outer("lastRating");
        synchronized (Store.class) {
            return Store.ratings.isEmpty() ? "" : Store.ratings.get(Store.ratings.size() - 1).get("RATING");
        }
    }

    /** This copy of the class serves: it runs a server, or it is the system class loader's copy. */
    private static boolean local() {
        if (running > 0) return true;
        try {
            return Class.forName(BackendServer.class.getName(), false, ClassLoader.getSystemClassLoader()) == BackendServer.class;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    /** Calls the same static method on the system class loader's copy of this class. */
    private static Object outer(String method, Object... args) {
        try {
            Class<?> c = Class.forName(BackendServer.class.getName(), true, ClassLoader.getSystemClassLoader());
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) types[i] = args[i] instanceof Boolean ? boolean.class : args[i].getClass();
            return c.getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reach the stand-in back end: " + e, e);
        }
    }

    /** The keystore for the server; made with stubs/make-cert.sh when missing or older than stubs/hosts. */
    static File ensureCertificate(File dir) {
        File root = new File(System.getProperty("standin.root", "."));
        File keystore = new File(dir, "backend-keystore.p12"), hosts = new File(root, "stubs/hosts");
        if (keystore.isFile() && new File(dir, "truststore.jks").isFile() && keystore.lastModified() >= hosts.lastModified()) return keystore;
        File script = new File(root, "stubs/make-cert.sh");
        try {
            Process p = new ProcessBuilder("bash", script.getPath(), dir.getPath()).inheritIO().start();
            if (p.waitFor() != 0 || !keystore.isFile()) throw new IllegalStateException(script + " failed");
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + script, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return keystore;
    }

    /** Answers REST requests; on the TLS port, requests under the socket.io path go on to netty-socketio. */
    static final class Http extends SimpleChannelInboundHandler<FullHttpRequest> {
        private final String socketIoPath;

        Http(String socketIoPath) {
            super(false);
            this.socketIoPath = socketIoPath;
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) {
            if (socketIoPath != null && req.uri().startsWith(socketIoPath)) {
                ctx.fireChannelRead(req);
                return;
            }
            try {
                Map<String, String> headers = new HashMap<>();
                for (Map.Entry<String, String> e : req.headers()) headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue());
                Api.Req r = Api.Req.of(req.method().name(), req.headers().get(HttpHeaderNames.HOST), req.uri(), headers,
                        ByteBufUtil.getBytes(req.content()));
                Api.Resp resp = Api.handle(r);
                if (!Boolean.getBoolean("standin.quiet")) Api.log(r.method + " " + r.host + r.path + " -> " + resp.status);
                FullHttpResponse out = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(resp.status),
                        Unpooled.wrappedBuffer(resp.body));
                out.headers().set(HttpHeaderNames.CONTENT_TYPE, resp.type).setInt(HttpHeaderNames.CONTENT_LENGTH, resp.body.length);
                boolean keepAlive = HttpUtil.isKeepAlive(req);
                if (keepAlive) out.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
                ChannelFuture f = ctx.writeAndFlush(out);
                if (!keepAlive) f.addListener(ChannelFutureListener.CLOSE);
            } finally {
                req.release();
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
