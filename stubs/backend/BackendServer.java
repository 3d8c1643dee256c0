/*
 * A small working stand-in for the Neighborhood app's HTTP backend, which can't be had here.
 * Written from the app's callers (Networks/Services.java and the screens and models that read the
 * answers): it serves every /api/<NAME> the app calls, plus /img/placeholder.png, and does the
 * real work over in-memory state (users, vendor profiles, products, orders with lines, addresses,
 * device tokens) loaded fresh from seed.json on each start(). Plain JDK HttpServer and Gson, bound
 * to 127.0.0.1 only.
 */
package backend;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.lang.reflect.Type;
import java.math.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;

public class BackendServer {

    private static final String[] TABLES = {"main_categories", "categories", "banners_header", "banners_footer",
            "cms", "users", "vendor_profiles", "products", "addresses", "orders", "order_lines", "device_tokens"};
    private static final String[] BANNER = {"TB_ID", "TB_NAME", "TB_DESC", "TB_IMG"};
    private static final String[] VENDOR = {"TB_ID", "TB_USERID", "TB_CATID", "TB_NAME", "TB_DESC", "TB_ADDRESS",
            "TB_MIN_CHARGES", "TB_PHONE1", "TB_PHONE2", "TB_EMAIL"};
    private static final String[] ADDRESS = {"TB_NAME", "TB_CITY", "TB_AREA", "TB_STREET", "TB_ZIP", "TB_HOUSENO",
            "TB_FLOOR", "TB_PHONE"};
    private static final String[] ADDRESS_ROW = {"TB_ID", "TB_NAME", "TB_CITY", "TB_AREA", "TB_STREET", "TB_ZIP",
            "TB_HOUSENO", "TB_FLOOR", "TB_PHONE", "FULL_ADDRESS"};
    private static final String[] LINE = {"TB_ID", "TB_PROID", "TB_QTY"};
    private static final String PLACEHOLDER = "img/placeholder.png";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, List<Map<String, String>>> db = new HashMap<>();
    private final Map<String, Long> lastId = new HashMap<>();
    private final byte[] png;
    private final HttpServer server;

    // The request being handled.
    private Map<String, String> q;
    private String host;

    private BackendServer(int port) throws IOException {
        Type seedType = new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType();
        Map<String, List<Map<String, String>>> seed;
        try (InputStream in = resource("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), seedType);
        }
        for (String name : TABLES) {
            List<Map<String, String>> rows = new ArrayList<>();
            long max = 0;
            if (seed != null && seed.get(name) != null) {
                for (Map<String, String> row : seed.get(name)) {
                    rows.add(new LinkedHashMap<>(row));
                    String id = nz(row.get("TB_ID"));
                    if (id.matches("\\d{1,15}")) max = Math.max(max, Long.parseLong(id));
                }
            }
            db.put(name, rows);
            lastId.put(name, max);
        }
        try (InputStream in = resource("placeholder.png")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            png = out.toByteArray();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server with fresh state from seed.json on 127.0.0.1:port and returns it. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    /** Stops the server at once. */
    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8321);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.server.getAddress().getPort()
                + "/api/ (Ctrl+C to stop)");
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream(name);
        if (in == null) throw new IOException(name + " not found on the classpath beside BackendServer.class");
        return in;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/img/placeholder.png")) {
                send(ex, 200, "image/png", png);
                return;
            }
            JsonElement answer = null;
            if (path.startsWith("/api/")) {
                q = parseQuery(ex.getRequestURI().getRawQuery());
                // a POST's form body (the passwords) is read with the query
                q.putAll(parseQuery(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                host = ex.getRequestHeaders().getFirst("Host");
                answer = dispatch(path.substring(5));
            }
            if (answer == null) text(ex, 404, "Not found");
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            text(ex, 500, "Server error");
        } finally {
            ex.close();
        }
    }

