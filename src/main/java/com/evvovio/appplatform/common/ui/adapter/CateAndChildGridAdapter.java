/*
 * Shows category names in a grid, one TextView cell per Category, reusing recycled cells through a
 * ViewHolder tag. Tapping a cell passes its Category to BaseActivity.itemSwitchTag, which needs
 * the adapter's context to be a BaseActivity.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.bean.Category;
import com.evvovio.appplatform.common.ui.BaseActivity;

import java.util.List;

/**
 * @category CateAndChildGridAdapter : 分类和子分类适配器
 */
public class CateAndChildGridAdapter extends BaseAdapter { 
	private Context context;
    private List<Category> cateList;
 
    private final LayoutInflater mInflater;
    
    public CateAndChildGridAdapter(Context context, List<Category> cateList) {
        super();
        this.context = context;
        this.cateList = cateList;
        mInflater = LayoutInflater.from(this.context);
    }
 
    @Override
    public int getCount() {
        // A null list gives zero cells.
        return null == cateList?0:cateList.size();
    }
 
    @Override
    public Object getItem(int position) {
        return cateList.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        return position;
    }
 
    /**
     * A single field that each getView call overwrites; it holds only the holder of the cell most
     * recently bound.
     */
    private ViewHolder viewHolder;
	@Override
    public View getView(final int position,  View convertView,  ViewGroup parent) {
 
    	if (null == convertView) {
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.categories_grid_item, null);
			viewHolder.colnumTv = (TextView) convertView.findViewById(R.id.colnum_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
    	// Captured as final so the click handler sends the Category of this binding, not of an
    	// earlier use of the recycled cell.
    	final Category item = cateList.get(position);
    	viewHolder.colnumTv.setText(item.getCateName());
    	
		// The listener is replaced on every bind, so a recycled cell never keeps an old item. The
		// context cast throws if the context is not a BaseActivity.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((BaseActivity) context).itemSwitchTag(item);
			}
		}); 
 
        return convertView;
    }
 
    class ViewHolder {
    	private TextView colnumTv;
    }
}
