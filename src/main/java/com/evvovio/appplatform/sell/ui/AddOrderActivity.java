/*
 * Runs the order-confirmation screen for the goods list held by ShopHomeActivity. It shows one row
 * per product, with totals in money or, for the integralMall activity type, in points. The first
 * product's goodtype decides the form: type 1 asks for a verified phone number, and any other type
 * asks for a delivery address and, unless freight is free, an express. Address, express, coupon,
 * activity and phone verification are picked on other screens whose results come back through
 * onActivityResult by request code; each pick writes into the shared condition and re-runs
 * computePrice before the total is redrawn. Committing, normally or cash on delivery, passes
 * through verify before addOrder posts the order as JSON, and onResponse then opens order details
 * or shows a toast and closes the screen.
 */
package com.evvovio.appplatform.sell.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.DefaultAddress;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.ui.ViewHolder;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.sell.bean.AddOrderConditionBean;
import com.evvovio.appplatform.sell.bean.DeliveryAddress;
import com.evvovio.appplatform.sell.bean.ExpressBean;
import com.evvovio.appplatform.sell.bean.GoodDetail;
import com.evvovio.appplatform.sell.bean.GoodsActivityInfo;
import com.evvovio.appplatform.sell.bean.GoodsCondition;
import com.evvovio.appplatform.sell.bean.OrderResultBean;
import com.evvovio.appplatform.sell.bean.ProductDetailCondition;
import com.evvovio.appplatform.sell.bean.StoreCoupon;
import com.evvovio.appplatform.sell.bean.SupportCODCheckResponse;
import com.evvovio.appplatform.sell.utils.Utils;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建订单
 */
