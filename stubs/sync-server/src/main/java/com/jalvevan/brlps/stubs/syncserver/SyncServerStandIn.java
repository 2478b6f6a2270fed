package com.jalvevan.brlps.stubs.syncserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A stand-in for the app's sync server, which cannot be had: a small HTTP server written from the
 * app's callers (JalvevanSyncAdapter.uploadDataToUrl and its sync* methods, ServerResponseParser,
 * JalvevanBRLPSDBDAO, BRLPSRegistrationDAO and MDevicesEndPoint). It keeps its tables in memory,
 * loaded from stubs/sync-server/data.json, and serves under /BRLPSSyncServices/rest/brlpsSyncService/:
 *
 * - registerDevices/{imei}, body {"user_name":...}: maps the device to the login member of that user
 *   name (m_devices) and answers status_code "1", or "0" for a name it does not know.
 * - {endpoint}/{lastSyncTime}/{imei}/{firstTimeSync} for every sync endpoint the adapter calls or
 *   declares, and syncMDevices/{lastSyncTime}/{imei}: stores the rows the device pushes (a new row
 *   of a table with server ids gets the next server id and a REPLACE element), then answers INSERT
 *   with the rows of the device's member's CBOs (the member's CBOs and those under them through
 *   mp_parent_cbo): all of them on a first sync, else those changed since lastSyncTime by anyone but
 *   this device. syncTabVoucherPush and syncTVoucherLedger page their answer by GROUP_COUNT; the
 *   received-from, paid-to and stock-paid-to lists are derived from mp_parent_cbo and sent by
 *   CBO_ID_LIST.
 *
 * Every request must carry the Basic credentials of data.json's "auth". Start it standalone with
 * the command in the README (main takes the port and, optionally, the data file).
 */
public class SyncServerStandIn implements AutoCloseable {

    public static final String BASE_PATH = "/BRLPSSyncServices/rest/brlpsSyncService/";
    public static final Path DEFAULT_DATA = Paths.get("stubs", "sync-server", "data.json");

    /** How an endpoint chooses the rows of a device. */
    enum Scope { ALL, CBO, PARENT_CBO, MEMBER, ACC_VOUCHER, MATERIAL_VOUCHER, APPLICATION, DEVICE }

    /** How an endpoint answers. */
    enum Kind { PLAIN, PAGED, CBO_ID_LIST }

    static final class Endpoint {
        final String name;
        final String table;
        final String[] key;
        final String serverId;
        final Scope scope;
        final String scopeField;
        final Kind kind;

        Endpoint(String name, String table, String[] key, String serverId, Scope scope, String scopeField, Kind kind) {
            this.name = name;
            this.table = table;
            this.key = key;
            this.serverId = serverId;
            this.scope = scope;
            this.scopeField = scopeField;
            this.kind = kind;
        }
    }

    private static final Map<String, Endpoint> ENDPOINTS = new LinkedHashMap<>();

    private static void endpoint(String name, String table, String key, String serverId, Scope scope, String scopeField) {
        endpoint(name, table, key, serverId, scope, scopeField, Kind.PLAIN);
    }

    private static void endpoint(String name, String table, String key, String serverId, Scope scope, String scopeField, Kind kind) {
        ENDPOINTS.put(name, new Endpoint(name, table, key.split(","), serverId, scope, scopeField, kind));
    }

