/*
 * Performs one HTTPS request at a time and returns the response body as text. a(boolean, String,
 * byte[]) builds a TLS socket factory from the platform's default X.509 trust manager through b()
 * and a(X509TrustManager), installs it as the process-wide default, then sends a GET, or a POST
 * when a non-empty body is given. On a 2xx status the body is read in full by a(InputStream, int)
 * and decoded with the charset that a(String, String) takes from Content-Type. Any other status or
 * any exception yields null. The constructor is private, so every caller shares the single holder
 * instance.
 */
package com.bytedance.sdk.openadsdk.api.a;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class c_2 {

    /**
     * Returns the shared instance; the nested holder is initialized on first use, under the JVM's
     * class-initialization locking.
     */
    public static c_2 a() {
        return a_2.a();
    }

    public static final class a_2 {
        private static final c_2 a = new c_2();

        public static c_2 a() {
            return a;
        }
    }

    private c_2() {
    }

    /**
     * A null KeyStore makes the factory use the platform's default trusted certificates. Exactly
     * one manager of type X509TrustManager is required, otherwise an unchecked
     * IllegalStateException escapes. A missing algorithm is rethrown as IOException.
     */
    private X509TrustManager b() throws IOException {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            throw new IOException("No System TLS", e);
        }
    }

    /**
     * isPost takes effect only with a non-empty body; a POST with a null or empty body goes out as
     * GET. The method returns null for a non-2xx status or for any exception, which is printed,
     * and the connection is disconnected in every case.
     */
    public String a(boolean isPost, String targetUrl, byte[] body) {
        HttpsURLConnection urlConnection = null;
        try {
            URL url = new URL(targetUrl);
            SSLSocketFactory socketFactory = a(b());
            // This sets the default for every HttpsURLConnection the process opens later, not just
            // this one, and it must precede openConnection to apply here.
            HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
            urlConnection = (HttpsURLConnection) url.openConnection();
            // 5s connect timeout
            urlConnection.setConnectTimeout(5000);
            urlConnection.setHostnameVerifier(com.bytedance.sdk.openadsdk.api.a.a_2.a);
            if (isPost && body != null && body.length != 0) {
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                // Fixed-length mode sends a Content-Length of body.length and streams the bytes
                // without buffering the whole body.
                urlConnection.setFixedLengthStreamingMode(body.length);
                OutputStream os = new BufferedOutputStream(urlConnection.getOutputStream());
                os.write(body);
                os.flush();
                os.close();
            } else {
                urlConnection.setRequestMethod("GET");
            }
            // getResponseCode sends the request and blocks. Only the connect timeout is set, so
            // the read timeout keeps its default.
            int responseCode = urlConnection.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                String rawValue = urlConnection.getHeaderField("Content-Type");
                // Falls back to utf-8 when the header is missing or carries no charset parameter.
                String charset = a(rawValue, "utf-8");
                return new String(a(urlConnection.getInputStream(), 1024), charset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Reads to end of stream in chunks of at most bufferSize, clamped to at least 1, then closes
     * the stream. It returns null only for a null stream. For example, 2500 bytes with size 1024
     * take at least three reads, such as 1024, 1024 and 452.
     */
    private static byte[] a(InputStream inputStream, int bufferSize) throws IOException {
        if (inputStream == null) {
            return null;
        }
        bufferSize = bufferSize < 1 ? 1 : bufferSize;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        inputStream.close();
        return bos.toByteArray();
    }

    /**
     * Only segments after the first ';' are checked, since i starts at 1. For "text/html;
     * charset=GBK", the second segment trims to "charset=GBK" and splits into ["charset", "GBK"],
     * so the result is "GBK". The key match is case-sensitive and the value is returned as
     * written, including any quotes.
     */
    private static String a(String raw, String defaultValue) {
        if (raw != null) {
            String[] params = raw.split(";", 0);
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 0);
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }
        return defaultValue;
    }

    /**
     * The context gets no key managers, only the given trust manager, and a null random source,
     * which leaves the default in place.
     */
    private SSLSocketFactory a(X509TrustManager trustManager) throws IOException {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManager[] trustManagers = new TrustManager[] {trustManager};
            SecureRandom secureRandom = null;
            sslContext.init(null, trustManagers, secureRandom);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException("No System TLS", e);
        }
    }

}
