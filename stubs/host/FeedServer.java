/*
 * Stand-in for the police service's feed server, which can't be had here. It serves the feeds
 * from a data folder on this machine's loopback address:
 *   /news?q=WORDS      news.xml, only the items whose title or description hold WORDS
 *   /notifications     notifications.json
 *   /albums            albums.xml
 *   /photos?album=ID   photos-ID.xml
 *   /images/NAME       images/NAME
 * Run: java stubs/host/FeedServer.java stubs/data [port, 8089 when left out]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FeedServer
{
	private interface Body
	{
		byte[] get(HttpExchange exchange) throws Exception;
	}

	public static void main(String[] args) throws IOException {
		Path data = Paths.get(args[0]);
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;

		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serve(server, "/news", "text/xml", e -> news(data.resolve("news.xml"), query(e, "q")));
		serve(server, "/notifications", "application/json", e -> Files.readAllBytes(data.resolve("notifications.json")));
		serve(server, "/albums", "text/xml", e -> Files.readAllBytes(data.resolve("albums.xml")));
		serve(server, "/photos", "text/xml", e -> Files.readAllBytes(data.resolve("photos-" + query(e, "album") + ".xml")));
		serve(server, "/images/", "image/png", e -> Files.readAllBytes(
				data.resolve("images").resolve(Paths.get(e.getRequestURI().getPath()).getFileName())));
		server.start();
		System.out.println("Feed server on http://localhost:" + port + "/ serving " + data.toAbsolutePath());
	}

	/** Answers 200 with the body, 404 where its file is missing. */
	private static void serve(HttpServer server, String path, String type, Body body) {
		server.createContext(path, exchange -> {
			byte[] bytes;
			int status = 200;
			try {
				bytes = body.get(exchange);
			} catch (NoSuchFileException e) {
				status = 404;
				bytes = ("No such file: " + e.getFile()).getBytes(StandardCharsets.UTF_8);
			} catch (Exception e) {
				status = 500;
				bytes = e.toString().getBytes(StandardCharsets.UTF_8);
			}
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
	}

	/** The decoded value of one query parameter, "" where it is missing. */
	private static String query(HttpExchange exchange, String name) {
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null)
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv[0].equals(name) && kv.length == 2)
					return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
			}
		return "";
	}

	/**
	 * The news feed with only the items whose title or description hold the words (case aside),
	 * and without the categories that this leaves empty. Empty words keep every item.
	 */
	private static byte[] news(Path file, String words) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile());
		String wanted = words.trim().toLowerCase(Locale.ROOT);

		NodeList categories = doc.getDocumentElement().getElementsByTagName("category");
		for (int c = categories.getLength() - 1; c >= 0; c--) {
			Element category = (Element) categories.item(c);
			NodeList items = category.getElementsByTagName("item");
			for (int i = items.getLength() - 1; i >= 0; i--) {
				Element item = (Element) items.item(i);
				String text = text(item, "title") + "\n" + text(item, "description");
				if (!text.toLowerCase(Locale.ROOT).contains(wanted))
					item.getParentNode().removeChild(item);
			}
			if (category.getElementsByTagName("item").getLength() == 0)
				category.getParentNode().removeChild(category);
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		return out.toByteArray();
	}

	private static String text(Element parent, String tag) {
		NodeList found = parent.getElementsByTagName(tag);
		return found.getLength() == 0 ? "" : found.item(0).getTextContent();
	}
}
