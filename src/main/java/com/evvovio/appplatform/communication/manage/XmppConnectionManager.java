/*
 * Keeps one process-wide chat connection behind a lazily created singleton: getConnection builds
 * it from string resources on first use, login connects and authenticates it, and disconnect
 * closes it in the background. All three instance methods lock the same object, so a login that is
 * waiting on the network holds off getConnection and disconnect on other threads until it returns.
 * A failed login or a reset discards the connection, and the next getConnection builds a fresh
 * one.
 */
package com.evvovio.appplatform.communication.manage;

import android.content.Context;
import android.util.Log;

import com.evvovio.appplatform.application.BaseApplication;
import com.zalnoria.zgpjw.R;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;

/**
 * 聊天服务器连接管理: one connection to the chat (XMPP) server named by the xmpp_* settings.
 */
public class XmppConnectionManager {

	private static XmppConnectionManager instance;
	/**
	 * Null until the first getConnection, and null again after a failed login or disconnect(true).
	 */
	private XMPPConnection connection;

	public static synchronized XmppConnectionManager getInstance() {
		if (instance == null) {
			instance = new XmppConnectionManager();
		}
		return instance;
	}

	public synchronized XMPPConnection getConnection() {
		if (connection == null) {
			Context context = BaseApplication.getInstance();
			// Host, port and domain come from resources, and the port string must parse as an int.
			ConnectionConfiguration config = new ConnectionConfiguration(
					context.getString(R.string.xmpp_host),
					Integer.parseInt(context.getString(R.string.xmpp_port)),
					context.getString(R.string.xmpp_domain));
			config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
			// With automatic reconnection off, a connection that drops stays down until login
			// calls connect again.
			config.setReconnectionAllowed(false);
			connection = new XMPPConnection(config);
		}
		return connection;
	}

	/**
	 * Connects when needed and logs in; false when the server can't be reached or refuses. A
	 * refused connection is closed and dropped, as it takes no later login: the next one connects
	 * afresh.
	 */
	public synchronized boolean login(String account, String password) {
		try {
			XMPPConnection conn = getConnection();
			// Each step is skipped when it is already done, so calling login on a live, logged-in
			// connection just returns true.
			if (!conn.isConnected()) {
				conn.connect();
			}
			if (!conn.isAuthenticated()) {
				conn.login(account, password);
			}
			return true;
		} catch (XMPPException e) {
			Log.w("XmppConnectionManager", "login failed: " + e);
			drop();
			return false;
		} catch (IllegalStateException e) {
			Log.w("XmppConnectionManager", "login failed: " + e);
			drop();
			return false;
		}
	}

	/** Closes a refused connection on login's own (worker) thread, before the next login can start, and drops it. */
	private void drop() {
		if (connection.isConnected()) {
			connection.disconnect();
		}
		connection = null;
	}

	/**
	 * Closes the connection on a thread of its own (closing waits for the server's answer, which
	 * must not hold up the screen); with reset the next use opens a new one.
	 */
	public synchronized void disconnect(boolean reset) {
		// Captured before reset clears the field, so the background thread still closes the old
		// connection while the next getConnection can build a new one.
		final XMPPConnection closing = connection;
		if (closing != null && closing.isConnected()) {
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					closing.disconnect();
				}
			}, "XmppDisconnect");
			// A daemon thread does not keep the process alive while it waits on the server.
			thread.setDaemon(true);
			thread.start();
		}
		if (reset) {
			connection = null;
		}
	}
}
