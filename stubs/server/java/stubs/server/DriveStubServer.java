// Stand-in for the Google Drive v3 REST API (files list, create and update with content, get with alt=media), keeping files in memory.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;

/**
 * Answers the requests that google-api-services-drive sends when its root URL points here:
 * GET drive/v3/files (q, spaces, fields), POST upload/drive/v3/files and PATCH (or POST with
 * X-HTTP-Method-Override: PATCH) upload/drive/v3/files/{id} with uploadType=resumable (then PUT of
 * the content to the session URL) or uploadType=multipart, GET [download/]drive/v3/files/{id}
 * (alt=media gives the content). Every request needs an "Authorization: Bearer ..." header.
 */
public class DriveStubServer {
    public static final int DEFAULT_PORT = 18081;

    /** One Drive file as this server keeps it. */
    public static final class StoredFile {
        private final String id;
        private String name;
        private String mimeType;
        private List<String> parents;
        private byte[] content;
        private Instant modifiedTime;

        StoredFile(String id, String name, String mimeType, List<String> parents, byte[] content) {
            this.id = id;
            this.name = name;
            this.mimeType = mimeType;
            this.parents = parents;
            this.content = content;
            this.modifiedTime = now();
        }

        public String getId() { return id; }
        public synchronized String getName() { return name; }
        public synchronized String getMimeType() { return mimeType; }
        public synchronized List<String> getParents() { return List.copyOf(parents); }
        public synchronized byte[] getContent() { return content.clone(); }
        public synchronized Instant getModifiedTime() { return modifiedTime; }
        public String getContentAsString() { return new String(getContent(), StandardCharsets.UTF_8); }

        /** Replaces the content as another device would, which also moves modifiedTime on. */
        public synchronized void setContent(byte[] content) {
            this.content = content.clone();
            this.modifiedTime = now();
        }

        /**
         * The resource carries only these eight keys, so fields=* returns just them, unlike Drive,
         * which also returns fields such as createdTime, md5Checksum and capabilities.
         */
        synchronized Map<String, Object> resource() {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("kind", "drive#file");
            r.put("id", id);
            r.put("name", name);
            r.put("mimeType", mimeType);
            r.put("parents", new ArrayList<Object>(parents));
            // Files here are never trashed, so trashed is always false; Drive reports true for
            // files moved to the trash.
            r.put("trashed", false);
            r.put("modifiedTime", modifiedTime.toString());
            r.put("size", String.valueOf(content.length));
            return r;
        }
    }

    /** An upload whose metadata has come and whose content is still arriving. */
    private static final class Upload {
        final String fileId;
        final Map<String, Object> metadata;
        final String contentType;
        final String fields;
        final ByteArrayOutputStream received = new ByteArrayOutputStream();

        Upload(String fileId, Map<String, Object> metadata, String contentType, String fields) {
            this.fileId = fileId;
            this.metadata = metadata;
            this.contentType = contentType;
            this.fields = fields;
        }
    }

    private static final class HttpError extends Exception {
        final int code;
        final String reason;

