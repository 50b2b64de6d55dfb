/*
 * Binds push messages from the list the base adapter holds into rows of news_item_push_message.
 * The edit flag is read only in getView, so setEditMode shows or hides the delete buttons only
 * after the list is redrawn, for example with notifyDataSetChanged.
 */
package com.evvovio.appplatform.news.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.db.MessageDatabaseHelper;
import com.evvovio.appplatform.common.ui.adapter.ListItemAdapter;
import com.evvovio.appplatform.news.bean.PushMessage;

import java.util.List;

/**
 * Push-message rows. In edit mode each row shows a delete button that removes the message from
 * the list and from the message store.
 */
public class MessageAdapter extends ListItemAdapter<PushMessage> {
    private boolean editMode = false;

    public MessageAdapter(Context context, List<PushMessage> datas) {
        super(context, datas);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.news_item_push_message, parent, false);
        }
        // The listener is set again on every bind because rows are recycled. It captures this
        // row's message rather than its position, so it still deletes the right one after earlier
        // rows are removed.
        final PushMessage message = datas.get(position);
        ((TextView) convertView.findViewById(R.id.message_title)).setText(message.getTitle());
        ((TextView) convertView.findViewById(R.id.message_content)).setText(message.getContent());
        ((TextView) convertView.findViewById(R.id.time)).setText(message.getTime());
        View delete = convertView.findViewById(R.id.message_delete);
        delete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDatabaseHelper(context).delete(message.getId());
                // Removes the object itself, after the store deletion by id; the redraw that
                // follows closes the gap in the list.
                datas.remove(message);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
