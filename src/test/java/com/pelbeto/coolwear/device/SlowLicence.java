package com.pelbeto.coolwear.device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import standin.server.ServerStandIn;

/**
 * A slow way to the server for the device tests: the app's main service (url_new) goes through this
 * loopback relay to the server stand-in, and the answer of the licence check (app/watch/allowWatch)
 * is held while hold() is in force, from the start until release(). The answer stays the server's refusal; the tests act on the bound watch
 * before it arrives, as a user could while the server is slow.
 */
final class SlowLicence implements AutoCloseable {
    private final ServerStandIn server;
    private final HttpServer relay;
    private boolean held = true;

    SlowLicence(ServerStandIn server) throws IOException {
        this.server = server;
        relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        relay.setExecutor(Executors.newCachedThreadPool());
        relay.createContext("/", this::forward);
        relay.start();
        System.setProperty("url_new", "http://" + relay.getAddress().getAddress().getHostAddress() + ":" + relay.getAddress().getPort() + "/");
    }

    /** Lets the held licence answers, and those to come until hold(), through. */
    synchronized void release() {
        held = false;
        notifyAll();
    }

    /** Holds the licence answers from now on. */
    synchronized void hold() {
        held = true;
    }

    private synchronized void awaitRelease() throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (held && System.currentTimeMillis() < end) wait(1000);
    }

    private void forward(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().toString().substring(1);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(ex.getRequestMethod());
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            for (String v : h.getValue()) c.addRequestProperty(h.getKey(), v);
        }
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            c.setDoOutput(true);
            c.getOutputStream().write(body);
        }
        int code = c.getResponseCode();
        byte[] answer = readAll(code < 400 ? c.getInputStream() : c.getErrorStream());
        if (path.startsWith("app/watch/allowWatch")) {
            try {
                awaitRelease();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (c.getContentType() != null) ex.getResponseHeaders().set("Content-Type", c.getContentType());
        ex.sendResponseHeaders(code, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        release();
        relay.stop(0);
        server.setAsAppServer();
    }
}
