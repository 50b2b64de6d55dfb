/*
 * Wraps roster changes so that a server refusal becomes a false result and a log line instead of
 * an exception.
 */
package com.evvovio.appplatform.communication.manage;

import android.util.Log;

import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.XMPPException;

/**
 * 聊天好友操作.
 */
public class XmppService {

	/** Adds userName (a full id) to the roster under name; false when the server refuses. */
	public static boolean addUser(Roster roster, String userName, String name) {
		try {
			// Passing null groups puts the entry in no roster group.
			roster.createEntry(userName, name, null);
			return true;
		} catch (XMPPException e) {
			Log.w("XmppService", "addUser failed: " + e);
			return false;
		}
	}
}
