/*
 * Builder collects a title, a region list with its checked index and two listeners; create then
 * inflates R.layout.dialog, hides the message and the positive button, and puts a single-choice
 * ListView of region names into the content area. A pick goes to the item listener with the dialog
 * and position but leaves the dialog open, while the negative button dismisses first and then
 * calls its listener with BUTTON_NEGATIVE. The builder's settings are read only inside create, so
 * every setter must be called before it.
 */
package com.evvovio.appplatform.sell.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvovio.appplatform.sell.bean.AddressBean;
import com.zalnoria.zgpjw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选对话框: a titled list of regions, one to pick, and a cancel button. Made by Builder.
 */
public class SingleChoiceDialog extends Dialog {

    public SingleChoiceDialog(Context context) {
        super(context);
        // Must run before any content is set, which create does later; Android rejects window
        // features requested after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private List<AddressBean> items;
        /**
         * Index into items of the row first shown checked, e.g. 2 marks the third region name.
         */
        private int checkedItem;
        private DialogInterface.OnClickListener itemListener;
        private String negativeButtonText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Keeps the list itself, not a copy, so changes made to it before create still show in the
         * dialog.
         */
        public Builder setSingleChoiceItems(List<AddressBean> items, int checkedItem,
                DialogInterface.OnClickListener listener) {
            this.items = items;
            this.checkedItem = checkedItem;
            this.itemListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeListener = listener;
            return this;
        }

        public SingleChoiceDialog create() {
            final SingleChoiceDialog dialog = new SingleChoiceDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog, null);
            TextView titleView = (TextView) layout.findViewById(R.id.title);
            titleView.setText(title);
            // A null title hides the title view; any other value shows it.
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            layout.findViewById(R.id.message).setVisibility(View.GONE);

            // Names are copied in list order, so row n of the ListView is items.get(n) and the
            // position handed to the listener indexes items directly.
            List<String> names = new ArrayList<String>();
            for (AddressBean item : items) {
                names.add(item.getRegion_name());
            }
            ListView list = new ListView(context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, names));
            // Marks the preselected row; since the choice mode is single, a later click moves the
            // mark instead of adding a second one.
            list.setItemChecked(checkedItem, true);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (itemListener != null) {
                        // The dialog stays open here; the listener has to dismiss it if a pick
                        // should close it.
                        itemListener.onClick(dialog, position);
                    }
                }
            });
            ((LinearLayout) layout.findViewById(R.id.content)).addView(list);

            // Only the cancel button is offered; choosing happens through the list itself.
            layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            Button negative = (Button) layout.findViewById(R.id.negativeButton);
            // Without a setNegativeButton call the text is null, which leaves the button blank but
            // still visible and clickable.
            negative.setText(negativeButtonText);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the listener runs, so the listener sees a closed dialog and
                    // may open another one.
                    dialog.dismiss();
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
