/*
 * Stands in for the chat's socket.io server (namespace /im/user) that com.talmefen.app.chat.
 * SocketManager reaches with the socket.io Java client 2.x (Engine.IO 4 / Socket.IO 5 protocol,
 * WebSocket transport). A plain stand-in: the served Java socket.io server (io.socket:socket.io-server
 * 4.1.2 on engine.io-server 6.3.2, jakarta) has no served WebSocket adapter that matches it
 * (engine.io-server-jetty stops at 6.2.1, Jetty 9 / javax). ApiServer hands it the connections
 * that ask for a WebSocket upgrade. It answers each event the chat emits: message (echoed as the
 * visitor's line, then the stand-in agent's reply), changeCard, visitorChoiceQuestionClassification,
 * visitorChoiceSkillsEvent; on connect it sends the stored history_message and asks for a question
 * classification. Only a visitorId that ImApiService's init/setting gave to a signed-in user connects.
 */
package com.talmefen.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import static com.talmefen.stub.server.Catalog.m;

final class ImSocket {

    private static final String NSP = "/im/user";
    private static final int PING_INTERVAL = 25000;

    private final Routes routes;
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "im-socket-ping");
        t.setDaemon(true);
        return t;
    });

    ImSocket(Routes routes) {
        this.routes = routes;
    }

    /** One WebSocket connection (one engine.io session). */
    private static final class Conn {
        final Socket socket;
        final OutputStream out;
        final Map<String, String> query;
        Routes.User user;
        ScheduledFuture<?> ping;

        Conn(Socket socket, Map<String, String> query) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            this.query = query;
        }

        synchronized void send(String text) {
            byte[] p = text.getBytes(StandardCharsets.UTF_8);
            try {
                out.write(0x81);
                if (p.length < 126) {
                    out.write(p.length);
                } else if (p.length < 65536) {
                    out.write(126);
                    out.write(p.length >>> 8);
                    out.write(p.length & 0xff);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write((int) (((long) p.length >>> (8 * i)) & 0xff));
                }
                out.write(p);
                out.flush();
            } catch (IOException e) {
                ApiServer.closeQuietly(socket);
            }
        }

        void emit(String event, Object... args) {
            List<Object> a = new ArrayList<>();
            a.add(event);
            for (Object o : args) a.add(o);
            send("42" + NSP + "," + ApiServer.GSON.toJson(a));
        }
    }

    void closeAll() {
        for (Conn c : conns) ApiServer.closeQuietly(c.socket);
        pinger.shutdownNow();
    }

    void handle(Socket s, String head) throws IOException {
        String[] lines = head.split("\r\n");
        String target = lines[0].split(" ").length > 1 ? lines[0].split(" ")[1] : "";
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int c = lines[i].indexOf(':');
            if (c > 0) headers.put(lines[i].substring(0, c).trim().toLowerCase(Locale.ROOT), lines[i].substring(c + 1).trim());
        }
        Map<String, String> q = new LinkedHashMap<>();
        int qi = target.indexOf('?');
        ApiServer.parseQuery(qi < 0 ? "" : target.substring(qi + 1), q);
        String key = headers.get("sec-websocket-key");
        if (!target.startsWith("/socket.io/") || !"websocket".equals(q.get("transport")) || key == null) {
            s.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                    .getBytes(StandardCharsets.ISO_8859_1));
            ApiServer.closeQuietly(s);
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        Conn c = new Conn(s, q);
        conns.add(c);
        c.send("0" + ApiServer.GSON.toJson(m("sid", UUID.randomUUID().toString(), "upgrades", new ArrayList<>(),
                "pingInterval", PING_INTERVAL, "pingTimeout", 20000, "maxPayload", 1000000)));
        c.ping = pinger.scheduleAtFixedRate(() -> c.send("2"), PING_INTERVAL, PING_INTERVAL, TimeUnit.MILLISECONDS);
        try {
            readLoop(c);
        } finally {
            c.ping.cancel(false);
            conns.remove(c);
            ApiServer.closeQuietly(s);
        }
    }

    private void readLoop(Conn c) throws IOException {
        DataInputStream in = new DataInputStream(c.socket.getInputStream());
        StringBuilder text = new StringBuilder();
        java.io.ByteArrayOutputStream msg = new java.io.ByteArrayOutputStream();
        while (true) {
            int b0 = in.read();
            if (b0 < 0) return;
            int b1 = in.readUnsignedByte();
            int op = b0 & 0x0f;
            long len = b1 & 0x7f;
            if (len == 126) len = in.readUnsignedShort();
            else if (len == 127) len = in.readLong();
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0) in.readFully(mask);
            byte[] p = new byte[(int) len];
            in.readFully(p);
            if ((b1 & 0x80) != 0) for (int i = 0; i < p.length; i++) p[i] ^= mask[i % 4];
            if (op == 8) {
                return;
            } else if (op == 9) {
                synchronized (c) {
                    c.out.write(0x8a);
                    c.out.write(p.length);
                    c.out.write(p);
                    c.out.flush();
                }
            } else if (op == 1 || op == 0 || op == 2) {
                msg.write(p);
                if ((b0 & 0x80) != 0) {
                    text.setLength(0);
                    text.append(msg.toString(StandardCharsets.UTF_8));
                    msg.reset();
                    onPacket(c, text.toString());
                }
            }
        }
    }

    /** An Engine.IO packet: 2 ping, 3 pong, 1 close, 4 + a Socket.IO packet. */
    private void onPacket(Conn c, String p) {
        if (p.isEmpty()) return;
        switch (p.charAt(0)) {
            case '2' -> c.send("3" + p.substring(1));
            case '1' -> ApiServer.closeQuietly(c.socket);
            case '4' -> onSocketIo(c, p.substring(1));
            default -> {
            }
        }
    }

    private void onSocketIo(Conn c, String p) {
        if (p.isEmpty()) return;
        char type = p.charAt(0);
        String rest = p.substring(1);
        String nsp = "/";
        if (rest.startsWith("/")) {
            int comma = rest.indexOf(',');
            nsp = comma < 0 ? rest : rest.substring(0, comma);
            rest = comma < 0 ? "" : rest.substring(comma + 1);
        }
        int i = 0;
        while (i < rest.length() && Character.isDigit(rest.charAt(i))) i++;
        String ackId = rest.substring(0, i);
        rest = rest.substring(i);
        if (!nsp.equals(NSP)) {
            c.send("44" + (nsp.equals("/") ? "" : nsp + ",") + "{\"message\":\"Invalid namespace\"}");
            return;
        }
        if (type == '0') {
            c.user = routes.userByVisitor(c.query.get("visitorId"));
            if (c.user == null) {
                c.send("44" + NSP + ",{\"message\":\"未登录或会话已失效\"}");
                return;
            }
            c.send("40" + NSP + "," + ApiServer.GSON.toJson(m("sid", UUID.randomUUID().toString())));
            List<Map<String, Object>> history = routes.chatHistory(c.user);
            c.emit("history_message", "", m("historyMessagesVO", history));
            if (history.isEmpty()) {
                c.emit("status", item("", "您好，欢迎咨询在线客服，请选择您要咨询的问题", "在线客服"));
                c.emit("choice_question_classification");
            }
        } else if (type == '2' && c.user != null) {
            JsonElement e;
            try {
                e = JsonParser.parseString(rest);
            } catch (RuntimeException ex) {
                return;
            }
            if (!e.isJsonArray() || e.getAsJsonArray().isEmpty()) return;
            JsonArray a = e.getAsJsonArray();
            JsonObject arg = a.size() > 1 && a.get(1).isJsonObject() ? a.get(1).getAsJsonObject() : new JsonObject();
            onEvent(c, a.get(0).getAsString(), arg);
            if (!ackId.isEmpty()) c.send("43" + NSP + "," + ackId + "[]");
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private Map<String, Object> item(String callType, String message, String sender) {
        return m("id", UUID.randomUUID().toString(), "callType", callType, "message", message, "messageType", "text",
                "senderNickname", sender, "headImgUrl", "", "timestamp", System.currentTimeMillis());
    }

    private void onEvent(Conn c, String event, JsonObject arg) {
        switch (event) {
            case "message" -> {
                String text = str(arg, "message");
                if (text.isEmpty()) return;
                Map<String, Object> mine = item("呼入", text, str(arg, "nickname"));
                routes.addChat(c.user, mine);
                c.emit("message", mine);
                Map<String, Object> reply = item("呼出", "<p>您好，您的消息已收到，客服将尽快为您处理。</p>", "在线客服");
                routes.addChat(c.user, reply);
                c.emit("message", reply);
            }
            case "changeCard" -> c.emit("status", item("", "已切换咨询的卡号：" + str(arg, "iccid"), "在线客服"));
            case "visitorChoiceQuestionClassification" -> c.emit("choice_skills_classification");
            case "visitorChoiceSkillsEvent" ->
                    c.emit("agentstatus", item("", "已为您转接" + str(arg, "skillsName") + "客服", "在线客服"));
            default -> {
            }
        }
    }
}
