// Stand-in for the app's own REST API (BadiApiService, base https://api.service.example, and the
// feature services on the same host), in memory: a plain HTTP server on 127.0.0.1 that answers the
// calls the app makes, each computed from the request and the state (ApiState). Not the app's code.
//
//   ApiStandIn api = new ApiStandIn().start();   // free port of 127.0.0.1
//   api.url();   // "http://127.0.0.1:PORT/"   api.host();  // "127.0.0.1:PORT"
//   api.state(); // accounts, tokens, each account's lists
//   api.stop();
package com.evdara.stub.api;

import com.evdara.data.remote.entity.NetworkErrorBodyRemote;
import com.evdara.data.remote.entity.NetworkErrorRemote;
import com.evdara.data.remote.entity.PaginationRemote;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches each request's method and path against the routes in the order they were registered, so
 * the first full match wins, and runs its handler with the ApiState lock held, one handler at a
 * time. A non-null result goes out as JSON with status 200 (a byte[] as image/jpeg), null as 204
 * with no body, and an ApiError as its status with a NetworkErrorRemote body.
 */
public final class ApiStandIn {

    /** What a route computes: an entity written as JSON with status 200 (bytes as they are), or null for 204 No Content. */
    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    /** One request as the routes see it. */
    final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        /** The body as sent (a multipart upload's bytes). */
        final byte[] raw;
        final Matcher match;
        private final HttpExchange exchange;

        Call(HttpExchange exchange, byte[] raw, Matcher match) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
            this.match = match;
        }

        ApiState state() {
            return state;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user of the bearer token; 401 invalid_token otherwise. */
        ApiState.User user() {
            return state.authenticate(header("Authorization"));
        }

        int pathInt(int group) {
            return Integer.parseInt(match.group(group));
        }

        /** An integer query parameter, or null when it was not sent. */
        Integer queryInt(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                return null;
            }
            try {
                return Integer.valueOf(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "invalid_params", name + " is not a number");
            }
        }

        /** Every value of a query parameter that repeats (place_types[], excluded_rooms[]), in order; empty when not sent. */
        List<String> queryAll(String name) {
            List<String> values = new ArrayList<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                // Names are decoded before comparing, so a sent "place_types%5B%5D" matches
                // "place_types[]".
                if (URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                    values.add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return values;
        }

        JsonObject json() {
            try {
                return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new ApiError(400, "invalid_params", "The body is not a JSON object");
            }
        }

        <T> T body(Class<T> type) {
            try {
                return gson.fromJson(body.isEmpty() ? "{}" : body, type);
            } catch (JsonParseException e) {
                throw new ApiError(400, "invalid_params", "The body does not fit " + type.getSimpleName());
            }
        }
    }

    /** Dates go out in the form the app's Gson reads (GeocodeApi.ApiFactory). */
    final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").create();
    private final ApiState state = new ApiState();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public ApiStandIn() {
        AccountRoutes.register(this);
        HomeRoutes.register(this);

        // account
        ProfileRoutes.register(this);

        // search
        SearchRoutes.register(this);

        // room
        RoomRoutes.register(this);

        // inbox
        InboxRoutes.register(this);

        // booking
        BookingRoutes.register(this);

        // lister
        ListerRoutes.register(this);

        // premium
        PremiumRoutes.register(this);

        // push

        // video
        VideoRoutes.register(this);

        // enquiry

        // roomviewers
        RoomViewerRoutes.register(this);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public ApiState state() {
        return state;
    }

    /** Starts on a free port of 127.0.0.1. */
    public synchronized ApiStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Host and port, the form RetrofitModule.getApiEndpoint returns ("api.service.example"). */
    public String host() {
        return "127.0.0.1:" + port();
    }

    public String url() {
        return "http://" + host() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            Object result;
            int status;
            try {
                Route found = null;
                Matcher match = null;
                for (Route route : routes) {
                    Matcher m = route.path.matcher(path);
                    // matches() needs the whole path to fit the pattern; a path registered only
                    // for another method still ends in 404.
                    if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                        found = route;
                        match = m;
                        break;
                    }
                }
                if (found == null) {
                    throw new ApiError(404, "resource_not_found", "No " + exchange.getRequestMethod() + " " + path);
                }
                synchronized (state) {
                    result = found.handler.handle(new Call(exchange, body, match));
                }
                status = result == null ? 204 : 200;
            } catch (ApiError error) {
                NetworkErrorBodyRemote errorBody = new NetworkErrorBodyRemote();
                errorBody.code = error.code;
                errorBody.message = error.getMessage();
                NetworkErrorRemote remote = new NetworkErrorRemote();
                remote.error = errorBody;
                result = remote;
                status = error.status;
            }
            if (result == null) {
                exchange.sendResponseHeaders(status, -1);
            } else {
                byte[] bytes = result instanceof byte[] ? (byte[]) result : gson.toJson(result).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", result instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // A repeated name keeps only its last value here; queryAll gives every one.
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** One page of a list: page counts from 1 (below 1 reads as 1), per defaults to 20 (below 1 too). */
    static <T> List<T> page(List<T> all, Integer page, Integer per) {
        int size = per == null || per < 1 ? 20 : per;
        // Page 3 at 20 per page starts at index 40; a start at or past the end gives an empty
        // list, not an error.
        int from = (currentPage(page) - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static PaginationRemote pagination(int total, Integer page, Integer per) {
        int size = per == null || per < 1 ? 20 : per;
        PaginationRemote pagination = new PaginationRemote();
        pagination.current_page = currentPage(page);
        // Rounds up: 45 items at 20 per page give (45 + 19) / 20 = 3 pages, and an empty list
        // still reports 1.
        pagination.total_pages = Math.max(1, (total + size - 1) / size);
        return pagination;
    }

    private static int currentPage(Integer page) {
        return page == null || page < 1 ? 1 : page;
    }
}
