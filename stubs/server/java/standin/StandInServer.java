// Stand-in of the app's servers (https://api.example/v2.0/ and /v2.1/, https://www.shop.example/v2.0/ and the chat's
// wss://shopservice.example/ws): one okhttp3 MockWebServer on 127.0.0.1 answering each path from stubs/server/data.
// An answer names this server's own address with {{stand-in}}; paths under download/ answer a few bytes (the APK that an update downloads).
package standin;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer {

    /** The system property that points the code's hosts at this server (read by com.fenrilio.helper.http.Http). */
    public static final String HOST_PROPERTY = "helper.http.host";

    private final MockWebServer server = new MockWebServer();
    private final File data;
    private final List<String> log = new ArrayList<>();
    private final AtomicInteger answering = new AtomicInteger();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public StandInServer(File data) {
        this.data = data;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                answering.incrementAndGet();
                try {
                    return answer(request);
                } finally {
                    answering.decrementAndGet();
                }
            }
        });
    }

    /** Starts on a free port of 127.0.0.1 and points the app's hosts at it. */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String host = "http://127.0.0.1:" + server.getPort();
        System.setProperty(HOST_PROPERTY, host);
        return host;
    }

    public void shutdown() throws IOException {
        System.clearProperty(HOST_PROPERTY);
        server.shutdown();
    }

    /** From now on answers the endpoint (e.g. "2.1/index/index") with this JSON instead of its file: another server state. */
    public void answer(String endpoint, String json) {
        answers.put(endpoint, json);
    }

    /** How many requests have come in. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** Whether a request is being answered. */
    public boolean busy() {
        return answering.get() > 0;
    }

    /** The request lines logged since the last call. */
    public synchronized List<String> takeLog() {
        List<String> lines = new ArrayList<>(log);
        log.clear();
        return lines;
    }

    private synchronized void log(String line) {
        log.add(line);
    }

    /** The data file's name for a request path: /v2.0/a/b -> a/b, /v2.1/a/b -> 2.1/a/b. */
    static String endpoint(String path) {
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        if (path.startsWith("/v2.0/")) return path.substring("/v2.0/".length());
        if (path.startsWith("/v2.1/")) return "2.1/" + path.substring("/v2.1/".length());
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private MockResponse answer(RecordedRequest request) {
        String endpoint = endpoint(request.getPath());
        String body = request.getBodySize() > 0 ? request.getBody().clone().readString(StandardCharsets.UTF_8) : "";
        if (body.length() > 2000) body = body.substring(0, 2000) + "...";
        log(request.getMethod() + " " + request.getPath() + (body.isEmpty() ? "" : " " + body.replaceAll("\\s+", " ")));
        if ("ws".equals(endpoint)) {
            return new MockResponse().withWebSocketUpgrade(new ChatSocket());
        }
        if (endpoint.startsWith("download/")) {
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody("stand-in download of " + endpoint);
        }
        File file = new File(data, endpoint + ".json");
        try {
            String json = answers.containsKey(endpoint) ? answers.get(endpoint) : file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    : "{\"code\":-1,\"message\":\"stand-in has no answer for " + endpoint + "\"}";
            json = json.replace("{{stand-in}}", "http://127.0.0.1:" + server.getPort());
            MockResponse response = new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
            // headers that the real server sends with an answer (a login's token), one "Name: value" a line
            File headers = new File(data, endpoint + ".headers");
            if (headers.isFile()) for (String line : Files.readAllLines(headers.toPath())) response.addHeader(line);
            return response;
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }
}
