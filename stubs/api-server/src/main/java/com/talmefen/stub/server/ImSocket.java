/*
 * Stands in for the chat's socket.io server (namespace /im/user) that com.talmefen.app.chat.
 * SocketManager reaches with the socket.io Java client 2.x (Socket.IO 5 protocol): the served
 * socket.io server (io.socket:socket.io-server 4.0.1 on engine.io-server 6.1.0) on an embedded
 * Jetty 9.4 with engine.io's Jetty WebSocket adapter, on a loopback port of its own; ApiServer
 * hands it the connections for /socket.io/. It answers each event the chat emits: message (echoed
 * as the visitor's line, then the stand-in agent's reply), changeCard,
 * visitorChoiceQuestionClassification, visitorChoiceSkillsEvent; on connect it sends the stored
 * history_message and asks for a question classification. Only a visitorId that ImApiService's
 * init/setting gave to a signed-in user gets through the handshake. The human agent's side is
 * agentSays (a message typed by the agent, e.g. a picture, video or link) and agentEndsSession
 * (the agent closes the session: a status line, then the satisfaction invitation when the tenant
 * has satisfaction rating on).
 */
package com.talmefen.stub.server;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.util.thread.ScheduledExecutorScheduler;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.json.JSONObject;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class ImSocket {

    volatile Routes routes; // the server's, renewed by ApiServer.reset()
    private final Server jetty;
    private final EngineIoServer engineIo;
    /** The open chat socket of each user (by user id). */
    private final Map<String, SocketIoSocket> live = new java.util.concurrent.ConcurrentHashMap<>();
    private final ScheduledExecutorService timers = Executors.newScheduledThreadPool(1, r -> {
        Thread t = new Thread(r, "im-socket");
        t.setDaemon(true);
        return t;
    });

    ImSocket(Routes routes) throws IOException {
        this.routes = routes;
        EngineIoServerOptions options = EngineIoServerOptions.newFromDefault();
        options.setScheduledExecutorService(timers);
        options.setHandshakeInterceptor((query, headers) -> this.routes.userByVisitor(query.get("visitorId")) != null);
        engineIo = new EngineIoServer(options);
        SocketIoNamespace ns = new SocketIoServer(engineIo).namespace("/im/user");
        ns.on("connection", args -> onConnect((SocketIoSocket) args[0]));

        // Jetty's threads are daemons (a test JVM ends without stop()); its INFO log stays quiet.
        if (System.getProperty("org.eclipse.jetty.LEVEL") == null) System.setProperty("org.eclipse.jetty.LEVEL", "WARN");
        if (System.getProperty("org.eclipse.jetty.util.log.announce") == null) {
            System.setProperty("org.eclipse.jetty.util.log.announce", "false");
        }
        QueuedThreadPool threads = new QueuedThreadPool(50, 2);
        threads.setName("im-socket-jetty");
        threads.setDaemon(true);
        jetty = new Server(threads);
        jetty.setStopAtShutdown(false);
        ServerConnector connector = new ServerConnector(jetty, null,
                new ScheduledExecutorScheduler("im-socket-scheduler", true), null, -1, -1, new HttpConnectionFactory());
        connector.setHost("127.0.0.1");
        connector.setPort(0);
        jetty.addConnector(connector);
        ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        handler.setContextPath("/");
        handler.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engineIo.handleRequest(new HttpServletRequestWrapper(request) {
                    @Override
                    public boolean isAsyncSupported() {
                        return false;
                    }
                }, response);
            }
        }), "/socket.io/*");
        jetty.setHandler(handler);
        try {
            NativeWebSocketServletContainerInitializer.configure(handler, (context, ws) ->
                    ws.addMapping("/socket.io/*", (req, resp) -> new JettyWebSocketHandler(engineIo)));
            WebSocketUpgradeFilter.configure(handler);
            jetty.start();
        } catch (Exception e) {
            throw new IOException("chat socket server did not start", e);
        }
    }

    /** The loopback port the socket.io server listens on. */
    int port() {
        return ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
    }

    void stop() {
        try {
            jetty.stop();
        } catch (Exception ignored) {
        }
        engineIo.shutdown();
        timers.shutdownNow();
    }

    private static String str(JSONObject o, String k) {
        return o == null ? "" : o.optString(k, "");
    }

    private static JSONObject item(String callType, String message, String sender) {
        JSONObject o = new JSONObject();
        o.put("id", UUID.randomUUID().toString());
        o.put("callType", callType);
        o.put("message", message);
        o.put("messageType", "text");
        o.put("senderNickname", sender);
        o.put("headImgUrl", "");
        o.put("timestamp", System.currentTimeMillis());
        return o;
    }

    /** A flat JSONObject as a map (by hand: Android's org.json, which a test JVM may load first, has no toMap()). */
    private static Map<String, Object> toMap(JSONObject o) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (java.util.Iterator<String> k = o.keys(); k.hasNext(); ) {
            String key = k.next();
            m.put(key, o.opt(key));
        }
        return m;
    }

    private static JSONObject arg(Object[] args) {
        return args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject();
    }

    private void onConnect(SocketIoSocket s) {
        Routes.User user = routes.userByVisitor(s.getInitialQuery().get("visitorId"));
        if (user == null) {
            s.disconnect(true);
            return;
        }
        live.put(user.id, s);
        s.on("disconnect", a -> live.remove(user.id, s));
        List<Map<String, Object>> history = routes.chatHistory(user);
        JSONObject h = new JSONObject();
        h.put("historyMessagesVO", new org.json.JSONArray(history.stream().map(JSONObject::new).toList()));
        s.send("history_message", "", h);
        if (history.isEmpty()) {
            s.send("status", item("", "您好，欢迎咨询在线客服，请选择您要咨询的问题", "在线客服"));
            s.send("choice_question_classification");
        }
        s.on("message", a -> {
            String text = str(arg(a), "message");
            if (text.isEmpty()) return;
            JSONObject mine = item("呼入", text, str(arg(a), "nickname"));
            routes.addChat(user, toMap(mine));
            s.send("message", mine);
            JSONObject reply = item("呼出", "<p>您好，您的消息已收到，客服将尽快为您处理。</p>", "在线客服");
            routes.addChat(user, toMap(reply));
            s.send("message", reply);
        });
        s.on("changeCard", a -> s.send("status", item("", "已切换咨询的卡号：" + str(arg(a), "iccid"), "在线客服")));
        s.on("visitorChoiceQuestionClassification", a -> s.send("choice_skills_classification"));
        s.on("visitorChoiceSkillsEvent", a ->
                s.send("agentstatus", item("", "已为您转接" + str(arg(a), "skillsName") + "客服", "在线客服")));
    }

    /** The agent sends [html] to the user's open chat (kept in the history). False when not connected. */
    boolean agentSays(Routes.User user, String html) {
        SocketIoSocket s = live.get(user.id);
        if (s == null) return false;
        JSONObject reply = item("呼出", html, "在线客服");
        routes.addChat(user, toMap(reply));
        s.send("message", reply);
        return true;
    }

    /** The agent ends the user's session; the user is invited to rate it when the tenant rates. */
    boolean agentEndsSession(Routes.User user) {
        SocketIoSocket s = live.get(user.id);
        if (s == null) return false;
        s.send("status", item("", "客服已结束本次会话", "在线客服"));
        if (Boolean.TRUE.equals(Catalog.imAppInfo().get("satisfactionFlag"))) s.send("satisfaction");
        return true;
    }
}
