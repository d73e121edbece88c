/*
 * UpdateServer: a local stand-in for the app's update server (https://update.example/226219.json),
 * which cannot be reached from here. Not part of the app.
 *
 * It serves the update JSON ("Code" and "Note", as UpdateResultHandler reads them) from a data file,
 * read again on every request, over HTTPS on 127.0.0.1 with a self-signed certificate for
 * update.example, and runs a CONNECT proxy on 127.0.0.1 that tunnels every request to that HTTPS
 * server. The certificate is made with the JDK's keytool on first start and kept in a PKCS12 key
 * store (password "changeit"), which is also the trust store the app is given.
 *
 * Run from the project root:
 *   java stubs/update-server/UpdateServer.java [dataFile] [proxyPort] [keyStore]
 * (defaults: stubs/update-server/226219.json, 3128, <tmp>/update-server.p12), then start the app
 * with the settings it prints:
 *   -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<proxyPort>
 *   -Djavax.net.ssl.trustStore=<keyStore> -Djavax.net.ssl.trustStorePassword=changeit
 * Tests call start(...) and stop() in-process.
 */

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class UpdateServer {
    static final char[] PASSWORD = "changeit".toCharArray();
    static HttpsServer https;
    static ServerSocket proxy;

    public static void main(String[] args) throws Exception {
        String data = args.length > 0 ? args[0] : "stubs/update-server/226219.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 3128;
        String keyStore = args.length > 2 ? args[2]
                : Path.of(System.getProperty("java.io.tmpdir"), "update-server.p12").toString();
        port = start(data, port, keyStore);
        System.out.println("Serving " + data + " as https://update.example/226219.json");
        System.out.println("App settings: -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + port
                + " -Djavax.net.ssl.trustStore=" + Path.of(keyStore).toAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=changeit");
    }

    /** Starts both servers (proxyPort 0: any free port) and returns the proxy's port. */
    public static int start(String data, int proxyPort, String keyStore) throws Exception {
        Path store = Path.of(keyStore);
        if (!Files.exists(store)) {
            Path keytool = Path.of(System.getProperty("java.home"), "bin", "keytool");
            int rc = new ProcessBuilder(keytool.toString(), "-genkeypair", "-alias", "update",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=update.example", "-ext", "SAN=dns:update.example",
                    "-storetype", "PKCS12", "-keystore", keyStore, "-storepass", "changeit")
                    .inheritIO().start().waitFor();
            if (rc != 0) throw new IllegalStateException("keytool failed: " + rc);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/226219.json", exchange -> {
            byte[] body = Files.readAllBytes(Path.of(data));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        https.start();
        int httpsPort = https.getAddress().getPort();

        proxy = new ServerSocket(proxyPort, 50, loopback);
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket client = proxy.accept();
                    new Thread(() -> tunnel(client, httpsPort)).start();
                }
            } catch (Exception closed) {
                // stop() closed the socket
            }
        }, "update-proxy");
        acceptor.start();
        return proxy.getLocalPort();
    }

    public static void stop() throws Exception {
        proxy.close();
        https.stop(0);
    }

    /** Reads the CONNECT request head, answers 200 and pipes bytes both ways to the HTTPS server. */
    static void tunnel(Socket client, int httpsPort) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), httpsPort)) {
            InputStream in = client.getInputStream();
            int last = 0, b;
            while ((b = in.read()) != -1) {
                last = (last << 8 | b) & 0xFFFFFFFF;
                if (last == 0x0D0A0D0A) break;
            }
            client.getOutputStream().write(
                    "HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread up = new Thread(() -> pipe(in, server));
            up.start();
            pipe(server.getInputStream(), client);
            up.join();
        } catch (Exception ignored) {
            // the app or the server closed the connection
        }
    }

    static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (Exception ignored) {
            // the other side is gone
        }
    }
}
