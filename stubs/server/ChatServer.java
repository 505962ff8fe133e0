/*
 * Stand-in for the chat service's server, which can't be had here. One small HTTP server on the
 * JDK's com.sun.net.httpserver, on loopback only, answering what the app asks of its server from
 * a folder it is given:
 *   GET  /visitor/v2/{app}/conversations/{id}/messages      the file conversations/{id}/messages.json
 *   GET  /visitor/v2/{app}/conversations/{id}/download?url=F the file F of the folder
 *   POST /visitor/v2/{app}/visitors/{id}/translation_consent  the body is kept as
 *                                                            visitors/{id}/translation_consent.json
 * Anything else, or a file that is not there, is a 404.
 * Start: java stubs/server/ChatServer.java FOLDER [PORT]   (port 0 or none: a free one, printed)
 */

package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatServer {
    private static final Pattern MESSAGES = Pattern.compile("/visitor/v2/[^/]+/conversations/([^/]+)/messages");
    private static final Pattern DOWNLOAD = Pattern.compile("/visitor/v2/[^/]+/conversations/[^/]+/download");
    private static final Pattern CONSENT = Pattern.compile("/visitor/v2/[^/]+/visitors/([^/]+)/translation_consent");

    private final Path folder;
    private final HttpServer server;

    public ChatServer(Path folder, int port) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public ChatServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The base URL the app's "livechat.server" setting takes.
     */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher matcher;
        Path file = null;
        if ("GET".equals(exchange.getRequestMethod()) && (matcher = MESSAGES.matcher(path)).matches()) {
            file = folder.resolve("conversations").resolve(matcher.group(1)).resolve("messages.json");
        } else if ("GET".equals(exchange.getRequestMethod()) && DOWNLOAD.matcher(path).matches()) {
            String url = query(exchange, "url");
            file = url == null ? null : folder.resolve(url);
        } else if ("POST".equals(exchange.getRequestMethod()) && (matcher = CONSENT.matcher(path)).matches()) {
            file = folder.resolve("visitors").resolve(matcher.group(1)).resolve("translation_consent.json");
            if (file.normalize().startsWith(folder)) {
                Files.createDirectories(file.getParent());
                Files.write(file, exchange.getRequestBody().readAllBytes());
            }
        }
        if (file == null || !file.normalize().startsWith(folder) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts[0].equals(name) && parts.length == 2) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        ChatServer server = new ChatServer(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0).start();
        System.out.println("serving " + args[0] + " at " + server.url());
    }
}