    private static void text(HttpExchange ex, int code, String msg) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), "UTF-8");
            m.put(k, v);
        }
        return m;
    }

    private JsonElement dispatch(String name) {
        JsonObject r;
        switch (name) {
            case "GET_UDID": return udid();
            case "GET_CAT_SIDEMENU": r = data(ok("Success"), list(t("main_categories"), BANNER)); break;
            case "GET_CMS": r = data(ok("Success"), list(t("cms"), "TB_TYPE", "TB_NAME")); break;
            case "GET_HOME": r = data(banners(ok("Success")), list(t("main_categories"), BANNER)); break;
            case "GET_CAT": r = categories(); break;
            case "GET_CAT_SUB": r = vendorsInCategory(); break;
            case "INSERT_SIGNUP": r = signUp(); break;
            case "GET_LOGIN": r = login(); break;
            case "FORGOTE_PASS": r = forgotPassword(); break;
            case "GET_PROFILE": r = profile(); break;
            case "UPDATE_PROFILE": r = updateProfile(); break;
            case "GET_VENDOR_PROFILE": r = vendorProfile(); break;
            case "INSERTUPDATE_VENDOR_PROFILE": r = saveVendorProfile(); break;
            case "INSERTUPDATE_PRODUCT": r = saveProduct(); break;
            case "GET_PRODUCT": r = products(); break;
            case "GET_CART": r = addToCart(); break;
            case "GET_CART_VIEW": r = cartView(); break;
            case "DEL_CART": r = deleteFromCart(); break;
            case "GET_ADDRESS": r = addresses(); break;
            case "INSERTUPDATE_ADDRESS": r = saveAddress(); break;
            case "GET_COMPLETE": r = complete(); break;
            case "GET_MY_ORDER": r = myOrders(); break;
            default: return null;
        }
        JsonObject o = new JsonObject();
        o.add("result", r);
        return o;
    }

    // ---- endpoints ----

    private JsonArray udid() {
        String token = p("UDID");
        if (find("device_tokens", "UDID", token) == null) insert("device_tokens", rec("UDID", token));
        JsonObject r = ok("Token saved");
        r.remove("data");
        JsonArray a = new JsonArray();
        a.add(r);
        return a;
    }

    private JsonObject categories() {
        List<Map<String, String>> cats = where("categories", "TB_MAINID", p("TB_MAINID"));
        JsonObject r = banners(cats.isEmpty() ? fail("No category found") : ok("Success"));
        return data(r, list(cats, BANNER));
    }

    private JsonObject vendorsInCategory() {
        String cat = p("TB_CATID");
        List<Map<String, String>> vendors = new ArrayList<>();
        for (Map<String, String> v : where("vendor_profiles", "TB_CATID", cat))
            if (!nz(v.get("TB_NAME")).isEmpty()) vendors.add(v);
        return data(banners(ok(vendors.isEmpty() ? "No vendor found" : "Success")), list(vendors, BANNER));
    }

    private JsonObject signUp() {
        String type = p("TB_TYPE"), name = p("TB_FNAME"), email = p("TB_EMAIL"), mobile = p("TB_MOBILE"),
                pass = raw("TB_PASS"), address = p("FULL_ADDRESS");
        if (name.isEmpty() || email.isEmpty() || mobile.isEmpty() || pass.trim().isEmpty())
            return fail("Please fill in name, email, mobile and password");
        if (userByEmail(email) != null) return fail("This email is already registered");
        if (type.equals("3") && address.isEmpty()) return fail("Please enter your shop address");
        String id = insert("users", rec("TB_TYPE", type, "TB_FNAME", name, "TB_EMAIL", email, "TB_MOBILE", mobile,
                "TB_PASS", pass, "FULL_ADDRESS", address));
        if (type.equals("3")) insert("vendor_profiles", rec("TB_USERID", id)); // empty profile; unset fields read as ""
        return ok("Registration successful");
    }

    private JsonObject login() {
        Map<String, String> u = userByEmail(p("TB_EMAIL"));
        if (u == null || !u.get("TB_PASS").equals(raw("TB_PASS"))) return fail("Invalid email or password");
        Map<String, String> v = find("vendor_profiles", "TB_USERID", u.get("TB_ID"));
        JsonObject o = pick(u, "TB_ID", "TB_FNAME", "TB_TYPE", "TB_EMAIL", "TB_MOBILE");
        o.addProperty("TB_VENDOR_PROFILEID", v != null && "3".equals(u.get("TB_TYPE")) ? v.get("TB_ID") : "");
        return data(ok("Login successful"), o);
    }

    private JsonObject forgotPassword() {
        Map<String, String> u = userByEmail(p("email"));
        return u == null ? fail("Email is not registered") : ok("A reset link was sent to " + u.get("TB_EMAIL"));
    }

    private JsonObject profile() {
        Map<String, String> u = find("users", "TB_ID", p("TB_USERID"));
        return data(ok("Success"), pick(u, "TB_ID", "TB_FNAME", "TB_EMAIL", "TB_MOBILE", "FULL_ADDRESS"));
    }

    private JsonObject updateProfile() {
        Map<String, String> u = find("users", "TB_ID", p("TB_USERID"));
        if (p("TB_NAME").isEmpty() || p("TB_PHONE").isEmpty()) return fail("Please fill in name and phone");
        String newPass = raw("TB_NEW_PASS");
        if (!newPass.trim().isEmpty()) {
            if (!u.get("TB_PASS").equals(raw("TB_OLD_PASS"))) return fail("Old password is wrong");
            if (!newPass.equals(raw("TB_NEW_PASS_CONFIRM"))) return fail("Passwords do not match");
            u.put("TB_PASS", newPass);
        }
        u.put("TB_FNAME", p("TB_NAME"));
        u.put("TB_MOBILE", p("TB_PHONE"));
        u.put("FULL_ADDRESS", p("TB_ADDRESS"));
        return ok("Profile updated");
    }

    private JsonObject vendorProfile() {
        Map<String, String> v = find("vendor_profiles", "TB_USERID", p("TB_USERID"));
        return data(ok("Success"), pick(v, VENDOR));
    }

    private JsonObject saveVendorProfile() {
        if (find("categories", "TB_ID", p("TB_CATID")) == null) return fail("Please choose a category");
        if (p("TB_NAME").isEmpty() || p("TB_PHONE1").isEmpty() || p("TB_EMAIL").isEmpty())
            return fail("Please fill in company name, phone and email");
        Map<String, String> v = find("vendor_profiles", "TB_USERID", p("TB_USERID"));
        for (int i = 2; i < VENDOR.length; i++) v.put(VENDOR[i], p(VENDOR[i])); // all but TB_ID, TB_USERID
        return ok("Profile saved");
    }

    private JsonObject saveProduct() {
        Map<String, String> v = find("vendor_profiles", "TB_ID", p("TB_CAT_SUBID"));
        if (p("TB_NAME").isEmpty()) return fail("Please enter a product name");
        BigDecimal price = money(p("TB_PRICE"));
        if (price == null) return fail("Please enter a valid price");
        Map<String, String> prod;
        if (p("TB_ID").isEmpty()) {
            prod = rec("TB_CAT_SUBID", v.get("TB_ID"), "TB_IMG", PLACEHOLDER);
        } else {
            prod = find("products", "TB_ID", p("TB_ID"), "TB_CAT_SUBID", v.get("TB_ID"));
        }
        prod.put("TB_NAME", p("TB_NAME"));
        prod.put("TB_DESC", p("TB_DESC"));
        prod.put("TB_PRICE", price.toPlainString());
        prod.put("TB_ORDER", or(p("TB_ORDER"), "0"));
        boolean added = !prod.containsKey("TB_ID");
        if (added) insert("products", prod);
        return ok(added ? "Product added" : "Product updated");
    }

    private JsonObject products() {
        Map<String, String> v = find("vendor_profiles", "TB_ID", p("TB_CAT_SUBID"));
        Map<String, String> c = find("categories", "TB_ID", nz(v.get("TB_CATID")));
        JsonObject r = ok("Success");
        r.addProperty("TB_MAINID", c == null ? "" : c.get("TB_MAINID"));
        r.addProperty("TB_CATID", c == null ? "" : c.get("TB_ID"));
        r.add("data_comp", list(Collections.singletonList(v), BANNER));
        r.add("data_comp_gallery", list(Collections.singletonList(rec("TB_IMG", PLACEHOLDER)), "TB_IMG")); // the shop's logo
        List<Map<String, String>> list = where("products", "TB_CAT_SUBID", v.get("TB_ID"));
        list.sort(Comparator.comparingDouble((Map<String, String> m) -> sortKey(m.get("TB_ORDER")))
                .thenComparingDouble(m -> sortKey(m.get("TB_ID"))));
        for (Map<String, String> prod : list) {
            JsonObject o = pick(prod, "TB_ID", "TB_NAME", "TB_DESC", "TB_PRICE", "TB_ORDER", "TB_IMG");
            o.addProperty("TB_PRICE_LABEL", "$ " + prod.get("TB_PRICE"));
            r.getAsJsonArray("data").add(o);
        }
        if (list.isEmpty()) r.addProperty("msg", "No products yet");
        return r;
    }

    private JsonObject addToCart() {
        Map<String, String> prod = find("products", "TB_ID", p("PROID"));
        String uid = p("USERID");
        Map<String, String> order = find("orders", "TB_ID", p("ORDERID"), "TB_USERID", uid, "TB_STATUS", "Open");
        if (order == null) insert("orders", order = rec("TB_USERID", uid, "TB_STATUS", "Open"));
        String oid = order.get("TB_ID");
        Map<String, String> line = find("order_lines", "TB_ORDERID", oid, "TB_PROID", prod.get("TB_ID"));
        if (line == null) insert("order_lines", line = rec("TB_ORDERID", oid, "TB_PROID", prod.get("TB_ID")));
        // QTY is the line's quantity from now on: the app sends the count it already has plus one
        line.put("TB_QTY", p("QTY"));
        line.put("TB_PRICE", prod.get("TB_PRICE"));
        JsonObject r = ok("Added to cart");
        r.addProperty("ORDERID", oid);
        r.add("data", list(where("order_lines", "TB_ORDERID", oid), LINE));
        return r;
    }

    private JsonObject cartView() {
        Map<String, String> o = find("orders", "TB_ID", p("TB_ORDERID"), "TB_USERID", p("TB_USERID"));
        List<Map<String, String>> lines = o == null ? Collections.<Map<String, String>>emptyList()
                : where("order_lines", "TB_ORDERID", o.get("TB_ID"));
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        JsonArray data = new JsonArray();
        for (Map<String, String> l : lines) {
            Map<String, String> prod = find("products", "TB_ID", l.get("TB_PROID"));
            BigDecimal unit = new BigDecimal(l.get("TB_PRICE")), sum = unit.multiply(new BigDecimal(l.get("TB_QTY")));
            total = total.add(sum);
            JsonObject row = pick(l, "TB_ID");
            row.addProperty("TB_NAME", prod.get("TB_NAME"));
            row.addProperty("TB_DESC", prod.get("TB_DESC"));
            row.addProperty("TB_PRICE", sum.toPlainString());
            row.addProperty("TB_PRICE_LABEL", l.get("TB_QTY") + " x $ " + unit.toPlainString());
            row.addProperty("TB_IMG", img(prod.get("TB_IMG")));
            data.add(row);
        }
        JsonObject r = lines.isEmpty() ? fail("Your cart is empty") : data(ok("Success"), data);
        r.addProperty("TOTAL", "$ " + total.toPlainString());
        return r;
    }

    private JsonObject deleteFromCart() {
        String oid = p("TB_ORDERID");
        Map<String, String> line = find("order_lines", "TB_ID", p("TB_ID"), "TB_ORDERID", oid);
        Map<String, String> order = find("orders", "TB_ID", oid, "TB_STATUS", "Open");
        if (line == null || order == null) return fail("Item not found in cart");
        t("order_lines").remove(line);
        return ok("Removed from cart");
    }

    private JsonObject addresses() {
        return data(ok("Success"), list(where("addresses", "TB_USERID", p("TB_USERID")), ADDRESS_ROW));
    }

    private JsonObject saveAddress() {
        String uid = p("TB_USERID");
        for (String k : ADDRESS) if (p(k).isEmpty()) return fail("Please fill in all address fields");
        Map<String, String> a;
        if (p("TB_ID").isEmpty()) {
            a = rec("TB_USERID", uid);
        } else {
            a = find("addresses", "TB_ID", p("TB_ID"), "TB_USERID", uid);
        }
        for (String k : ADDRESS) a.put(k, p(k));
        a.put("FULL_ADDRESS", p("TB_HOUSENO") + ", floor " + p("TB_FLOOR") + ", " + p("TB_STREET") + ", "
                + p("TB_AREA") + ", " + p("TB_CITY") + " " + p("TB_ZIP"));
        boolean added = !a.containsKey("TB_ID");
        if (added) insert("addresses", a);
        return ok(added ? "Address added" : "Address updated");
    }

    private JsonObject complete() {
        String uid = p("TB_USERID");
        Map<String, String> o = find("orders", "TB_ID", p("TB_ORDERID"), "TB_USERID", uid, "TB_STATUS", "Open");
        if (o == null || where("order_lines", "TB_ORDERID", o.get("TB_ID")).isEmpty())
            return fail("Your cart is empty");
        Map<String, String> a = find("addresses", "TB_ID", p("TB_ADDRESSID"), "TB_USERID", uid);
        if (a == null) return fail("Please choose a delivery address");
        if (p("DELIVERY_DATE").isEmpty() || p("TB_DELIVERY_TIME").isEmpty())
            return fail("Please choose a delivery date and time");
        o.put("TB_STATUS", "Placed");
        o.put("TB_DATE", LocalDate.now().toString());
        o.put("TB_ADDRESS", a.get("FULL_ADDRESS"));
        o.put("TB_DELIVERY_STATUS", p("DELIVERY_STATUS"));
        o.put("TB_DELIVERY_DATE", p("DELIVERY_DATE"));
        o.put("TB_DELIVERY_TIME", p("TB_DELIVERY_TIME"));
        JsonObject r = ok("Your order has been placed");
        r.addProperty("TB_ORDERID", o.get("TB_ID"));
        for (String k : new String[] {"TB_DELIVERY_DATE", "TB_DELIVERY_TIME", "TB_DELIVERY_STATUS"})
            r.addProperty(k, o.get(k));
        return r;
    }

    private JsonObject myOrders() {
        List<Map<String, String>> placed = where("orders", "TB_USERID", p("TB_USERID"), "TB_STATUS", "Placed");
        JsonArray data = new JsonArray();
        for (Map<String, String> o : placed) {
            Set<String> shops = new LinkedHashSet<>();
            for (Map<String, String> l : where("order_lines", "TB_ORDERID", o.get("TB_ID"))) {
                Map<String, String> prod = find("products", "TB_ID", l.get("TB_PROID"));
                Map<String, String> v = find("vendor_profiles", "TB_ID", nz(prod.get("TB_CAT_SUBID")));
                if (v != null && !nz(v.get("TB_NAME")).isEmpty()) shops.add(v.get("TB_NAME"));
            }
            JsonObject row = pick(o, "TB_ID", "TB_STATUS", "TB_ADDRESS", "TB_DATE");
            row.addProperty("TB_COMP", String.join(", ", shops));
            row.addProperty("TB_PAYMENT_TYPE", "Cash on delivery");
            data.add(row);
        }
        return data(ok(placed.isEmpty() ? "No orders yet" : "Success"), data);
    }

    // ---- helpers ----

    private Map<String, String> userByEmail(String email) {
        if (email.isEmpty()) return null;
        for (Map<String, String> u : t("users")) if (email.equalsIgnoreCase(u.get("TB_EMAIL"))) return u;
        return null;
    }

    private JsonObject banners(JsonObject r) {
        r.add("data_header", list(t("banners_header"), BANNER));
        r.add("data_footer", list(t("banners_footer"), BANNER));
        return r;
    }

    private static JsonObject ok(String msg) { return result("1", msg); }
    private static JsonObject fail(String msg) { return result("0", msg); }

    private static JsonObject result(String status, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("msg", msg);
        r.add("data", new JsonArray());
        return r;
    }

    private static JsonObject data(JsonObject r, JsonObject row) {
        r.getAsJsonArray("data").add(row);
        return r;
    }

    private static JsonObject data(JsonObject r, JsonArray rows) {
        r.add("data", rows);
        return r;
    }

    /** Rows as JSON objects with exactly these keys ("" when unset); TB_IMG is made absolute. */
    private JsonArray list(List<Map<String, String>> rows, String... keys) {
        JsonArray a = new JsonArray();
        for (Map<String, String> row : rows) a.add(pick(row, keys));
        return a;
    }

    private JsonObject pick(Map<String, String> row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, k.equals("TB_IMG") ? img(row.get(k)) : nz(row.get(k)));
        return o;
    }

    private String img(String path) {
        String rel = path == null || path.trim().isEmpty() ? PLACEHOLDER : path.trim();
        return "http://" + host + "/" + rel.replaceFirst("^/+", "");
    }

    private List<Map<String, String>> t(String table) { return db.get(table); }

    /** The rows of table whose fields equal the given key, value pairs. */
    private List<Map<String, String>> where(String table, String... kv) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : t(table)) {
            boolean match = true;
            for (int i = 0; i < kv.length; i += 2) match &= kv[i + 1].equals(row.get(kv[i]));
            if (match) out.add(row);
        }
        return out;
    }

    private Map<String, String> find(String table, String... kv) {
        List<Map<String, String>> rows = where(table, kv);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private String insert(String table, Map<String, String> row) {
        long id = lastId.get(table) + 1;
        lastId.put(table, id);
        row.put("TB_ID", String.valueOf(id));
        t(table).add(row);
        return row.get("TB_ID");
    }

    private static Map<String, String> rec(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Trimmed query parameter, "" when absent. */
    private String p(String name) { return raw(name).trim(); }
    /** Query parameter as sent (for passwords), "" when absent. */
    private String raw(String name) { return nz(q.get(name)); }
    private static String nz(String s) { return s == null ? "" : s; }
    private static String or(String s, String dflt) { return s.isEmpty() ? dflt : s; }

    /** An amount with two decimals; null when not one. */
    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) { return null; }
    }

    /** A number for sorting; text that is not one sorts last. */
    private static double sortKey(String s) {
        try {
            return Double.parseDouble(nz(s).trim());
        } catch (NumberFormatException e) { return Double.MAX_VALUE; }
    }
}