public class AddOrderActivity extends BaseActivity implements Response.Listener<Object>, Response.CacheListener<Object> ,
        Response.ErrorListener {

    private RelativeLayout productPriceLayout;
    private RelativeLayout productScoreLayout;
    private LinearLayout goodsLayout;
    private ImageView select;
    private TextView productTotalPrice;
    private TextView addressName, expressName, couponName;
    private TextView orderTotalPrice;
    private EditText productMessage;
    private TextView expressMoney;
    private TextView couponMoney;
    private EditText etPhone;
    private LinearLayout coupon;
    private Button commitOrder;
    private Button cashOnDelivery;
    private ImageView cancel;
    /**
     * Resource ids are looked up by name at runtime through ResourceUtil, so each clickable view's
     * id is kept in a field for onClick to compare against v.getId().
     */
    private int rIdCancel;
    private RelativeLayout chooseAddress;
    private RelativeLayout chooseExpress;
    private RelativeLayout chooseCoupon;
    private LinearLayout activityTypeLayout;
    private RelativeLayout chooseActivityType;
    private TextView activityTypeName;
    private ImageView activityTypeCancel;
    private ImageView activityTypeSelect;
    private Button btnPhoneCheck;
    private RelativeLayout couponLayout;
    private RelativeLayout activityLayout;
    private TextView activityMoney;

    /**
     * These ids are static, so every instance of this screen shares them; each instance rewrites
     * them in initViews with the same name lookups.
     */
    private static int rIdTvTitleRight;
    private LinearLayout addressLayout;
    private LinearLayout expressLayout;
    private LinearLayout phoneLayout;
    private static int rIdChooseAddress = 0;
    private int rIdChooseExpress;
    private static int rIdChooseCoupon;
    private static int chooseActivityTypeID;
    private static int activityTypeCancelID;
    private static int cashOnDeliveryID;
    private static int rIdBtnPhoneCheck;
    private static int rIdBtnCommitOrder;
    private ThemeStyle themeStyle;

    /**
     * Set from the default address or from a picked one. It must be non-blank before the activity
     * list can open, and it is sent with every COD check.
     */
    private String addressId;
    private String expressId;

    /**
     * Both come with the chosen address and must be non-blank before the express list opens, since
     * they are passed to it.
     */
    private String provinceId;
    private String cityId;

    //产品列表
    private List<GoodDetail> details;
    //产品列表中的积分
    private int goodsScore = 0;
    /**
     * Sum of score × buyNum over all products, filled only for integralMall; scores 200 and 50
     * with counts 1 and 2 give 300. addOrder sends it as the order's integral.
     */
    private int productScore;
    /**
     * Sum of unit price × buyNum. The unit price is shopprice for common and activity_price for
     * other money types; the sum stays 0 for integralMall.
     */
    private double productPrice;
    /**
     * Payable total from computePrice: the product price with coupon and express applied, never
     * below 0. activityPrice is not part of it, so every displayed total subtracts activityPrice
     * on its own.
     */
    private double orderPrice;
    /**
     * Express fee after any free-shipping deduction made in chooseExpressed; it is 0 until an
     * express is chosen.
     */
    private double expressPrice = 0;
    /**
     * Cash-on-delivery price taken from the last successful COD check response.
     */
    private double codprice;
    /**
     * Either a fixed amount to subtract or, while isTypeDiscount is set, a multiplier on the
     * product price; a discount coupon amount of 8 becomes 0.8.
     */
    private double couponPrice = 0;
    private double activityPrice = 0;
    /**
     * Format strings read from resources in initViews; each is used with a single argument, a
     * formatted amount or a score.
     */
    private String groupGoodPrice;
    private String score;
    private String sendMoney;
    private String stringCouponMoney;
    private TextView tvProductScore;
    private TextView tvGoodsScore;
    private TextView orderTotalScore;
    /**
     * One entry per product, in the order of details. initData fills it and chooseExpressed reads
     * it.
     */
    private final List<Boolean> freeShippingFlags = new ArrayList<Boolean>();

    private VolleyHttpClient volleyHttpClient;
    private UserInfo userInfo;
    private Context context;
    /**
     * Two-decimal formatter used for every displayed amount and for rounding unit prices before
     * they go into goodsConditions; 12.5 prints as 12.50.
     */
    private DecimalFormat format = new DecimalFormat("##0.00");
    private String activityType;
    /**
     * Request body: addOrder sets condition as its detail and goodsConditions as its goods before
     * serializing it.
     */
    private final AddOrderConditionBean bean = new AddOrderConditionBean();
    /**
     * Order detail that builds up over the screen's life. Address id, shipping id and fee, and
     * coupon id are written as each choice is made, and addOrder fills in the remaining fields
     * just before sending.
     */
    private final ProductDetailCondition condition = new ProductDetailCondition();
    /**
     * One entry per product with id, spec, count and rounded unit price (points for integralMall);
     * it is also encoded into the goods info passed to the activity list.
     */
    private final List<GoodsCondition> goodsConditions = new ArrayList<GoodsCondition>();
    private static final int FREE_SHIPPING_DEDUCTION = 10;
    /**
     * Coupon type marking a discount coupon, whose amount is divided by 10 into a multiplier
     * instead of being subtracted.
     */
    private static final String COUPON_TYPE_DISCOUNT = "3";
    private static final String PRICE_FORMAT = "0.00";
    private boolean isTypeDiscount = false;
    /**
     * Only verify reads this, and only for goodtype 1 orders. It is true once the user's phone is
     * already on file or VerifyActivity reports success.
     */
    private boolean isVerifyTrue = false;
    /**
     * Public and static, so the values set after an address pick outlive this instance and are
     * shared across the process.
     */
    public static boolean isChange = true;
    public static String isIdChange = "";
    private String mobilePhone;
    private String activityId;
    /**
     * "1" for cash on delivery and "0" otherwise. The button pressed sets it just before verify,
     * and addOrder copies it into the order.
     */
    private String ispaycod = "0";
    private DeliveryAddress address;
    /**
     * 1 when the last COD check allowed cash on delivery; a null response leaves the previous
     * value in place.
     */
    private int canCOD = 0;
    /**
     * While false, verify accepts an order with no shipping id. It is cleared when the goods or
     * the chosen activity make freight free, and set again when that no longer holds.
     */
    private boolean isNeedExpress = true;
    /**
     * Result of Utils.isActivityFreight for the activity type. Free freight from the goods
     * themselves is honored only while this is true.
     */
    private boolean activityFreight = true;

    public static final int CHOOSE_ADDRESS = 1;
    /**
     * Request code for the express list. The other request codes (1001 coupon, 1002 address, 1111
     * phone check, 9999 activity) appear as literals in onClick and onActivityResult.
     */
    public static final int CHOOSE_EXPRESS = 2;


    /**
     * context is assigned before initViews because every ResourceUtil lookup there and in initData
     * passes it. initViews ends by calling initData, so the whole screen is built here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setContentView(ResourceUtil.getLayoutId(this, "activity_add_order"));
        super.onCreate(savedInstanceState);
        context = AddOrderActivity.this;
        initViews();
    }

    // 校验订单信息
    public void verify(boolean type) {
        // The first product's goodtype stands for the whole order. Type 1 needs only a verified
        // phone. Other types need an address and then, only while isNeedExpress holds, a shipping
        // id; the address is checked first, so at most one toast appears. With type false the
        // checks run but no order is placed.
        if (1 == details.get(0).getGoodtype()) {
            if (!isVerifyTrue) {
                showToast(ResourceUtil.getStringId(context, "verify_please"));
                return;
            }
        } else if (TextUtils.isEmpty(condition.getAddressid())) {
            showToast(ResourceUtil.getStringId(context, "please_select_address"));
            return;
        } else if (TextUtils.isEmpty(condition.getShippingid())) {
            if (isNeedExpress) {
                showToast(ResourceUtil.getStringId(context, "please_select_express"));
                return;
            }
        }
        if (type) {
            addOrder();
        }
    }

    // 组装数据
    private void initData() {
        // Grouping is switched off so formatted amounts carry no group separators, which keeps the
        // Double.valueOf parses of formatted unit prices below working.
        format.setGroupingUsed(false);
        // The goods come from a static list on ShopHomeActivity, which onDestroy releases.
        // activity_type must be present in the launching intent, because equals is called on it
        // throughout.
        details = ShopHomeActivity.getGoodsItems();
        activityType = getIntent().getStringExtra("activity_type");
        activityFreight = Utils.isActivityFreight(activityType);

        // Everything below, including building the product rows, runs only when BaseApplication
        // holds a UserInfo; without one the screen keeps its empty layout.
        if (userInfo != null) {
            DefaultAddress homeAddress = userInfo.getDefaultAddress();
            // A default address with a non-empty detail is preselected. It fills condition's
            // address id so verify passes, and it supplies provinceId and cityId for the express
            // list.
            if (null != homeAddress && !homeAddress.getAddressdetail().equals("")) {
                addressName.setText(homeAddress.getAddressdetail());
                addressId = String.valueOf(homeAddress.getAddress_id());
                condition.setAddressid(addressId);
                cityId = homeAddress.getCityid();
                provinceId = homeAddress.getProviceid();
            }

            // Points orders hide the coupon section, and the commit button is relabeled as an
            // immediate payment.
            if (activityType.equals("integralMall")) {
                coupon.setVisibility(View.GONE);
                commitOrder.setText(ResourceUtil.getStringId(context, "now_pay"));
            }

            if (!details.isEmpty()) {
                // Each product adds a row to goodsLayout, a GoodsCondition to goodsConditions and
                // a flag to freeShippingFlags, so all three stay index-aligned with details.
                for (int i = 0; i < details.size(); i++) {
                    final GoodsCondition gc = new GoodsCondition();
                    final GoodDetail bean = details.get(i);
                    gc.setGoodsid(bean.getGoodsId());
                    gc.setSpecid(bean.getSpacId());
                    gc.setGoodsnumber(String.valueOf(bean.getBuyNum()));
                    View view = LayoutInflater.from(this).inflate(ResourceUtil.getLayoutId(context, "order_good_item"), null);
                    mHolder = new ViewHolder(view);
                    TextView tvProductName = (TextView) $(ResourceUtil.getId(context, "tv_product_name"));
                    TextView tvPrice = (TextView) $(ResourceUtil.getId(context, "tv_good_price"));
                    TextView tvNumber = (TextView) $(ResourceUtil.getId(context, "tv_product_number"));
                    tvProductName.setText(bean.getGoodsname());
                    tvNumber.setText(String.format(getString(ResourceUtil.getStringId(context, "buy_num")), bean.getBuyNum()));
                    // Points awarded for the purchase add up for every activity type; giveIntegral
                    // 5 with buyNum 3 adds 15.
                    goodsScore += bean.getGiveIntegral() * bean.getBuyNum();
                    // The unit price depends on activityType: points for integralMall, shopprice
                    // for common, activity_price for anything else. Money prices pass through
                    // format before being stored, so 19.999 becomes 20.00. The activity row
                    // visibility set here is settled by the checks after the loop.
                    if (activityType.equals("integralMall")) {
                        tvPrice.setText(String.format(score, bean.getScore()));
                        productScore += bean.getScore() * bean.getBuyNum();
                        gc.setGoodsprice(bean.getScore());
                        activityTypeLayout.setVisibility(View.GONE);
                    } else if (activityType.equals("common")) {
                        tvPrice.setText(String.format(groupGoodPrice, format.format(bean.getShopprice())));
                        productPrice += bean.getShopprice() * bean.getBuyNum();
                        gc.setGoodsprice(Double.valueOf(format.format(bean.getShopprice())));
                        activityTypeLayout.setVisibility(View.VISIBLE);
                    } else {
                        tvPrice.setText(String.format(groupGoodPrice, format.format(bean.getActivity_price())));
                        productPrice += bean.getActivity_price() * bean.getBuyNum();
                        gc.setGoodsprice(Double.valueOf(format.format(bean.getActivity_price())));
                        activityTypeLayout.setVisibility(View.VISIBLE);
                    }

                    // goodtype 1 products never show the activity row.
                    if (1 == bean.getGoodtype()) {
                        activityTypeLayout.setVisibility(View.GONE);
                    }


                    freeShippingFlags.add(bean.isFreeShipping());
                    goodsConditions.add(gc);
                    goodsLayout.addView(view);
                }

                // The COD button is shown provisionally for goodtype 0 orders with a default
                // address; supportCODCheck then shows or hides it from the server reply.
                if (null != homeAddress && Utils.isNotBlank(homeAddress.getAddressdetail()) && details.get(0).getGoodtype() == 0) {
                    cashOnDelivery.setVisibility(View.VISIBLE);
                    supportCODCheck();
                } else {
                    cashOnDelivery.setVisibility(View.GONE);
                }

                // When Utils.isFreeFreight reports free freight for the goods and the activity
                // type allows it, no express is required and the express row stops responding to
                // taps.
                if (Utils.isFreeFreight(details) && activityFreight) {
                    isNeedExpress = false;
                    chooseExpress.setClickable(false);
                    expressName.setText(ResourceUtil.getStringId(context, "order_freight_free"));
                }
            }

            // The starting total is the product price alone, since no coupon, activity or express
            // is chosen yet.
            orderPrice = productPrice;

            final String scoreFormat = getString(ResourceUtil.getStringId(context, "add_score"));
            // integralMall shows the point sum as both the product and order total, with the money
            // fields fixed at PRICE_FORMAT. Other types hide the score rows and show money totals.
            if (activityType.equals("integralMall")) {
                productPriceLayout.setVisibility(View.GONE);
                tvProductScore.setText(String.format(score, productScore));
                orderTotalScore.setText(String.format(score, productScore));
                tvGoodsScore.setText(String.format(scoreFormat, goodsScore));
                productTotalPrice.setText(String.format(groupGoodPrice, PRICE_FORMAT));
                orderTotalPrice.setText(String.format(groupGoodPrice, PRICE_FORMAT));
            } else {
                productScoreLayout.setVisibility(View.GONE);
                tvProductScore.setVisibility(View.GONE);
                tvGoodsScore.setText(String.format(scoreFormat, goodsScore));
                productTotalPrice.setText(String.format(groupGoodPrice, format.format(productPrice)));
                orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
            }
            // Only common orders can use coupons or activities, and the activity row further needs
            // goodtype 0.
            if (!activityType.equals("common")) {
                activityTypeLayout.setVisibility(View.GONE);
                coupon.setVisibility(View.GONE);
            } else {
                if (details.get(0).getGoodtype() == 0) {
                    activityTypeLayout.setVisibility(View.VISIBLE);
                }
                coupon.setVisibility(View.VISIBLE);
            }

            // All three amount rows start at 0.00 until a coupon, activity or express is chosen.
            couponMoney.setText(String.format(stringCouponMoney, format.format(0d)));
            activityMoney.setText(String.format(stringCouponMoney, format.format(0d)));
            expressMoney.setText(String.format(sendMoney, format.format(0d)));

            // goodtype 1 orders swap address and express for the phone row and cannot be paid cash
            // on delivery. A phone already on the user's profile counts as verified and the field
            // is locked. Otherwise the user must verify through btnPhoneCheck before verify lets
            // the order through.
            if (1 == details.get(0).getGoodtype()) {
                addressLayout.setVisibility(View.GONE);
                expressLayout.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.VISIBLE);
                activityTypeLayout.setVisibility(View.GONE);
                cashOnDelivery.setVisibility(View.GONE);
                if (com.evvovio.appplatform.common.utils.Utils.isNotEmpty(userInfo.getMobilephone())) {
                    mobilePhone = userInfo.getMobilephone();
                    etPhone.setText(mobilePhone);

                    isVerifyTrue = true;
                    btnPhoneCheck.setVisibility(View.GONE);
                    etPhone.setClickable(false);
                    btnPhoneCheck.setClickable(false);
                    etPhone.setEnabled(false);
                    etPhone.setFocusable(false);
                    etPhone.setFocusableInTouchMode(false);
                } else {
                    isVerifyTrue = false;
                    btnPhoneCheck.setClickable(true);
                    etPhone.setClickable(true);
                    etPhone.setEnabled(true);
                }
            } else {
                isVerifyTrue = false;
                addressLayout.setVisibility(View.VISIBLE);
                expressLayout.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resolves every view and clickable id by name through ResourceUtil and registers this
     * activity as click listener. It also loads themeStyle, the format strings and userInfo, all
     * of which initData relies on, so initData must stay the last call.
     */
    private void initViews() {
        volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
        // The theme's paycod setting gates the COD button in supportCODCheck.
        themeStyle = BaseApplication.getInstance().getThemeStyle();
        super.setLeftButton();
        super.setTitleText(ResourceUtil.getStringId(context, "confirm_order"));
        tvProductScore = (TextView) $(ResourceUtil.getId(context, "tv_good_score"));
        tvGoodsScore = (TextView) $(ResourceUtil.getId(context, "tv_goods_score"));// 应得积分
        orderTotalScore = (TextView) $(ResourceUtil.getId(context, "order_total_score"));

        //提交订单按钮
        rIdBtnCommitOrder = ResourceUtil.getId(context, "btn_commit_order");

        commitOrder = (Button) $(rIdBtnCommitOrder);

        //货到付款按钮
        cashOnDeliveryID = ResourceUtil.getId(context, "btn_cash_on_delivery");
        cashOnDelivery = (Button) $(cashOnDeliveryID);

        expressMoney = (TextView) $(ResourceUtil.getId(context, "tv_send_money"));
        productMessage = (EditText) $(ResourceUtil.getId(context, "et_message"));
        couponMoney = (TextView) $(ResourceUtil.getId(context, "tv_coupon_money"));
        couponName = (TextView) $(ResourceUtil.getId(context, "tv_coupon_name"));
        expressName = (TextView) $(ResourceUtil.getId(context, "tv_express"));
        addressName = (TextView) $(ResourceUtil.getId(context, "tv_address"));
        select = (ImageView) $(ResourceUtil.getId(context, "select"));

        rIdCancel = ResourceUtil.getId(context, "cancel");
        cancel = (ImageView) $(rIdCancel);

        productPriceLayout = (RelativeLayout) $(ResourceUtil.getId(context, "product_price_layout"));
        productScoreLayout = (RelativeLayout) $(ResourceUtil.getId(context, "product_score_layout"));
        cancel.setOnClickListener(this);

        rIdChooseAddress = ResourceUtil.getId(context, "choose_address");
        chooseAddress = (RelativeLayout) $(rIdChooseAddress);
        chooseAddress.setOnClickListener(this);

        rIdChooseExpress = ResourceUtil.getId(context, "choose_express");
        chooseExpress = (RelativeLayout) $(rIdChooseExpress);
        chooseExpress.setOnClickListener(this);

        rIdChooseCoupon = ResourceUtil.getId(context, "choose_coupon");
        chooseCoupon = (RelativeLayout) $(rIdChooseCoupon);
        chooseCoupon.setOnClickListener(this);

        commitOrder.setOnClickListener(this);
        cashOnDelivery.setOnClickListener(this);

        productTotalPrice = (TextView) $(ResourceUtil.getId(context, "product_total_price"));
        orderTotalPrice = (TextView) $(ResourceUtil.getId(context, "order_total_price"));

        goodsLayout = (LinearLayout) $(ResourceUtil.getId(context, "product_list_layout"));

        etPhone = (EditText) $(ResourceUtil.getId(context, "et_phone"));
        rIdBtnPhoneCheck = ResourceUtil.getId(context, "btn_phone_check");
        btnPhoneCheck = (Button) $(rIdBtnPhoneCheck);
        btnPhoneCheck.setOnClickListener(this);

        rIdTvTitleRight = ResourceUtil.getId(context, "tv_title_right");

        // Loaded before initData, which formats every amount and score with them.
        groupGoodPrice = getString(ResourceUtil.getStringId(context, "group_good_price"));
        sendMoney = getString(ResourceUtil.getStringId(context, "send_money"));
        score = getString(ResourceUtil.getStringId(context, "score"));
        stringCouponMoney = getString(ResourceUtil.getStringId(context, "coupon_money"));

        addressLayout = (LinearLayout) $(ResourceUtil.getId(context, "address_layout"));
        expressLayout = (LinearLayout) $(ResourceUtil.getId(context, "express_layout"));
        phoneLayout = (LinearLayout) $(ResourceUtil.getId(context, "phone_layout"));
        activityTypeLayout = (LinearLayout) $(ResourceUtil.getId(context, "activity_type"));

        chooseActivityTypeID = ResourceUtil.getId(context, "choose_activity_type");
        chooseActivityType = (RelativeLayout) $(chooseActivityTypeID);
        chooseActivityType.setOnClickListener(this);

        activityTypeName = (TextView) $(ResourceUtil.getId(context, "activity_type_name"));

        activityTypeSelect = (ImageView) $(ResourceUtil.getId(context, "activity_type_select"));
        activityTypeCancelID = ResourceUtil.getId(context, "activity_type_cancel");
        activityTypeCancel = (ImageView) $(activityTypeCancelID);
        couponLayout = (RelativeLayout) $(ResourceUtil.getId(context, "coupon_layout"));
        activityLayout = (RelativeLayout) $(ResourceUtil.getId(context, "activity_layout"));
        activityMoney = (TextView) $(ResourceUtil.getId(context, "tv_activity_money"));
        coupon = (LinearLayout) $(ResourceUtil.getId(context, "coupon"));
        activityTypeCancel.setOnClickListener(this);

        // initData checks this for null before building anything.
        userInfo = BaseApplication.getInstance().getUserInfo();
        productMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key event on the message field is reported as handled, so Enter is
                // consumed there. Other editor actions return false and get default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        initData();
    }

    /**
     * Asks the server whether cash on delivery is allowed for the current addressId and goods. The
     * button ends up visible only when the theme's paycod is "1" and canCOD is 1; a missing theme
     * hides it, and an error hides it and shows a toast. It runs from initData when a default
     * address exists and again after each address pick.
     */
    private void supportCODCheck() {

        showProgress();

        String url = Utils.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_supportCODCheck");

        Map<String, String> params = new HashMap<String, String>();
        // The fields go out as plain POST parameters, with the goods encoded into one string by
        // Utils.createCheckCOD.
        params.put("token", BaseApplication.getInstance().getmToken());
        params.put("userid", userInfo.getUserid());
        params.put("addressid", addressId);
        params.put("goodsinfo", Utils.createCheckCOD(details));

        volleyHttpClient.post(url, SupportCODCheckResponse.class, null,
                params, new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        cancelProgress();
                        SupportCODCheckResponse codCheckResponse = (SupportCODCheckResponse) response;

                        // A null response leaves canCOD and codprice unchanged, so the visibility
                        // below follows the last successful check.
                        if (codCheckResponse != null) {
                            canCOD = codCheckResponse.getCanCOD();
                            codprice = codCheckResponse.getCodprice();
                        }
                        if (themeStyle != null) {
                            if ("1".equals(themeStyle.getPaycod())) {
                                if (1 == canCOD) {
                                    cashOnDelivery.setVisibility(View.VISIBLE);
                                } else {
                                    cashOnDelivery.setVisibility(View.GONE);
                                }
                            } else {
                                cashOnDelivery.setVisibility(View.GONE);
                            }
                        } else {
                            cashOnDelivery.setVisibility(View.GONE);
                        }
                    }
                }, new Response.CacheListener<Object>() {

                    // Cached replies are ignored, so only a live response changes the button.
                    @Override
                    public void onCacheResponse(Object response) {

                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cancelProgress();

                        showToast(ResourceUtil.getStringId(context, "order_address_cancod"));
                        cashOnDelivery.setVisibility(View.GONE);
                    }
                }, false);
    }

    // 提交订单
    public void addOrder() {

        // Fills the remaining order fields into condition, which already carries the address,
        // shipping and coupon choices. It then posts condition and goodsConditions as one JSON
        // string under "params". The reply goes to this activity's onResponse or onErrorResponse,
        // and callers reach this through verify.
        showProgress();

        String url = Utils.createServerUrl("/index.php?g=Api&m=Usercenter&a=mall_addOrderV5");

        condition.setToken(BaseApplication.getInstance().getmToken());
        condition.setUserid(userInfo.getUserid());
        condition.setPostscript(productMessage.getText().toString().trim());
        // Both amounts are sent as raw doubles: goodsamount is the product sum and orderamount is
        // the computePrice result.
        condition.setGoodsamount(productPrice);
        condition.setIntegral(String.valueOf(productScore));
        condition.setOrderamount(orderPrice);
        condition.setMobilephone(mobilePhone);
        condition.setActivityId(activityId);
        condition.setPaycod(ispaycod);

        // Non-common orders carry their activity type as extension code and the launching intent's
        // actId as extension id.
        if (!activityType.equals("common")) {
            condition.setExtensioncode(activityType);
            condition.setExtensionid(getIntent().getStringExtra("actId"));
        }

        bean.setDetail(condition);
        bean.setGoods(goodsConditions);
        String beanJson = Utils.createOrderBeanToJson(bean);
        Log.d("beanJson", beanJson);
        Map<String, String> params = new HashMap<String, String>();
        params.put("params", beanJson);

        volleyHttpClient.post(url, OrderResultBean.class, null,
                params, this, this, this, false);
    }

    /**
     * Discount coupons scale only the product price and leave express untouched, while fixed
     * coupons are subtracted from the sum. With product 100 and express 12, discount amount 8
     * gives 100 × 0.8 + 12 = 92, and a fixed coupon of 20 gives 100 + 12 − 20 = 92. A fixed coupon
     * of 150 gives −38, which the floor turns into 0.
     */
    public void computePrice() {
        if (isTypeDiscount) {
            orderPrice = productPrice * couponPrice + expressPrice;
        } else {
            orderPrice = productPrice + expressPrice - couponPrice;
        }
        // Anything under one cent, including negatives, is treated as free.
        if (orderPrice < 0.01) {
            orderPrice = 0;
        }
    }

    /**
     * Results are dispatched by request code. resultCode is not checked, so any returned Intent is
     * acted on, while a null Intent changes nothing. Coupon (1001) and activity (9999) exclude
     * each other: picking either clears the other.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data) {
            switch (requestCode) {
                case 1001:
                    StoreCoupon usecoupon = (StoreCoupon) data.getSerializableExtra("readusebean");
                    if (usecoupon != null) {
                        // A coupon replaces any activity, so the activity amount is zeroed before
                        // the total is recomputed.
                        activityPrice = 0;
                        condition.setCouponid(usecoupon.getId());
                        // When both title and coupon serial are present, the serial is shown
                        // because it is written second.
                        if (usecoupon.getTitle() != null) {
                            couponName.setText(usecoupon.getTitle());
                        }
                        if (usecoupon.getCouponSn() !=null) {
                            couponName.setText(usecoupon.getCouponSn());
                        }
                        // Discount coupons store amount / 10 as a multiplier, so 8 becomes 0.8;
                        // other types store the amount itself.
                        if (usecoupon.getCouponType().equals(COUPON_TYPE_DISCOUNT)) {
                            couponMoney.setText(usecoupon.getAmount() + getString(ResourceUtil.getStringId(context, "discount")));
                            couponPrice = usecoupon.getAmount() / 10.0;
                            isTypeDiscount = true;
                            computePrice();
                        } else {
                            couponMoney.setText(String.format(stringCouponMoney, usecoupon.getAmount()));
                            isTypeDiscount = false;
                            couponPrice = usecoupon.getAmount();
                            computePrice();
                        }
                        // activityPrice was zeroed above, so this shows orderPrice itself; a zero
                        // total prints 0.00.
                        if (orderPrice > 0) {
                            orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
                        } else {
                            orderTotalPrice.setText(String.format(groupGoodPrice, format.format(0)));
                        }
                        select.setVisibility(View.GONE);
                        cancel.setVisibility(View.VISIBLE);
                        // The activity id is cleared so addOrder sends none, and the activity row
                        // is reset and hidden while the coupon row is shown.
                        activityId = null;
                        activityTypeName.setText(getString(ResourceUtil.getStringId(context, "is_select_activity")));
                        activityTypeSelect.setVisibility(View.VISIBLE);
                        activityTypeCancel.setVisibility(View.GONE);
                        activityLayout.setVisibility(View.GONE);
                        activityMoney.setText(String.format(stringCouponMoney, format.format(0d)));
                        couponLayout.setVisibility(View.VISIBLE);
                        // An express waived by the dropped activity is required again.
                        if (!isNeedExpress && !Utils.isFreeFreight(details) && activityFreight) {
                            isNeedExpress = true;
                            chooseExpress.setClickable(true);
                            expressName.setText(ResourceUtil.getStringId(context, "please_select_logistics"));
                        }
                    }
                    break;

                case 1002:
                    // The address list returns a DeliveryAddress under the same "readusebean" key
                    // the coupon list uses.
                    address = (DeliveryAddress) data.getSerializableExtra("readusebean");
                    String district;
                    // A null district is replaced by an empty string so the label never reads
                    // "null".
                    if (address.getDistrict() == null) {
                        district = "";
                    } else {
                        district = address.getDistrict();
                    }

                    addressName.setText(address.getProvince() + " " + address.getCity() + " " +
                            district + " " + address.getAddress());
                    addressId = address.getAddress_id();
                    condition.setAddressid(addressId);
                    isChange = false;
                    isIdChange = addressId;

                    // The next express list is opened with the new province and city.
                    cityId = address.getCityId();
                    provinceId = address.getProvinceId();

                    // COD availability is checked again for the new address.
                    supportCODCheck();
                    break;

                case CHOOSE_EXPRESS:
                    // chooseExpressed applies any free-shipping deduction and redraws the total.
                    ExpressBean bean = (ExpressBean) data.getSerializableExtra("express");
                    chooseExpressed(bean);
                    break;
                case 1111:
                    // The verification screen reports success as a boolean extra. On success the
                    // phone in the app-wide UserInfo is updated and the phone field and button are
                    // locked; otherwise they stay editable so the user can try again.
                    isVerifyTrue = data.getBooleanExtra("isVerify", false);
                    if (isVerifyTrue) {
                        BaseApplication.getInstance().getUserInfo().setMobilephone(etPhone.getText().toString().trim());
                        btnPhoneCheck.setClickable(false);
                        etPhone.setClickable(false);
                        etPhone.setEnabled(false);
                        etPhone.setFocusable(false);
                        etPhone.setFocusableInTouchMode(false);
                        btnPhoneCheck.setVisibility(View.GONE);
                    } else {
                        btnPhoneCheck.setClickable(true);
                        etPhone.setClickable(true);
                        btnPhoneCheck.setVisibility(View.VISIBLE);
                        etPhone.setEnabled(true);
                        etPhone.setFocusable(true);
                        etPhone.setFocusableInTouchMode(true);
                    }
                    break;
                case 9999:
                    // The activity list returns the picked activity under "goodsActivityDetail"; a
                    // null extra changes nothing.
                    GoodsActivityInfo detail = (GoodsActivityInfo) data.getSerializableExtra("goodsActivityDetail");

                    if (null != detail) {
                        activityId = detail.getActivityid();
                        activityTypeName.setText(detail.getName());
                        activityTypeSelect.setVisibility(View.GONE);
                        activityTypeCancel.setVisibility(View.VISIBLE);
                        activityPrice = detail.getAmount();
                        // The coupon is dropped with its amount, and the total recomputed without
                        // it; the activity amount is only subtracted for display.
                        couponPrice = 0;
                        isTypeDiscount = false;
                        computePrice();
                        orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
                        activityMoney.setText(String.format(stringCouponMoney, format.format(detail.getAmount())));
                        activityLayout.setVisibility(View.VISIBLE);
                        couponLayout.setVisibility(View.GONE);
                        condition.setCouponid("");
                        couponName.setText(getString(ResourceUtil.getStringId(context, "is_use_cupon")));
                        select.setVisibility(View.VISIBLE);
                        cancel.setVisibility(View.GONE);

                        boolean shop = false;
                        if (Utils.isFreeFreight(details) && activityFreight) {
                            shop = true;
                        }

                        // Express is waived when the activity grants free express or the goods
                        // already qualify as free-shipped. The shipping id and fee are then
                        // emptied so verify does not ask for one and no fee stays in the total.
                        if (1 == detail.getFreeexpress() || shop) {
                            chooseExpress.setClickable(false);
                            expressName.setText(ResourceUtil.getStringId(context, "order_freight_free"));
                            expressId = "";
                            condition.setShippingid(expressId);
                            condition.setShippingfee("");
                            expressMoney.setText(String.format(sendMoney, format.format(0d)));
                            expressPrice = 0;
                            computePrice();
                            orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
                            isNeedExpress = false;
                        } else {
                            // Otherwise the express row is unlocked and marked as required, and
                            // any express already stored in condition stays there.
                            chooseExpress.setClickable(true);
                            expressName.setText(ResourceUtil.getStringId(context, "please_select_logistics"));
                            isNeedExpress = true;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCacheResponse(Object response) {

    }

    /**
     * Runs after a successful addOrder, and the cart refresh flag is raised first. Non-points
     * orders open OrderDetailActivity with the order. Points orders deduct the order's integral
     * from the cached balance, then open details only when money is still owed and otherwise show
     * a success toast. The screen finishes in every case.
     */
    @Override
    public void onResponse(Object response) {
        super.cancelProgress();

        OrderResultBean order = (OrderResultBean) response;
        BaseApplication.getInstance().setRefreshCart(true);
        int integralAmount = userInfo.getIntegral_amount();
        if (!order.getDetail().getExtension_code().equals("integralMall")) {
            Intent intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.OrderDetailActivity");

            if(intent !=null) {
                intent.putExtra("detailOrder", order);
                intent.putExtra("orderId", order.getDetail().getOrder_id());
                intent.putExtra("activity_type", activityType);
                intent.putExtra("order_type", 0);
                startActivity(intent);
            }
        } else {
            // The balance is updated locally from the reply: 500 points with an order integral of
            // 120 leaves 380.
            userInfo.setIntegral_amount(integralAmount - order.getDetail().getIntegral());

            if (order.getDetail().getOrder_amount() > 0) {
                Intent intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.OrderDetailActivity");

                if(intent !=null) {
                    intent.putExtra("detailOrder", order);
                    intent.putExtra("orderId", order.getDetail().getOrder_id());
                    intent.putExtra("activity_type", activityType);
                    intent.putExtra("order_type", 0);
                    startActivity(intent);
                }
            } else {
                showToast(ResourceUtil.getStringId(context, "buy_success"));
            }
        }
        finish();
    }

    /**
     * A null error is reported as a weak network. Otherwise Utils.error turns the status and
     * message into the toast text.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        super.cancelProgress();
        if (error == null) {
            showToast(ResourceUtil.getStringId(context, "weak_net"));
        } else {
            showToast(Utils.error(error.mStatus, AddOrderActivity.this, error.message));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        // The address list uses list type 13 and answers under request 1002.
        if (id == rIdChooseAddress) {
            Intent intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.SellCommonListActivity");

            if(intent !=null) {
                intent.putExtra("common_listview_type", 13);
                intent.putExtra("parentname",
                        getString(ResourceUtil.getStringId(context, "center_address")));
                intent.putExtra("common_ispersonal", true);
                startActivityForResult(intent, 1002);
            }
        } else if (id == rIdChooseExpress) {
            // Express selection needs the province and city from the default or the picked
            // address.
            if (Utils.isNotBlank(provinceId) && Utils.isNotBlank(cityId)) {
                Intent intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.ChooseExpressActivity");

                if(intent !=null) {
                    intent.putExtra("proviceid", provinceId);
                    intent.putExtra("cityid", cityId);
                    startActivityForResult(intent, CHOOSE_EXPRESS);
                }
            } else {
                showToast(ResourceUtil.getStringId(context, "select_address"));
            }
        } else if (id == rIdBtnPhoneCheck) {
            // The typed number is kept in mobilePhone, which addOrder sends. It must be non-blank
            // and pass isMobileNO before VerifyActivity opens.
            mobilePhone = etPhone.getText().toString().trim();
            if (Utils.isNotBlank(mobilePhone)) {
                if (com.evvovio.appplatform.common.utils.Utils.isMobileNO(mobilePhone)) {
                    Intent intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.VerifyActivity");
                    intent.putExtra("phoneNum", mobilePhone);
                    startActivityForResult(intent, 1111);
                } else {
                    showToast(ResourceUtil.getStringId(context, "phone_mode"));
                }
            } else {
                showToast(ResourceUtil.getStringId(context, "phone_hint"));
            }
        } else if (id == rIdChooseCoupon) {
            Intent intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.SellCommonListActivity");

            if(intent !=null) {
                intent.putExtra("common_listview_type", 14);
                intent.putExtra("parentname",
                        getString(ResourceUtil.getStringId(context, "please_select_getcoupon")));
                intent.putExtra("common_ispersonal", true);
                intent.putExtra("common_isbuy", true);
                // The coupon list receives the current orderPrice, which includes any express fee
                // and coupon already applied.
                intent.putExtra("good_price", orderPrice);
                AddOrderActivity.this.startActivityForResult(intent, 1001);
            }
        } else if (id == chooseActivityTypeID) {
            // The activity list needs an address and receives it together with the goods encoded
            // from goodsConditions.
            if (Utils.isNotBlank(addressId)) {
                Intent intent = Utils.intentEPortal(context, "com.evvovio.appplatform.sell.ui.SellCommonListActivity");

                if(intent !=null) {
                    intent.putExtra("common_listview_type", 125);
                    intent.putExtra("goodsinfo", Utils.createGoodsInfo(goodsConditions));
                    intent.putExtra("addressid", addressId);
                    startActivityForResult(intent, 9999);
                }
            } else {
                showToast(ResourceUtil.getStringId(context, "first_please_select_address"));
            }
        } else if (id == rIdTvTitleRight) {
            verify(false);
        } else if (id == rIdBtnCommitOrder) {
            // ispaycod is set before verify because addOrder copies it into the order.
            ispaycod = "0";
            verify(true);
        } else if (id == cashOnDeliveryID) {
            ispaycod = "1";
            verify(true);
        } else if (id == rIdCancel) {
            // Removing the coupon zeroes its price and id, recomputes the total, and brings back
            // the coupon selector.
            isTypeDiscount = false;
            condition.setCouponid("");
            couponName.setText(ResourceUtil.getStringId(context, "use_coupons"));
            couponMoney.setText(String.format(stringCouponMoney, 0d));
            activityMoney.setText(String.format(stringCouponMoney, 0d));
            couponPrice = 0;
            computePrice();
            orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
            select.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);
        } else if (id == activityTypeCancelID) {
            // Removing the activity clears its amount and id and recomputes the total. Express
            // becomes required again only when the goods are not free-freight and activityFreight
            // holds; in every other case it is marked not needed.
            activityPrice = 0;
            activityTypeSelect.setVisibility(View.VISIBLE);
            activityTypeCancel.setVisibility(View.GONE);
            activityId = "";
            activityTypeName.setText(ResourceUtil.getStringId(context, "is_select_activity"));
            computePrice();
            orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
            activityMoney.setText(String.format(stringCouponMoney, format.format(0d)));
            activityLayout.setVisibility(View.GONE);

            if (!Utils.isFreeFreight(details) && activityFreight) {
                isNeedExpress = true;
                chooseExpress.setClickable(true);
                expressName.setText(ResourceUtil.getStringId(context, "please_select_logistics"));
            } else {
                isNeedExpress = false;
            }
        }
    }

    /**
     * Stores the chosen express's name, id and fee in condition, then sets expressPrice and
     * redraws the total net of activityPrice. Only common and integralMall orders get the
     * free-shipping deduction, and other activity types pay the listed fee.
     */
    private void chooseExpressed(ExpressBean bean) {
        expressName.setText(bean.getName());
        expressId = String.valueOf(bean.getSendtype_id());
        condition.setShippingid(expressId);
        condition.setShippingfee(String.valueOf(bean.getPrice()));

        if (activityType.equals("common") ||
                activityType.equals("integralMall")) {
            // The list holds one free-shipping flag per product, in product order. If any product
            // is free-shipped, FREE_SHIPPING_DEDUCTION (10) is taken off the express fee, with a floor of 0: 15
            // → 5 and 8 → 0. The fee is charged in full only once the last flag has been checked
            // with none set.
            for (int i = 0; i < freeShippingFlags.size(); i++) {
                if (freeShippingFlags.get(i)) {
                    if (bean.getPrice() > FREE_SHIPPING_DEDUCTION) {
                        condition.setShippingfee(String.valueOf(bean.getPrice() - FREE_SHIPPING_DEDUCTION));
                        expressMoney.setText(String.format(sendMoney, format.format(bean.getPrice() - FREE_SHIPPING_DEDUCTION)));
                        expressPrice = bean.getPrice() - FREE_SHIPPING_DEDUCTION;
                        computePrice();
                        orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
                    } else {
                        condition.setShippingfee(String.valueOf(0d));
                        expressMoney.setText(String.format(sendMoney, format.format(0d)));
                        expressPrice = 0;
                        computePrice();
                        orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
                    }
                    break;
                }
                if (i == freeShippingFlags.size() - 1) {
                    condition.setShippingfee(String.valueOf(bean.getPrice()));
                    expressMoney.setText(String.format(sendMoney, format.format(bean.getPrice())));
                    expressPrice = bean.getPrice();
                    computePrice();
                    orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
                }
            }
        } else {
            condition.setShippingfee(String.valueOf(bean.getPrice()));
            expressMoney.setText(String.format(sendMoney, format.format(bean.getPrice())));
            expressPrice = bean.getPrice();
            computePrice();
            orderTotalPrice.setText(String.format(groupGoodPrice, format.format(orderPrice - activityPrice)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * ShopHomeActivity.removeGoods is called when this screen is destroyed, pairing with the
     * getGoodsItems read in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShopHomeActivity.removeGoods();
    }
}
