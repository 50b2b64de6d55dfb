/*
 * Supplies the pages of one atlas group: each page shows an item's picture, name, price and cart
 * icon, and a tap opens the product detail screen. instantiateItem inflates and adds a page and
 * returns the view itself as the key; isViewFromObject compares against that key and destroyItem
 * removes it. refreshDatas swaps the list. Since getItemPosition answers POSITION_NONE for every
 * page, all pages are rebuilt after a data change.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;

import java.util.List;
import java.util.Map;

public class GoodsListAtlasItemAdapter extends PagerAdapter {

    private List<CubeData> datas;
    private Context context;
    private int fontSize;
    private String textColor;
    private static final int CORNERRADIUS = 10;
    private ImageLoader imageLoader;
    private DisplayImageOptions cartOption;
    private Map<String, Object> layoutMap;
    private String cartUrl;

    /**
     * Keeps the passed list as given. It also sets the cart icon options: the same cart drawable
     * on loading, on an empty URL and on failure, caching in memory and on disk, and RGB_565
     * bitmaps.
     */
    public GoodsListAtlasItemAdapter(Context context, List<CubeData> data,
                                     int fontSize, String textColor, Map<String, Object> layoutMap, String cartUrl) {
        super();
        this.context = context;
        datas = data;
        this.fontSize = fontSize;

        this.textColor = textColor;
        this.layoutMap = layoutMap;
        this.cartUrl = cartUrl;
        imageLoader = BaseApplication.getInstance().getImageLoader();
        cartOption = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.common_cart_normal)
                .showImageForEmptyUri(R.drawable.common_cart_normal)
                .showImageOnFail(R.drawable.common_cart_normal).cacheInMemory(
                        true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(CORNERRADIUS)).build();// 设置图片的四个角为圆角
    }

    /**
     * A null list gives no pages.
     */
    @Override
    public int getCount() {
        if (datas != null) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void refreshDatas(List<CubeData> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Reads a flag from layoutMap. A missing key means true. Any present value must be a String,
     * and only "true" in any letter case gives true. layoutMap must not be null here.
     */
    @SuppressLint("NewApi")
    protected boolean getBoolByMapKey(String key) {
        Object value = layoutMap.get(key);
        if (value != null) {
            return Boolean.parseBoolean((String) value);
        }
        return true;
    }

    /**
     * Shows or removes a view by that flag; GONE also frees the view's space, unlike INVISIBLE.
     */
    protected void setViewVisibility(View mView, String key) {
        boolean visible = getBoolByMapKey(key);
        if (visible) {
            mView.setVisibility(View.VISIBLE);
        } else {
            mView.setVisibility(View.GONE);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.goods_atlas_item, container, false);
        assert view != null;
        final ImageView imageView = (ImageView) view
                .findViewById(R.id.goods_atlas_item_image);
        final ProgressBar spinner = (ProgressBar) view
                .findViewById(R.id.goods_atlas_item_loading);
        final TextView price = (TextView) view
                .findViewById(R.id.goods_atlas_item_price);
        final ImageView cart = (ImageView) view
                .findViewById(R.id.goods_atlas_item_cart);
        final TextView title = (TextView) view
                .findViewById(R.id.goods_atlas_item_title);
        
        // The flags apply only when a layout map was given; otherwise the three views keep the
        // visibility from their layout file.
        if (layoutMap!=null) {
			setViewVisibility(imageView, "image-display");
			setViewVisibility(cart, "icon-display");
			setViewVisibility(price, "price-display");
		}

        final CubeData data = datas.get(position);
        imageView.setTag(data);
        title.setText(data.getName());
        title.setTextColor(Color.parseColor(textColor));
        title.setTextSize(fontSize);
        price.setText("￥" + data.getBottomleft());
        price.setTextSize(fontSize - 2);
        cart.setBackgroundColor(Color.TRANSPARENT);
        // An empty cart URL falls back to the default cart drawable through the options set above.
        imageLoader.displayImage(cartUrl, cart, cartOption);
        // The picture URL is built from the item's URL and the screen width.
        final String url = Utils.creatImageUrl(data.getImageurl(),
                BaseApplication.getInstance().getScreenWidth());
        // The spinner shows while loading and hides on success or failure; a failure also shows a
        // short toast.
        imageLoader.displayImage(url, imageView,
                new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        spinner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        Toast.makeText(context, "image load fail",
                                Toast.LENGTH_SHORT).show();
                        spinner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        spinner.setVisibility(View.GONE);
                        imageView.setImageBitmap(loadedImage);
                    }
                });
        // Index 0 puts the new page first among the container's children. Pages are matched by the
        // returned view, not by child order.
        container.addView(view, 0);

        // Page taps pass 0 and cart taps pass 1 as the final argument to the same detail screen.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Utils.startActivity(context, data, "com.evvovio.appplatform.sell.ui.ProductDetailActivity", "goodslistview", 0);
            }
        });

        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startActivity(context, data, "com.evvovio.appplatform.sell.ui.ProductDetailActivity", "goodslistview", 1);
            }
        });
        return view;
    }

}
