/*
 * Collects a price inquiry for one product and posts it to the server. init reads the extras the
 * detail screen puts into the intent (productId, productName, productType, litpic), shows them and
 * wires up the input fields. The send button checks, in order, that at least one field is filled
 * and that the phone number and email pass the Utils checks. It then posts the form with the app
 * token. On success it shows a toast and closes the screen; on failure it shows the mapped error
 * message.
 */
package com.evvovio.appplatform.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.vo.BaseResponse;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * 立即询价界面 CompanyGoodsPriceAskActivity
 */
public class CompanyGoodsPriceAskActivity extends BaseActivity implements
        Response.Listener<Object>, Response.CacheListener<Object>, Response.ErrorListener {

    private LinearLayout homeLayout;
    /** 商品图片 **/
    private ImageView goodsImg;
    /** 商品名称 */
    private TextView goodsName;
    /** 采购类型 */
    private TextView productType;
    /** 电话 */
    private EditText tel;
    /** 留言 */
    private EditText content;
    /** 联系人 */
    private EditText name;
    /** 电子邮箱 */
    private EditText email;
    /** 发送 */
    private Button sendButton;

    /**
     * Launching intent. init reads the display extras from it, and the send handler reads
     * "productId" from it again at send time.
     */
    private Intent intent;

    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setContentView(R.layout.company_price_ask);
        super.onCreate(savedInstanceState);
        super.setLeftButton();
        super.setTitleText(R.string.ask_price);
        init();
    }

    public void init() {
        intent = getIntent();
        imageLoader = BaseApplication.getInstance().getImageLoader();
        homeLayout = $(R.id.home_layout);
        goodsImg = $(R.id.goods_img);
        // The image is shown only when a "litpic" extra was passed, which the detail screen does
        // only for products with at least one image.
        if (intent.getStringExtra("litpic") != null) {
            goodsImg.setVisibility(View.VISIBLE);
            imageLoader.displayImage(intent.getStringExtra("litpic"), goodsImg);
        } else {
            goodsImg.setVisibility(View.GONE);
        }

        goodsName = $(R.id.goods_name);
        productType = $(R.id.product_type);
        productType.setText(intent.getStringExtra("productType"));
        goodsName.setText(intent.getStringExtra("productName"));

        tel = $(R.id.tel);
        content = $(R.id.content);
        name = $(R.id.name);
        email = $(R.id.email);
        sendButton = $(R.id.send_button);

        // Tapping the background hides the soft keyboard, using the window token of the tapped
        // view.
        homeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
            }
        });
        content.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Key events for Enter are reported as handled by returning true. Other editor
                // actions return false and fall through to the default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checks stop at the first failure: all fields empty, then phone, then email.
                // Because phone and email must both pass, a form with only a message filled in
                // still fails at the phone check.
                if (!hasAnyValue()) {
                    showToast(R.string.feedback_enpty);
                } else if (!Utils.isMobileNO(getText(tel))) {
                    showToast(R.string.phone_error);
                } else if (!Utils.isEmail(getText(email))) {
                    showToast(R.string.register_email_format);
                } else {
                    showProgress();
                    Map<String, String> params = new HashMap<String, String>(); // 接口所要的参数

                    String url = Utils
                            .createServerUrl("/index.php?g=Api&m=WapIndex&a=sendInformation");
                    params.put("email", getText(email));
                    // If the extra is missing, productId is sent as "0". The result reaches
                    // onResponse or onErrorResponse, and both of them cancel the progress shown
                    // above.
                    params.put("productId",
                            String.valueOf(intent.getIntExtra("productId", 0)));
                    params.put("content", getText(content));
                    params.put("personName", getText(name));
                    params.put("telPhone", getText(tel));
                    params.put("token", BaseApplication.getInstance()
                            .getmToken());

                    volleyHttpClient.post(url, BaseResponse.class, null,
                            params, CompanyGoodsPriceAskActivity.this, null,
                            CompanyGoodsPriceAskActivity.this, false);

                }

            }
        });

    }

    /**
     * Returns the field's text, or null for a null field. hasAnyValue calls trim on the result, so
     * it needs all four fields bound by init.
     */
    private String getText(EditText text) {
        if (text != null) {
            return text.getText().toString();
        }
        return null;
    }

    // 所有输入框都为空时返回 false
    private boolean hasAnyValue() {
        // Whitespace counts as empty: "  " in every field returns false.
        if (TextUtils.isEmpty(getText(tel).trim())
                && TextUtils.isEmpty(getText(content).trim())
                && TextUtils.isEmpty(getText(name).trim())
                && TextUtils.isEmpty(getText(email).trim())) {

            return false;
        } else {
            return true;
        }

    }

    /**
     * The shared client comes from the application object and is fetched when the activity
     * instance is constructed.
     */
    private final VolleyHttpClient volleyHttpClient = BaseApplication
            .getInstance().getVolleyHttpClient();

    @Override
    public void onErrorResponse(VolleyError arg0) {
        super.cancelProgress();
        // The toast text comes from Utils.error, built from the error's status and message.
        showToast(Utils.error(arg0.mStatus, this,
                arg0.message));
    }

    @Override
    public void onCacheResponse(Object arg0) {

    }

    @Override
    public void onResponse(Object arg0) {
        super.cancelProgress();
        showToast(R.string.consult_success);
        finish();
    }
}
