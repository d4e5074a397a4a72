// Stand-in for the app's servers: starts the HTTP API stand-in (HttpStandIn) and the Netty chat
// stand-in (ChatStandIn) in one process on 127.0.0.1, sharing one in-memory Store. Tests and the
// program's start call StandInServers.start(0, 0) for free ports; main() runs both on the ports given
// as arguments until the process is stopped:
//   java -cp <classes:gson:netty jars> standin.StandInServers [httpPort] [chatPort]
package standin;

import java.io.IOException;

public final class StandInServers {
    public static final String HOST = "127.0.0.1";

    private final Store store;
    private final Routes routes;
    private final HttpStandIn http;
    private final ChatStandIn chat;
    private final int httpPort;
    private final int chatPort;

    private StandInServers(Store store, Routes routes, HttpStandIn http, ChatStandIn chat, int httpPort, int chatPort) {
        this.store = store;
        this.routes = routes;
        this.http = http;
        this.chat = chat;
        this.httpPort = httpPort;
        this.chatPort = chatPort;
    }

    /** Every endpoint module registers its routes here. */
    static Routes allRoutes() {
        Routes r = new Routes();
        AccountRoutes.register(r);
        ChatRoutes.register(r);
        NoticeRoutes.register(r);
        SchoolRoutes.register(r);
        MealsRoutes.register(r);
        LeaveRoutes.register(r);
        HealthRoutes.register(r);
        AlbumRoutes.register(r);
        CheckinRoutes.register(r);
        PublishRoutes.register(r);
        TasksRoutes.register(r);
        ClassesRoutes.register(r);
        AssembleRoutes.register(r);
        StartRoutes.register(r);
        return r;
    }

    /**
     * Starts both servers on 127.0.0.1 with fresh seeded data. A port of 0 picks a free port.
     *
     * @throws IllegalStateException when a port cannot be bound
     */
    public static StandInServers start(int httpPort, int chatPort) {
        Routes routes = allRoutes();
        HttpStandIn http = new HttpStandIn(routes);
        ChatStandIn chat = null;
        try {
            int hp = http.bind(httpPort);
            Store store = new Store("http://" + HOST + ":" + hp + "/");
            chat = new ChatStandIn(store);
            int cp = chat.start(chatPort);
            http.start(store);
            return new StandInServers(store, routes, http, chat, hp, cp);
        } catch (IOException | InterruptedException | RuntimeException e) {
            http.stop();
            if (chat != null) chat.stop();
            throw new IllegalStateException("stand-in servers could not start: " + e, e);
        }
    }

    /** The HTTP port actually bound. */
    public int httpPort() {
        return httpPort;
    }

    /** The chat (TCP) port actually bound. */
    public int chatPort() {
        return chatPort;
    }

    /** "127.0.0.1", the host of both servers (for NettyConst.setHost(chatHost(), chatPort())). */
    public String chatHost() {
        return HOST;
    }

    /** The HTTP base URL with its trailing slash, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return store.baseUrl;
    }

    /** The shared in-memory data; lock it (synchronized) while reading or changing it. */
    public Store store() {
        return store;
    }

    /** The HTTP route table; routes added here are served at once. */
    public Routes routes() {
        return routes;
    }

    /** Stops both servers. */
    public void stop() {
        http.stop();
        chat.stop();
    }

    public static void main(String[] args) throws InterruptedException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int chatPort = args.length > 1 ? Integer.parseInt(args[1]) : 8899;
        final StandInServers s = start(httpPort, chatPort);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[stand-in] HTTP API at " + s.baseUrl());
        System.out.println("[stand-in] chat server at " + s.chatHost() + ":" + s.chatPort());
        Thread.currentThread().join();
    }
}
