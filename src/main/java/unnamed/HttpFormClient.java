package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/** Simple http form client using Standard java.net.HttpsURLConnection */
public class HttpFormClient {

  private static final String TAG = StringDecoder.decode("");

  private static final int TIMEOUT_MS = 3000;

  public static void postForm(Map<?, ?> data, URL url)
      throws IOException, KeyManagementException, NoSuchAlgorithmException {
    URLConnection conn = openConnection(url);
    StringBuilder out = new StringBuilder();
    for (Iterator<?> iterator = data.keySet().iterator(); iterator.hasNext();) {
      if (out.length() != 0) {
        out.append('&');
      }
      String key = (String) iterator.next();
      out.append(URLEncoder.encode(key, StringDecoder.decode("")));
      out.append('=');
      out.append(URLEncoder.encode((String) data.get(key), StringDecoder.decode("")));
    }
    conn.setDoOutput(true);
    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
    try {
      DebugLog2.debug(TAG, StringDecoder.decode(""));
      writer.write(out.toString());
      writer.flush();
    } finally {
      writer.close();
    }

    DebugLog2.debug(TAG, StringDecoder.decode(""));
    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
    try {
      String line;
      while ((line = reader.readLine()) != null) {
        DebugLog2.debug(TAG, line);
      }
    } finally {
      reader.close();
    }
  }

  private static URLConnection openConnection(URL url)
      throws IOException, NoSuchAlgorithmException, KeyManagementException {
    URLConnection conn = url.openConnection();
    if (conn instanceof HttpsURLConnection) {
      SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(""));
      // default trust managers verify the server certificate
      sslContext.init(new KeyManager[0], null, new SecureRandom());
      SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
      HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
      httpsConn.setSSLSocketFactory(sslSocketFactory);
    }
    conn.setConnectTimeout(TIMEOUT_MS);
    conn.setReadTimeout(TIMEOUT_MS);
    return conn;
  }
}
