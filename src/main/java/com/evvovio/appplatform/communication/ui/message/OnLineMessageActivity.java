/*
 * Messages live in one list that is touched only on the UI thread. The listener on the chat
 * connection hands incoming messages over with runOnUiThread, send adds its own at once, and the
 * adapter reads the list to draw rows. The listener is registered in onCreate after merchant is
 * set and removed in onDestroy; until then the connection keeps a reference to this activity.
 */
package com.evvovio.appplatform.communication.ui.message;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.communication.manage.XmppConnectionManager;
import com.zalnoria.zgpjw.R;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线咨询: the chat with the shop's merchant (<token>@merchants) on the chat connection. A message
 * typed is sent to the merchant; the merchant's messages show as they come (chat_lv_item rows,
 * own messages on the right).
 */
public class OnLineMessageActivity extends BaseActivity {

	private final List<Message> messages = new ArrayList<Message>();
	private MessageAdapter adapter;
	private EditText input;
	private String merchant;

	/**
	 * Called on Smack's packet thread for every message packet, so it filters first and then posts
	 * to the UI thread before touching the list.
	 */
	private final PacketListener messageListener = new PacketListener() {
		@Override
		public void processPacket(Packet packet) {
			final Message message = (Message) packet;
			// parseBareAddress drops the resource part, so a sender of abc@merchants/phone matches
			// a merchant of abc@merchants. Messages with no body, or from anyone else, are
			// ignored.
			if (message.getBody() != null && merchant.equals(StringUtils.parseBareAddress(message.getFrom()))) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						show(message);
					}
				});
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_online);
		super.onCreate(savedInstanceState);
		setLeftButton();
		setTitleText(R.string.xmpp_online_consulting);
		merchant = BaseApplication.getInstance().getmToken() + "@merchants";
		adapter = new MessageAdapter();
		ListView listView = $(R.id.listView);
		listView.setAdapter(adapter);
		input = $(R.id.input);
		$(R.id.send_button).setOnClickListener(this);
		// The filter passes only Message packets, which is why processPacket can cast without
		// checking.
		XmppConnectionManager.getInstance().getConnection()
				.addPacketListener(messageListener, new PacketTypeFilter(Message.class));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.send_button) {
			send(input.getText().toString());
		}
	}

	private void send(String text) {
		if (text.isEmpty()) {
			return;
		}
		XMPPConnection connection = XmppConnectionManager.getInstance().getConnection();
		// Sending is refused unless the shared connection is logged in, for example after a failed
		// login dropped it.
		if (!connection.isAuthenticated()) {
			showToast(R.string.xmpp_connect_error);
			return;
		}
		Message message = new Message(merchant, Message.Type.chat);
		message.setBody(text);
		connection.sendPacket(message);
		input.setText("");
		// Own messages are added locally because the listener only accepts messages from the
		// merchant, so a sent message would never show otherwise.
		show(message);
	}

	private void show(Message message) {
		messages.add(message);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		// Without this, the shared connection would keep calling into a destroyed activity.
		XmppConnectionManager.getInstance().getConnection().removePacketListener(messageListener);
		super.onDestroy();
	}

	private class MessageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return messages.size();
		}

		@Override
		public Message getItem(int position) {
			return messages.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position serves as the id; the list only grows at its end, so positions stay
			// stable.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Rows are recycled, so gravity, name and text are set on every call. The row's
				// root must be a LinearLayout for the cast below.
				convertView = getLayoutInflater().inflate(R.layout.chat_lv_item, parent, false);
			}
			Message message = getItem(position);
			// Only messages this screen sent are addressed to the merchant; incoming ones are
			// addressed to the user, so they fall to the left.
			boolean sent = merchant.equals(message.getTo());
			((LinearLayout) convertView).setGravity(sent ? Gravity.RIGHT : Gravity.LEFT);
			((TextView) convertView.findViewById(R.id.name))
					.setText(sent ? R.string.xmpp_send_right : R.string.xmpp_send_left);
			((TextView) convertView.findViewById(R.id.content)).setText(message.getBody());
			return convertView;
		}
	}
}
