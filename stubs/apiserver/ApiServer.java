/*
 * A small working replacement for the app's HTTP API, which cannot be had here. It answers every
 * path of APIConnection from the menus, seasons, videos, players and player events in data.json
 * beside this file, keeps seen counts, reports and feedback in memory, and serves the placeholder
 * images in this folder: menu and player images under /images/, and the video thumbnails that
 * GameshowData names on another host, which reach this server through the JVM's HTTP proxy.
 * Unknown ids get 404. Run on its own: ApiServer [port] (default 8080).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private static final Path DIR = Paths.get("stubs", "apiserver");

    private final JsonObject data;
    private final HttpServer server;
    /** Video ids whose thumbnails the app reported. */
    final List<Integer> reports = new ArrayList<>();
    /** Feedback texts, in the order they came. */
    final List<String> feedback = new ArrayList<>();

    public ApiServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(DIR.resolve("data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL that the app's "gameshow.api" setting takes. */
    public String getUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) form.put(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
        }
        Object reply;
        try {
            synchronized (this) {
                reply = answer(path, form);
            }
        } catch (RuntimeException e) {
            reply = null;
        }
        byte[] body = reply instanceof byte[] ? (byte[]) reply
                : reply == null ? "{}".getBytes() : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply to a request: JSON, image bytes, or null for 404. */
    private Object answer(String[] path, Map<String, String> form) throws IOException {
        switch (path[0]) {
            case "loadmenu":
                return withImages(data.getAsJsonArray("menus"));
            case "loadseason":
                return find("menus", "id", path[1]) == null ? null : filter("seasons", "gameshow_id", path[1]);
            case "loadgameshow": {
                JsonObject season = find("seasons", "id", path[2]);
                if (season == null || !season.get("gameshow_id").getAsString().equals(path[1])) return null;
                return filter("videos", "season", path[2]);
            }
            case "listplayer":
                return withImages(data.getAsJsonArray("players"));
            case "loadnewest":
                return sorted(Comparator.comparing((JsonObject video) -> video.get("update").getAsString()).reversed());
            case "loadseest":
                return sorted(Comparator.comparing((JsonObject video) -> video.get("seen").getAsInt()).reversed());
            case "listplayerevent":
                return find("players", "id", path[1]) == null ? null : filter("events", "player", path[1]);
            case "seenvideos":
                return addSeen(find("videos", "id", path[1]));
            case "seenplayer":
                return addSeen(find("players", "id", path[1]));
            case "seenmenu":
                return addSeen(find("menus", "id", path[1]));
            case "reprot": {
                String id = form.get("video_id");
                if (id == null || find("videos", "id", id) == null) return null;
                reports.add(Integer.valueOf(id));
                JsonObject reply = new JsonObject();
                reply.addProperty("video_id", Integer.valueOf(id));
                reply.addProperty("reports", reports.stream().filter(report -> report.toString().equals(id)).count());
                return reply;
            }
            case "feedback":
                if (form.get("feed") == null) return null;
                feedback.add(form.get("feed"));
                System.out.println("feedback: " + form.get("feed"));
                return 1;
            case "images":
                return image(path[1]);
            case "vi":
                return find("videos", "url", path[1]) == null ? null : image("thumbnail.png");
            default:
                return null;
        }
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) return row.getAsJsonObject();
        }
        return null;
    }

    private JsonArray filter(String table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) rows.add(row);
        }
        return rows;
    }

    private JsonArray sorted(Comparator<JsonObject> order) {
        List<JsonObject> videos = new ArrayList<>();
        data.getAsJsonArray("videos").forEach(video -> videos.add(video.getAsJsonObject()));
        videos.sort(order);
        JsonArray rows = new JsonArray();
        videos.forEach(rows::add);
        return rows;
    }

    /** Copies the rows with each image file name turned into this server's URL for it. */
    private JsonArray withImages(JsonArray table) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : table) {
            JsonObject copy = row.getAsJsonObject().deepCopy();
            copy.addProperty("image", getUrl() + "images/" + copy.get("image").getAsString());
            rows.add(copy);
        }
        return rows;
    }

    private static Integer addSeen(JsonObject row) {
        if (row == null) return null;
        row.addProperty("seen", row.get("seen").getAsInt() + 1);
        return row.get("seen").getAsInt();
    }

    private static byte[] image(String name) throws IOException {
        Path file = DIR.resolve(name).normalize();
        return file.startsWith(DIR) && name.endsWith(".png") && Files.exists(file) ? Files.readAllBytes(file) : null;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server at " + server.getUrl());
    }
}
