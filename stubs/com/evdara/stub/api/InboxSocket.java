// Stand-in for the app's inbox web socket (the Action Cable channel that ConnectionsSocket
// subscribes to), in memory: a plain WebSocket server (RFC 6455, text frames) on a free port of
// 127.0.0.1. It takes the access token of the connect URL, confirms the InboxChannel
// subscription, and pushes to each signed-in account the events that InboxRoutes raises:
// message_created, connection_updated and inbox_updated (the unread count). Not the app's code.
//
//   InboxSocket socket = InboxSocket.start(api);   // api: a started ApiStandIn
//   socket.url();   // "ws://127.0.0.1:PORT/cable", for the app's badi.socket.url setting
//   socket.stop();
package com.evdara.stub.api;

import com.evdara.data.remote.entity.ConnectionRemote;
import com.evdara.data.remote.entity.MessageTypeRemote;
import com.evdara.data.remote.entity.SubscriptionMessageDataRemote;
import com.evdara.data.remote.entity.SubscriptionMessageRemote;
import com.evdara.data.remote.entity.SubscriptionMessageTypeRemote;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

public final class InboxSocket {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** One open client: the account it signed in as and the channel identifier it subscribed with. */
    private static final class Client {
        final Socket socket;
        final OutputStream out;
        final int userId;
        volatile String identifier;

