package com.vallezo.android.sdk.data.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vallezo.android.sdk.data.model.AppProduct;
import com.vallezo.android.sdk.data.model.BaseData;
import com.vallezo.android.sdk.data.model.Category;
import com.vallezo.android.sdk.data.model.ProductQuery;
import com.vallezo.android.sdk.data.model.ProductResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the content server that ServiceFactory's services talk to. It listens on loopback
 * (any free port) and serves, from the categories and products it is given:
 * GET categories/{id} and products/{id} (matched on idString; 404 with an error body when unknown),
 * and GET products and products/search?query={ProductQuery JSON}: the products in the query's
 * category whose title or name holds its key, sorted by sortBy (descending when sortOrder is true)
 * and cut to count.
 */
public class ContentServer {

    private static final String BASE = "/api/1/";

    private final HttpServer server;
    private final List<Category> categories;
    private final List<AppProduct> products;

    public ContentServer(List<Category> categories, List<AppProduct> products) throws IOException {
        this.categories = categories;
        this.products = products;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(BASE, this::handle);
        server.start();
    }

    public String getHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String getApiUrl() {
        return getHost() + BASE;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE.length());
        String[] parts = path.split("/");
        Object body = null;
        if (parts.length == 1 && parts[0].equals("products")
                || parts.length == 2 && path.equals("products/search")) {
            body = list(parseQuery(exchange.getRequestURI().getRawQuery()));
        } else if (parts.length == 2 && parts[0].equals("categories")) {
            body = find(categories, parts[1]);
        } else if (parts.length == 2 && parts[0].equals("products")) {
            body = find(products, parts[1]);
        }
        if (body != null) {
            send(exchange, 200, JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect));
        } else {
            JSONObject error = new JSONObject();
            error.put("code", 404);
            error.put("message", "not found: " + path);
            send(exchange, 404, error.toJSONString());
        }
    }

    private static <T extends BaseData> T find(List<T> items, String id) {
        for (T item : items) {
            if (id.equals(item.idString)) {
                return item;
            }
        }
        return null;
    }

    private static ProductQuery parseQuery(String rawQuery) throws IOException {
        for (String param : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (param.startsWith("query=")) {
                return JSON.parseObject(URLDecoder.decode(param.substring(6), "UTF-8"), ProductQuery.class);
            }
        }
        return new ProductQuery();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ProductResult<AppProduct> list(ProductQuery query) {
        List<AppProduct> found = new ArrayList<>();
        for (AppProduct product : products) {
            if ((query.category == null || product.category != null && product.category.contains(query.category))
                    && (query.key == null || contains(product.title, query.key) || contains(product.name, query.key))) {
                found.add(product);
            }
        }
        final String sortBy = query.sortBy;
        if (sortBy != null) {
            Comparator<AppProduct> order = Comparator.comparing(
                    p -> (Comparable) ((JSONObject) JSON.toJSON(p)).get(sortBy),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            found.sort(Boolean.TRUE.equals(query.sortOrder) ? order.reversed() : order);
        }
        ProductResult<AppProduct> result = new ProductResult<>();
        result.list = found.subList(0, Math.max(0, Math.min(query.count, found.size())));
        return result;
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase().contains(key.toLowerCase());
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
