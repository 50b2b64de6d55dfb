/*
 * Lists category names for a popup menu, using colors passed in as resolved int values. On every
 * bind, getView sets the text color, the name as shortened by Utils.subCateName, and the row
 * background. It then hands the row, the whole list, its position and both colors to
 * Utils.addClickColor for click and selection handling.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;

public class TopMenuPopwindowListAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null. getCount then reports 0, so the list view asks for no rows.
     */
    private List<CubeData> cateList;
    private int textColor;
    private int colnumColor;
    private int selecteColor;

    public TopMenuPopwindowListAdapter(Context context, List<CubeData> cateList, int textColor,
                                       int colnumColor, int selecteColor) {
        this.context = context;
        this.cateList = cateList;
        this.textColor = textColor;
        this.colnumColor = colnumColor;
        this.selecteColor = selecteColor;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, not as an error.
        return cateList == null ? 0 : cateList.size();
    }

    @Override
    public Object getItem(int position) {
        return cateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.top_menu_popwindow_list_item, null);
            viewHolder.itemName = (TextView) convertView.findViewById(R.id.list_item_text);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 设置文字颜色
        viewHolder.itemName.setTextColor(textColor);
        // 设置内容
        viewHolder.itemName.setText(Utils.subCateName(cateList.get(position).getName()));

        // 设置背景颜色
        convertView.setBackgroundColor(colnumColor);
        //设置点击事件
        Utils.addClickColor(convertView, cateList, context, position, colnumColor, selecteColor);

        // The background is reset to colnumColor before Utils.addClickColor runs on each bind, so
        // a recycled row does not keep the color it had at its old position.
        return convertView;
    }

    class ViewHolder {
        private TextView itemName;
    }

}
