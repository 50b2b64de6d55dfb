/*
 * Shows one product's details, loaded from the server using the "productId" int extra of the
 * launching intent. onCreate inflates the layout and calls init. init binds the views, wires the
 * inquiry button and then starts the request. The activity receives the callbacks itself.
 * onResponse stores the result in productDetail and fills in the price, image banner, text fields
 * and HTML description. onErrorResponse hides the main layout and shows an empty-content view. The
 * inquiry button reads productDetail and forwards the product's id, name, first image and type to
 * the price inquiry screen.
 */
package com.evvovio.appplatform.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.ProductDetail;
import com.evvovio.appplatform.common.bean.ProductDetailResult;
import com.evvovio.appplatform.common.ui.adapter.CompanyGoodsImageAdapter;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.CirclePageIndicator;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @ClassName CompanyGoodsDetailActivity
 * @Description 产品详情界面
 */
public class CompanyGoodsDetailActivity extends BaseActivity implements View.OnClickListener,
        Response.Listener<Object>, Response.CacheListener<Object>, Response.ErrorListener {

    private LinearLayout homeLayout;
    private ScrollView scroll;
    /**
     * Launching intent, kept from init so that getProductDetail can read the "productId" extra
     * from it.
     */
    private Intent intent;
    /** 图片轮播下方的容器 */
    private RelativeLayout bannerBottom;
    private FrameLayout bannerfl;
    private FrameLayout unexpected;
    private ViewPager viewPager;
    // 图片实现滑动的点
    private CirclePageIndicator indicator;
    /** 图片轮播适配器 */
    private CompanyGoodsImageAdapter imageAdapter;

    /** 商品名称 **/
    private TextView goodsName;
    /** 发布日期 **/
    private TextView createTime;
    /** 品牌名称 **/
    private TextView brandName;
    /** 现价 **/
    private TextView nowPrice;
    /** 点击数 **/
    private TextView marketPrice;
    /**立即询价 */
    private Button productSettle;
    /** 商品详情 **/
    private WebView goodsDes;
    /** 产品详情实体类 */
    private ProductDetail productDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and init runs after the base setup, so the $
        // lookups in init run against an already inflated layout.
        super.setContentView(R.layout.company_goods_detail);

        super.onCreate(savedInstanceState);
        super.setLeftButton();
        init();
    }

    /**
     * Shows a progress indicator and sends a GET with a single "productId" parameter; if the extra
     * is missing, "0" is sent. This activity is passed as the callbacks, so the outcome arrives in
     * onResponse or onErrorResponse, and both of them cancel the progress.
     */
    private void getProductDetail() {
        super.showProgress(true);

        String url = Utils.createServerUrl("/index.php?g=Api&m=WapIndex&a=getProductDetail");// 接口的路径

        Map<String, String> params = new HashMap<String, String>(); // 接口所要的参数
        params.put("productId", String.valueOf(intent.getIntExtra("productId", 0)));

        BaseApplication.getInstance().getVolleyHttpClient()
                .get(url, ProductDetailResult.class, null, this, this, this, params);
    }

    private void setUnexpectedView(int img_id, String errorMsg) {
        homeLayout.setVisibility(View.GONE);
        super.initUnexpectedLayout(unexpected, img_id, errorMsg);
    }

    /**
     * @param imagesList
     *
     * @Title: addHeadView
     * @Description: 添加图片轮播view
     */
    public void addHeadView(List<String> imagesList) {

        // 在主界面添加图片轮播view
        if (imageAdapter == null) {
            // On the first call the adapter is created, attached to the pager and linked to the
            // indicator. Later calls only swap the data through refreshDatas, so the pager and the
            // listener are set up once.
            imageAdapter = new CompanyGoodsImageAdapter(this, imagesList);
            viewPager.setAdapter(imageAdapter);
            // Keeps every image page alive off screen: with 5 images the limit is 5, so swiping
            // back never rebuilds a page.
            viewPager.setOffscreenPageLimit(imagesList.size());

            indicator.setViewPager(viewPager);
            indicator.setCurrentItem(0);

            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int arg0) {// 滑动页面时调用的方法
                }

                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
        } else {
            imageAdapter.refreshDatas(imagesList);
        }

        Utils.refresh(viewPager, imagesList.size());
    }

    public void init() {
        intent = getIntent();
        homeLayout = $(R.id.home_layout);
        bannerfl = $(R.id.fl);
        unexpected = $(R.id.home_unexpected_layout);
        goodsName = $(R.id.goods_name);

        bannerBottom = $(R.id.list_banner_bottom);
        viewPager = $(R.id.list_banner_viewpager);
        indicator = $(R.id.list_banner_viewpager_indicator);
        scroll = $(R.id.scrollview);
        scroll.requestChildFocus(viewPager, null);
        createTime = $(R.id.create_time);
        brandName = $(R.id.brand_name);
        nowPrice = $(R.id.now_price);
        marketPrice = $(R.id.market_price);
        productSettle = $(R.id.product_settle);
        goodsDes = $(R.id.goods_des);

        // Hides the area under the banner. The indicator's params pin it to the bottom centre with
        // a 5 px bottom margin; the rules are added to the same params object the indicator
        // already holds.
        bannerBottom.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        indicator.setLayoutParams(lp);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.setMargins(0, 0, 0, 5);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);

        productSettle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resolves the price inquiry screen by class name through Utils.intentEPortal. If
                // that yields no intent or no component, the handler returns without starting
                // anything.
                Intent intentBuy = Utils
                        .intentEPortal(CompanyGoodsDetailActivity.this,
                                "com.evvovio.appplatform.common.ui.CompanyGoodsPriceAskActivity");
                if (intentBuy != null && intentBuy.getComponent() != null) {
                    // These keys match the extras CompanyGoodsPriceAskActivity reads: "productId",
                    // "productName", "litpic" and "productType". The values come from
                    // productDetail, which onResponse assigns.
                    intentBuy.putExtra("productId", productDetail.getProductId());
                    intentBuy.putExtra("productName", productDetail.getProductName());
                    // Only the first atlas image is forwarded, and only when there is one. The
                    // inquiry screen hides its image when "litpic" is absent.
                    if (productDetail.getAtlas().size() > 0) {
                        intentBuy.putExtra("litpic", productDetail.getAtlas().get(0));
                    }
                    intentBuy.putExtra("productType", productDetail.getProductType());
                } else {
                    return;
                }
                startActivity(intentBuy);
            }
        });
        getProductDetail();
    }

    @Override
    public void onCacheResponse(Object arg0) {

    }

    @Override
    public void onErrorResponse(VolleyError arg0) {
        super.cancelProgress();

        showToast(R.string.not_product_info);
        setUnexpectedView(R.drawable.empty_content,
                getString(R.string.not_product_info));
    }

    @Override
    public void onResponse(Object arg0) {
        super.cancelProgress();
        homeLayout.setVisibility(View.VISIBLE);
        super.setTitleText(R.string.product_detail);
        productDetail = ((ProductDetailResult) arg0).getProductInfo();
        // A product id of 0 is treated as no product, so the same toast and empty-content view as
        // a failed request are shown.
        if (productDetail.getProductId() == 0) {

            showToast(R.string.not_product_info);
            setUnexpectedView(R.drawable.empty_content,
                    getString(R.string.not_product_info));

        }
        // A null or zero price shows the face-to-face text. Otherwise the price is formatted with
        // two decimals and no grouping before going into the group_good_price template: 1234.5
        // becomes "1234.50" and 0.5 becomes "0.50".
        if (productDetail.getNowPrice() != null
                && productDetail.getNowPrice() != 0.0) {
            DecimalFormat df = new DecimalFormat("##0.00");
            nowPrice.setText(String.format(
                    getString(R.string.group_good_price),
                    String.valueOf(df.format(productDetail.getNowPrice()))));
        } else {
            nowPrice.setText(R.string.face_to_face);
        }

        // If there is at least one image, the banner is filled through addHeadView; an empty atlas
        // hides the whole banner frame.
        if (false == productDetail.getAtlas().isEmpty()) {
            addHeadView(productDetail.getAtlas());
        } else {
            bannerfl.setVisibility(View.GONE);
        }
        goodsName.setText(productDetail.getProductName());
        createTime.setText(productDetail.getCreateTime());
        brandName.setText(productDetail.getBrandName());
        // The marketPrice view shows the click count, converted to text.
        marketPrice.setText(String.valueOf(productDetail.getClikNum()));
        // The introduction is HTML and is rendered in the WebView as UTF-8 with no base URL.
        goodsDes.loadDataWithBaseURL(null, productDetail.getIntroduction(),
                "text/html", "UTF-8", null);

    }

}
