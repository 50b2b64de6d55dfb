/*
 * Shows a drop-down list of icon-and-title rows in a PopupWindow anchored below a view. The caller
 * builds it with a width, fills it with setItemList and a click listener, then calls
 * showAsDropDown. The inner adapter reads the shared itemList array on every layout, so edits made
 * to that array in place appear after refreshData.
 */
package com.evvovio.appplatform.common.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;

/***
 * 主页的弹出框
 */
public class HomePopMenu {

    private final PopupWindow popupWindow;
    private final ListView listView;
    private final Context context;

    /**
     * Held by reference and may be null, which the adapter shows as an empty list.
     */
    private ItemBean[] itemList;
    private final PopAdapter popAdapter = new PopAdapter(); // store menu items

    // menu width
    private final int menuWidth;
    // menu offset of xAxis to screen
    private static final int MENUXOFF = 5;

    public HomePopMenu(Context context, int menuWidth, int height) {

        this.context = context;
        this.menuWidth = menuWidth;
        View popView = LayoutInflater.from(context).inflate(R.layout.popmenu, null);
        listView = (ListView) popView.findViewById(R.id.popmenu_listview);
        listView.setAdapter(popAdapter);
        // The width is menuWidth minus MENUXOFF, so 300 gives a 295-pixel window, and the height
        // wraps the list.
        popupWindow = new PopupWindow(popView, menuWidth - MENUXOFF, ViewGroup.LayoutParams.WRAP_CONTENT);

        // a background is needed for the menu to be dismissed by outside touches and back
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public ItemBean[] getItemList() {
        return itemList;
    }

    /**
     * refresh the menu items
     */
    public void refreshData() {
        popAdapter.notifyDataSetChanged();
    }

    public void setItemList(ItemBean[] bs) {
        itemList = bs;
        popAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * show popmenu below the view
     *
     * @param view the view bind to the popmenu
     */
    public void showAsDropDown(View view) {
        // Shifts the window right from the anchor's left edge. With a 1080-pixel screen and
        // menuWidth 300, xOffset is 1080 - 300 - 5 = 775. The window is 295 wide, so for an anchor
        // at x 0 it ends at 1070, ten pixels from the screen edge.
        int xOffset = BaseApplication.getInstance().getScreenWidth() - menuWidth - MENUXOFF;
        popupWindow.showAsDropDown(view, xOffset, 0);
        // Focus and outside touch are set after showing, so update() is needed to apply them to
        // the window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    private final class PopAdapter extends BaseAdapter {

        private final class ViewHolder {
            private TextView title;
            private ImageView img;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so getView is never reached while itemList is null.
            return (itemList == null) ? 0 : itemList.length;
        }

        @Override
        public Object getItem(int pos) {
            return (itemList == null) ? null : itemList[pos];
        }

        @Override
        public long getItemId(int pos) {
            // Row ids are list positions, not ItemBean item ids.
            return pos;
        }

        @Override
        public View getView(int pos, View v, ViewGroup p) {
            ViewHolder viewHolder;
            // Recycled rows keep their ViewHolder in the tag, so findViewById runs only when a row
            // is first inflated.
            if (v == null) {
                v = LayoutInflater.from(context).inflate(R.layout.pomenu_item, null);
                viewHolder = new ViewHolder();
                viewHolder.title = (TextView) v.findViewById(R.id.popmenu_title);
                viewHolder.img = (ImageView) v.findViewById(R.id.popmenu_icon);
                v.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) v.getTag();
            }

            viewHolder.title.setText(itemList[pos].getTitle());
            // The icon is applied as the image view's background, not as its image source.
            viewHolder.img.setBackgroundResource(itemList[pos].getResId());

            return v;
        }

    }

    /**
     * As a non-static inner class, an ItemBean can only be created through a HomePopMenu instance,
     * for example menu.new ItemBean(id, icon, title).
     */
    public class ItemBean {
        private int itemId;
        private int resId;
        private String title;

        public ItemBean() {

        }

        public ItemBean(int itemId, int resId, String title) {
            this.itemId = itemId;
            this.title = title;
            this.resId = resId;
        }

        public int getItemId() {
            return itemId;
        }

        public int getResId() {
            return resId;
        }

        public String getTitle() {
            return title;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
