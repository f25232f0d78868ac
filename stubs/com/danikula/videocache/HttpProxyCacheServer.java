// Stand-in for the video-cache library's HttpProxyCacheServer: a loopback proxy that streams a video
// from its origin while keeping a copy in the app's cache folder; later fetches are served from the copy.
package com.danikula.videocache;

import android.content.Context;
import android.util.Log;

import com.appbox.retrofithttp.RetrofitHttpManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private static final String TAG = "HttpProxyCacheServer";

    private final File cacheDir;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "video-proxy");
        t.setDaemon(true);
        return t;
    });
    private ServerSocket serverSocket;

    /**
     * Only the cache folder is set here; the loopback socket opens on the first proxied URL,
     * unlike the library, whose constructor already opens it and starts its accept thread.
     */
    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /**
     * A URL whose file is fully cached still gets a proxy address here, whereas the library hands
     * back a file URI for it.
     */
    public String getProxyUrl(String url) {
        if (!u90e.㮔().enabled || url == null || url.isEmpty()) {
            return url;
        }
        try {
            return "http://127.0.0.1:" + start() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "proxy not started", e);
            return url;
        }
    }

    private synchronized int start() throws IOException {
        if (serverSocket == null) {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            executor.execute(() -> {
                while (true) {
                    try {
                        Socket socket = serverSocket.accept();
                        executor.execute(() -> serve(socket));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        }
        return serverSocket.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            String line;
            // The library, unlike this loop, reads the Range header and answers 206 from the asked
            // offset.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not needed: the whole file is always sent
            }
            OutputStream out = s.getOutputStream();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            File cached = new File(cacheDir, md5(url));
            if (cached.isFile()) {
                try (InputStream in = new FileInputStream(cached)) {
                    writeHeader(out, cached.length(), "video/mp4");
                    copy(in, out, null);
                }
            } else {
                fetch(url, cached, out);
            }
            out.flush();
        } catch (IOException e) {
            Log.d(TAG, "proxy request ended: " + e);
        }
    }

    private void fetch(String url, File cached, OutputStream out) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(RetrofitHttpManager.resolve(url)).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != 200) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            cacheDir.mkdirs();
            File temp = File.createTempFile("part", ".tmp", cacheDir);
            boolean complete;
            try (InputStream in = conn.getInputStream(); OutputStream file = new FileOutputStream(temp)) {
                String type = conn.getContentType();
                writeHeader(out, conn.getContentLengthLong(), type == null ? "video/mp4" : type);
                complete = copy(in, out, file);
            }
            // Finished copies stay with no size cap, while the library by default trims its cache
            // to 512 MB, least recently used first.
            if (!complete || !temp.renameTo(cached)) {
                temp.delete();
            }
        } finally {
            conn.disconnect();
        }
    }

    private static void writeHeader(OutputStream out, long length, String type) throws IOException {
        StringBuilder header = new StringBuilder("HTTP/1.1 200 OK\r\nContent-Type: ").append(type).append("\r\n");
        if (length >= 0) {
            header.append("Content-Length: ").append(length).append("\r\n");
        }
        header.append("Connection: close\r\n\r\n");
        out.write(header.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    // Copies in to out (and to copy); a client that goes away does not stop the copy. True when in was read fully.
    private static boolean copy(InputStream in, OutputStream out, OutputStream copy) {
        byte[] buf = new byte[16 * 1024];
        boolean clientGone = false;
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                if (copy != null) {
                    copy.write(buf, 0, n);
                }
                if (!clientGone) {
                    try {
                        out.write(buf, 0, n);
                    } catch (IOException e) {
                        clientGone = true;
                        if (copy == null) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
