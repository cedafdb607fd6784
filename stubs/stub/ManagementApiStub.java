/*
 * Stand-in of the cloud's SQL Server management API, for local runs and tests only; it is not the
 * service and commands no machine. It listens on 127.0.0.1 under /sqlserver/api, checks each
 * request's signature as the service does, keeps its state in memory, seeded from a data file
 * (stubs/cloud.json), and answers every call with the reply envelope.
 *
 * Start: ManagementApiStub <port, 0 for any free one> <access key> <secret key> <data file>
 */
package stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("unchecked")
public class ManagementApiStub {

    static final String BASE = "/sqlserver/api";
    static final int OK = 200;
    static final int BAD_REQUEST = 400;
    static final int UNAUTHORIZED = 401;
    static final int NOT_FOUND = 404;
    static final int CONFLICT = 409;

    private final ObjectMapper mapper = new ObjectMapper();
    private final String ak;
    private final String sk;
    private final HttpServer server;
    private long nextId = 1;

    // Seeded state: instance id -> instance, the regions, instance id -> query -> [time, value] samples.
    private final Map<String, Map<String, Object>> instances = new LinkedHashMap<>();
    private final List<Object> regions;
    private final Map<String, Map<String, List<List<Object>>>> metrics;
    // State made by calls. Per instance: database name -> database, login name -> login.
    private final Map<String, Map<String, Map<String, Object>>> databases = new HashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> logins = new HashMap<>();
    // "instance/eventType" -> {timeThresh, files: name -> file info, contents: name -> text}
    private final Map<String, Map<String, Object>> xevents = new HashMap<>();
    private final Map<String, Map<String, Object>> policies = new HashMap<>();
    private final Map<String, Map<String, Object>> backups = new LinkedHashMap<>();
    private final Set<String> uploadKeys = new HashSet<>();
    private final Map<String, Map<String, Object>> restores = new HashMap<>();
    private final Map<String, Map<String, Object>> ossTasks = new LinkedHashMap<>();

    /** A call the service refuses: answered with the error envelope. */
    static class Refusal extends RuntimeException {
        final int code;
        final String error;

        Refusal(int code, String error, String message) {
            super(message);
            this.code = code;
            this.error = error;
        }
    }

