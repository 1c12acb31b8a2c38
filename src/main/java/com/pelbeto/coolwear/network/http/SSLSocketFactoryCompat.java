/*
 * Wraps an SSLSocketFactory built from a TLS context and the given trust manager. Every socket it
 * creates is limited to the platform's protocols whose names do not contain "SSL". For example, a
 * supported list of SSLv3, TLSv1 and TLSv1.2 becomes TLSv1 and TLSv1.2. That list is computed
 * once, in the static initializer, from a probe socket, and every instance shares it. All five
 * createSocket overloads follow the same steps: create through the delegate, then restrict the
 * protocols if the result is an SSLSocket.
 */
package com.pelbeto.coolwear.network.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

// 只启用不含SSL的协议（即TLS协议）的SSLSocketFactory
public class SSLSocketFactoryCompat extends SSLSocketFactory {

    public SSLSocketFactory defaultFactory;
    public static String[] enabledProtocols;

    static {
        try {
            // An unconnected socket is made only to read the supported protocols, then closed. An
            // IOException here fails class initialization, so no instance can be built.
            SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
            // If no socket comes back, enabledProtocols stays null and upgradeTLS leaves each
            // socket's defaults alone.
            if (socket != null) {
                List<String> supportedProtocols = new LinkedList<>();
                for (String protocol : socket.getSupportedProtocols()) {// 支持的协议列表
                    // Upper-casing makes the match case-insensitive, so a name like "sslv3" is
                    // dropped as well.
                    if (!protocol.toUpperCase().contains("SSL")) {
                        supportedProtocols.add(protocol);
                    }
                }
                enabledProtocols = supportedProtocols.toArray(new String[supportedProtocols.size()]);
                socket.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public SSLSocketFactoryCompat(X509TrustManager tm) {
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // A null trust manager passes null to init, so the SSLContext falls back to the
            // platform's default trust managers.
            sslContext.init(null, null == tm ? null : new X509TrustManager[]{tm}, null);
            defaultFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Raised if TLS is unavailable or the context cannot be initialised with the given
            // trust manager.
            throw new AssertionError(); // The system has no TLS. Just give up.
        }
    }

    private void upgradeTLS(SSLSocket ssl) {
        if (enabledProtocols != null) ssl.setEnabledProtocols(enabledProtocols);//字符串数组，用于指定getSupportedProtocols()返回的一组协议，即使用于SSL连接上
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket ssl = defaultFactory.createSocket(s, host, port, autoClose);// 使用已存在的socket、IP和端口构建SSL socket，如果自动关闭是真的，底层的socket会自动关闭。
        // Sockets that are not SSLSockets are returned unchanged.
        if (ssl instanceof SSLSocket) upgradeTLS((SSLSocket) ssl);
        return ssl;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket ssl = defaultFactory.createSocket(host, port);
        if (ssl instanceof SSLSocket) upgradeTLS((SSLSocket) ssl);
        return ssl;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        Socket ssl = defaultFactory.createSocket(host, port, localHost, localPort);
        if (ssl instanceof SSLSocket) upgradeTLS((SSLSocket) ssl);
        return ssl;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket ssl = defaultFactory.createSocket(host, port);
        if (ssl instanceof SSLSocket) upgradeTLS((SSLSocket) ssl);
        return ssl;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket ssl = defaultFactory.createSocket(address, port, localAddress, localPort);
        if (ssl instanceof SSLSocket) upgradeTLS((SSLSocket) ssl);
        return ssl;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return null;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return null;
    }
}
