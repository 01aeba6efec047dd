// Stand-in for the app's goods server, which can't be had here: plain Java, no dependencies.
// Every answer is JSON computed from the data file beside it (goods.csv) and the query.
//   java stubs/server/GoodsServer.java [port]     (from the project's root; port 8866 unless given)
// GET /goods?list=new|cat|nine|ddq|search&cid=&max=&session=&q=&sort=0|1|2|3  -> {"total":N,"goods":[...]}
//     new: the newest date's goods; sort 0 default order, 1 newest, 2 sales, 3 price
// GET /title    -> {"count":N}, the count of the newest date's goods
// GET /version  -> {"code":N,"name":"..."}, the newest version of the app
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class GoodsServer {

    public static final Path DATA = Paths.get("stubs", "server", "goods.csv");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        start(port, DATA);
        System.out.println("Goods server on http://127.0.0.1:" + port + "/");
    }

    /** Serves the data file on 127.0.0.1; stop the returned server with stop(0). */
    public static HttpServer start(int port, Path data) throws IOException {
        List<String[]> goods = new ArrayList<>();
        String[] version = {"version", "0", ""};
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] row = line.split(",");
            if (row[0].equals("version")) {
                version = row;
            } else {
                goods.add(row);
            }
        }
        String newest = goods.stream().map(g -> g[6]).max(Comparator.naturalOrder()).orElse("");
        String[] newestVersion = version;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            try {
                if (path.equals("/title")) {
                    answer(exchange, 200, "{\"count\":" + goods.stream().filter(g -> g[6].equals(newest)).count() + "}");
                } else if (path.equals("/version")) {
                    answer(exchange, 200, "{\"code\":" + newestVersion[1] + ",\"name\":\"" + newestVersion[2] + "\"}");
                } else if (path.equals("/goods")) {
                    answer(exchange, 200, goods(goods, newest, query));
                } else {
                    answer(exchange, 404, "{\"error\":\"no such path\"}");
                }
            } catch (IllegalArgumentException e) {
                answer(exchange, 400, "{\"error\":\"" + escape(e.getMessage()) + "\"}");
            }
        });
        server.start();
        return server;
    }

    private static String goods(List<String[]> goods, String newest, Map<String, String> query) {
        String list = query.getOrDefault("list", "");
        Predicate<String[]> filter;
        switch (list) {
            case "new":
                filter = g -> g[6].equals(newest);
                break;
            case "cat":
                filter = g -> g[2].equals(query.get("cid"));
                break;
            case "nine":
                double max = number(query.get("max"));
                filter = g -> Double.parseDouble(g[3]) <= max;
                break;
            case "ddq":
                filter = g -> g[7].equals(query.get("session"));
                break;
            case "search":
                String q = query.getOrDefault("q", "").toLowerCase();
                filter = g -> !q.isEmpty() && g[1].toLowerCase().contains(q);
                break;
            default:
                throw new IllegalArgumentException("unknown list: " + list);
        }
        Comparator<String[]> order;
        switch (query.getOrDefault("sort", "0")) {
            case "1":
                order = Comparator.comparing((String[] g) -> g[6]).reversed();
                break;
            case "2":
                order = Comparator.comparingInt((String[] g) -> Integer.parseInt(g[5])).reversed();
                break;
            case "3":
                order = Comparator.comparingDouble(g -> Double.parseDouble(g[3]));
                break;
            default:
                order = Comparator.comparingInt(g -> Integer.parseInt(g[0]));
        }
        List<String> items = new ArrayList<>();
        goods.stream().filter(filter).sorted(order.thenComparingInt(g -> Integer.parseInt(g[0]))).forEach(g -> items.add(
                "{\"id\":" + g[0] + ",\"title\":\"" + escape(g[1]) + "\",\"cid\":" + g[2] + ",\"price\":" + g[3]
                        + ",\"originalPrice\":" + g[4] + ",\"sales\":" + g[5] + ",\"date\":\"" + g[6]
                        + "\",\"session\":" + g[7] + "}"));
        return "{\"total\":" + items.size() + ",\"goods\":[" + String.join(",", items) + "]}";
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + value);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