        HttpError(int code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /** Listens on localhost; returns the port (useful with port 0). */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The stored files, oldest first. */
    public synchronized List<StoredFile> files() {
        return new ArrayList<>(files.values());
    }

    public synchronized StoredFile file(String id) {
        return files.get(id);
    }

    /** Adds a file as another device would have uploaded it (parent "root"). */
    public synchronized StoredFile addFile(String name, String mimeType, byte[] content) {
        // Parents hold the literal alias "root", whereas Drive resolves that alias and reports the
        // real ID of the user's root folder in parents.
        StoredFile f = new StoredFile(newId(), name, mimeType, List.of("root"), content.clone());
        files.put(f.getId(), f);
        return f;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Any non-blank bearer token is accepted, unlike Drive, which validates the token and
            // its scopes and answers 401 for an invalid one.
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
                throw new HttpError(401, "required", "Request is missing required authentication credential.");
            }
            String method = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (method == null) method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT") && query.containsKey("upload_id")) {
                uploadChunk(ex, query.get("upload_id"));
            } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
                upload(ex, null, query);
            } else if (path.startsWith("/upload/drive/v3/files/") && method.equals("PATCH")) {
                upload(ex, path.substring("/upload/drive/v3/files/".length()), query);
            } else if ((path.startsWith("/drive/v3/files/") || path.startsWith("/download/drive/v3/files/"))
                    && method.equals("GET")) {
                get(ex, path.substring(path.indexOf("/files/") + "/files/".length()), query);
            } else {
                // Endpoints that Drive serves but this stub does not give 404 here. These include
                // DELETE of a file and a metadata-only POST or PATCH to drive/v3/files.
                throw new HttpError(404, "notFound", "Not Found: " + method + " " + path);
            }
        } catch (HttpError e) {
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("domain", "global");
            detail.put("reason", e.reason);
            detail.put("message", e.getMessage());
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", e.code);
            error.put("message", e.getMessage());
            error.put("errors", List.of(detail));
            sendJson(ex, e.code, Map.of("error", error));
        } finally {
            ex.close();
        }
    }

    private void list(HttpExchange ex, Map<String, String> query) throws IOException, HttpError {
        Predicate<StoredFile> match = query.containsKey("q") ? new Query(query.get("q")).parse() : f -> true;
        List<String> spaces = Arrays.asList(query.getOrDefault("spaces", "drive").split("\\s*,\\s*"));
        List<Object> found = new ArrayList<>();
        // pageSize, pageToken and orderBy are ignored. Every match is returned in one response, in
        // insertion order, and without nextPageToken, unlike Drive, which pages results and
        // honours orderBy.
        for (StoredFile f : files()) {
            String space = f.getParents().contains("appDataFolder") ? "appDataFolder" : "drive";
            if (spaces.contains(space) && match.test(f)) found.add(f.resource());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("kind", "drive#fileList");
        result.put("incompleteSearch", false);
        result.put("files", found);
        sendJson(ex, 200, mask(result, query.getOrDefault("fields", "kind,incompleteSearch,files(kind,id,name,mimeType)")));
    }

    private void get(HttpExchange ex, String id, Map<String, String> query) throws IOException, HttpError {
        StoredFile f = existing(id);
        if (!"media".equals(query.get("alt"))) {
            sendJson(ex, 200, mask(f.resource(), query.getOrDefault("fields", "kind,id,name,mimeType")));
            return;
        }
        byte[] content = f.getContent();
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && content.length > 0) {
            String[] ends = range.substring(6).split("-", -1);
            int from = Integer.parseInt(ends[0]);
            int to = ends[1].isEmpty() ? content.length - 1 : Math.min(Integer.parseInt(ends[1]), content.length - 1);
            if (from > to) throw new HttpError(416, "requestedRangeNotSatisfiable", "Requested range not satisfiable");
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + content.length);
            content = Arrays.copyOfRange(content, from, to + 1);
            code = 206;
        }
        send(ex, code, f.getMimeType(), content);
    }

    /** Metadata of a create (fileId null) or an update, and for multipart the content too. */
    private void upload(HttpExchange ex, String fileId, Map<String, String> query) throws IOException, HttpError {
        if (fileId != null) existing(fileId);
        byte[] body = readBody(ex);
        String fields = query.getOrDefault("fields", "kind,id,name,mimeType");
        String uploadType = query.getOrDefault("uploadType", "");
        if (uploadType.equals("resumable")) {
            Map<String, Object> metadata = body.length == 0 ? Map.of() : jsonObject(new String(body, StandardCharsets.UTF_8));
            String uploadId = newId();
            synchronized (this) {
                uploads.put(uploadId, new Upload(fileId, metadata,
                        ex.getRequestHeaders().getFirst("X-Upload-Content-Type"), fields));
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            ex.getResponseHeaders().set("Location",
                    "http://" + host + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            send(ex, 200, "text/plain", new byte[0]);
        } else if (uploadType.equals("multipart")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) throw new HttpError(400, "badContent", "Multipart upload needs a boundary.");
            String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            List<byte[][]> parts = multipart(body, boundary);
            if (parts.size() != 2) throw new HttpError(400, "badContent", "Multipart upload needs metadata and media.");
            Upload upload = new Upload(fileId, jsonObject(new String(parts.get(0)[1], StandardCharsets.UTF_8)),
                    new String(parts.get(1)[0], StandardCharsets.UTF_8), fields);
            sendJson(ex, 200, finish(upload, parts.get(1)[1]));
        } else {
            // Only resumable and multipart uploads are accepted. uploadType=media, which Drive
            // supports for content-only uploads, gives 400 here.
            throw new HttpError(400, "invalid", "Invalid value for uploadType: " + uploadType);
        }
    }

    /** A PUT of content (or of its next piece, per Content-Range) to a resumable session. */
    private void uploadChunk(HttpExchange ex, String uploadId) throws IOException, HttpError {
        Upload upload;
        synchronized (this) {
            upload = uploads.get(uploadId);
        }
        if (upload == null) throw new HttpError(404, "notFound", "No upload session: " + uploadId);
        byte[] body = readBody(ex);
        long total = -1;
        String range = ex.getRequestHeaders().getFirst("Content-Range");
        if (range != null) {
            // "bytes <first>-<last>/<total or *>" or "bytes */<total>"
            String[] spec = range.replace("bytes", "").trim().split("/");
            if (!spec[0].equals("*") && Long.parseLong(spec[0].split("-")[0]) != upload.received.size()) {
                throw new HttpError(400, "badContent", "Content-Range does not follow the bytes received.");
            }
            if (!spec[1].equals("*")) total = Long.parseLong(spec[1]);
        }
        upload.received.write(body);
        if (range == null || upload.received.size() == total) {
            synchronized (this) {
                uploads.remove(uploadId);
            }
            sendJson(ex, 200, finish(upload, upload.received.toByteArray()));
        } else {
            if (upload.received.size() > 0) {
                ex.getResponseHeaders().set("Range", "bytes=0-" + (upload.received.size() - 1));
            }
            send(ex, 308, "text/plain", new byte[0]);
        }
    }

    /** Stores the uploaded content as a new file or over an existing one; gives its resource. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> finish(Upload upload, byte[] content) throws HttpError {
        Object name = upload.metadata.get("name");
        Object mimeType = upload.metadata.get("mimeType");
        StoredFile f;
        if (upload.fileId == null) {
            Object parents = upload.metadata.get("parents");
            f = new StoredFile(newId(), name == null ? "Untitled" : name.toString(),
                    mimeType != null ? mimeType.toString()
                            : upload.contentType != null ? upload.contentType : "application/octet-stream",
                    parents == null ? List.of("root") : new ArrayList<>((List<String>) parents), content);
            synchronized (this) {
                files.put(f.getId(), f);
            }
        } else {
            // An update changes only name, mimeType and content. The addParents and removeParents
            // query parameters and any other metadata keys are ignored, whereas Drive moves the
            // file and applies writable fields.
            f = existing(upload.fileId);
            synchronized (f) {
                if (name != null) f.name = name.toString();
                if (mimeType != null) f.mimeType = mimeType.toString();
                f.setContent(content);
            }
        }
        return mask(f.resource(), upload.fields);
    }

    private StoredFile existing(String id) throws HttpError {
        StoredFile f = file(id);
        if (f == null) throw new HttpError(404, "notFound", "File not found: " + id + ".");
        return f;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS);
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                body = in.readAllBytes();
            }
        }
        return body;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** The parts of a multipart body, each as {Content-Type, data}. */
    private static List<byte[][]> multipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        List<byte[][]> parts = new ArrayList<>();
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf("\r\n" + delimiter, start);
            if (next < 0) break;
            String part = text.substring(start, next);
            int headersEnd = part.indexOf("\r\n\r\n");
            String contentType = "application/octet-stream";
            for (String header : part.substring(0, Math.max(headersEnd, 0)).split("\r\n")) {
                if (header.toLowerCase().startsWith("content-type:")) contentType = header.substring(13).trim();
            }
            parts.add(new byte[][] {contentType.getBytes(StandardCharsets.ISO_8859_1),
                    part.substring(headersEnd + 4).getBytes(StandardCharsets.ISO_8859_1)});
            at = next + 2;
        }
        return parts;
    }

    // ---- fields masks: "files(id, name)", "kind,id,name", "*" ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> mask(Map<String, Object> value, String fields) throws HttpError {
        int[] pos = {0};
        Map<String, Object> selection = maskList(fields, pos);
        if (pos[0] != fields.length()) throw new HttpError(400, "invalidParameter", "Invalid field selection " + fields);
        return (Map<String, Object>) apply(value, selection);
    }

    private static Map<String, Object> maskList(String fields, int[] pos) {
        Map<String, Object> selection = new LinkedHashMap<>();
        while (pos[0] < fields.length()) {
            int start = pos[0];
            while (pos[0] < fields.length() && ",()".indexOf(fields.charAt(pos[0])) < 0) pos[0]++;
            String name = fields.substring(start, pos[0]).trim();
            Object sub = null;
            if (pos[0] < fields.length() && fields.charAt(pos[0]) == '(') {
                pos[0]++;
                sub = maskList(fields, pos);
                if (pos[0] < fields.length() && fields.charAt(pos[0]) == ')') pos[0]++;
            }
            if (!name.isEmpty()) selection.put(name, sub);
            if (pos[0] < fields.length() && fields.charAt(pos[0]) == ',') pos[0]++;
            else break;
        }
        return selection;
    }

    @SuppressWarnings("unchecked")
    private static Object apply(Object value, Map<String, Object> selection) {
        if (selection == null || selection.containsKey("*")) return value;
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) out.add(apply(item, selection));
            return out;
        }
        if (!(value instanceof Map)) return value;
        Map<String, Object> in = (Map<String, Object>) value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : selection.entrySet()) {
            if (in.containsKey(e.getKey())) out.put(e.getKey(), apply(in.get(e.getKey()), (Map<String, Object>) e.getValue()));
        }
        return out;
    }

    // ---- q: name / mimeType = or != 'text', trashed = or != true/false, 'id' in parents, and, or, not, ( ) ----

    private static final class Query {
        private final List<String> tokens = new ArrayList<>();
        private final String q;
        private int at;

        Query(String q) throws HttpError {
            this.q = q;
            int i = 0;
            while (i < q.length()) {
                char c = q.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '\'') {
                    StringBuilder s = new StringBuilder("'");
                    i++;
                    while (i < q.length() && q.charAt(i) != '\'') {
                        if (q.charAt(i) == '\\' && i + 1 < q.length()) i++;
                        s.append(q.charAt(i++));
                    }
                    if (i >= q.length()) throw invalid();
                    tokens.add(s.toString());
                    i++;
                } else if (c == '(' || c == ')' || c == '=') {
                    tokens.add(String.valueOf(c));
                    i++;
                } else if (c == '!' && q.startsWith("!=", i)) {
                    tokens.add("!=");
                    i += 2;
                } else {
                    int start = i;
                    while (i < q.length() && (Character.isLetterOrDigit(q.charAt(i)) || q.charAt(i) == '_')) i++;
                    if (i == start) throw invalid();
                    tokens.add(q.substring(start, i));
                }
            }
        }

        Predicate<StoredFile> parse() throws HttpError {
            Predicate<StoredFile> p = or();
            if (at != tokens.size()) throw invalid();
            return p;
        }

        private Predicate<StoredFile> or() throws HttpError {
            Predicate<StoredFile> p = and();
            while (accept("or")) p = p.or(and());
            return p;
        }

        private Predicate<StoredFile> and() throws HttpError {
            Predicate<StoredFile> p = term();
            while (accept("and")) p = p.and(term());
            return p;
        }

        private Predicate<StoredFile> term() throws HttpError {
            if (accept("not")) return term().negate();
            if (accept("(")) {
                Predicate<StoredFile> p = or();
                if (!accept(")")) throw invalid();
                return p;
            }
            String first = next();
            if (first.startsWith("'")) {
                String value = first.substring(1);
                if (!accept("in") || !accept("parents")) throw invalid();
                return f -> f.getParents().contains(value);
            }
            String op = next();
            if (!op.equals("=") && !op.equals("!=")) throw invalid();
            String operand = next();
            Predicate<StoredFile> p;
            if ((first.equals("name") || first.equals("mimeType")) && operand.startsWith("'")) {
                String value = operand.substring(1);
                p = first.equals("name") ? f -> f.getName().equals(value) : f -> f.getMimeType().equals(value);
            } else if (first.equals("trashed") && (operand.equals("true") || operand.equals("false"))) {
                boolean value = operand.equals("true");
                p = f -> !value; // nothing is ever trashed here
            } else {
                // Query terms other than these, such as "contains" or comparisons on modifiedTime,
                // give 400 here, though Drive accepts them.
                throw invalid();
            }
            return op.equals("=") ? p : p.negate();
        }

        private boolean accept(String token) {
            if (at < tokens.size() && tokens.get(at).equalsIgnoreCase(token)) {
                at++;
                return true;
            }
            return false;
        }

        private String next() throws HttpError {
            if (at >= tokens.size()) throw invalid();
            return tokens.get(at++);
        }

        private HttpError invalid() {
            return new HttpError(400, "invalid", "Invalid Value: q = " + q);
        }
    }

    // ---- JSON ----

    private static Map<String, Object> jsonObject(String text) throws HttpError {
        Object value;
        int[] pos = {0};
        try {
            value = parseJson(text, pos);
            skipSpace(text, pos);
        } catch (RuntimeException e) {
            value = null;
        }
        if (!(value instanceof Map) || pos[0] != text.length()) throw new HttpError(400, "parseError", "Parse Error");
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) value;
        return map;
    }

    private static Object parseJson(String s, int[] pos) {
        skipSpace(s, pos);
        char c = s.charAt(pos[0]);
        if (c == '{') {
            Map<String, Object> map = new LinkedHashMap<>();
            pos[0]++;
            skipSpace(s, pos);
            if (s.charAt(pos[0]) == '}') {
                pos[0]++;
                return map;
            }
            while (true) {
                skipSpace(s, pos);
                String key = (String) parseJson(s, pos);
                skipSpace(s, pos);
                expect(s, pos, ':');
                map.put(key, parseJson(s, pos));
                skipSpace(s, pos);
                if (s.charAt(pos[0]++) == '}') return map;
                if (s.charAt(pos[0] - 1) != ',') throw new IllegalArgumentException();
            }
        }
        if (c == '[') {
            List<Object> list = new ArrayList<>();
            pos[0]++;
            skipSpace(s, pos);
            if (s.charAt(pos[0]) == ']') {
                pos[0]++;
                return list;
            }
            while (true) {
                list.add(parseJson(s, pos));
                skipSpace(s, pos);
                if (s.charAt(pos[0]++) == ']') return list;
                if (s.charAt(pos[0] - 1) != ',') throw new IllegalArgumentException();
            }
        }
        if (c == '"') {
            StringBuilder sb = new StringBuilder();
            pos[0]++;
            while (s.charAt(pos[0]) != '"') {
                char ch = s.charAt(pos[0]++);
                if (ch == '\\') {
                    char esc = s.charAt(pos[0]++);
                    switch (esc) {
                        case 'n' -> sb.append('\n');
                        case 't' -> sb.append('\t');
                        case 'r' -> sb.append('\r');
                        case 'b' -> sb.append('\b');
                        case 'f' -> sb.append('\f');
                        case 'u' -> {
                            sb.append((char) Integer.parseInt(s.substring(pos[0], pos[0] + 4), 16));
                            pos[0] += 4;
                        }
                        default -> sb.append(esc);
                    }
                } else {
                    sb.append(ch);
                }
            }
            pos[0]++;
            return sb.toString();
        }
        for (String word : new String[] {"true", "false", "null"}) {
            if (s.startsWith(word, pos[0])) {
                pos[0] += word.length();
                return word.equals("null") ? null : Boolean.valueOf(word);
            }
        }
        int start = pos[0];
        while (pos[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos[0])) >= 0) pos[0]++;
        return Double.valueOf(s.substring(start, pos[0]));
    }

    private static void skipSpace(String s, int[] pos) {
        while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0]))) pos[0]++;
    }

    private static void expect(String s, int[] pos, char c) {
        if (s.charAt(pos[0]++) != c) throw new IllegalArgumentException();
    }

    private static void sendJson(HttpExchange ex, int code, Object value) throws IOException {
        StringBuilder sb = new StringBuilder();
        writeJson(sb, value);
        send(ex, code, "application/json; charset=UTF-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private static void writeJson(StringBuilder sb, Object value) {
        if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                writeJson(sb, e.getKey());
                sb.append(':');
                writeJson(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object item : (List<Object>) value) {
                if (!first) sb.append(',');
                first = false;
                writeJson(sb, item);
            }
            sb.append(']');
        } else if (value instanceof String) {
            sb.append('"');
            for (char c : ((String) value).toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        } else {
            sb.append(value);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Argument: [port (default 18081)]. */
    public static void main(String[] args) throws IOException {
        int port = new DriveStubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("DriveStubServer: http://localhost:" + port + "/");
    }
}