    static {
        // Keys and REPLACE ids as the device's insert*/replace* methods of JalvevanBRLPSDBDAO use them.
        endpoint("syncMLoginMember", "m_login_member", "member_id", null, Scope.MEMBER, "member_id");
        endpoint("syncMCBOMember", "m_cbo_member", "member_id", "member_id", Scope.MEMBER, "member_id");
        endpoint("syncMCBO", "m_cbo", "cbo_id", "cbo_id", Scope.CBO, "cbo_id");
        endpoint("syncMPCBOMember", "mp_cbo_member", "cbo_id,member_id,designation_id", null, Scope.CBO, "cbo_id");
        endpoint("syncMPCBOMemberGroup", "mp_cbo_member_group", "member_id,member_group_id", null, Scope.MEMBER, "member_id");
        endpoint("syncMCommittee", "m_committee", "committee_id", "committee_id", Scope.CBO, "cbo_id");
        endpoint("syncMPCBOMemberCommittee", "mp_cbo_member_committee", "member_id,cbo_id,committee_id,designation_id", null, Scope.CBO, "cbo_id");
        endpoint("syncMCBOReceivedFrom", "cbo_received_from", "parent_cbo_id,cbo_id", null, Scope.CBO, "parent_cbo_id", Kind.CBO_ID_LIST);
        endpoint("syncMCBOPaidTo", "cbo_paid_to", "parent_cbo_id,cbo_id", null, Scope.CBO, "parent_cbo_id", Kind.CBO_ID_LIST);
        endpoint("syncCBOStorePaidTo", "cbo_stock_paid_to", "parent_cbo_id,cbo_id", null, Scope.CBO, "parent_cbo_id", Kind.CBO_ID_LIST);
        endpoint("syncMemberStorePaidTo", "member_stock_paid_to", "parent_cbo_id,member_id", null, Scope.CBO, "parent_cbo_id", Kind.CBO_ID_LIST);
        endpoint("syncMAccount", "m_account", "account_id", "account_id", Scope.CBO, "cbo_id");
        endpoint("syncMBank", "m_bank", "bank_id", null, Scope.ALL, null);
        endpoint("syncMBankBranch", "m_bank_branch", "branch_id", null, Scope.ALL, null);
        endpoint("syncMLedgerIndex", "m_ledger_index", "ledger_index_id", null, Scope.ALL, null);
        endpoint("syncMPParentCBO", "mp_parent_cbo", "cbo_id,parent_cbo_id", null, Scope.PARENT_CBO, null);
        endpoint("syncMPartner", "m_partner", "partner_id", null, Scope.ALL, null);
        endpoint("syncMPartnerType", "m_partner_type", "partner_type_id", null, Scope.ALL, null);
        endpoint("syncMPCBOPartner", "mp_cbo_partner", "cbo_id,partner_id", null, Scope.CBO, "cbo_id");
        endpoint("syncMMemberGroup", "m_member_group", "member_group_id", null, Scope.ALL, null);
        endpoint("syncMLoanInterest", "m_loan_interest", "loan_interest_id", null, Scope.ALL, null);
        endpoint("syncMPMaterialStoreType", "mp_material_store_type", "material_id,store_type_id", null, Scope.ALL, null);
        endpoint("syncTBulkBankAcc", "t_bulk_bank_acc", "application_id", "application_id", Scope.APPLICATION, "application_id");
        endpoint("syncTCBOApplMapping", "t_cbo_appl_mapping", "application_id,acc_number,cbo_id", null, Scope.CBO, "cbo_id");
        endpoint("syncTabVoucherPush", "t_acc_voucher", "voucher_id", "voucher_id", Scope.CBO, "cbo_id", Kind.PAGED);
        endpoint("syncTAccVoucher", "t_acc_voucher", "voucher_id", "voucher_id", Scope.CBO, "cbo_id");
        endpoint("syncTVoucherLedger", "t_voucher_ledger", "voucher_id,ledger_index_id", null, Scope.ACC_VOUCHER, "voucher_id", Kind.PAGED);
        endpoint("syncTCBOLoanRegister", "t_cbo_loan_register", "loan_register_id", "loan_register_id", Scope.CBO, "cbo_id");
        endpoint("syncTAdjustmentVoucher", "t_adjustment_voucher", "adjusted_voucher_id,adjustment_voucher_id", null, Scope.ACC_VOUCHER, "adjusted_voucher_id");
        endpoint("syncTMaterialVoucher", "t_material_voucher", "voucher_id", "voucher_id", Scope.CBO, "cbo_id");
        endpoint("syncTMaterialItem", "t_material_items", "voucher_id,material_id", null, Scope.MATERIAL_VOUCHER, "voucher_id");
        endpoint("syncMpLoanAccVoucher", "mp_loan_accvoucher", "voucher_id,loan_register_id", null, Scope.ACC_VOUCHER, "voucher_id");
        endpoint("syncMpLoanRepayment", "mp_loan_repayment", "voucher_id,loan_register_id", null, Scope.ACC_VOUCHER, "voucher_id");
        endpoint("syncMPMaterialVoucherForCBO", "mp_material_voucher_cbo", "voucher_id", null, Scope.MATERIAL_VOUCHER, "voucher_id");
        endpoint("syncMPMaterialVoucherForMember", "mp_material_voucher_member", "voucher_id", null, Scope.MATERIAL_VOUCHER, "voucher_id");
        endpoint("syncMPMaterialVoucherForPartner", "mp_material_voucher_partner", "voucher_id", null, Scope.MATERIAL_VOUCHER, "voucher_id");
        endpoint("syncMPMaterialVoucherForOther", "mp_material_voucher_other", "voucher_id", null, Scope.MATERIAL_VOUCHER, "voucher_id");
        endpoint("syncMCBOSHGMember", "m_cbo_shg_member", "member_id", null, Scope.MEMBER, "member_id");
        endpoint("syncMDevices", "m_devices", "IMEI_NO", null, Scope.DEVICE, "MEMBER_ID");
    }

