/*
 * Stand-in for the game's global score server, which is not to be had. It keeps every score sent
 * to it while it runs and lists them best first. Run: java stubs/ScoreServer.java [port]
 * (default 8765), on this machine's loopback.
 *   GET /submit?name=N&email=E&score=S  keeps one score
 *   GET /list                           the best ROWS scores, a text line each: "rank. name score"
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	/** As many rows as the app's GlobalView shows. */
	static final int ROWS = 10;

	record Score(String name, String email, int score) {
	}

	static final List<Score> scores = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/submit", ex -> {
			Map<String, String> q = query(ex);
			try {
				Score s = new Score(q.getOrDefault("name", ""), q.getOrDefault("email", ""),
						Integer.parseInt(q.getOrDefault("score", "")));
				synchronized (scores) {
					scores.add(s);
				}
				reply(ex, 200, "ok\n");
			} catch (NumberFormatException e) {
				reply(ex, 400, "bad score\n");
			}
		});
		server.createContext("/list", ex -> {
			StringBuilder out = new StringBuilder();
			synchronized (scores) {
				List<Score> best = new ArrayList<>(scores);
				best.sort(Comparator.comparingInt(Score::score).reversed());
				for (int i = 0; i < best.size() && i < ROWS; i++) {
					out.append(i + 1).append(". ").append(best.get(i).name()).append(' ')
							.append(best.get(i).score()).append('\n');
				}
			}
			reply(ex, 200, out.toString());
		});
		server.start();
		System.out.println("score server on port " + port);
	}

	static Map<String, String> query(HttpExchange ex) {
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return q;
	}

	static void reply(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
