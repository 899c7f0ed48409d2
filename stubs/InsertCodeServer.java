/*
 * Stand-in for the app's invite-code server (app_details/insertcode.php), which can't be had here.
 * An HTTP server on the JDK's com.sun.net.httpserver: POST /app_details/insertcode.php with the form
 * fields cust_id and code keeps that customer's code (in memory) and answers {"code1":1}; a request
 * without both fields answers {"code1":0}.
 * Start it with: java stubs/InsertCodeServer.java PORT
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InsertCodeServer {
	/** Each customer's invite code, by cust_id. */
	public final Map<String, String> codes = new ConcurrentHashMap<>();
	final HttpServer server;

	public InsertCodeServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/app_details/insertcode.php", this::insertcode);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	void insertcode(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		if ("POST".equals(exchange.getRequestMethod())) {
			// the app's UrlEncodedFormEntity encodes as ISO-8859-1
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.ISO_8859_1),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.ISO_8859_1));
				}
			}
		}
		String custId = form.get("cust_id"), code = form.get("code");
		boolean kept = custId != null && !custId.isEmpty() && code != null && !code.isEmpty();
		if (kept) {
			codes.put(custId, code);
		}
		byte[] answer = ("{\"code1\":" + (kept ? 1 : 0) + "}").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	public static void main(String[] args) throws IOException {
		InsertCodeServer stub = new InsertCodeServer(Integer.parseInt(args[0]));
		System.out.println("insertcode.php stand-in on http://127.0.0.1:" + stub.port()
				+ "/app_details/insertcode.php");
	}
}