    /** A stored row, when it last changed here and which device pushed that change. */
    static final class Row {
        JsonObject data;
        long changed;
        String pushedBy;

        Row(JsonObject data, long changed, String pushedBy) {
            this.data = data;
            this.changed = changed;
            this.pushedBy = pushedBy;
        }
    }

    private final Map<String, List<Row>> tables = new LinkedHashMap<>();
    private final String authorization;
    private int pageSize;
    private HttpServer httpServer;

    /** Loads the starting rows of the data file; start() serves them. */
    public SyncServerStandIn(Path dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        JsonObject auth = data.getAsJsonObject("auth");
        authorization = "Basic " + Base64.getEncoder().encodeToString(
                (auth.get("user").getAsString() + ":" + auth.get("password").getAsString()).getBytes(StandardCharsets.UTF_8));
        pageSize = data.get("page_size").getAsInt();
        for (Map.Entry<String, JsonElement> table : data.getAsJsonObject("tables").entrySet()) {
            List<Row> rows = table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(new Row(row.getAsJsonObject(), 0L, null));
            }
        }
    }

    public SyncServerStandIn() throws IOException {
        this(DEFAULT_DATA);
    }

    /** Serves on host:port (port 0 takes a free one). */
    public SyncServerStandIn start(String host, int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(host, port), 0);
        httpServer.createContext(BASE_PATH, this::handle);
        httpServer.start();
        return this;
    }

    public int port() {
        return httpServer.getAddress().getPort();
    }

    @Override
    public void close() {
        if (httpServer != null) {
            httpServer.stop(0);
            httpServer = null;
        }
    }

    /** Rows per GROUP_COUNT page of syncTabVoucherPush and syncTVoucherLedger. */
    public synchronized void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Copies of the rows the stand-in holds in a table (lower-case name, as in data.json). */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> copies = new ArrayList<>();
        for (Row row : table(table)) {
            copies.add(row.data.deepCopy());
        }
        return copies;
    }

    /** Adds a row as if another device had just pushed it. */
    public synchronized void addRow(String table, JsonObject row) {
        table(table).add(new Row(row.deepCopy(), System.currentTimeMillis(), null));
    }

    /** Standalone: java ... SyncServerStandIn PORT [DATA_FILE]; serves on 127.0.0.1 until killed. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: SyncServerStandIn PORT [DATA_FILE]");
            System.exit(2);
        }
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        SyncServerStandIn server = new SyncServerStandIn(data).start("127.0.0.1", Integer.parseInt(args[0]));
        System.out.println("Sync server stand-in on http://127.0.0.1:" + server.port() + BASE_PATH);
    }

    // ------------------------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = read(exchange.getRequestBody());
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "POST only");
            } else if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, "text/plain", "Unauthorized");
            } else {
                String[] path = exchange.getRequestURI().getPath().substring(BASE_PATH.length()).split("/");
                JsonObject reply = answer(path, body);
                if (reply == null) {
                    send(exchange, 404, "text/plain", "No such endpoint: " + String.join("/", path));
                } else {
                    send(exchange, 200, "application/json; charset=UTF-8", new Gson().toJson(reply));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 400, "text/plain", "Bad request: " + e);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized JsonObject answer(String[] path, String body) {
        if (path.length == 2 && path[0].equals("registerDevices")) {
            return registerDevice(path[1], JsonParser.parseString(body).getAsJsonObject());
        }
        Endpoint endpoint = ENDPOINTS.get(path[0]);
        boolean devicesCall = path.length == 3 && path[0].equals("syncMDevices");
        if (endpoint == null || (path.length != 4 && !devicesCall)) {
            return null;
        }
        long lastSync = parseSyncTime(path[1]);
        String imei = path[2];
        boolean first = !devicesCall && Boolean.parseBoolean(path[3]);
        JsonArray pushed = JsonParser.parseString(body).getAsJsonArray();
        String member = deviceMember(imei);
        switch (endpoint.kind) {
            case PAGED:
                return paged(endpoint, pushed, lastSync, imei, first, member);
            case CBO_ID_LIST:
                return cboIdList(endpoint, pushed, member);
            default:
                JsonObject reply = new JsonObject();
                JsonArray replace = member == null ? new JsonArray() : store(endpoint, pushed, imei);
                reply.add("INSERT", changes(endpoint, lastSync, imei, first, member));
                reply.add("UPDATE", new JsonArray());
                if (endpoint.serverId != null) {
                    reply.add("REPLACE", replace);
                }
                return reply;
        }
    }

    private JsonObject registerDevice(String imei, JsonObject request) {
        JsonElement userName = request.get("user_name");
        JsonObject reply = new JsonObject();
        for (Row login : table("m_login_member")) {
            if (userName != null && text(login.data, "username").equals(userName.getAsString())
                    && "1".equals(text(login.data, "record_status"))) {
                JsonObject device = new JsonObject();
                device.addProperty("IMEI_NO", imei);
                device.add("MEMBER_ID", login.data.get("member_id"));
                device.addProperty("RECORD_STATUS", 1);
                device.addProperty("CREATED_ON", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
                table("m_devices").removeIf(row -> text(row.data, "IMEI_NO").equals(imei));
                table("m_devices").add(new Row(device, System.currentTimeMillis(), null));
                reply.addProperty("status_code", "1");
                reply.addProperty("message", "registered");
                return reply;
            }
        }
        reply.addProperty("status_code", "0");
        reply.addProperty("message", "unknown user");
        return reply;
    }

    // ------------------------------------------------------------------------------ endpoints

    /** GROUP_COUNT paging: the first request pushes rows and gets page 1 and the page count,
     *  each later request (element 0 has grpCount n > 1) gets page n of the same rows. */
    private JsonObject paged(Endpoint endpoint, JsonArray pushed, long lastSync, String imei, boolean first, String member) {
        JsonObject reply = new JsonObject();
        int page = pushed.size() > 0 && pushed.get(0).getAsJsonObject().has("grpCount")
                ? pushed.get(0).getAsJsonObject().get("grpCount").getAsInt() : 1;
        JsonArray replace = new JsonArray();
        if (page == 1 && member != null) {
            replace = store(endpoint, pushed, imei);
        }
        JsonArray rows = changes(endpoint, lastSync, imei, first, member);
        int pages = Math.max(1, (rows.size() + pageSize - 1) / pageSize);
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) {
            slice.add(rows.get(i));
        }
        reply.add("INSERT", slice);
        reply.add("UPDATE", new JsonArray());
        if (page == 1) {
            JsonObject groupCount = new JsonObject();
            groupCount.addProperty("totalGroupCount", pages);
            JsonArray groupCounts = new JsonArray();
            groupCounts.add(groupCount);
            reply.add("GROUP_COUNT", groupCounts);
            if (endpoint.serverId != null) {
                reply.add("REPLACE", replace);
            }
        }
        return reply;
    }

    /** The per-parent-CBO lists: derived here, so pushed rows are not stored. The first request
     *  (the device's rows, or the placeholder cbo_id 0) gets the rows of the first parent and the
     *  list of parents; a request [{"cbo_id":c}] gets the rows of parent c. */
    private JsonObject cboIdList(Endpoint endpoint, JsonArray pushed, String member) {
        Map<String, JsonArray> byParent = new LinkedHashMap<>();
        if (member != null) {
            for (JsonObject row : derivedList(endpoint, cbosOf(member))) {
                byParent.computeIfAbsent(text(row, "parent_cbo_id"), p -> new JsonArray()).add(row);
            }
        }
        JsonObject reply = new JsonObject();
        JsonObject element = pushed.size() == 1 ? pushed.get(0).getAsJsonObject() : null;
        boolean pageRequest = element != null && !element.has("parent_cbo_id") && element.has("cbo_id")
                && !"0".equals(text(element, "cbo_id"));
        if (pageRequest) {
            JsonArray rows = byParent.get(text(element, "cbo_id"));
            reply.add("INSERT", rows == null ? new JsonArray() : rows);
            reply.add("UPDATE", new JsonArray());
            return reply;
        }
        List<String> parents = new ArrayList<>(byParent.keySet());
        reply.add("INSERT", parents.isEmpty() ? new JsonArray() : byParent.get(parents.get(0)));
        reply.add("UPDATE", new JsonArray());
        JsonObject list = new JsonObject();
        JsonArray ids = new JsonArray();
        parents.forEach(ids::add);
        list.add("cboIdList", ids);
        JsonArray lists = new JsonArray();
        lists.add(list);
        reply.add("CBO_ID_LIST", lists);
        return reply;
    }

    private List<JsonObject> derivedList(Endpoint endpoint, Set<String> cbos) {
        List<JsonObject> rows = new ArrayList<>();
        for (Row link : table("mp_parent_cbo")) {
            String parent = text(link.data, "parent_cbo_id");
            if (!cbos.contains(parent) || !"1".equals(text(link.data, "record_status"))) {
                continue;
            }
            JsonObject cbo = find("m_cbo", "cbo_id", text(link.data, "cbo_id"));
            if (cbo == null) {
                continue;
            }
            if (endpoint.table.equals("member_stock_paid_to")) {
                for (Row membership : table("mp_cbo_member")) {
                    if (!text(membership.data, "cbo_id").equals(text(cbo, "cbo_id"))) {
                        continue;
                    }
                    JsonObject member = find("m_cbo_member", "member_id", text(membership.data, "member_id"));
                    if (member != null) {
                        JsonObject row = new JsonObject();
                        row.add("parent_cbo_id", link.data.get("parent_cbo_id"));
                        row.add("member_id", member.get("member_id"));
                        row.add("cbo_name", cbo.get("cbo_name"));
                        row.add("cbo_name_hindi", cbo.get("cbo_name_hindi"));
                        for (String field : new String[]{"name", "name_hindi", "husband_name", "husband_name_hindi", "father_name", "father_name_hindi"}) {
                            row.add(field, member.get(field));
                        }
                        rows.add(row);
                    }
                }
            } else {
                JsonObject type = find("m_cbo_type", "cbo_type_id", text(cbo, "cbo_type_id"));
                JsonObject row = new JsonObject();
                row.add("parent_cbo_id", link.data.get("parent_cbo_id"));
                row.add("cbo_id", cbo.get("cbo_id"));
                row.add("cbo_name", cbo.get("cbo_name"));
                row.add("cbo_name_hindi", cbo.get("cbo_name_hindi"));
                row.add("type_short_name", type == null ? JsonNull.INSTANCE : type.get("type_short_name"));
                row.add("type_short_name_hindi", type == null ? JsonNull.INSTANCE : type.get("type_short_name_hindi"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Stores the pushed rows (elements without their key, the device's placeholders, are skipped)
     *  and returns the REPLACE elements for rows that got a server id. */
    private JsonArray store(Endpoint endpoint, JsonArray pushed, String imei) {
        JsonArray replace = new JsonArray();
        List<Row> rows = table(endpoint.table);
        long now = System.currentTimeMillis();
        for (JsonElement element : pushed) {
            JsonObject incoming = element.getAsJsonObject().deepCopy();
            incoming.remove("grpCount");
            incoming.remove("totalGroupCount");
            if (!hasKey(endpoint, incoming)) {
                continue;
            }
            Row stored = findRow(endpoint, incoming);
            if (stored == null && endpoint.serverId != null) {
                String deviceId = text(incoming, endpoint.serverId);
                long serverId = nextId(rows, endpoint.serverId);
                incoming.addProperty(endpoint.serverId, serverId);
                JsonObject replacement = new JsonObject();
                replacement.addProperty(endpoint.serverId, Long.parseLong(deviceId));
                replacement.addProperty("generated_" + endpoint.serverId, serverId);
                replace.add(replacement);
            }
            if (stored == null) {
                rows.add(new Row(incoming, now, imei));
            } else {
                JsonObject merged = stored.data.deepCopy();
                for (Map.Entry<String, JsonElement> field : incoming.entrySet()) {
                    merged.add(field.getKey(), field.getValue());
                }
                if (!sameRow(merged, stored.data)) {
                    stored.data = merged;
                    stored.changed = now;
                    stored.pushedBy = imei;
                }
            }
        }
        return replace;
    }

    /** The device's rows of the table: all on a first sync, else those changed after lastSync by
     *  anyone but this device; in key order. */
    private JsonArray changes(Endpoint endpoint, long lastSync, String imei, boolean first, String member) {
        JsonArray result = new JsonArray();
        if (member == null) {
            return result;
        }
        Set<String> cbos = cbosOf(member);
        Set<String> inScope = scopeValues(endpoint, member, cbos);
        List<Row> rows = new ArrayList<>(table(endpoint.table));
        rows.sort(Comparator.comparing((Row row) -> keyOf(endpoint, row.data), SyncServerStandIn::compareKeys));
        for (Row row : rows) {
            boolean wanted = first || (row.changed > lastSync && !imei.equals(row.pushedBy));
            if (wanted && inScope(endpoint, row.data, cbos, inScope)) {
                result.add(row.data.deepCopy());
            }
        }
        return result;
    }

    private boolean inScope(Endpoint endpoint, JsonObject row, Set<String> cbos, Set<String> values) {
        switch (endpoint.scope) {
            case ALL:
                return true;
            case PARENT_CBO:
                return cbos.contains(text(row, "cbo_id")) || cbos.contains(text(row, "parent_cbo_id"));
            default:
                return values.contains(text(row, endpoint.scopeField));
        }
    }

    /** The values of the endpoint's scope field that belong to the member's CBOs. */
    private Set<String> scopeValues(Endpoint endpoint, String member, Set<String> cbos) {
        Set<String> values = new HashSet<>();
        switch (endpoint.scope) {
            case CBO:
                values.addAll(cbos);
                break;
            case MEMBER:
                values.add(member);
                for (String table : new String[]{"mp_cbo_member", "m_cbo_shg_member", "mp_cbo_member_committee"}) {
                    for (Row row : table(table)) {
                        if (cbos.contains(text(row.data, "cbo_id"))) {
                            values.add(text(row.data, "member_id"));
                        }
                    }
                }
                break;
            case ACC_VOUCHER:
                values.addAll(idsOfCbos("t_acc_voucher", "voucher_id", cbos));
                break;
            case MATERIAL_VOUCHER:
                values.addAll(idsOfCbos("t_material_voucher", "voucher_id", cbos));
                break;
            case APPLICATION:
                values.addAll(idsOfCbos("t_cbo_appl_mapping", "application_id", cbos));
                break;
            case DEVICE:
                values.add(member);
                break;
            default:
                break;
        }
        return values;
    }

    private Set<String> idsOfCbos(String table, String field, Set<String> cbos) {
        Set<String> ids = new HashSet<>();
        for (Row row : table(table)) {
            if (cbos.contains(text(row.data, "cbo_id"))) {
                ids.add(text(row.data, field));
            }
        }
        return ids;
    }

    /** The member's CBOs (mp_cbo_member, mp_cbo_member_committee) and those under them. */
    Set<String> cbosOf(String member) {
        Set<String> cbos = new LinkedHashSet<>();
        for (String table : new String[]{"mp_cbo_member", "mp_cbo_member_committee"}) {
            for (Row row : table(table)) {
                if (text(row.data, "member_id").equals(member) && "1".equals(text(row.data, "record_status"))) {
                    cbos.add(text(row.data, "cbo_id"));
                }
            }
        }
        boolean grown = true;
        while (grown) {
            grown = false;
            for (Row link : table("mp_parent_cbo")) {
                if (cbos.contains(text(link.data, "parent_cbo_id")) && "1".equals(text(link.data, "record_status"))) {
                    grown |= cbos.add(text(link.data, "cbo_id"));
                }
            }
        }
        return cbos;
    }

    /** The member the device was registered for, or null for a device not registered here. */
    private String deviceMember(String imei) {
        for (Row device : table("m_devices")) {
            if (text(device.data, "IMEI_NO").equals(imei) && "1".equals(text(device.data, "RECORD_STATUS"))) {
                return text(device.data, "MEMBER_ID");
            }
        }
        return null;
    }

    // -------------------------------------------------------------------------------- helpers

    private List<Row> table(String name) {
        return tables.computeIfAbsent(name.toLowerCase(), n -> new ArrayList<>());
    }

    private JsonObject find(String table, String field, String value) {
        for (Row row : table(table)) {
            if (text(row.data, field).equals(value)) {
                return row.data;
            }
        }
        return null;
    }

    private Row findRow(Endpoint endpoint, JsonObject incoming) {
        String key = keyOf(endpoint, incoming);
        for (Row row : table(endpoint.table)) {
            if (keyOf(endpoint, row.data).equals(key)) {
                return row;
            }
        }
        return null;
    }

    private static boolean hasKey(Endpoint endpoint, JsonObject row) {
        for (String field : endpoint.key) {
            if (text(row, field).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static String keyOf(Endpoint endpoint, JsonObject row) {
        StringBuilder key = new StringBuilder();
        for (String field : endpoint.key) {
            key.append(text(row, field)).append('\u0000');
        }
        return key.toString();
    }

    /** Compares keys field by field, numerically where both are numbers. */
    private static int compareKeys(String a, String b) {
        String[] left = a.split("\u0000");
        String[] right = b.split("\u0000");
        for (int i = 0; i < Math.min(left.length, right.length); i++) {
            int c;
            try {
                c = Double.compare(Double.parseDouble(left[i]), Double.parseDouble(right[i]));
            } catch (NumberFormatException e) {
                c = left[i].compareTo(right[i]);
            }
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(left.length, right.length);
    }

    private static long nextId(List<Row> rows, String field) {
        long max = 0;
        for (Row row : rows) {
            String id = text(row.data, field);
            if (!id.isEmpty()) {
                max = Math.max(max, (long) Double.parseDouble(id));
            }
        }
        return max + 1;
    }

    /** The field as text ("" when absent or null); a whole number prints without ".0". */
    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        if (value.isJsonPrimitive() && ((JsonPrimitive) value).isNumber()) {
            double number = value.getAsDouble();
            if (number == Math.rint(number) && !Double.isInfinite(number)) {
                return Long.toString((long) number);
            }
        }
        return value.getAsString();
    }

    private static boolean sameRow(JsonObject a, JsonObject b) {
        if (!a.keySet().equals(b.keySet())) {
            return false;
        }
        for (String field : a.keySet()) {
            if (!text(a, field).equals(text(b, field))) {
                return false;
            }
        }
        return true;
    }

    /** yyyyMMddHHmmss in local time, as the device sends it. */
    private static long parseSyncTime(String value) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss").parse(value).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("lastSyncTime " + value, e);
        }
    }
}
