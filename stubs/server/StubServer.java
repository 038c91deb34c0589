package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's server, which can't be had: on this machine's loopback it serves
 * GET /NAME from the data file NAME.json (a missing file answers 404), and GET /counter counts
 * its calls and answers {"success": calls}. The app's string resource server_url points at it.
 * Run: java -cp target/classes server.StubServer [port, default 8089] [data folder, default stubs/data]
 */
public class StubServer {
    private final HttpServer http;
    private final AtomicInteger counterCalls = new AtomicInteger();

    public StubServer(int port, File dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/counter", exchange ->
                send(exchange, 200, "{\"success\":" + counterCalls.incrementAndGet() + "}"));
        http.createContext("/", exchange -> {
            File file = new File(dataDir, exchange.getRequestURI().getPath().substring(1) + ".json");
            if (file.isFile()) {
                send(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "Not found");
            }
        });
        http.start();
    }

    public int counterCalls() {
        return counterCalls.get();
    }

    public void stop() {
        http.stop(0);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/data");
        new StubServer(port, dataDir);
        System.out.println("Stand-in server on http://localhost:" + port + "/ serving " + dataDir);
    }
}
