/*
 * Stand-in for the app's backend (not the real service): what ApiStub answers, one method per endpoint of
 * com.quarovex.yaapteka.api.ApiService, in the JSON shapes of valueobject/* and api/base/*. The catalog comes from
 * catalog.json; users, codes, carts, orders and the recorded calls live in memory until the server stops.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers each request by routing its "METHOD path" string in call() to one handler, and builds
 * every reply as Gson JSON. Each handler works on deep copies of catalog rows, so filtering and
 * trimming them leaves the loaded catalog untouched. Users, carts, orders and recorded calls are
 * kept in maps: register or resend stores a 4-digit code per phone, and confirm checks it and
 * issues the auth token that the phone-bound calls then need. Item lists are paged by count
 * (default 20) and page (from 1). A failure is thrown as Fail, which ApiStub turns into a JSON
 * body and its status; ApiStub also locks on the Shop instance for every call.
 */
final class Shop {

    /** An answer the app reads as ApiError (it reads one only with HTTP 500). */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int status;
        final String action;

        Fail(String action, String message) {
            this(500, action, message);
        }

        Fail(int status, String action, String message) {
            super(message);
            this.status = status;
            this.action = action;
        }

        JsonObject body() {
            JsonObject error = new JsonObject();
            error.addProperty("action", action);
            error.addProperty("error_number", String.valueOf(status));
            error.addProperty("message", getMessage());
            return error;
        }
    }

    private static final Gson GSON = new Gson();
    private static final long DAY = 24 * 60 * 60;
    /** Sort keys as meta reports them, with their names. */
    private static final String[][] SORTS = {{"sort", "По популярности"}, {"price", "Сначала дешевле"},
            {"price desc", "Сначала дороже"}, {"name", "По названию"}, {"name desc", "По названию, с конца"}};
    /** Filter key, item field, name. */
    private static final String[][] FILTERS = {{"brand", "brand_name", "Бренд"},
            {"manufacturer", "manufacturer_name", "Производитель"}, {"country", "country_name", "Страна"},
            {"actmatter", "actmatter_name", "Действующее вещество"}};

    private final JsonObject catalog;
    private final Map<Long, JsonObject> items = new LinkedHashMap<>();
    private final Map<Long, JsonObject> stores = new LinkedHashMap<>();
    private final Random random = new Random();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> clients = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<Long, Integer>> carts = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private long orderId;
    private long orderVersion;

    Shop(JsonObject catalog) {
        this.catalog = catalog;
        for (JsonObject item : rows("items")) {
            items.put(item.get("id").getAsLong(), item);
        }
        for (JsonObject store : rows("stores")) {
            stores.put(store.get("id").getAsLong(), store);
        }
    }

    String codeFor(String phone) {
        return codes.get(phone);
    }

    List<JsonObject> recorded(String path) {
        return new ArrayList<>(records.getOrDefault(path, List.of()));
    }

    JsonElement call(String route, JsonObject p, String authToken, Map<String, String> files) {
        switch (route) {
            case "PUT auth/register": record(route, p); return register(p);
            case "PUT auth/confirm": return confirm(p);
            case "PUT auth/resend": record(route, p); return resend(p);
            case "PUT auth/logout":
                phone(authToken);
                tokens.remove(authToken);
                return new JsonObject();
            case "PUT auth/push_token":
            case "PUT auth/appmetrica":
            case "PUT auth/telemetry":
            case "POST items/receipt":
            case "POST notifications/view":
                return record(route, p);
            case "POST feedback":
                if (lng(p, "subject_id") == null || !ids(rows("feedback_subjects")).contains(lng(p, "subject_id"))) {
                    throw new Fail(null, "Выберите тему обращения");
                }
                files.forEach(p::addProperty);
                return record(route, p);
            case "GET clients": return clients.get(phone(authToken));
            case "GET cities": return list(versioned(rows("cities"), p));
            case "GET cities/locate": return locate(dbl(p, "latitude"), dbl(p, "longitude"));
            case "GET regions": return list(versioned(rows("regions"), p));
            case "GET parameters": return list(versioned(rows("parameters"), p));
            case "GET app/info": return list(versioned(rows("about"), p));
            case "GET feedback/subjects": return list(versioned(rows("feedback_subjects"), p));
            case "GET stores": return list(versioned(inCity(rows("stores"), p), p));
            case "GET specials": return promos("specials", p);
            case "GET novelties": return promos("novelties", p);
            case "GET articles": return promos("articles", p);
            case "GET groups": return groups(p);
            case "GET items":
                record(route, p);
                return items(p, cart(authToken, false));
            case "GET items/analogues": return page(related(p, true), p, cart(authToken, false), lng(p, "city_id"));
            case "GET items/related": return page(related(p, false), p, cart(authToken, false), lng(p, "city_id"));
            case "GET items/detail": return detail(p, cart(authToken, false));
            case "GET items/search/suggestions": return suggestions(str(p, "query"));
            case "GET cart": return cartList(p, cart(authToken, true));
            case "PUT cart": return changeCart(p, cart(authToken, true));
            case "GET orders/check": return check(p);
            case "GET orders": return orders(p, phone(authToken));
            case "POST orders": return order(p, phone(authToken));
            case "PUT orders/cancel": return cancel(p, phone(authToken));
            case "PUT orders/clean":
                String owner = phone(authToken);
                orders.removeIf(order -> owner.equals(str(order, "_phone")) && !order.get("is_cancellable").getAsBoolean());
                return new JsonObject();
            default: throw new Fail(404, null, "Нет такого метода: " + route);
        }
    }

    // --- auth

    private JsonObject register(JsonObject p) {
        String phone = str(p, "phone");
        if (phone == null || phone.replaceAll("\\D", "").length() < 10) {
            throw new Fail("wrong_credentials", "Неверный номер телефона");
        }
        JsonObject session = new JsonObject();
        session.addProperty("session", UUID.randomUUID().toString());
        session.addProperty("phone", phone);
        sessions.put(str(session, "session"), session);
        return sendCode(session);
    }

    private JsonObject resend(JsonObject p) {
        return sendCode(session(p));
    }

    /** A new 4-digit code for the session, printed (the stand-in for the SMS); answers an AuthResponse. */
    private JsonObject sendCode(JsonObject session) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(str(session, "phone"), code);
        System.out.println("[api stand-in] SMS code for " + str(session, "phone") + ": " + code);
        session.addProperty("expire", System.currentTimeMillis() / 1000 + 600);
        session.addProperty("next_try", 60);
        session.addProperty("code", code);
        return without(session, "code");
    }

    private JsonObject session(JsonObject p) {
        JsonObject session = sessions.get(str(p, "session"));
        if (session == null || session.get("expire").getAsLong() < System.currentTimeMillis() / 1000) {
            throw new Fail("resend", "Код устарел, запросите новый");
        }
        return session;
    }

    private JsonObject confirm(JsonObject p) {
        JsonObject session = session(p);
        if (!str(session, "code").equals(str(p, "code"))) {
            throw new Fail("wrong_credentials", "Неверный код");
        }
        sessions.remove(str(session, "session"));
        String phone = str(session, "phone");
        clients.computeIfAbsent(phone, key -> {
            JsonObject client = new JsonObject();
            client.addProperty("id", clients.size() + 1);
            client.addProperty("phone", key);
            return client;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("auth_token", token);
        return answer;
    }

    /** The phone of the signed-in user; refuses a call without a valid auth_token. */
    private String phone(String authToken) {
        String phone = authToken == null ? null : tokens.get(authToken);
        if (phone == null) {
            throw new Fail("logout_user", "Войдите в приложение");
        }
        return phone;
    }

    private Map<Long, Integer> cart(String authToken, boolean required) {
        if (!required && (authToken == null || !tokens.containsKey(authToken))) {
            return Map.of();
        }
        return carts.computeIfAbsent(phone(authToken), key -> new LinkedHashMap<>());
    }

    private JsonObject record(String route, JsonObject p) {
        records.computeIfAbsent(route.substring(route.indexOf(' ') + 1), key -> new ArrayList<>()).add(p);
        return new JsonObject();
    }

    // --- catalog

    private JsonObject locate(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) {
            throw new Fail(null, "Нужны координаты");
        }
        return live(rows("cities")).stream()
                .min(Comparator.comparingDouble(city -> distance(city, latitude, longitude))).orElseThrow();
    }

    private JsonObject promos(String kind, JsonObject p) {
        List<JsonObject> rows = rows(kind);
        Long city = lng(p, "city_id");
        rows.removeIf(row -> city != null && row.has("cities") && !row.getAsJsonArray("cities").contains(new JsonPrimitive(city)));
        Long id = lng(p, "id");
        if (id != null) {
            rows.removeIf(row -> row.get("id").getAsLong() != id);
        } else {
            rows = versioned(rows, p);
        }
        return list(rows.stream().map(row -> without(row, "items", "cities")).collect(Collectors.toList()));
    }

    private JsonObject groups(JsonObject p) {
        List<JsonObject> all = rows("groups");
        JsonArray groups = new JsonArray();
        JsonArray parents = new JsonArray();
        for (JsonObject row : versioned(all, p)) {
            long id = row.get("id").getAsLong();
            JsonObject group = without(row, "parent_id");
            JsonObject root = row;
            while (!isNull(root.get("parent_id"))) {
                long parentId = root.get("parent_id").getAsLong();
                root = all.stream().filter(g -> g.get("id").getAsLong() == parentId).findFirst().orElseThrow();
            }
            group.addProperty("root_id", root.get("id").getAsLong());
            group.addProperty("is_last", all.stream().noneMatch(g -> !isNull(g.get("parent_id")) && g.get("parent_id").getAsLong() == id));
            groups.add(group);
            if (!isNull(row.get("parent_id"))) {
                JsonObject parent = new JsonObject();
                parent.addProperty("id", id);
                parent.addProperty("group_id", id);
                parent.add("parent_id", row.get("parent_id"));
                parents.add(parent);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("groups", groups);
        answer.add("parents", parents);
        return answer;
    }

    private JsonObject items(JsonObject p, Map<Long, Integer> cart) {
        List<JsonObject> found = new ArrayList<>(items.values());
        String query = lower(str(p, "query"));
        if (query != null) {
            found.removeIf(item -> !matches(item, query));
        }
        for (String kind : new String[]{"special", "novelty", "article"}) {
            Long id = lng(p, kind + "_id");
            if (id != null) {
                Set<Long> ids = promoItems(kind.equals("novelty") ? "novelties" : kind + "s", row -> row.get("id").getAsLong() == id);
                found.removeIf(item -> !ids.contains(id(item)));
            }
        }
        if (isTrue(p, "is_discount")) {
            found.removeIf(item -> isNull(item.get("price_old")));
        }
        if (isTrue(p, "is_main")) {
            Set<Long> ids = promoItems("specials", row -> isTrue(row, "is_main"));
            found.removeIf(item -> !ids.contains(id(item)));
        }
        List<Long> ids = longs(p.get("id"));
        if (ids != null) {
            found.removeIf(item -> !ids.contains(id(item)));
        }
        String barcode = str(p, "barcode");
        if (barcode != null) {
            found.removeIf(item -> !item.getAsJsonArray("barcodes").contains(new JsonPrimitive(barcode)));
        }
        // the groups on offer come before the group is picked, the facets and the price range after it
        JsonArray groups = new JsonArray();
        found.stream().map(item -> item.get("group_id").getAsLong()).distinct().sorted().forEach(groupId -> {
            JsonObject group = new JsonObject();
            group.addProperty("id", String.valueOf(groupId));
            group.add("name", rows("groups").stream().filter(g -> g.get("id").getAsLong() == groupId).findFirst().orElseThrow().get("name"));
            groups.add(group);
        });
        Long groupId = lng(p, "group_id");
        if (groupId != null && groupId != 0) {
            found.removeIf(item -> !inGroup(item.get("group_id").getAsLong(), groupId));
        }
        JsonArray facets = facets(found);
        JsonObject prices = new JsonObject();
        found.stream().mapToDouble(this::price).min().ifPresent(min -> prices.addProperty("min_price", min));
        found.stream().mapToDouble(this::price).max().ifPresent(max -> prices.addProperty("max_price", max));

        JsonArray filters = p.has("filters") && p.get("filters").isJsonArray() ? p.getAsJsonArray("filters") : new JsonArray();
        for (JsonElement element : filters) {
            String field = filterField(str(element.getAsJsonObject(), "key"));
            JsonArray keys = element.getAsJsonObject().getAsJsonArray("data");
            found.removeIf(item -> keys != null && !keys.contains(item.get(field)));
        }
        JsonObject range = obj(p, "prices");
        Double min = dbl(range, "min_price");
        Double max = dbl(range, "max_price");
        found.removeIf(item -> min != null && price(item) < min || max != null && price(item) > max);

        String sort = str(obj(p, "sorts"), "key");
        found.sort(sorting(sort == null ? "sort" : sort));

        JsonObject answer = page(found, p, cart, lng(p, "city_id"));
        JsonObject meta = answer.getAsJsonObject("meta");
        JsonObject includes = obj(p, "includes");
        if (includes != null && includes.has("sorts")) {
            JsonArray sorts = new JsonArray();
            for (String[] s : SORTS) {
                JsonObject entry = new JsonObject();
                entry.addProperty("key", s[0]);
                entry.addProperty("name", s[1]);
                sorts.add(entry);
            }
            meta.add("sorts", sorts);
        }
        if (includes != null && includes.has("filters")) {
            meta.add("filters", facets);
        }
        if (includes != null && includes.has("prices")) {
            meta.add("prices", prices);
        }
        if (includes != null && includes.has("groups")) {
            meta.add("groups", groups);
        }
        return answer;
    }

    private JsonArray facets(List<JsonObject> found) {
        JsonArray facets = new JsonArray();
        for (String[] f : FILTERS) {
            JsonArray data = new JsonArray();
            found.stream().map(item -> str(item, f[1])).filter(value -> value != null)
                    .collect(Collectors.toCollection(TreeSet::new)).forEach(value -> {
                        JsonObject facet = new JsonObject();
                        facet.addProperty("key", value);
                        facet.addProperty("value", value);
                        data.add(facet);
                    });
            JsonObject filter = new JsonObject();
            filter.addProperty("key", f[0]);
            filter.addProperty("name", f[2]);
            filter.add("data", data);
            facets.add(filter);
        }
        return facets;
    }

    private static String filterField(String key) {
        for (String[] f : FILTERS) {
            if (f[0].equals(key)) {
                return f[1];
            }
        }
        throw new Fail(null, "Нет такого фильтра: " + key);
    }

    private Comparator<JsonObject> sorting(String key) {
        Comparator<JsonObject> order;
        switch (key.replace(" desc", "")) {
            case "sort": order = Comparator.comparingInt(item -> item.get("sort").getAsInt()); break;
            case "price": order = Comparator.comparingDouble(this::price); break;
            case "name": order = Comparator.comparing(item -> str(item, "name")); break;
            default: throw new Fail(null, "Нет такой сортировки: " + key);
        }
        return key.endsWith(" desc") ? order.reversed() : order;
    }

    /** Analogues of the item id, or else the other items of the groups of the items ids (the cart's). */
    private List<JsonObject> related(JsonObject p, boolean analogues) {
        List<Long> ids = longs(p.get("id"));
        if (ids == null || ids.isEmpty()) {
            throw new Fail(null, "Не указан товар");
        }
        if (analogues) {
            JsonObject item = item(ids.get(0));
            return longs(item.get("analogues")).stream().map(this::item).collect(Collectors.toList());
        }
        Set<Long> groups = ids.stream().map(id -> item(id).get("group_id").getAsLong()).collect(Collectors.toSet());
        return items.values().stream()
                .filter(item -> groups.contains(item.get("group_id").getAsLong()) && !ids.contains(id(item)))
                .collect(Collectors.toList());
    }

    private JsonObject detail(JsonObject p, Map<Long, Integer> cart) {
        String barcode = str(p, "barcode");
        String code = str(p, "code");
        Long id = lng(p, "id");
        JsonObject found = items.values().stream()
                .filter(item -> id != null && id(item) == id || code != null && code.equals(str(item, "code"))
                        || barcode != null && item.getAsJsonArray("barcodes").contains(new JsonPrimitive(barcode)))
                .findFirst().orElseThrow(() -> new Fail(null, "Товар не найден"));
        return itemJson(found, lng(p, "city_id"), cart);
    }

    private JsonObject suggestions(String query) {
        String q = lower(query);
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject item : items.values()) {
            for (String field : new String[]{"brand_name", "name"}) {
                if (q != null && !q.isEmpty() && lower(str(item, field)) != null && lower(str(item, field)).contains(q)) {
                    names.add(str(item, field));
                }
            }
        }
        List<JsonObject> list = new ArrayList<>();
        names.stream().limit(10).forEach(name -> {
            JsonObject suggest = new JsonObject();
            suggest.addProperty("name", name);
            list.add(suggest);
        });
        return list(list);
    }

    // --- cart and orders

    private JsonObject cartList(JsonObject p, Map<Long, Integer> cart) {
        List<JsonElement> list = new ArrayList<>();
        cart.keySet().forEach(id -> list.add(itemJson(item(id), lng(p, "city_id"), cart)));
        JsonObject answer = new JsonObject();
        answer.add("list", GSON.toJsonTree(list));
        return answer;
    }

    /** Sets the quantity of each item sent (0 takes it out) and answers the whole cart. */
    private JsonObject changeCart(JsonObject p, Map<Long, Integer> cart) {
        for (JsonElement element : arr(p, "items")) {
            long id = lng(element.getAsJsonObject(), "id");
            int quantity = lng(element.getAsJsonObject(), "quantity").intValue();
            item(id);
            if (quantity > 0) {
                cart.put(id, quantity);
            } else {
                cart.remove(id);
            }
        }
        return cartList(p, cart);
    }

    /** Per pharmacy of the city (matching query), how many of each asked item it has: all of them, or part. */
    private JsonObject check(JsonObject p) {
        String query = lower(str(p, "query"));
        Double latitude = dbl(p, "latitude");
        Double longitude = dbl(p, "longitude");
        List<JsonObject> candidates = live(inCity(new ArrayList<>(stores.values()), p));
        candidates.removeIf(store -> query != null && !lower(str(store, "name") + " " + str(store, "address")).contains(query));
        if (latitude != null && longitude != null) {
            candidates.sort(Comparator.comparingDouble(store -> distance(store, latitude, longitude)));
        }
        JsonArray all = new JsonArray();
        JsonArray part = new JsonArray();
        for (JsonObject store : candidates) {
            JsonArray lines = new JsonArray();
            int available = 0, total = 0, availableUniq = 0;
            double amount = 0;
            for (JsonElement element : arr(p, "items")) {
                JsonObject item = item(lng(element.getAsJsonObject(), "id"));
                int wanted = lng(element.getAsJsonObject(), "quantity").intValue();
                int has = Math.min(wanted, stock(item, store));
                JsonObject line = lineJson(item, has);
                line.addProperty("total_items", wanted);
                line.addProperty("available_items", has);
                lines.add(line);
                available += has;
                total += wanted;
                availableUniq += has > 0 ? 1 : 0;
                amount += has * price(item);
            }
            if (availableUniq == 0) {
                continue;
            }
            JsonObject entry = storeJson(store, "store_");
            entry.addProperty("store_id", id(store));
            entry.addProperty("store_is_round_the_clock", isTrue(store, "is_round_the_clock"));
            entry.addProperty("total_amount", amount);
            entry.addProperty("available_items", available);
            entry.addProperty("total_items", total);
            entry.addProperty("total_items_uniq", lines.size());
            entry.addProperty("available_items_uniq", availableUniq);
            entry.add("items", lines);
            (available == total ? all : part).add(entry);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Object[] named : new Object[][]{{"Есть все товары", all}, {"Есть часть товаров", part}}) {
            if (((JsonArray) named[1]).size() > 0) {
                JsonObject response = new JsonObject();
                response.addProperty("list_name", (String) named[0]);
                response.add("stores", (JsonArray) named[1]);
                list.add(response);
            }
        }
        return list(list);
    }

    /** Makes the order of the items sent at the pharmacy and takes them out of the cart; the same uuid gives the same order. */
    private JsonObject order(JsonObject p, String phone) {
        String uuid = str(p, "uuid");
        for (JsonObject order : orders) {
            if (uuid != null && uuid.equals(str(order, "_uuid")) && phone.equals(str(order, "_phone"))) {
                return without(order, "_uuid", "_phone");
            }
        }
        JsonObject store = stores.get(lng(p, "store_id"));
        if (store == null) {
            throw new Fail(null, "Аптека не найдена");
        }
        Map<Long, Integer> cart = carts.computeIfAbsent(phone, key -> new LinkedHashMap<>());
        JsonArray lines = new JsonArray();
        int count = 0;
        double amount = 0;
        for (JsonElement element : arr(p, "items")) {
            JsonObject item = item(lng(element.getAsJsonObject(), "id"));
            int quantity = lng(element.getAsJsonObject(), "quantity").intValue();
            if (quantity <= 0) {
                continue;
            }
            JsonObject line = lineJson(item, quantity);
            line.addProperty("quantity", quantity);
            line.addProperty("is_available", stock(item, store) >= quantity);
            lines.add(line);
            count += quantity;
            amount += quantity * price(item);
            cart.computeIfPresent(id(item), (id, inCart) -> inCart > quantity ? inCart - quantity : null);
        }
        if (count == 0) {
            throw new Fail(null, "В заказе нет товаров");
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject order = storeJson(store, "store_");
        order.addProperty("id", ++orderId);
        order.addProperty("display_number", String.valueOf(1000 + orderId));
        order.addProperty("city_id", store.get("city_id").getAsLong());
        order.addProperty("total_items", count);
        order.addProperty("total_amount", amount);
        order.addProperty("creation_date", now);
        order.addProperty("end_date", now + 3 * DAY);
        order.add("items", lines);
        order.addProperty("_uuid", uuid);
        order.addProperty("_phone", phone);
        status(order, "Принят", "#2E7D32", true);
        orders.add(order);
        return without(order, "_uuid", "_phone");
    }

    private JsonObject orders(JsonObject p, String phone) {
        Long id = lng(p, "id");
        Boolean over = bool(p, "is_over");
        JsonObject includes = obj(p, "includes");
        boolean withItems = includes == null || !includes.has("items") || isTrue(includes, "items");
        List<JsonObject> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (phone.equals(str(order, "_phone")) && (id == null || id == id(order))
                    && (over == null || over != order.get("is_cancellable").getAsBoolean())) {
                JsonObject shown = without(order, "_uuid", "_phone");
                if (!withItems) {
                    shown.add("items", new JsonArray());
                }
                mine.add(shown);
            }
        }
        if (id != null && mine.isEmpty()) {
            throw new Fail(null, "Заказ не найден");
        }
        JsonObject page = new JsonObject();
        page.add("list", GSON.toJsonTree(paged(mine, p)));
        page.add("meta", total(mine.size()));
        return page;
    }

    private JsonObject cancel(JsonObject p, String phone) {
        Long id = lng(p, "id");
        JsonObject order = orders.stream().filter(o -> phone.equals(str(o, "_phone")) && id != null && id(o) == id)
                .findFirst().orElseThrow(() -> new Fail(null, "Заказ не найден"));
        if (!order.get("is_cancellable").getAsBoolean()) {
            throw new Fail(null, "Заказ уже нельзя отменить");
        }
        record("PUT orders/cancel", p);
        order.addProperty("end_date", System.currentTimeMillis() / 1000);
        status(order, "Отменён", "#9E9E9E", false);
        return without(order, "_uuid", "_phone");
    }

    private void status(JsonObject order, String name, String color, boolean cancellable) {
        order.addProperty("status_name", name);
        order.addProperty("status_color", color);
        order.addProperty("is_cancellable", cancellable);
        order.addProperty("version", ++orderVersion);
    }

    // --- JSON of the value objects

    private JsonObject itemJson(JsonObject item, Long cityId, Map<Long, Integer> cart) {
        JsonObject json = without(item, "stock", "analogues", "price", "price_old");
        json.add("price", priceJson(item.get("price")));
        if (!isNull(item.get("price_old"))) {
            json.add("price_old", priceJson(item.get("price_old")));
        }
        int inStores = 0, quantity = 0;
        for (JsonObject store : live(inCity(new ArrayList<>(stores.values()), cityId))) {
            inStores += stock(item, store) > 0 ? 1 : 0;
            quantity += stock(item, store);
        }
        json.addProperty("city_id", cityId);
        json.addProperty("stores_quantity", inStores);
        json.addProperty("available_quantity", quantity);
        json.addProperty("url", "https://yaapteka.example/items/" + str(item, "code"));
        JsonObject special = specialOf(item);
        if (special != null) {
            json.add("special_id", special.get("id"));
            json.add("special_descr", special.get("preview_description"));
        }
        json.addProperty("quantity", cart.getOrDefault(id(item), 0));
        return json;
    }

    /** The common part of OrderItem and OrderCheckItem. */
    private JsonObject lineJson(JsonObject item, int quantity) {
        JsonObject line = new JsonObject();
        for (String key : new String[]{"id", "name", "image_url", "price", "price_old", "is_norecipe"}) {
            line.add(key, item.get(key));
        }
        JsonObject special = specialOf(item);
        line.add("special_id", special == null ? null : special.get("id"));
        line.addProperty("total_amount", quantity * price(item));
        return line;
    }

    private static JsonObject storeJson(JsonObject store, String prefix) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"name", "brand", "phone", "address", "latitude", "longitude", "schedule"}) {
            json.add(prefix + key, store.get(key));
        }
        return json;
    }

    private static JsonObject priceJson(JsonElement price) {
        JsonObject json = new JsonObject();
        json.add("min_price", price);
        json.add("max_price", price);
        return json;
    }

    // --- lists

    private JsonObject page(List<JsonObject> found, JsonObject p, Map<Long, Integer> cart, Long cityId) {
        JsonObject answer = new JsonObject();
        answer.add("list", GSON.toJsonTree(paged(found, p).stream()
                .map(item -> itemJson(item, cityId, cart)).collect(Collectors.toList())));
        answer.add("meta", total(found.size()));
        return answer;
    }

    private static <T> List<T> paged(List<T> rows, JsonObject p) {
        long count = lng(p, "count") != null ? lng(p, "count") : 20;
        long page = lng(p, "page") != null ? Math.max(1, lng(p, "page")) : 1;
        return rows.stream().skip((page - 1) * count).limit(count).collect(Collectors.toList());
    }

    private static JsonObject total(int total) {
        JsonObject meta = new JsonObject();
        meta.addProperty("total", total);
        return meta;
    }

    /** The incremental-sync rules: versions within min_version..max_version, is_deleted if given, direction, count. */
    private static List<JsonObject> versioned(List<JsonObject> rows, JsonObject p) {
        Long min = lng(p, "min_version");
        Long max = lng(p, "max_version");
        Boolean deleted = bool(p, "is_deleted");
        Long count = lng(p, "count");
        Comparator<JsonObject> byVersion = Comparator.comparingLong(row -> row.get("version").getAsLong());
        return rows.stream()
                .filter(row -> min == null || row.get("version").getAsLong() >= min)
                .filter(row -> max == null || row.get("version").getAsLong() <= max)
                .filter(row -> deleted == null || deleted == isTrue(row, "is_deleted"))
                .sorted("down".equals(str(p, "direction")) ? byVersion.reversed() : byVersion)
                .limit(count == null ? Long.MAX_VALUE : count)
                .collect(Collectors.toList());
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonObject answer = new JsonObject();
        answer.add("list", GSON.toJsonTree(rows));
        return answer;
    }

    // --- catalog lookups

    private List<JsonObject> rows(String kind) {
        List<JsonObject> rows = new ArrayList<>();
        catalog.getAsJsonArray(kind).forEach(row -> rows.add(row.getAsJsonObject().deepCopy()));
        return rows;
    }

    private static List<JsonObject> live(List<JsonObject> rows) {
        rows.removeIf(row -> isTrue(row, "is_deleted"));
        return rows;
    }

    private static List<JsonObject> inCity(List<JsonObject> rows, JsonObject p) {
        return inCity(rows, lng(p, "city_id"));
    }

    private static List<JsonObject> inCity(List<JsonObject> rows, Long cityId) {
        rows.removeIf(row -> cityId != null && row.get("city_id").getAsLong() != cityId);
        return rows;
    }

    private JsonObject item(Long id) {
        JsonObject item = id == null ? null : items.get(id);
        if (item == null) {
            throw new Fail(null, "Товар не найден");
        }
        return item;
    }

    private JsonObject specialOf(JsonObject item) {
        return rows("specials").stream().filter(special -> special.getAsJsonArray("items").contains(item.get("id")))
                .findFirst().orElse(null);
    }

    private Set<Long> promoItems(String kind, Predicate<JsonObject> which) {
        return rows(kind).stream().filter(which).flatMap(row -> longs(row.get("items")).stream()).collect(Collectors.toSet());
    }

    private boolean inGroup(long groupId, long ancestor) {
        Long id = groupId;
        while (id != null && id != ancestor) {
            long current = id;
            JsonElement parent = rows("groups").stream().filter(g -> g.get("id").getAsLong() == current)
                    .findFirst().map(g -> g.get("parent_id")).orElse(null);
            id = isNull(parent) ? null : parent.getAsLong();
        }
        return id != null;
    }

    private static boolean matches(JsonObject item, String query) {
        for (String field : new String[]{"name", "brand_name", "actmatter_name", "manufacturer_name"}) {
            String value = lower(str(item, field));
            if (value != null && value.contains(query)) {
                return true;
            }
        }
        return item.getAsJsonArray("barcodes").contains(new JsonPrimitive(query));
    }

    private static int stock(JsonObject item, JsonObject store) {
        JsonElement quantity = item.getAsJsonObject("stock").get(String.valueOf(id(store)));
        return isNull(quantity) ? 0 : quantity.getAsInt();
    }

    private double price(JsonObject item) {
        return item.get("price").getAsDouble();
    }

    private static double distance(JsonObject place, double latitude, double longitude) {
        double lat1 = Math.toRadians(latitude), lat2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(place.get("longitude").getAsDouble() - longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static List<Long> ids(List<JsonObject> rows) {
        return rows.stream().map(Shop::id).collect(Collectors.toList());
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    // --- reading the data value

    /**
     * The data JSON as an object. Values the client sent as JSON text (GsonStringConverterFactory writes query
     * and field values that way) are read as the JSON they hold.
     */
    static JsonObject params(String data) {
        JsonObject p = new JsonObject();
        JsonElement parsed = data == null ? null : parse(data);
        if (parsed != null && parsed.isJsonObject()) {
            parsed.getAsJsonObject().entrySet().forEach(entry -> {
                JsonElement value = entry.getValue();
                JsonElement inner = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? parse(value.getAsString()) : null;
                p.add(entry.getKey(), inner != null ? inner : value);
            });
        }
        return p;
    }

    private static JsonElement parse(String text) {
        try {
            return GSON.fromJson(text, JsonElement.class);
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static JsonObject without(JsonObject row, String... keys) {
        JsonObject copy = row.deepCopy();
        for (String key : keys) {
            copy.remove(key);
        }
        return copy;
    }

    private static boolean isNull(JsonElement element) {
        return element == null || element.isJsonNull();
    }

    private static String str(JsonObject o, String key) {
        JsonElement value = o == null ? null : o.get(key);
        return isNull(value) ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String lower(String text) {
        return text == null ? null : text.trim().toLowerCase(Locale.ROOT);
    }

    private static Long lng(JsonObject o, String key) {
        String value = str(o, key);
        return value == null ? null : (long) Double.parseDouble(value);
    }

    private static Double dbl(JsonObject o, String key) {
        String value = str(o, key);
        return value == null ? null : Double.parseDouble(value);
    }

    private static Boolean bool(JsonObject o, String key) {
        String value = str(o, key);
        return value == null ? null : value.equals("true") || value.equals("1");
    }

    private static boolean isTrue(JsonObject o, String key) {
        return Boolean.TRUE.equals(bool(o, key));
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement value = o == null ? null : o.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement value = o.get(key);
        if (value == null || !value.isJsonArray()) {
            throw new Fail(null, "Не указано: " + key);
        }
        return value.getAsJsonArray();
    }

    /** A list of ids: an array, one id, or {"$in": [...]} (InList). */
    private static List<Long> longs(JsonElement value) {
        if (isNull(value)) {
            return null;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("$in")) {
            return longs(value.getAsJsonObject().get("$in"));
        }
        List<Long> ids = new ArrayList<>();
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(id -> ids.add(id.getAsLong()));
        } else {
            ids.add(value.getAsLong());
        }
        return ids;
    }
}
