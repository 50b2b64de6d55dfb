/*
 * Stand-in for the shop's API server (not part of the app): a small HTTP server on 127.0.0.1 that
 * answers /index.php?g=G&m=M&a=A (GET or POST) with the file <data dir>/M/A.json, serves any other
 * path as a file from the data dir (images, apk), answers 404 when the file is absent, and prints
 * one line per request: the method, m, a and every parameter.
 * Run by itself: java -cp <classes> com.evvovio.stub.ApiServer <data dir> <port>
 */
package com.evvovio.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {

    private final File dataDir;
    private final HttpServer server;
    /** Every request's parameters, in order (m and a included), for the callers to look at. */
    private final List<Map<String, String>> requests = new CopyOnWriteArrayList<Map<String, String>>();

    /** A server answering from dataDir on 127.0.0.1:port (port 0: any free port); start() opens it. */
    public ApiServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public List<Map<String, String>> getRequests() {
        return requests;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<String, String>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(exchange.getRequestMethod())) {
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            requests.add(params);
            File file;
            String type;
            StringBuilder line = new StringBuilder(exchange.getRequestMethod());
            if ("/index.php".equals(path)) {
                line.append(" m=").append(params.get("m")).append(" a=").append(params.get("a"));
                file = new File(dataDir, params.get("m") + File.separator + params.get("a") + ".json");
                type = "application/json; charset=utf-8";
            } else {
                line.append(' ').append(path);
                file = new File(dataDir, path);
                type = URLConnection.guessContentTypeFromName(file.getName());
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!"m".equals(entry.getKey()) && !"a".equals(entry.getKey())) {
                    line.append(' ').append(entry.getKey()).append('=').append(entry.getValue());
                }
            }
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(dataDir.getPath() + File.separator);
            System.out.println(line.append(found ? "" : " -> 404"));
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not found".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type",
                    found && type != null ? type : found ? "application/octet-stream" : "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** Adds the name=value pairs of a query string or form body (URL-encoded UTF-8) to params. */
    private static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Arguments: the data dir (default stubs/data) and the port (default 0: any free port). Runs until killed. */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(new File(args.length > 0 ? args[0] : "stubs/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        server.start();
        System.out.println("ApiServer serving " + server.dataDir + " at " + server.getUrl());
    }
}
