/*
 * List adapter for the search-type popup. Rows are inflated from top_menu_popwindow_list_item and
 * labelled with Utils.getZHByEN of each type. getItem hands back the raw type string, so a click
 * yields the type code rather than its label.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvovio.appplatform.common.utils.Utils;
import com.zalnoria.zgpjw.R;

import java.util.List;

/**
 * Search types for the search block's popup: each row shows a type's name, and the item is the
 * type itself ("article", "goods", ...).
 */
public class SearchTypeListAdapter extends BaseAdapter {
    private Context context;
    private List<String> searchTypes;

    public SearchTypeListAdapter(Context context, List<String> searchTypes) {
        this.context = context;
        this.searchTypes = searchTypes;
    }

    @Override
    public int getCount() {
        return searchTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return searchTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since types have no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout; only its text is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.top_menu_popwindow_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.list_item_text)).setText(Utils.getZHByEN(searchTypes.get(position)));
        return convertView;
    }
}
