/*
 * Feeds a four-column menu grid of category names. getCount limits how many cells appear, based on
 * layoutType. getView gives each cell margins by its column, so the cell's dividerColor background
 * shows as thin gaps beside the text, which is painted bgColor. Utils.addClickColor handles
 * selection colouring and clicks with the whole list and position. The viewHolder field is shared
 * across calls and always refers to the holder of the last view bound.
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

/**
 * 主菜单页面adapter
 */
public class MenuAdapter extends BaseAdapter {
    private List<CubeData> cubeDataList;
    private String layoutType;
    private Context mContext;
    private int bgColor;
    private int selecteColor;
    private int textColor;
    private int dividerColor;
    private ViewHolder viewHolder;

    /**
     * Number of grid columns; the three constants below are the column indexes of the first three
     * columns, and the fourth column falls to the else branch.
     */
    private static final int COLUMS_NUM = 4;
    /**
     * Margin given to each inner side of a cell; the gap between two neighbouring cells is twice
     * this.
     */
    private static final int MARGIN = 1;
    private static final int C_POSITION_LEFT = 0;
    private static final int C_POSITION_CENTER_LEFT = 1;
    private static final int C_POSITION_CENTER_RIGHT = 2;

    public MenuAdapter(Context context, List<CubeData> cubeDataList, int bgColor, int textColor, int dividerColor,
                             String layoutType, int selecteColor) {
        this.mContext = context;
        this.cubeDataList = cubeDataList;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.layoutType = layoutType;
        this.dividerColor = dividerColor;
        this.selecteColor = selecteColor;
    }

    /**
     * Null or empty data gives zero cells.
     */
    public int getCount() {
    	int len = 0;
        if (null != cubeDataList && !cubeDataList.isEmpty()) {
        	int size = cubeDataList.size();
        	// Layout "suffix" shows at most one row: 6 items give 4 cells, 2 items give 2. Any
        	// other layout gives 3 items 0 cells, 6 items 6 cells and 10 items 8 cells.
        	if ("suffix".equals(layoutType)) {
        		len = (size >= COLUMS_NUM) ? COLUMS_NUM : size;
        	} else {
        		// 数据总量小于4时不显示，最多显示8个
        		if (size < COLUMS_NUM) {
        			len = 0;
        		} else if (size >= COLUMS_NUM && size <= COLUMS_NUM*2) {
        			len = size;
        		} else {
        			len = COLUMS_NUM*2;
        		}
        	}
        }

        return len;
    }

    public Object getItem(int position) {
        return cubeDataList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_home_grid_adapter, null);
            viewHolder.itemName =(TextView) convertView.findViewById(R.id.item_name);
            
            // Margins depend on the column at inflation time only. Column 0 gets a right margin,
            // columns 1 and 2 both sides, column 3 a left margin. A recycled view keeps the
            // margins from the column where it was first created.
            if (position % COLUMS_NUM == C_POSITION_LEFT) {
            	Utils.setMargins(viewHolder.itemName, 0, 0, MARGIN, 0);
            } else if(C_POSITION_CENTER_LEFT == position % COLUMS_NUM || C_POSITION_CENTER_RIGHT == position % COLUMS_NUM) {
                Utils.setMargins(viewHolder.itemName, MARGIN, 0, MARGIN, 0);
            } else {
            	Utils.setMargins(viewHolder.itemName, MARGIN, 0, 0, 0);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
    	// The view background is the divider colour; the margins around the text leave it visible
    	// as separators.
    	convertView.setBackgroundColor(dividerColor);
		viewHolder.itemName.setBackgroundColor(bgColor);
        // The name is passed through Utils.subCateName before display.
        viewHolder.itemName.setText(Utils.subCateName(cubeDataList.get(position).getName()));
        viewHolder.itemName.setTextColor(textColor);

        // Called on every bind, so the click and colour handling always follow the current
        // position.
        Utils.addClickColor(viewHolder.itemName, cubeDataList, mContext, position, bgColor, selecteColor);

        return convertView;
    }

    class ViewHolder {
        private TextView itemName;
    }
}