        Client(Socket socket, int userId) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            this.userId = userId;
        }
    }

    private final ApiStandIn api;
    private final ServerSocket server;
    private final List<Client> clients = new ArrayList<>();

    private InboxSocket(ApiStandIn api) throws IOException {
        this.api = api;
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    public static InboxSocket start(ApiStandIn api) throws IOException {
        InboxSocket socket = new InboxSocket(api);
        synchronized (api.state()) {
            api.state().socket = socket;
        }
        Thread accept = new Thread(socket::acceptLoop, "inbox-socket");
        accept.setDaemon(true);
        accept.start();
        return socket;
    }

    public String url() {
        return "ws://127.0.0.1:" + server.getLocalPort() + "/cable";
    }

    public void stop() {
        synchronized (api.state()) {
            if (api.state().socket == this) {
                api.state().socket = null;
            }
        }
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        synchronized (clients) {
            for (Client client : clients) {
                closeQuietly(client.socket);
            }
            clients.clear();
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> serve(socket), "inbox-socket-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The handshake (refused with 401 without a valid access token), then the client's frames. */
    private void serve(Socket socket) {
        Client client = null;
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            String key = null;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            String token = query(requestLine, "access_token");
            ApiState.User user;
            synchronized (api.state()) {
                try {
                    user = api.state().authenticate("Bearer " + token);
                } catch (ApiError error) {
                    user = null;
                }
            }
            if (user == null || key == null || requestLine == null || !requestLine.contains("/cable")) {
                socket.getOutputStream().write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                socket.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.UTF_8)));
            client = new Client(socket, user.id);
            synchronized (client.out) {
                // The answer names no Sec-WebSocket-Protocol, whereas an Action Cable server picks
                // actioncable-v1-json when the client offers it; Sec-WebSocket-Version is not
                // checked either, though RFC 6455 has a server refuse a version it does not speak.
                client.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                client.out.flush();
            }
            synchronized (clients) {
                clients.add(client);
            }
            // After the 101 answer no Action Cable welcome message is sent and no ping messages
            // follow, unlike an Action Cable server, which sends {"type":"welcome"} once the
            // socket opens and then a ping every three seconds.
            readFrames(client, in);
        } catch (IOException | NoSuchAlgorithmException e) {
            // the client went away
        } finally {
            if (client != null) {
                synchronized (clients) {
                    clients.remove(client);
                }
            }
            closeQuietly(socket);
        }
    }

    private void readFrames(Client client, DataInputStream in) throws IOException {
        while (true) {
            int first = in.read();
            if (first < 0) {
                return;
            }
            // The FIN bit is ignored and continuation frames (opcode 0) fall through unhandled, so
            // a text message split over several frames is not reassembled as RFC 6455 requires;
            // each text frame is parsed as JSON on its own.
            int opcode = first & 0x0f;
            int second = in.readUnsignedByte();
            long length = second & 0x7f;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            // Unmasked client frames are accepted as they are, whereas RFC 6455 has a server close
            // the connection when a client sends one.
            if ((second & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            if (opcode == 0x8) {
                send(client, 0x8, payload);
                return;
            } else if (opcode == 0x9) {
                send(client, 0xA, payload);
            } else if (opcode == 0x1) {
                command(client, new String(payload, StandardCharsets.UTF_8));
            }
        }
    }

    /** Action Cable's subscribe command: confirmed for the InboxChannel of the signed-in account only. */
    private void command(Client client, String text) throws IOException {
        JsonObject command = JsonParser.parseString(text).getAsJsonObject();
        // Only subscribe is answered; unsubscribe and message commands are dropped, so the
        // client's identifier stays set and it keeps getting its events, unlike Action Cable,
        // which stops streaming to a channel once it is unsubscribed.
        if (!command.has("command") || !"subscribe".equals(command.get("command").getAsString())) {
            return;
        }
        String identifier = command.get("identifier").getAsString();
        JsonObject channel = JsonParser.parseString(identifier).getAsJsonObject();
        boolean own = channel.has("user_id") && !channel.get("user_id").isJsonNull()
                && channel.get("user_id").getAsInt() == client.userId;
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", identifier);
        answer.addProperty("type", own && "InboxChannel".equals(channel.get("channel").getAsString())
                ? "confirm_subscription" : "reject_subscription");
        if (own) {
            client.identifier = identifier;
        }
        send(client, 0x1, api.gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** A new message: to both sides as message_created, with each side's connection and unread count. */
    void messageCreated(ApiState state, ApiState.Conversation conversation, MessageTypeRemote message) {
        for (ApiState.User user : new ApiState.User[]{conversation.seeker, conversation.lister}) {
            SubscriptionMessageDataRemote data = new SubscriptionMessageDataRemote();
            data.message = message;
            data.connection_id = conversation.id;
            publish(user, SubscriptionMessageTypeRemote.EVENT_TYPE_MESSAGE_CREATED, data);
            connectionUpdated(user, conversation.side(user));
        }
    }

    /** A conversation changed for the account: connection_updated, then its unread count as inbox_updated. */
    void connectionUpdated(ApiState.User user, ConnectionRemote connection) {
        SubscriptionMessageDataRemote data = new SubscriptionMessageDataRemote();
        data.connection = connection;
        publish(user, SubscriptionMessageTypeRemote.EVENT_TYPE_CONNECTION_UPDATED, data);
        int unread = 0;
        for (ConnectionRemote each : user.connections) {
            if (Boolean.TRUE.equals(each.has_notifications)) {
                unread++;
            }
        }
        SubscriptionMessageDataRemote badge = new SubscriptionMessageDataRemote();
        badge.badge_count = unread;
        publish(user, SubscriptionMessageTypeRemote.EVENT_TYPE_INBOX_UPDATED, badge);
    }

    private void publish(ApiState.User user, String eventType, SubscriptionMessageDataRemote data) {
        List<Client> targets = new ArrayList<>();
        synchronized (clients) {
            for (Client client : clients) {
                if (client.userId == user.id && client.identifier != null) {
                    targets.add(client);
                }
            }
        }
        for (Client client : targets) {
            SubscriptionMessageTypeRemote event = new SubscriptionMessageTypeRemote();
            event.event_type = eventType;
            event.data = data;
            SubscriptionMessageRemote frame = new SubscriptionMessageRemote();
            frame.identifier = client.identifier;
            frame.message = event;
            try {
                send(client, 0x1, api.gson.toJson(frame).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                closeQuietly(client.socket);
            }
        }
    }

    private static void send(Client client, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >>> 8);
            frame.write(payload.length & 0xff);
        } else {
            frame.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) (((long) payload.length >>> shift) & 0xff));
            }
        }
        frame.write(payload);
        synchronized (client.out) {
            client.out.write(frame.toByteArray());
            client.out.flush();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c < 0 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
    }

    private static String query(String requestLine, String name) {
        if (requestLine == null || !requestLine.contains("?")) {
            return null;
        }
        String target = requestLine.split(" ")[1];
        for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && Objects.equals(pair.substring(0, eq), name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