    public ManagementApiStub(int port, String ak, String sk, Path dataFile) throws IOException {
        this.ak = ak;
        this.sk = sk;
        Map<String, Object> seed = mapper.readValue(dataFile.toFile(), Map.class);
        for (Map<String, Object> instance : ManagementApiStub.<Map<String, Object>>listOf(seed.get("instances"))) {
            instances.put(str(instance.get("prodInstId")), instance);
        }
        regions = listOf(seed.get("regions"));
        metrics = (Map<String, Map<String, List<List<Object>>>>) seed.get("metrics");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ManagementApiStub stub = new ManagementApiStub(Integer.parseInt(args[0]), args[1], args[2], Path.of(args[3]));
        System.out.println("Management API stand-in listening on " + stub.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = OK;
        String error = null;
        String message = "success";
        Object result = null;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            checkSignature(exchange, rawQuery == null ? "" : rawQuery, body);
            Map<String, Object> json = body.length == 0 ? new HashMap<>() : mapper.readValue(body, Map.class);
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(BASE.length());
            result = dispatch(route, formDecode(rawQuery), json);
        } catch (Refusal r) {
            code = r.code;
            error = r.error;
            message = r.getMessage();
        } catch (Exception e) {
            code = BAD_REQUEST;
            error = "BadRequest";
            message = String.valueOf(e);
        }
        byte[] out;
        if (result instanceof byte[]) {
            out = (byte[]) result;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            out = mapper.writeValueAsBytes(map("statusCode", code, "error", error, "message", message, "returnObj", result));
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Rebuilds the signed string from what was received and compares the Eop-Authorization value. */
    private void checkSignature(HttpExchange exchange, String rawQuery, byte[] body) throws Exception {
        String requestId = header(exchange, "ctyun-eop-request-id");
        String eopDate = header(exchange, "eop-date");
        String authorization = header(exchange, "eop-authorization");
        String[] params = rawQuery.isEmpty() ? new String[0] : rawQuery.split("&");
        Arrays.sort(params);
        String content = "ctyun-eop-request-id:" + requestId + "\neop-date:" + eopDate + "\n\n"
                + String.join("&", params) + "\n" + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(body));
        byte[] key = hmac(sk.getBytes(StandardCharsets.UTF_8), eopDate);
        key = hmac(key, ak);
        key = hmac(key, eopDate.substring(0, 8));
        String expected = ak + " Headers=ctyun-eop-request-id;eop-date Signature="
                + Base64.getEncoder().encodeToString(hmac(key, content));
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), authorization.getBytes(StandardCharsets.UTF_8))) {
            throw new Refusal(UNAUTHORIZED, "Unauthorized", "signature does not match the request");
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        if (value == null) {
            throw new Refusal(UNAUTHORIZED, "Unauthorized", "missing header " + name);
        }
        return value;
    }

    private static byte[] hmac(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> formDecode(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String param : rawQuery.split("&")) {
                int eq = param.indexOf('=');
                String name = eq < 0 ? param : param.substring(0, eq);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(param.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private Object dispatch(String route, Map<String, String> q, Map<String, Object> b) {
        String inst = q.containsKey("prodInstId") ? q.get("prodInstId") : str(b.get("prodInstId"));
        switch (route) {
            case "GET /v1/instances": {
                List<Object> found = new ArrayList<>();
                String nameFilter = str(q.get("prodInstName"));
                for (Map<String, Object> instance : instances.values()) {
                    if (matches(instance, q, "prodInstId", "vip", "prodDbEngine")
                            && str(instance.get("prodInstName")).contains(nameFilter)) {
                        found.add(instance);
                    }
                }
                return page(found, q);
            }
            case "POST /v1/database":
                addDatabase(inst, str(b.get("databaseName")), b.get("collate"), false);
                return null;
            case "GET /v1/databases":
                return page(new ArrayList<>(databasesOf(inst).values()), q);
            case "POST /v1/database/rename": {
                Map<String, Object> db = database(inst, str(b.get("oldDBName")));
                String newName = str(b.get("newDBName"));
                addDatabase(inst, newName, db.get("collate"), false);
                databasesOf(inst).remove(str(b.get("oldDBName")));
                return null;
            }
            case "DELETE /v1/database":
                database(inst, q.get("databaseName"));
                databasesOf(inst).remove(q.get("databaseName"));
                return null;
            case "POST /v1/db_user": {
                String name = str(b.get("loginName"));
                if (loginsOf(inst).containsKey(name)) {
                    throw new Refusal(CONFLICT, "Conflict", "login " + name + " already exists on instance " + inst);
                }
                loginsOf(inst).put(name, map("loginName", name, "loginType", b.get("loginType"),
                        "loginPassword", b.get("loginPassword")));
                return null;
            }
            case "GET /v1/db_users": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> login : loginsOf(inst).values()) {
                    found.add(map("loginName", login.get("loginName"), "loginType", login.get("loginType")));
                }
                return page(found, q);
            }
            case "DELETE /v1/db_user":
                removed(loginsOf(inst), q.get("loginName"), "login");
                return null;
            case "PUT /v1/db_user/db_privilege": {
                Map<String, Object> login = found(loginsOf(inst), str(b.get("loginName")), "login");
                List<Map<String, Object>> mappings = listOf(b.get("userMappingList"));
                for (Map<String, Object> mapping : mappings) {
                    database(inst, str(mapping.get("databaseName")));
                }
                login.put("userMappingList", mappings);
                return null;
            }
            case "GET /v1/db_user/db_privilege": {
                Map<String, Object> login = found(loginsOf(inst), q.get("loginName"), "login");
                return map("loginName", login.get("loginName"), "userMappingList", login.get("userMappingList"));
            }
            case "GET /v1/metrics": {
                found(instances, inst, "instance");
                long from = q.getOrDefault("startTime", "").isEmpty() ? Long.MIN_VALUE : Long.parseLong(q.get("startTime"));
                long to = q.getOrDefault("endTime", "").isEmpty() ? Long.MAX_VALUE : Long.parseLong(q.get("endTime"));
                List<Object> kept = new ArrayList<>();
                for (List<Object> sample : metrics.getOrDefault(inst, Map.of()).getOrDefault(q.get("query"), List.of())) {
                    long time = ((Number) sample.get(0)).longValue();
                    if (time >= from && time <= to) {
                        kept.add(sample);
                    }
                }
                return map("prodInstId", inst, "query", q.get("query"), "samples", kept);
            }
            case "POST /v1/xevent": {
                found(instances, inst, "instance");
                String type = str(b.get("eventType"));
                if (xevents.containsKey(inst + "/" + type)) {
                    throw new Refusal(CONFLICT, "Conflict", "extended event " + type + " already exists on instance " + inst);
                }
                Map<String, Object> event = map("timeThresh", b.get("timeThresh"), "files", new LinkedHashMap<>(),
                        "contents", new HashMap<>());
                xevents.put(inst + "/" + type, event);
                writeLogFile(type, event);
                return null;
            }
            case "PUT /v1/xevent": {
                Map<String, Object> event = found(xevents, inst + "/" + b.get("eventType"), "extended event");
                event.put("timeThresh", b.get("timeThresh"));
                writeLogFile(str(b.get("eventType")), event);
                return null;
            }
            case "DELETE /v1/xevent":
                removed(xevents, inst + "/" + q.get("eventType"), "extended event");
                return null;
            case "GET /v1/xevent/log_files": {
                Map<String, Object> event = found(xevents, inst + "/" + q.get("eventType"), "extended event");
                return new ArrayList<>(((Map<String, Object>) event.get("files")).values());
            }
            case "GET /v1/xevent/log_download":
                return logFile(inst, q, "contents").toString().getBytes(StandardCharsets.UTF_8);
            case "GET /v1/xevent/download_link": {
                Map<String, Object> file = (Map<String, Object>) logFile(inst, q, "files");
                String url = baseUrl() + "/v1/xevent/log_download?prodInstId=" + encode(inst)
                        + "&eventType=" + encode(q.get("eventType")) + "&filename=" + encode(q.get("filename"));
                Map<String, Object> link = new LinkedHashMap<>(file);
                link.putAll(map("publicUrl", url, "innerUrl", url, "linkExpireTime", time(3600_000)));
                return link;
            }
            case "PUT /v1/backup/policy":
                found(instances, inst, "instance");
                policies.put(inst, new LinkedHashMap<>(b));
                return null;
            case "GET /v1/backup/policy": {
                Map<String, Object> policy = new LinkedHashMap<>(policies.getOrDefault(inst, Map.of()));
                policy.put("prodInstId", inst);
                policy.put("prodInstName", found(instances, inst, "instance").get("prodInstName"));
                return policy;
            }
            case "POST /v1/backup": {
                Map<String, Object> instance = found(instances, inst, "instance");
                List<String> dbs = listOf(b.get("dbs"));
                for (String db : dbs) {
                    database(inst, db);
                }
                String backupId = "backup-" + nextId++;
                String now = time(0);
                backups.put(backupId, map("backupId", backupId, "prodInstId", inst, "prodInstName", instance.get("prodInstName"),
                        "backupName", b.get("backupName"), "backupType", "manual", "status", "success", "startTime", now,
                        "endTime", now, "backupPolicy", b.get("backupPolicy"), "backupMode", b.get("backupMethod"), "dbs", dbs));
                return map("prodInstId", inst, "id", backupId);
            }
            case "GET /v1/backups": {
                List<Object> found = new ArrayList<>();
                String dbName = str(q.get("dbName"));
                String startTime = str(q.get("startTime"));
                String endTime = str(q.get("endTime"));
                for (Map<String, Object> backup : backups.values()) {
                    if (matches(backup, q, "prodInstId", "backupName", "backupType", "status", "prodInstName",
                            "backupPolicy", "backupMode")
                            && (dbName.isEmpty() || ((List<?>) backup.get("dbs")).contains(dbName))
                            && (startTime.isEmpty() || str(backup.get("startTime")).compareTo(startTime) >= 0)
                            && (endTime.isEmpty() || str(backup.get("endTime")).compareTo(endTime) <= 0)) {
                        found.add(backup);
                    }
                }
                return page(found, q);
            }
            case "GET /v1/backup":
                return found(backups, q.get("backupId"), "backup");
            case "GET /v1/backup/dbs":
                return found(backups, q.get("backupId"), "backup").get("dbs");
            case "GET /v1/backup/downloadLink": {
                String backupId = q.get("backupId");
                List<Object> links = new ArrayList<>();
                for (String db : ManagementApiStub.<String>listOf(found(backups, backupId, "backup").get("dbs"))) {
                    if (str(q.get("dbName")).isEmpty() || db.equals(q.get("dbName"))) {
                        links.add(map("backupId", backupId, "dbName", db,
                                "url", baseUrl() + "/files/" + encode(backupId) + "/" + encode(db) + ".bak", "expiredTime", time(3600_000)));
                    }
                }
                return page(links, q);
            }
            case "DELETE /v1/backup": {
                Map<String, Object> backup = removed(backups, q.get("backupId"), "backup");
                return map("prodInstId", backup.get("prodInstId"), "id", q.get("backupId"));
            }
            case "GET /v1/backup/remoteRegions":
                return regions;
            case "GET /v1/backup/uploadLink": {
                found(instances, inst, "instance");
                String objKey = "upload-" + nextId++;
                uploadKeys.add(objKey);
                return map("prodInstId", inst, "url", baseUrl() + "/files/" + objKey, "expiredTime", time(3600_000),
                        "objKey", objKey, "fields", map("key", objKey));
            }
            case "POST /v1/recoveryByKey":
                found(instances, inst, "instance");
                if (!uploadKeys.contains(str(b.get("objKey")))) {
                    throw new Refusal(NOT_FOUND, "NotFound", "upload key " + b.get("objKey") + " not found");
                }
                addDatabase(inst, str(b.get("dbName")), null, false);
                return map("prodInstId", inst, "id", "restore-" + nextId++);
            case "POST /v1/recovery": {
                found(instances, inst, "instance");
                Map<String, Object> backup = found(backups, str(b.get("srcBackupId")), "backup");
                List<Map<String, Object>> dbList = listOf(b.get("dbList"));
                for (Map<String, Object> db : dbList) {
                    if (!((List<?>) backup.get("dbs")).contains(db.get("srcDbName"))) {
                        throw new Refusal(NOT_FOUND, "NotFound", "database " + db.get("srcDbName") + " is not in backup " + b.get("srcBackupId"));
                    }
                    addDatabase(inst, str(db.get("dstDbName")), null, Integer.valueOf(1).equals(b.get("replaceDb")));
                }
                String restoreId = "restore-" + nextId++;
                restores.put(restoreId, map("restoreId", restoreId, "status", "success", "prodInstId", inst,
                        "srcProdInstId", b.get("srcProdInstId"), "srcBackupId", b.get("srcBackupId"),
                        "restorePolicy", b.get("restorePolicy"), "restoreTime", b.get("restoreTime"), "dbList", dbList));
                return map("prodInstId", inst, "id", restoreId);
            }
            case "GET /v1/recovery":
                return found(restores, q.get("restoreId"), "restore");
            case "POST /v1/recoveryFromOss": {
                found(instances, inst, "instance");
                addDatabase(inst, str(b.get("dbName")), null, Integer.valueOf(1).equals(b.get("replaceDb")));
                long taskId = nextId++;
                ossTasks.put(String.valueOf(taskId), map("ossRestoreId", taskId, "status", "success", "prodInstId", inst,
                        "taskName", b.get("taskName"), "fileUrl", b.get("fileUrl"), "dbName", b.get("dbName")));
                return map("prodInstId", inst, "ossRestoreId", taskId);
            }
            case "GET /v1/recovery/ossTasks": {
                found(instances, inst, "instance");
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> task : ossTasks.values()) {
                    if (inst.equals(task.get("prodInstId"))) {
                        found.add(task);
                    }
                }
                return page(found, q);
            }
            case "GET /v1/recovery/ossTask":
                return found(ossTasks, q.get("ossRestoreId"), "object-storage restore task");
            default:
                throw new Refusal(NOT_FOUND, "NotFound", "no such API: " + route);
        }
    }

    private Map<String, Map<String, Object>> databasesOf(String inst) {
        found(instances, inst, "instance");
        return databases.computeIfAbsent(inst, k -> new LinkedHashMap<>());
    }

    private Map<String, Map<String, Object>> loginsOf(String inst) {
        found(instances, inst, "instance");
        return logins.computeIfAbsent(inst, k -> new LinkedHashMap<>());
    }

    private Map<String, Object> database(String inst, String name) {
        Map<String, Object> db = databasesOf(inst).get(name);
        if (db == null) {
            throw new Refusal(NOT_FOUND, "NotFound", "database " + name + " does not exist on instance " + inst);
        }
        return db;
    }

    /** Creates the database; an existing one of that name is replaced, or the call refused. */
    private void addDatabase(String inst, String name, Object collate, boolean replace) {
        if (!replace && databasesOf(inst).containsKey(name)) {
            throw new Refusal(CONFLICT, "Conflict", "database " + name + " already exists on instance " + inst);
        }
        databasesOf(inst).put(name, map("databaseName", name, "collate", collate));
    }

    /** Writes the event's next log file, which records the event type and threshold. */
    private void writeLogFile(String type, Map<String, Object> event) {
        Map<String, Object> files = (Map<String, Object>) event.get("files");
        String name = type + "_" + (files.size() + 1) + ".xel";
        String text = "eventType=" + type + " timeThresh=" + event.get("timeThresh") + "\n";
        files.put(name, map("fileName", name, "fileSize", String.valueOf(text.getBytes(StandardCharsets.UTF_8).length),
                "updateTime", time(0)));
        ((Map<String, Object>) event.get("contents")).put(name, text);
    }

    private Object logFile(String inst, Map<String, String> q, String part) {
        Map<String, Object> event = found(xevents, inst + "/" + q.get("eventType"), "extended event");
        return found((Map<String, Object>) event.get(part), q.get("filename"), "log file");
    }

    private static <V> V found(Map<String, V> items, String key, String what) {
        V item = items.get(key);
        if (item == null) {
            throw new Refusal(NOT_FOUND, "NotFound", what + " " + key + " not found");
        }
        return item;
    }

    private static <V> V removed(Map<String, V> items, String key, String what) {
        V item = found(items, key, what);
        items.remove(key);
        return item;
    }

    /** True where every named filter that is given and not empty equals the item's value. */
    private static boolean matches(Map<String, Object> item, Map<String, String> q, String... names) {
        for (String name : names) {
            String filter = str(q.get(name));
            if (!filter.isEmpty() && !filter.equals(str(item.get(name)))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, Object> page(List<Object> items, Map<String, String> q) {
        int pageNum = str(q.get("pageNum")).isEmpty() ? 1 : Integer.parseInt(q.get("pageNum"));
        int pageSize = str(q.get("pageSize")).isEmpty() ? 10 : Integer.parseInt(q.get("pageSize"));
        int from = Math.min(items.size(), (pageNum - 1) * pageSize);
        List<Object> list = items.subList(from, Math.min(items.size(), from + pageSize));
        return map("list", list, "total", items.size(), "pageNum", pageNum, "pageSize", pageSize);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static <T> List<T> listOf(Object value) {
        return value == null ? new ArrayList<>() : (List<T>) value;
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** The time this many milliseconds from now, as yyyy-MM-dd HH:mm:ss. */
    private static String time(long fromNow) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + fromNow));
    }
}
