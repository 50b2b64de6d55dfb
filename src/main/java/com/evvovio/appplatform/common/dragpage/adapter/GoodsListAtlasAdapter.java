/*
 * Lays out a goods list in which each group of six items becomes three single rows and then one
 * atlas row that pages through the next three items. getCount sets the row count. getView maps row
 * position p to list index p + (p/4)*2, so rows 0–2 show items 0–2, row 3 pages items 3–5, and row
 * 4 starts at item 6. Single rows are filled by fillSingleView through the shared holder field,
 * which getView must set first. Atlas rows get a GoodsListAtlasItemAdapter on a pager; its page
 * changes and the thumbnail taps keep the title, indicator and dark overlays in step.
 */
package com.evvovio.appplatform.common.dragpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.appplatform.common.view.MyViewPager;

import java.util.List;
import java.util.Map;

public class GoodsListAtlasAdapter<T> extends BaseDragAdapter<T> {

    /**
     * Reads the price and cart flags, then splits the heights: the picture keeps the base
     * itemHeight, and the row adds a title band of ATLAS_TITLE_HEIGHT_DIP. When price or cart
     * shows, it also adds a price band of ATLAS_PRICE_HEIGHT_DIP. Both bands pass through
     * Utils.dip2px. If each band comes to 60 px, a base of 300 gives imageHeight 300 and
     * itemHeight 420, or 360 when price and cart are both hidden.
     */
    public GoodsListAtlasAdapter(List<T> dataList, Context context,
                                 Map<String, Object> layoutMap, Map<String, Object> styleMap) {
        super(dataList, context, layoutMap, styleMap);
        showPrice = Utils.getCardMapByKey(layoutMap, "price-display");
        showCartIcon = Utils.getCardMapByKey(layoutMap, "icon-display");
        imageHeight = itemHeight;
        itemHeight += Utils.dip2px(context, ATLAS_TITLE_HEIGHT_DIP);
        if (showCartIcon || showPrice) {
            itemHeight += Utils.dip2px(context, ATLAS_PRICE_HEIGHT_DIP);
        }
    }

    /**
     * Holder of the view being bound. getView sets it before any fill, and fillSingleView writes
     * through it, so it is valid only within one getView call.
     */
    private ViewHolder holder = null;
    /**
     * These are used as counts, not columns. Three times two is the six items per group, four is
     * the rows per group, three is the pages of an atlas, and two is the items each earlier group
     * adds beyond its rows.
     */
    private int COLUMN_ONE = 1;
    private int COLUMN_TWO = 2;
    private int COLUMN_THREE = 3;
    private int COLUMN_FOUR = 4;
    /**
     * Page indexes of the three atlas thumbnails; they also index the overlay array and match the
     * pager's page positions.
     */
    private static final int ATLAS_INDEX_LEFT = 0;
    private static final int ATLAS_INDEX_CENTER = 1;
    private static final int ATLAS_INDEX_RIGHT = 2;
    private static final int ATLAS_TITLE_HEIGHT_DIP = 30;
    private static final int ATLAS_PRICE_HEIGHT_DIP = 30;

    private boolean showPrice = false;
    private boolean showCartIcon = false;

    /**
     * Height of a single row's picture, fixed at the base item height before itemHeight grows.
     */
    private int imageHeight;

    /**
     * Maps item count to row count, and a null list gives 0. Each group of six items takes four
     * rows; a rest of 0 to 4 items takes one row each, a rest of 5 a full group of four rows. With
     * 6 items that is 4 rows: three singles and one atlas. With 9 items, 4+3 = 7; with 11, 8.
     */
    @Override
    public int getCount() {
        int holderCount = 0;
        if (cubeDataList == null) {
            return 0;
        } else {
            int size = cubeDataList.size();
            int count = size / (COLUMN_THREE * COLUMN_TWO);
            int row = size % (COLUMN_THREE * COLUMN_TWO);
            if (row <= COLUMN_FOUR) {
                holderCount = count * COLUMN_FOUR + row;
            } else {
                holderCount = (count + 1) * COLUMN_FOUR;
            }
        }

        return holderCount;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Number of full four-row groups before this row. Each such group holds six items but only
        // four rows, so it shifts the list index by two.
        final int row = position / COLUMN_FOUR;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.goods_list_item_atlas, null);
            holder.goodsAtlasLine = convertView
                    .findViewById(R.id.article_list_item_line);
            holder.goodsAtlasLayout = (FrameLayout) convertView
                    .findViewById(R.id.article_list_layout);
            holder.goodsAtlasViewPager = (MyViewPager) convertView
                    .findViewById(R.id.article_list_item_viewpager);
            holder.goodsAtlasTitle = (TextView) convertView
                    .findViewById(R.id.article_list_item_title);
            holder.goodsAtlasIndicator = (CirclePageIndicator) convertView
                    .findViewById(R.id.articles_list_atlas_indicator);
            holder.goodsAtlasLeftImg = (ImageView) convertView
                    .findViewById(R.id.articles_list_atlas_left_img);
            holder.goodsAtlasLeftBlack = convertView
                    .findViewById(R.id.articles_list_atlas_black_left);
            holder.goodsAtlasCenterImg = (ImageView) convertView
                    .findViewById(R.id.articles_list_atlas_center_img);
            holder.goodsAtlasCenterBlack = convertView
                    .findViewById(R.id.articles_list_atlas_black_center);
            holder.goodsAtlasRightImg = (ImageView) convertView
                    .findViewById(R.id.articles_list_atlas_right_img);
            holder.goodsAtlasRightBlack = convertView
                    .findViewById(R.id.articles_list_atlas_black_right);
            holder.goodsAtlasLeftLayout = (RelativeLayout) convertView
                    .findViewById(R.id.articles_list_atlas_left_layout);
            holder.goodsAtlasCenterLayout = (RelativeLayout) convertView
                    .findViewById(R.id.articles_list_atlas_center_layout);
            holder.goodsAtlasRightLayout = (RelativeLayout) convertView
                    .findViewById(R.id.articles_list_atlas_right_layout);
            holder.goodsAtlasRootLayout = (LinearLayout) convertView
                    .findViewById(R.id.articles_list_atlas_root_layout);
            holder.goodsAtlasSingle = (LinearLayout) convertView
                    .findViewById(R.id.item_single);

