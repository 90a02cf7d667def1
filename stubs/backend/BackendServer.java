/*
 * STAND-IN for the FotoFarma app's web backend (base path /api/Web/, the RestClient base URL
 * https://backend.example/api/Web/). It is not the real service: it serves the five calls of
 * RestService from small JSON files in stubs/backend/data/ and keeps whatever it is sent
 * (accepted disclaimers, scans) in memory only.
 *
 * Run:   java stubs/backend/BackendServer.java [port]      (from the project root)
 * Tests: int port = BackendServer.start(0); ... BackendServer.stop();
 * Data folder: system property backend.data, else stubs/backend/data found from the working
 * directory (or one of its parents).
 *
 * Calls (all replies are application/json; charset=utf-8):
 *   POST DrugDatabaseRetrieve        form AICCode, DeviceID, Latitude, Longitude, Datetime
 *                                    -> [drug, ...] whose FDI_0001 equals AICCode ([] when none)
 *   POST NegativeInteractionRetrieve JSON [{FamilyOld, FamilyNew, ActivePrincipal}, ...]
 *                                    -> {"Data": [{"Family": FamilyOld, "FDI_T086": text}, ...]}
 *   GET  DoctorDatabaseRetrieve      -> [{DoctorName, DoctorNumber}, ...]
 *   POST AcceptDisclaimer            form DeviceID, AcceptDateTime -> {"Success": true};
 *                                    no DeviceID -> 400 {"Message": ...}
 *   POST UserScanDataInsert          form AICCode, DeviceID, Latitude, Longitude, Datetime,
 *                                    PurchaseType -> {"Success": true|false} (known drug or not)
 *   anything else                    -> 404 {"Message": ...}
 * The app sends "Content-Type: application/json" on every request, so form bodies are parsed by
 * their content, not by that header.
 */
