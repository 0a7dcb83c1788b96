/*
 * SSLSocketFactory that delegates to the socket factory of an SSLContext and limits each SSL
 * socket it creates to TLSv1.1 and TLSv1.2. Every createSocket overload passes its arguments on
 * unchanged and sends the result through enableTlsProtocols. Cipher suite queries go straight to
 * the delegate.
 */
package app;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsProtocolSocketFactory extends SSLSocketFactory {
    private SSLSocketFactory delegate;

    public TlsProtocolSocketFactory(SSLContext context) throws KeyManagementException, NoSuchAlgorithmException {
        // The context must already be initialized, because getSocketFactory throws
        // IllegalStateException on an uninitialized SSLContext.
        this.delegate = context.getSocketFactory();
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an existing connected socket. autoClose decides whether
        // closing the returned socket also closes the underlying one.
        return enableTlsProtocols(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTlsProtocols(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        return enableTlsProtocols(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return enableTlsProtocols(this.delegate.createSocket(address, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTlsProtocols(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    private static Socket enableTlsProtocols(Socket socket) {
        // Null and non-SSL sockets pass through untouched. setEnabledProtocols throws
        // IllegalArgumentException if the platform does not support either of the listed versions.
        if (socket != null && socket instanceof SSLSocket)
            ((SSLSocket) socket).setEnabledProtocols(new String[] { "TLSv1.1", "TLSv1.2" });
        return socket;
    }
}
