/*
 * Runs an in-process XMPP server for tests. start() reads the domain, host and port from the app's
 * string resources and creates an in-memory storage registry, which it both queries for the
 * account store and hands to the server. It then gives the server an empty key store and a
 * loopback endpoint, and starts it. user() adds accounts to that same store, and stop() shuts the
 * server down. As a JUnit rule, before() and after() wrap each test in start() and stop(). user()
 * must come after start(), because the account store and domain are set only there.
 */
package com.evvovio.appplatform;

import android.content.Context;

import com.zalnoria.zgpjw.R;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.vysper.mina.MinaBackedSessionContext;
import org.apache.vysper.mina.XmppIoHandlerAdapter;
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory;
import org.apache.vysper.storage.inmemory.MemoryStorageProviderRegistry;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.server.Endpoint;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.SessionState;
import org.apache.vysper.xmpp.server.XMPPServer;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.junit.rules.ExternalResource;
import org.jivesoftware.smack.SmackConfiguration;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyStore;

/**
 * The chat (XMPP) server for the tests and the start launcher: Apache Vysper in this process, on the
 * app's xmpp_host / xmpp_port settings (127.0.0.1), domain xmpp_domain, users kept in memory.
 * As a test rule it runs around each test; others call start(), user(..) and stop().
 */
public class ChatServer extends ExternalResource {

    /**
     * The empty key store is written with this password, and the server is given the same password
     * to read it back, so the two uses must stay equal.
     */
    private static final String KEY_STORE_PASSWORD = "unused";

    /**
     * Null before start() and again after stop(), which lets stop() run twice, or without a start,
     * and do nothing.
     */
    private XMPPServer server;
    /**
     * Comes from the same registry the server is given, so accounts added here are the ones the
     * server checks when a client logs in.
     */
    private AccountManagement accounts;
    /**
     * Set by start() and appended by user() to each name.
     */
    private String domain;

    @Override
    protected void before() throws Exception {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    public void start() throws Exception {
        // A busy machine answers slower than Smack's default 5 s: give the replies time.
        SmackConfiguration.setPacketReplyTimeout(30000);
        Context context = RuntimeEnvironment.getApplication();
        domain = context.getString(R.string.xmpp_domain);
        MemoryStorageProviderRegistry registry = new MemoryStorageProviderRegistry();
        // The registry is created before the server and passed to it just below, so this account
        // store is the server's own and not a separate copy.
        accounts = (AccountManagement) registry.retrieve(AccountManagement.class);
        server = new XMPPServer(domain);
        server.setStorageProviderRegistry(registry);
        // Vysper wants a key store even with TLS unused: an empty one
        KeyStore keys = KeyStore.getInstance("JKS");
        // Loading from a null stream creates an empty key store instead of reading one from disk.
        keys.load(null, null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        keys.store(bytes, KEY_STORE_PASSWORD.toCharArray());
        // The empty store is serialized to bytes and wrapped in a stream, so the server gets the
        // input it wants without any file.
        server.setTLSCertificateInfo(new ByteArrayInputStream(bytes.toByteArray()), KEY_STORE_PASSWORD);
        // Integer.parseInt throws NumberFormatException if the xmpp_port resource is not a number,
        // and start() then fails before the server runs.
        server.addEndpoint(new LoopbackEndpoint(context.getString(R.string.xmpp_host),
                Integer.parseInt(context.getString(R.string.xmpp_port))));
        server.start();
    }

    /** Adds the user name@domain with the password. */
    public ChatServer user(String name, String password) throws Exception {
        // For example, name "alice" with domain "chat" registers alice@chat. Calling this before
        // start() fails, because accounts is still null.
        accounts.addUser(EntityImpl.parse(name + "@" + domain), password);
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop();
            // Clearing the field turns any later stop() into a no-op.
            server = null;
        }
    }

    /** Vysper's TCP endpoint, bound to the given host only. */
    private static class LoopbackEndpoint implements Endpoint {

        /**
         * Fixed at construction; the socket is only bound in start().
         */
        private final InetSocketAddress address;
        /**
         * Set by the server before start(); the handler and every session context are built with
         * it.
         */
        private ServerRuntimeContext context;
        private NioSocketAcceptor acceptor;

        LoopbackEndpoint(String host, int port) {
            address = new InetSocketAddress(host, port);
        }

        @Override
        public void setServerRuntimeContext(ServerRuntimeContext context) {
            this.context = context;
        }

        @Override
        public void start() throws IOException {
            // A new acceptor is made on every start, so disposing the previous one in stop()
            // cannot affect a later start.
            acceptor = new NioSocketAcceptor();
            // The codec filter turns the raw bytes into XMPP stanzas before the handler sees them.
            acceptor.getFilterChain().addLast("xmppCodec", new ProtocolCodecFilter(new XMPPProtocolCodecFactory()));
            XmppIoHandlerAdapter handler = new XmppIoHandlerAdapter() {
                @Override
                public void sessionCreated(IoSession session) throws Exception {
                    // As Vysper's own, but a session's writes are serial: Vysper answers each stanza on
                    // a thread of a pool and marks the stream's opening as written only once its write
                    // returns; a reply to the client's next stanza, on another thread, could go before
                    // that and open the stream (<?xml ...?>) a second time, which Smack can't parse.
                    SessionStateHolder state = new SessionStateHolder();
                    // The context and state holder are stored under the adapter's own attribute
                    // keys, so the rest of the adapter's handling finds these objects instead of
                    // building its own.
                    session.setAttribute(ATTRIBUTE_VYSPER_SESSION, new MinaBackedSessionContext(context, state, session) {
                        @Override
                        public synchronized void write(Stanza stanza) {
                            // The lock is the session context itself, so writes are serial within
                            // one session while different sessions do not block each other.
                            super.write(stanza);
                        }

                        @Override
                        public synchronized void setIsReopeningXMLStream() {
                            // Takes the same lock as write(), so marking the stream as reopened
                            // cannot interleave with a stanza being written.
                            super.setIsReopeningXMLStream();
                        }
                    });
                    session.setAttribute(ATTRIBUTE_VYSPER_SESSIONSTATEHOLDER, state);
                    // Vysper 0.7 offers SASL only after TLS, and the app's connection is plain:
                    // each session starts as if TLS were done.
                    state.setState(SessionState.ENCRYPTED);
                }
            };
            // The handler gets the same runtime context that its sessions are built with.
            handler.setServerRuntimeContext(context);
            acceptor.setHandler(handler);
            // Address reuse lets the next test bind the same port right after the previous
            // endpoint has closed it.
            acceptor.setReuseAddress(true);
            acceptor.bind(address);
        }

        @Override
        public void stop() {
            // Unbinding first stops new connections from being accepted before the acceptor is
            // disposed.
            acceptor.unbind();
            // The listening socket closes on the acceptor's own thread: wait for it, so that a
            // connection right after stop() is refused rather than taken and reset.
            acceptor.dispose(true);
        }
    }
}