package backend;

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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final String BASE = "/api/Web/";

    private static HttpServer server;
    private static ExecutorService executor;
    private static List<Object> drugs, doctors, interactions;
    private static final List<Map<String, String>> disclaimers = Collections.synchronizedList(new ArrayList<>());
    private static final List<Map<String, String>> scans = Collections.synchronizedList(new ArrayList<>());

    private BackendServer() {
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + BASE);
        // The server threads are daemons, so keep main alive until the process is killed.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }

    /** Starts on 127.0.0.1 (port 0 = any free port), (re)loading the data; returns the bound port. */
    public static synchronized int start(int port) {
        if (server != null) {
            if (port == 0 || port == server.getAddress().getPort()) return server.getAddress().getPort();
            stop();
        }
        Path dir = dataDir();
        drugs = readList(dir.resolve("drugs.json"));
        doctors = readList(dir.resolve("doctors.json"));
        interactions = readList(dir.resolve("interactions.json"));
        disclaimers.clear();
        scans.clear();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.createContext("/", BackendServer::handle);
            // HttpServer's dispatcher thread inherits the daemon flag of the thread that starts it.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            return s.getAddress().getPort();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Cannot start backend stand-in on port " + port, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** What AcceptDisclaimer has received: maps with DeviceID and AcceptDateTime. */
    public static List<Map<String, String>> acceptedDisclaimers() {
        synchronized (disclaimers) {
            return new ArrayList<>(disclaimers);
        }
    }

    /** What UserScanDataInsert has received (form fields plus "Success"). */
    public static List<Map<String, String>> scans() {
        synchronized (scans) {
            return new ArrayList<>(scans);
        }
    }

    // ---------------------------------------------------------------- requests

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String call = path.startsWith(BASE) ? path.substring(BASE.length()) : null;
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if ("GET".equals(method) && "DoctorDatabaseRetrieve".equals(call)) {
                send(ex, 200, doctors);
            } else if ("POST".equals(method) && "DrugDatabaseRetrieve".equals(call)) {
                send(ex, 200, findDrugs(form(body).get("AICCode")));
            } else if ("POST".equals(method) && "NegativeInteractionRetrieve".equals(call)) {
                negativeInteractions(ex, body);
            } else if ("POST".equals(method) && "AcceptDisclaimer".equals(call)) {
                Map<String, String> f = form(body);
                String device = f.get("DeviceID");
                if (device == null || device.trim().isEmpty()) {
                    send(ex, 400, message("Identificativo del dispositivo mancante: impossibile registrare l'accettazione dei termini."));
                } else {
                    disclaimers.add(f);
                    send(ex, 200, Map.of("Success", true));
                }
            } else if ("POST".equals(method) && "UserScanDataInsert".equals(call)) {
                Map<String, String> f = form(body);
                boolean known = !findDrugs(f.get("AICCode")).isEmpty();
                f.put("Success", String.valueOf(known));
                scans.add(f);
                send(ex, 200, Map.of("Success", known));
            } else {
                send(ex, 404, message("Servizio non trovato: " + method + " " + path));
            }
        } catch (RuntimeException e) {
            send(ex, 500, message("Errore interno del server: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private static List<Object> findDrugs(String aic) {
        List<Object> out = new ArrayList<>();
        if (aic == null) return out;
        for (Object d : drugs) {
            if (aic.trim().equals(((Map<?, ?>) d).get("FDI_0001"))) out.add(d);
        }
        return out;
    }

    /** One {Family: FamilyOld, FDI_T086} per request whose two families are listed as a pair. */
    private static void negativeInteractions(HttpExchange ex, String body) throws IOException {
        Object parsed;
        try {
            parsed = new Json(body).parseAll();
        } catch (IllegalArgumentException e) {
            send(ex, 400, message("Richiesta non valida: " + e.getMessage()));
            return;
        }
        if (!(parsed instanceof List)) {
            send(ex, 400, message("Richiesta non valida: è attesa una lista di coppie di famiglie."));
            return;
        }
        List<Object> data = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Object o : (List<?>) parsed) {
            if (!(o instanceof Map)) continue;
            Object oldF = ((Map<?, ?>) o).get("FamilyOld"), newF = ((Map<?, ?>) o).get("FamilyNew");
            if (!(oldF instanceof String) || !(newF instanceof String)) continue;
            for (Object i : interactions) {
                Map<?, ?> pair = (Map<?, ?>) i;
                String a = (String) pair.get("Family1"), b = (String) pair.get("Family2");
                boolean match = (same(oldF, a) && same(newF, b)) || (same(oldF, b) && same(newF, a));
                if (match && seen.add(oldF + "\n" + pair.get("FDI_T086"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("Family", oldF);
                    m.put("FDI_T086", pair.get("FDI_T086"));
                    data.add(m);
                }
            }
        }
        send(ex, 200, Map.of("Data", data));
    }

    private static boolean same(Object x, String y) {
        return y != null && ((String) x).trim().equalsIgnoreCase(y.trim());
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String part : body.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // a malformed %-escape: skip the field
            }
        }
        return out;
    }

    private static Map<String, Object> message(String text) {
        return Map.of("Message", text);
    }

    private static void send(HttpExchange ex, int status, Object value) throws IOException {
        byte[] bytes = write(value, new StringBuilder()).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---------------------------------------------------------------- data

    private static Path dataDir() {
        String prop = System.getProperty("backend.data");
        if (prop != null && !prop.isEmpty()) return Paths.get(prop);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs/backend/data");
            if (Files.isDirectory(candidate)) return candidate;
        }
        Path local = Paths.get("data");
        if (Files.isRegularFile(local.resolve("drugs.json"))) return local;
        throw new IllegalStateException("Backend data not found: set -Dbackend.data=<folder> or run from the project root");
    }

    private static List<Object> readList(Path file) {
        try {
            Object o = new Json(Files.readString(file, StandardCharsets.UTF_8)).parseAll();
            if (!(o instanceof List)) throw new IllegalStateException(file + " must hold a JSON array");
            @SuppressWarnings("unchecked") List<Object> list = (List<Object>) o;
            return Collections.unmodifiableList(list);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    // ---------------------------------------------------------------- tiny JSON

    private static StringBuilder write(Object v, StringBuilder sb) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof String) {
            sb.append('"');
            for (char c : ((String) v).toCharArray()) {
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        } else if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                write(String.valueOf(e.getKey()), sb.append(sep)).append(':');
                write(e.getValue(), sb);
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                write(o, sb.append(sep));
                sep = ",";
            }
            sb.append(']');
        } else {
            sb.append(v); // Boolean or Number
        }
        return sb;
    }

    /** Parses objects (to LinkedHashMap), arrays, strings, numbers (Double), booleans and null. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object parseAll() {
            Object v = value();
            skip();
            if (i != s.length()) throw error("unexpected text");
            return v;
        }

        private Object value() {
            skip();
            if (i >= s.length()) throw error("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (peek() == '}') { i++; return m; }
                while (true) {
                    skip();
                    if (peek() != '"') throw error("expected a key");
                    String k = string();
                    if (peek() != ':') throw error("expected ':'");
                    i++;
                    m.put(k, value());
                    char n = peek();
                    i++;
                    if (n == '}') return m;
                    if (n != ',') throw error("expected ',' or '}'");
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (peek() == ']') { i++; return l; }
                while (true) {
                    l.add(value());
                    char n = peek();
                    i++;
                    if (n == ']') return l;
                    if (n != ',') throw error("expected ',' or ']'");
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            try {
                return Double.parseDouble(s.substring(start, i));
            } catch (NumberFormatException e) {
                throw error("unexpected character");
            }
        }

        private String string() {
            StringBuilder sb = new StringBuilder();
            i++; // opening quote
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                if (i >= s.length()) break;
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw error("bad \\u escape");
                        try {
                            sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw error("bad \\u escape");
                        }
                        i += 4;
                        break;
                    default: sb.append(e); // \" \\ \/
                }
            }
            throw error("unterminated string");
        }

        private char peek() {
            skip();
            return i < s.length() ? s.charAt(i) : '\0';
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON non valido (" + what + " at " + i + ")");
        }
    }
}
