// Stand-in of the app's servers (https://api.example/v2.0/ and /v2.1/, https://www.shop.example/v2.0/ and the chat's
// wss://shopservice.example/ws): one okhttp3 MockWebServer on 127.0.0.1 answering each path from stubs/server/data.
// The last parameter value of the request (query, form or multipart field) that names a file <path>.<value>.json picks it.
// An answer names this server's own address with {{stand-in}} and the paths of the files that the request uploaded with
// {{upload}} (comma-joined; one's {{stand-in}}{{upload}}), which this server then serves, as it serves the pictures under
// stubs/server/data (none.png, the placeholder that answers name as {{stand-in}}/none.png) and draws a QR picture of a
// text (qr.png?text=..., the store's collection code); paths under download/ answer a few bytes (the APK that an update
// downloads), or the range asked for.
package standin;

import java.awt.image.BufferedImage;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StandInServer {

    /** The system property that points the code's hosts at this server (read by com.fenrilio.helper.http.Http). */
    public static final String HOST_PROPERTY = "helper.http.host";

    private final MockWebServer server = new MockWebServer();
    private final File data;
    private final List<String> log = new ArrayList<>();
    private final AtomicInteger answering = new AtomicInteger();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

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

    /** The request's parameter values: query, form and multipart fields; a multipart file is kept under uploads/ and its path added to uploaded. */
    private List<String> values(RecordedRequest request, byte[] body, List<String> uploaded) {
        List<String> values = queryValues(request.getRequestUrl());
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            values.addAll(queryValues(HttpUrl.get("http://form/?" + new String(body, StandardCharsets.UTF_8))));
        } else if (type.startsWith("multipart/") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int start = part.indexOf("\r\n\r\n");
                if (start < 0 || part.length() < start + 6) continue;
                byte[] content = part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, start));
                if (file.find()) {
                    String path = "uploads/" + (uploads.size() + 1) + "-" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    uploads.put(path, content);
                    uploaded.add(path);
                } else {
                    values.add(new String(content, StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static List<String> queryValues(HttpUrl url) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < url.querySize(); i++) if (url.queryParameterValue(i) != null) values.add(url.queryParameterValue(i));
        return values;
    }

    /**
     * A PNG answer: the picture file, or else a QR picture of the text that the address carries (qr.png?text=...), drawn
     * black on white as the app's QRCodeUtil draws one.
     */
    private static MockResponse png(File picture, String text) {
        try {
            Buffer png = new Buffer();
            if (picture != null) {
                png.write(Files.readAllBytes(picture.toPath()));
            } else {
                BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < image.getHeight(); y++) {
                    for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                }
                ImageIO.write(image, "png", png.outputStream());
            }
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
        } catch (WriterException | IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }

    private MockResponse answer(RecordedRequest request) {
        String endpoint = endpoint(request.getPath());
        // a picture that an answer names is served as it is, and not logged: it is no request of the app's code
        File picture = new File(data, endpoint);
        if (endpoint.endsWith(".png") && picture.isFile()) return png(picture, null);
        byte[] bytes = request.getBody().clone().readByteArray();
        String body = new String(bytes, StandardCharsets.UTF_8);
        if (body.length() > 2000) body = body.substring(0, 2000) + "...";
        log(request.getMethod() + " " + request.getPath() + (body.isEmpty() ? "" : " " + body.replaceAll("\\s+", " ")));
        if ("qr.png".equals(endpoint)) return png(null, String.valueOf(request.getRequestUrl().queryParameter("text")));
        if ("ws".equals(endpoint)) {
            return new MockResponse().withWebSocketUpgrade(new ChatSocket());
        }
        if (endpoint.startsWith("download/")) {
            byte[] apk = ("stand-in download of " + endpoint).getBytes(StandardCharsets.UTF_8);
            MockResponse download = new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive");
            // a range (bytes=start-[end]) is answered with that part, as a file server does
            Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(request.getHeader("Range")));
            if (!range.matches()) return download.setBody(new Buffer().write(apk));
            int start = Integer.parseInt(range.group(1));
            int end = range.group(2).isEmpty() ? apk.length - 1 : Math.min(Integer.parseInt(range.group(2)), apk.length - 1);
            return download.setResponseCode(206).setHeader("Content-Range", "bytes " + start + "-" + end + "/" + apk.length)
                    .setBody(new Buffer().write(apk, start, end - start + 1));
        }
        if (uploads.containsKey(endpoint)) {
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(uploads.get(endpoint)));
        }
        List<String> uploaded = new ArrayList<>();
        File file = new File(data, endpoint + ".json");
        // the last parameter value that names a file beside the path's own picks it (e.g. goods/view.202.json for goods_id=202)
        List<String> values = values(request, bytes, uploaded);
        for (int i = values.size() - 1; i >= 0; i--) {
            File named = new File(data, endpoint + "." + values.get(i) + ".json");
            if (values.get(i).matches("[^/\\\\]{1,64}") && named.isFile()) {
                file = named;
                break;
            }
        }
        try {
            String json = answers.containsKey(endpoint) ? answers.get(endpoint) : file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    : "{\"code\":-1,\"message\":\"stand-in has no answer for " + endpoint + "\"}";
            json = json.replace("{{stand-in}}", "http://127.0.0.1:" + server.getPort());
            if (!uploaded.isEmpty()) json = json.replace("{{upload}}", "/" + String.join(",/", uploaded));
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