            holder.goodsAtlasSingleTitle = (TextView) convertView
                    .findViewById(R.id.item_name);

            holder.goodsAtlasPriceItem = (FrameLayout) convertView
                    .findViewById(R.id.atlas_item_price);
            holder.goodsAtlasSingleCenterImg = (ImageView) convertView
                    .findViewById(R.id.item_img);

            holder.goodsAtlasPrice = (TextView) convertView
                    .findViewById(R.id.goods_atlas_item_price);
            holder.goodsAtlasCart = (ImageView) convertView
                    .findViewById(R.id.goods_atlas_item_cart);
            // Clears any background on the cart icon so only its image shows.
            holder.goodsAtlasCart.setBackgroundColor(Color.TRANSPARENT);

            // Visibility is read from layoutMap only at inflate time, so it stays fixed on a
            // recycled view. With neither price nor cart shown, the whole price strip goes,
            // matching the band left out of itemHeight.
            if (layoutMap != null) {
                setViewVisibility(holder.goodsAtlasSingleCenterImg,
                        "image-display");
                setViewVisibility(holder.goodsAtlasCart,
                        "icon-display");
                setViewVisibility(holder.goodsAtlasPrice,
                        "price-display");
                if (!showCartIcon && !showPrice) {
                    holder.goodsAtlasPriceItem.setVisibility(View.GONE);
                }
            }

            // Heights are set once per inflated view. The atlas frame takes the full row height,
            // the single picture takes imageHeight, and the thumbnail strip takes a third of the
            // row, e.g. 140 px of a 420 px row.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.goodsAtlasLayout.getLayoutParams();
            params.height = itemHeight;
            holder.goodsAtlasLayout.setLayoutParams(params);

            LinearLayout.LayoutParams singleParams = (LinearLayout.LayoutParams) holder.goodsAtlasSingleCenterImg.getLayoutParams();
            singleParams.height = imageHeight;
            holder.goodsAtlasSingleCenterImg.setLayoutParams(singleParams);

            LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) holder.goodsAtlasRootLayout.getLayoutParams();
            rootParams.height = itemHeight/3;
            holder.goodsAtlasRootLayout.setLayoutParams(rootParams);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The fourth row of each group, at positions 3, 7, 11 and so on, is the atlas row.
        if ((position + 1) % COLUMN_FOUR == 0) {
            final List<T> sublist;
            // Takes up to three items from the row's start index, cut at the list end. With 11
            // items, position 7 starts at 7 + 1*2 = 9, and the end 12 is past 11, so the group
            // holds items 9 and 10.
            if (cubeDataList.size() < position + 3 + row * COLUMN_TWO) {
                sublist = cubeDataList.subList(position + row * COLUMN_TWO,
                        cubeDataList.size());
            } else {
                sublist = cubeDataList.subList(position + row * COLUMN_TWO,
                        position + 3 + row * COLUMN_TWO);
            }
            final int size = sublist.size();
            final TextView articleTitle = holder.goodsAtlasTitle;
            articleTitle.setTextSize(fontSize);

            // Color.parseColor throws IllegalArgumentException if textColor cannot be parsed.
            articleTitle.setTextColor(Color.parseColor(textColor));

            final MyViewPager pager = holder.goodsAtlasViewPager;
            final CirclePageIndicator articlesIndicator = holder.goodsAtlasIndicator;
            // Overlays in page order, so a page index picks the overlay to hide.
            final View[] imgBlack = {holder.goodsAtlasLeftBlack,
                    holder.goodsAtlasCenterBlack, holder.goodsAtlasRightBlack};
            // A group of one is drawn as a plain single row from the same index, e.g. the fourth
            // item when the list has 4 items.
            if (size == COLUMN_ONE) {
                fillSingleView(position + row * COLUMN_TWO, cubeDataList);
            } else {
                // The right thumbnail is loaded only when the group is full; otherwise a recycled
                // view's old picture there is cleared.
                if (size == COLUMN_THREE) {
                    T t = sublist.get(ATLAS_INDEX_RIGHT);
                    imageLoader.displayImage(
                            ((CubeData) t).getImageurl(),
                            holder.goodsAtlasRightImg);
                } else {
                    imageLoader.displayImage(null, holder.goodsAtlasRightImg);
                }

                // The left and center thumbnails always exist here, since a group reaching this
                // branch has two or three items.
                T t = sublist.get(ATLAS_INDEX_LEFT);
                imageLoader.displayImage(
                        ((CubeData) t).getImageurl(), holder.goodsAtlasLeftImg);
                t = sublist.get(ATLAS_INDEX_CENTER);
                imageLoader.displayImage(
                        ((CubeData) t).getImageurl(),
                        holder.goodsAtlasCenterImg);
                // Switches a view that may have been recycled from a single row over to the atlas
                // layout.
                holder.goodsAtlasSingleTitle.setVisibility(View.GONE);

                holder.goodsAtlasRootLayout.setVisibility(View.VISIBLE);
                holder.goodsAtlasSingle.setVisibility(View.GONE);
                holder.goodsAtlasLayout.setVisibility(View.VISIBLE);
                GoodsListAtlasItemAdapter adapter = null;
                if (adapter == null) {
                    t = sublist.get(ATLAS_INDEX_LEFT);
                    articleTitle.setText(((CubeData) t).getName());
                    // Page 0 starts selected, so its overlay is hidden and the title shows its
                    // name; a recycled view's other overlays are shown again.
                    holder.goodsAtlasLeftBlack.setVisibility(View.GONE);
                    holder.goodsAtlasCenterBlack.setVisibility(View.VISIBLE);
                    holder.goodsAtlasRightBlack.setVisibility(View.VISIBLE);
                    // Each atlas bind builds a fresh page adapter over its sublist, so a recycled
                    // view drops the pages of its previous group.
                    adapter = new GoodsListAtlasItemAdapter(context, (List) sublist,
                            fontSize, textColor, layoutMap, cartUrl);

                    // An offscreen limit equal to the group size keeps every page alive, and the
                    // indicator starts on the first page.
                    pager.setAdapter(adapter);
                    articlesIndicator.setViewPager(pager);
                    pager.setOffscreenPageLimit(size);
                    articlesIndicator.setCurrentItem(ATLAS_INDEX_LEFT);
                    articlesIndicator
                            .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageSelected(int position) {
                                    // Here position is the page index inside the group and shadows
                                    // the row position. It picks that page's item and clears only
                                    // that page's overlay.
                                    CubeData subdata = (CubeData) sublist
                                            .get(position);
                                    articleTitle.setText(subdata.getName());
                                    articlesIndicator.setCurrentItem(position);
                                    imgBlack[ATLAS_INDEX_LEFT].setVisibility(View.VISIBLE);
                                    imgBlack[ATLAS_INDEX_CENTER].setVisibility(View.VISIBLE);
                                    imgBlack[ATLAS_INDEX_RIGHT].setVisibility(View.VISIBLE);
                                    imgBlack[position].setVisibility(View.GONE);
                                }

                                @Override
                                public void onPageScrolled(int scrolledPosition,
                                                           float offset, int offsetPixels) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                } else {
                    adapter.refreshDatas((List) sublist);
                }
            }

            // Thumbnail taps repeat the page-change updates for a fixed index: title, indicator
            // and overlays.
            holder.goodsAtlasLeftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CubeData subdata = (CubeData) sublist.get(ATLAS_INDEX_LEFT);
                    articleTitle.setText(subdata.getName());
                    articlesIndicator.setCurrentItem(ATLAS_INDEX_LEFT);
                    imgBlack[ATLAS_INDEX_LEFT].setVisibility(View.GONE);
                    imgBlack[ATLAS_INDEX_CENTER].setVisibility(View.VISIBLE);
                    imgBlack[ATLAS_INDEX_RIGHT].setVisibility(View.VISIBLE);

                }
            });
            holder.goodsAtlasCenterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CubeData subdata = (CubeData) sublist
                            .get(ATLAS_INDEX_CENTER);
                    articleTitle.setText(subdata.getName());
                    articlesIndicator.setCurrentItem(ATLAS_INDEX_CENTER);
                    imgBlack[ATLAS_INDEX_LEFT].setVisibility(View.VISIBLE);
                    imgBlack[ATLAS_INDEX_CENTER].setVisibility(View.GONE);
                    imgBlack[ATLAS_INDEX_RIGHT].setVisibility(View.VISIBLE);

                }
            });
            holder.goodsAtlasRightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With two items there is no right page, so the tap does nothing.
                    if (size == COLUMN_THREE) {
                        CubeData subdata = (CubeData) sublist
                                .get(ATLAS_INDEX_RIGHT);
                        articleTitle.setText(subdata.getName());
                        articlesIndicator.setCurrentItem(ATLAS_INDEX_RIGHT);
                        imgBlack[ATLAS_INDEX_LEFT].setVisibility(View.VISIBLE);
                        imgBlack[ATLAS_INDEX_CENTER].setVisibility(View.VISIBLE);
                        imgBlack[ATLAS_INDEX_RIGHT].setVisibility(View.GONE);
                    }
                }
            });
            // setOnClickListener makes the view clickable, so this call must come after it. A
            // later bind with a full group makes the view clickable again through its new
            // listener.
            if (size < COLUMN_THREE) {
                holder.goodsAtlasRightLayout.setClickable(false);
            }
        } else {
            // The first three rows of each group show one item each.
            fillSingleView(position + row * COLUMN_TWO, cubeDataList);
        }

        return convertView;
    }

    /**
     * Binds the item at location into the single-row views of the shared holder. The caller must
     * already have set holder for the current view. The price reads as ￥ followed by the item's
     * bottomleft value, two units smaller than the title.
     */
    private void fillSingleView(int location, List<T> list) {
        final CubeData cubeData = (CubeData) list.get(location);
        imageLoader.displayImage(cubeData.getImageurl(),
                holder.goodsAtlasSingleCenterImg);
        // The single height is reset on every bind, unlike the atlas heights, which are set only
        // at inflation.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.goodsAtlasSingle.getLayoutParams();
        params.height = itemHeight;
        holder.goodsAtlasSingle.setLayoutParams(params);
        holder.goodsAtlasSingleTitle
                .setText(((CubeData) list.get(location)).getName());
        holder.goodsAtlasSingleTitle.setTextColor(Color.parseColor(textColor));
        holder.goodsAtlasSingleTitle.setTextSize(fontSize);
        holder.goodsAtlasPrice
                .setText("￥" + ((CubeData) list.get(location)).getBottomleft());
        holder.goodsAtlasPrice.setTextSize(fontSize - 2);
        // Hides the atlas parts that a recycled atlas view may still show.
        holder.goodsAtlasRootLayout.setVisibility(View.GONE);
        holder.goodsAtlasLayout.setVisibility(View.GONE);
        holder.goodsAtlasSingle.setVisibility(View.VISIBLE);
        holder.goodsAtlasSingleTitle.setVisibility(View.VISIBLE);
        displayCartImage(
                cartUrl,
                holder.goodsAtlasCart);

        // Row and cart taps open the same detail screen and differ only in the final argument: 0
        // for the row, 1 for the cart.
        holder.goodsAtlasSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startActivity(context, cubeData, "com.evvovio.appplatform.sell.ui.ProductDetailActivity", "goodslistview", 0);
            }
        });
        // 购物车点击事件
        holder.goodsAtlasCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startActivity(context, cubeData, "com.evvovio.appplatform.sell.ui.ProductDetailActivity", "goodslistview", 1);
            }
        });
    }

    /**
     * Caches the views of one inflated row. It holds both the single and atlas parts, since a
     * recycled view can serve either kind of row.
     */
    class ViewHolder {
        private View goodsAtlasLine;
        private FrameLayout goodsAtlasLayout;
        private RelativeLayout goodsAtlasLeftLayout;
        private RelativeLayout goodsAtlasCenterLayout;
        private RelativeLayout goodsAtlasRightLayout;
        private MyViewPager goodsAtlasViewPager;
        private TextView goodsAtlasTitle;
        private ImageView goodsAtlasLeftImg;
        private ImageView goodsAtlasCenterImg;
        private ImageView goodsAtlasRightImg;
        private View goodsAtlasLeftBlack;
        private View goodsAtlasCenterBlack;
        private View goodsAtlasRightBlack;
        private CirclePageIndicator goodsAtlasIndicator;
        private LinearLayout goodsAtlasRootLayout;
        private ImageView goodsAtlasSingleCenterImg;
        private TextView goodsAtlasSingleTitle;
        private FrameLayout goodsAtlasPriceItem;
        private LinearLayout goodsAtlasSingle;
        private TextView goodsAtlasPrice;
        private ImageView goodsAtlasCart;
    }
}
