/*
 * Static helpers for the sell screens: they build JSON request bodies by joining strings, resolve
 * server URLs against the application's host, map network error statuses to messages and images,
 * format values, and build sized dialogs. The JSON builders pass every value through
 * setValueEmpty, so a null field becomes an empty string rather than the text "null". Several
 * helpers read shared state from the BaseApplication singleton: the host URL, the application
 * context used for resources, and the screen width. The dialog helpers build through a builder,
 * set the window to 80% of the screen width, then show it. setZoom relies on the four private
 * coordinate min/max helpers and catches whatever they throw.
 */
package com.evvovio.appplatform.sell.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.GoodsItem;
import com.evvovio.appplatform.common.bean.SearchConditionBean;
import com.evvovio.appplatform.common.utils.ResourceUtil;
import com.evvovio.appplatform.common.utils.SetNegativeInterface;
import com.evvovio.appplatform.common.utils.SetPositiveInterface;
import com.evvovio.appplatform.common.view.CustomDialog;
import com.evvovio.appplatform.sell.bean.AddOrderConditionBean;
import com.evvovio.appplatform.sell.bean.AddressBean;
import com.evvovio.appplatform.sell.bean.CompanyItem;
import com.evvovio.appplatform.sell.bean.GoodDetail;
import com.evvovio.appplatform.sell.bean.GoodsCondition;
import com.evvovio.framework.volley.VolleyError;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class Utils {
    /**
     * Anchored pattern for an 11-digit mobile number: a two-digit prefix (13 with any digit, or
     * 14, 15 or 18 with the listed second digits) followed by exactly eight digits.
     */
    public static final String PHONE_CHECK = "^(13[0-9]|14[5|7]|15[0|1|2|3|5|6|7|8|9]|18[0|1|2|3|5|6|7|8|9])\\d{8}$";

    public static String appendUrl(String url) {
        StringBuffer serverUrlBuffer = new StringBuffer();
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
            serverUrlBuffer.append(BaseApplication.getInstance().getmHostUrl());
        }
        serverUrlBuffer.append(url);
        return serverUrlBuffer.toString();
    }

    /**
     * Builds a JSON array with one {"goodsid","goodsnum"} object per detail. Every entry ends in a
     * comma, which is trimmed by the substring below. The list must hold at least one detail: with
     * an empty list the buffer is empty and substring(0, -1) throws.
     */
    public static String createCheckCOD(List<GoodDetail> details) {
        StringBuffer sb = new StringBuffer();
        sb.append("[");

        StringBuffer section = new StringBuffer();
        int sLength = details.size();
        for (int index = 0; index < sLength; index++) {
            GoodDetail detail = details.get(index);
            section.append("{\"goodsid\":\"" + setValueEmpty(detail.getGoodsId()) + "\",\"goodsnum\":\""
                    + setValueEmpty(detail.getBuyNum()) + "\"},");
        }
        // Drops the final comma and closes the array, e.g. {...},{...}, becomes [{...},{...}].
        sb.append(section.substring(0, section.length() - 1) + "]");
        return sb.toString();
    }

    /**
     * Produces the same entry shape for a single item and for several: the loop writes every entry
     * except the last with a trailing comma, and the last is written without one, so no trimming
     * is needed. A null or empty list returns "" rather than "[]".
     */
    public static String createGoodsInfo(List<GoodsCondition> goodsConditions) {
        StringBuffer s = new StringBuffer();
        if(null != goodsConditions && !goodsConditions.isEmpty()) {
            s.append("[");
            int length = goodsConditions.size();
            if(length == 1) {
                GoodsCondition goodsCondition = goodsConditions.get(0);
                s.append("{\"goodsid\":\"" + setValueEmpty(goodsCondition.getGoodsid()) + "\",\"specid\":\"" + setValueEmpty(goodsCondition
                        .getSpecid()) + "\",\"goodsnumber\":\"" + setValueEmpty(goodsCondition.getGoodsnumber()) + "\"}");
            }else {
                for(int i = 0; i < length - 1; i++) {
                    GoodsCondition goodsCondition = goodsConditions.get(i);
                    s.append("{\"goodsid\":\"" + setValueEmpty(goodsCondition.getGoodsid()) + "\",\"specid\":\"" + setValueEmpty(goodsCondition
                            .getSpecid()) + "\",\"goodsnumber\":\"" + setValueEmpty(goodsCondition.getGoodsnumber()) + "\"},");
                }
                GoodsCondition goodsCondition = goodsConditions.get(length - 1);
                s.append("{\"goodsid\":\"" + setValueEmpty(goodsCondition.getGoodsid()) + "\",\"specid\":\"" + setValueEmpty(goodsCondition
                        .getSpecid()) + "\",\"goodsnumber\":\"" + setValueEmpty(goodsCondition.getGoodsnumber()) + "\"}");
            }
            s.append("]");
        }
        return s.toString();
    }

    /**
     * Writes the order detail object, then the goods array, then closes both with "]}". The order
     * note is written as a quoted JSON string.
     */
    public static String createOrderBeanToJson(AddOrderConditionBean bean) {
        // Only postscript goes through JSONObject.quote. Every other value is placed between
        // literal quotes unchanged, so these values are expected to contain no quotes or
        // backslashes.
        StringBuffer sb = new StringBuffer();
        //detail
        sb.append("{\"detail\":{" + "\"token\":\"" + setValueEmpty(bean.getDetail().getToken()) + "\","
                + "\"userid\":\"" + setValueEmpty(bean.getDetail().getUserid()) + "\","
                + "\"mobilephone\":\"" + setValueEmpty(bean.getDetail().getMobilephone()) + "\","
                + "\"couponid\":\"" + setValueEmpty(bean.getDetail().getCouponid()) + "\","
                + "\"addressid\":\"" + setValueEmpty(bean.getDetail().getAddressid()) + "\","
                + "\"postscript\":" + JSONObject.quote(setValueEmpty(bean.getDetail().getPostscript())) + ","
                + "\"shippingid\":\"" + setValueEmpty(bean.getDetail().getShippingid()) + "\","
                + "\"goodsamount\":\"" + setValueEmpty(bean.getDetail().getGoodsamount()) + "\","
                + "\"shippingfee\":\"" + setValueEmpty(bean.getDetail().getShippingfee()) + "\","
                + "\"integral\":\"" + setValueEmpty(bean.getDetail().getIntegral()) + "\","
                + "\"orderamount\":\"" + setValueEmpty(bean.getDetail().getOrderamount()) + "\","
                + "\"activityid\":\"" + setValueEmpty(bean.getDetail().getActivityId()) + "\","
                + "\"paycod\":\"" + setValueEmpty(bean.getDetail().getPaycod()) + "\","
                + "\"extensioncode\":\"" + setValueEmpty(bean.getDetail().getExtensioncode()) + "\","
                + "\"extensionid\":\"" + setValueEmpty(bean.getDetail().getExtensionid()) + "\"},"
                + "\"goods\":[");

        //goods
        StringBuffer goodsBuffer = new StringBuffer();
        // When there are no goods the loop and trim are skipped, and the result ends in
        // "goods":[]}.
        if (bean.getGoods().size() != 0) {
            for (int i = 0; i < bean.getGoods().size(); i++) {
                // Each element of getGoods() must be a GoodsCondition; any other type throws
                // ClassCastException at this cast.
                GoodsCondition condition = (GoodsCondition) bean.getGoods().get(i);
                goodsBuffer.append("{\"goodsid\":\"" + setValueEmpty(condition.getGoodsid()) + "\","
                        + "\"specid\":\"" + setValueEmpty(condition.getSpecid()) + "\","
                        + "\"goodsnumber\":\"" + setValueEmpty(condition.getGoodsnumber()) + "\","
                        + "\"goodsprice\":\"" + setValueEmpty(condition.getGoodsprice()) + "\"},");
            }
            // Drops the trailing comma left by the loop.
            sb.append(goodsBuffer.substring(0, goodsBuffer.length() - 1));
        }
        // Closes the goods array and the outer object, also when there are no goods.
        sb.append("]}");
        return sb.toString();
    }

    /**
     * Unlike appendUrl, this always puts the host in front, even when url is already absolute.
     */
    public static String createServerUrl(String url) {
        String host = BaseApplication.getInstance().getmHostUrl();
        StringBuffer sb = new StringBuffer();
        sb.append(host).append(url);
        return sb.toString();
    }

    /**
     * No network gives the not_net text. ILLEGAL_OPERATE returns the caller's content unchanged,
     * typically a server message. Every other status replaces content with the weak_net text.
     */
    public static String error(VolleyError.Status status, Context context, String content) {
        if (status == VolleyError.Status.UNOPEN_NET) {
            return context.getResources().getString(R.string.not_net);
        } else if (status == VolleyError.Status.ILLEGAL_OPERATE) {
            return content;
        } else {
            content = context.getResources().getString(R.string.weak_net);
        }
        return content;
    }

    /**
     * Only UNOPEN_NET and UNEXPECTED_NET get the bad_network picture; any other status, including
     * null, gets response_error.
     */
    public static int errorImg(VolleyError.Status status) {
        int img = R.drawable.response_error;
        if (status == VolleyError.Status.UNOPEN_NET || status == VolleyError.Status.UNEXPECTED_NET) {
            img = R.drawable.bad_network;
        }
        return img;
    }

    /**
     * True only when the list is non-empty and every item has getTuiHuo() == 1. The loop stops at
     * the first other value, so [1, 1, 0] gives false. A null or empty list gives false.
     */
    public static boolean exist(List<GoodsItem> tuihuoList) {
        boolean exist = false;
        if (tuihuoList != null && tuihuoList.size() != 0) {
            int tuihuoListSize = tuihuoList.size();
            for (int index = 0; index < tuihuoListSize; index++) {
                int canReturn = tuihuoList.get(index).getTuiHuo();
                if (canReturn == 1) {
                    exist = true;
                } else {
                    exist = false;
                    break;
                }
            }
        }
        return exist;
    }

    /**
     * Expands three-digit shorthand by doubling each digit, so "#abc" becomes "#aabbcc" before
     * parsing. Every other form goes to Color.parseColor as it is, which throws
     * IllegalArgumentException for text it cannot parse. A null colorStr throws at length().
     */
    public static int getSimpleColor(String colorStr) {
        int color;
        int length = colorStr.length();
        if (colorStr.indexOf('#') == 0 && length == 4) {
            StringBuffer sb = new StringBuffer();
            sb.append('#');
            char[] charStrs = (colorStr.toCharArray());
            for (int i = 1; i < length; i++) {
                sb.append(charStrs[i]);
                sb.append(charStrs[i]);
            }
            colorStr = sb.toString();
            color = Color.parseColor(colorStr);
        } else {
            color = Color.parseColor(colorStr);
        }
        return color;
    }

    public static String getString(View view, int resId) {
        return view.getResources().getString(resId);
    }

    /**
     * Counts down from now to inDate, which must be in "yyyy-MM-dd HH:mm:ss" form. Each unit
     * subtracts the larger units already counted. For example, diff = 90,061,000 ms gives day 1,
     * hour 25 - 24 = 1, min 1501 - 1440 - 60 = 1, and sec 1, so the result is "1" + day text + "1"
     * + hours text and so on.
     */
    public static String getTimeReminder(String inDate) {
        Context context = BaseApplication.getInstance().getmContext();
        String timeReminder = "";
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date inTime = dfs.parse(inDate);
            Date nowTime = new Date();

            long diff = inTime.getTime() - nowTime.getTime();
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = (diff / (60 * 60 * 1000) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

            // A time already past gives a negative diff, so the method returns "". A parse failure
            // also returns "", after printing the stack trace.
            if (diff >= 0 && (day >= 0 && hour >= 0 && min >= 0 && sec >= 0)) {
                timeReminder = day + context.getString(ResourceUtil.getStringId(context, "day")) + hour
                        + context.getString(ResourceUtil.getStringId(context, "hours")) + min
                        + context.getString(ResourceUtil.getStringId(context, "min")) + sec
                        + context.getString(ResourceUtil.getStringId(context, "second"));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeReminder;
    }

    /**
     * action must be a fully qualified class name that Class.forName can load. If the class is
     * missing, setClass returns null and this method returns null too, so callers check the result
     * before starting it.
     */
    public static Intent intentEPortal(Context context, String action) {
        Intent intent = new Intent();
        intent = setClass(intent, action, context);
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        return intent;
    }

    /**
     * The three named activity states return false. Any other state, including null, returns true.
     */
    public static boolean isActivityFreight(String state) {
        if ("seckill".equals(state) || "groupPurchase".equals(state) || "flashSale".equals(state)) {
            return false;
        }
        return true;
    }

    @SuppressLint("NewApi")
    public static boolean isNotBlank(String key) {
        // Null, "" and whitespace-only text such as "   " all give false.
        if (key != null && !key.isEmpty() && !key.trim().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Compares against the two localized free-freight labels, so the text must match a label
     * exactly. A null freightText gives false.
     */
    public static boolean isFreeFreight(String freightText) {
        String free = BaseApplication.getInstance().getmContext().getResources().getString(R.string.free_freight);
        String freeActivity = BaseApplication.getInstance().getmContext().getResources()
                .getString(R.string.free_freight_activity);
        if (free.equals(freightText) || freeActivity.equals(freightText)) {
            return true;
        }
        return false;
    }

    /**
     * True as soon as any one detail's freight text equals either free-freight label. A null or
     * empty list gives false.
     */
    public static boolean isFreeFreight(List<GoodDetail> details) {
        if (details == null || details.isEmpty()) {
            return false;
        }
        String free = BaseApplication.getInstance().getmContext().getResources().getString(R.string.free_freight);
        String freeActivity = BaseApplication.getInstance().getmContext().getResources()
                .getString(R.string.free_freight_activity);
        for (GoodDetail goodDetail : details) {
            if (free.equals(goodDetail.getFreight()) || freeActivity.equals(goodDetail.getFreight())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Largest latitude in the list, seeded from the first item. An empty list returns 0.0. Each
     * latitude is parsed from its toString(), so a non-numeric value throws NumberFormatException
     * and a null value throws NullPointerException; both reach setZoom.
     */
    private static double maxLat(List<CompanyItem> list) throws Exception {
        try {
            double maxLat = 0.0;
            int sLength = list.size();
            if (sLength >= 1) {
                maxLat = Double.valueOf(list.get(0).getLatitude().toString());
                for (int index = 0; index < sLength; index++) {
                    double lat = Double.valueOf(list.get(index).getLatitude().toString());
                    if (lat > maxLat) {
                        maxLat = lat;
                    }
                }
            }
            return maxLat;
        } catch (Exception e) {
            throw e;

        }
    }

    /**
     * Same scan as maxLat, over longitude.
     */
    private static double maxLog(List<CompanyItem> list) throws Exception {
        try {
            double maxLog = 0.0;
            int sLength = list.size();
            if (sLength >= 1) {
                maxLog = Double.valueOf(list.get(0).getLongitude().toString());
                for (int index = 0; index < sLength; index++) {
                    double log = Double.valueOf(list.get(index).getLongitude().toString());
                    if (log > maxLog) {
                        maxLog = log;
                    }
                }
            }
            return maxLog;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Smallest latitude; the empty-list result and the parse failures are the same as in maxLat.
     */
    private static double minLat(List<CompanyItem> list) throws Exception {
        try {
            double minLat = 0.0;
            int sLength = list.size();
            if (sLength >= 1) {
                minLat = Double.valueOf(list.get(0).getLatitude().toString());
                for (int index = 0; index < sLength; index++) {
                    double lat = Double.valueOf(list.get(index).getLatitude().toString());
                    if (minLat > lat) {
                        minLat = lat;
                    }
                }
            }
            return minLat;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Smallest longitude; the same rules apply as in minLat.
     */
    private static double minLog(List<CompanyItem> list) throws Exception {
        try {
            double minLog = 0.0;
            int sLength = list.size();
            if (sLength >= 1) {
                minLog = Double.valueOf(list.get(0).getLongitude().toString());
                for (int index = 0; index < sLength; index++) {
                    double log = Double.valueOf(list.get(index).getLongitude().toString());
                    if (minLog > log) {
                        minLog = log;
                    }
                }
            }
            return minLog;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Always gives two decimals, e.g. 2 becomes "2.00" and 3.14159 becomes "3.14".
     * DecimalFormat.format(Object) needs a Number and throws IllegalArgumentException for other
     * types.
     */
    public static String objectFormat(Object value) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(value);
    }

    /**
     * 描述：关联输入框与清除键的逻辑
     */
    public static void relationEditTextClear(final EditText editText, final Button button) {
        // Sets how the button starts out for text that is already present, because the watcher
        // below only reacts to later edits.
        if (veiwIsNull(editText)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setText("");
                }
            });
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Runs again on every edit. Clearing through the button fires this callback with
                // empty text, which hides the button again.
                if (veiwIsNull(editText)) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editText.setText("");
                        }
                    });
                }
            }
        });

    }

    /**
     * Maps null to "" and returns every other string, including whitespace, unchanged.
     */
    public static String replaceNull(String replace) {
        return replace == null ? "" : replace;
    }

    public static String replaceString(View view, Object[] args) {
        // Finds the "group_good_price" format by name through the application context, then fills
        // its placeholders with args using the view's resources.
        return view.getResources().getString(ResourceUtil.getStringId(BaseApplication.getInstance().getmContext(), "group_good_price"), args);
    }

    /**
     * Writes params as an array of one-key objects, e.g.
     * "params":[{"brandId":"3"},{"cateId":""},...]. searchBeanToJson2 writes the same keys as a
     * single object. Only keyword is escaped with JSONObject.quote.
     */
    public static String searchBeanToJson1(SearchConditionBean bean) {
        StringBuffer sb = new StringBuffer();
        sb.append("{" + "\"token\":\"" + setValueEmpty(bean.getToken()) + "\"," + "\"userid\":\""
                + setValueEmpty(bean.getUserid()) + "\",");
        //params
        sb.append("\"params\":[" + "{\"brandId\":\"" + setValueEmpty(bean.getBrandId()) + "\"}," + "{\"cateId\":\""
                + setValueEmpty(bean.getCateId()) + "\"}," + "{\"keyword\":" + JSONObject.quote(setValueEmpty(bean.getKey())) + "},"
                + "{\"tagId\":\"" + setValueEmpty(bean.getTagId()) + "\"}," + "{\"function\":\""
                + setValueEmpty(bean.getFunction()) + "\"}," + "{\"sorttype\":\"" + setValueEmpty(bean.getSorttype())
                + "\"}," + "{\"sort\":\"" + setValueEmpty(bean.getSort()) + "\"}" + "],");
        //pages
        sb.append("\"currentPage\":\"" + setValueEmpty(bean.getPagenow()) + "\","
                + "\"pageRecords\":\"" + setValueEmpty(bean.getPagecount()) + "\"}");
        return sb.toString();
    }

    /**
     * Same fields as searchBeanToJson1, but params is one object:
     * "params":{"brandId":"3","cateId":"",...}.
     */
    public static String searchBeanToJson2(SearchConditionBean bean) {
        StringBuffer sb = new StringBuffer();
        sb.append("{" + "\"token\":\"" + setValueEmpty(bean.getToken()) + "\"," + "\"userid\":\""
                + setValueEmpty(bean.getUserid()) + "\",");
        //params
        sb.append("\"params\":{" + "\"brandId\":\"" + setValueEmpty(bean.getBrandId()) + "\"," + "\"cateId\":\""
                + setValueEmpty(bean.getCateId()) + "\"," + "\"keyword\":" + JSONObject.quote(setValueEmpty(bean.getKey())) + ","
                + "\"tagId\":\"" + setValueEmpty(bean.getTagId()) + "\"," + "\"function\":\""
                + setValueEmpty(bean.getFunction()) + "\"," + "\"sorttype\":\"" + setValueEmpty(bean.getSorttype())
                + "\"," + "\"sort\":\"" + setValueEmpty(bean.getSort()) + "\"" + "},");
        //pages
        sb.append("\"currentPage\":\"" + setValueEmpty(bean.getPagenow()) + "\","
                + "\"pageRecords\":\"" + setValueEmpty(bean.getPagecount()) + "\"}");
        return sb.toString();
    }

    /**
     * Returns null instead of throwing when className cannot be loaded.
     */
    private static Intent setClass(Intent intent, String className, Context context) {
        try {
            intent.setClass(context, Class.forName(className));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            intent = null;
        }
        return intent;
    }

    /**
     * The positive button is always added. The negative button is added only when its text is
     * non-empty. Neither listener checks its interface for null, so a non-null interface is needed
     * for each button that appears. The message is skipped when null or empty.
     */
    public static void setCustomDialog(Activity mActivity, String title, String message, String positiveButtonText,
            String negativeButtonText, final SetPositiveInterface positiveInterface,
            final SetNegativeInterface negativeInterface) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
        builder.setTitle(title);
        if (message != null && !message.equals("")) {
            builder.setMessage(message);
        }
        // 如果有一个选项按钮
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                positiveInterface.setPositiveButton(dialog, which);
            }
        });
        if (negativeButtonText != null && !negativeButtonText.equals("")) {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    negativeInterface.setDialogInterface(dialog);
                }
            });
        }

        CustomDialog alertDialog = builder.create();
        // The width is set after create and before show.
        setWidth(mActivity, alertDialog);
        alertDialog.show();
    }

    /**
     * Sets the dialog window to 80% of the display width, e.g. 1080 px gives 864 px. The cast
     * truncates, so 1081 also gives 864.
     */
    public static void setCustomDialogSize(Dialog dialog, Activity mActivity) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
    }

    public static void setFocus(View v) {
        v.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the keyboard to open straight away for the view that just took focus.
        inputManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public static void setSingleChoiceDialog(Activity mActivity, String title, int checkItem, List<AddressBean> list,
            final SetPositiveInterface positiveInterface, String negativeButtonText,
            final SetNegativeInterface negativeInterface) {

        // Changes the caller's list in place: entries whose region name contains the localized
        // taiwan text are removed before the dialog is built.
        int addressSize = list.size();
        // 倒序遍历，删除元素后索引仍然有效
        for (int i = addressSize - 1; i >= 0; i--) {
            if (list.get(i).getRegion_name().contains(mActivity.getString(R.string.taiwan))) {
                list.remove(i);
            }
        }

        SingleChoiceDialog.Builder builder = new SingleChoiceDialog.Builder(mActivity);

        if (title != null && !title.equals("")) {
            builder.setTitle(title);
        }

        // checkItem and the which value passed to positiveInterface both index the filtered list,
        // not the list the caller passed in.
        builder.setSingleChoiceItems(list, checkItem, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (positiveInterface != null) {
                    positiveInterface.setPositiveButton(dialog, which);
                }
            }
        });

        // An empty or null label falls back to the common cancel text, so this dialog always has a
        // negative button. Both listeners here are null-checked, unlike setCustomDialog.
        if (negativeButtonText == null || negativeButtonText.equals("")) {
            negativeButtonText = mActivity.getString(R.string.common_cancel);
        }

        builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (negativeInterface != null) {
                    negativeInterface.setDialogInterface(dialog);
                }
            }
        });



        SingleChoiceDialog alertDialog = builder.create();
        setWidth(mActivity, alertDialog);
        alertDialog.show();
    }

    /**
     * Null and "" both give "". Anything else goes through String.valueOf, e.g. the integer 5
     * becomes "5".
     */
    public static String setValueEmpty(Object object) {
        if (object == null || "".equals(object)) {
            return "";
        }
        return String.valueOf(object);
    }

    private static void setWidth(Activity mActivity, Dialog alertDialog) {
        // 设置dialog的大小
        Window dialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
    }

    /**
     * Returns 13 for a null or empty list, and also when reading any coordinate throws. Otherwise
     * the result depends only on the screen width: 12 when the width is exactly 480, and 8 for any
     * other width.
     */
    public static int setZoom(List<CompanyItem> list) {
        int zoom = 13;
        if (list != null && list.size() != 0) {
            double diffLat;
            double diffLog;
            try {
                diffLat = maxLat(list) - minLat(list);
                diffLog = maxLog(list) - minLog(list);
            } catch (Exception e) {
                return zoom;
            }
            int maxZoom = 12;
            int width = BaseApplication.getInstance().getScreenWidth();
            if (width == 480) {
                maxZoom = 12;
            } else {
                maxZoom = 8;
            }

            zoom = maxZoom;
        }
        return zoom;
    }

    /**
     * True when the text is empty or only whitespace; the second check cannot change the result
     * once the first holds.
     */
    public static boolean veiwIsNull(EditText view) {
        if (view.getText().toString().trim().equals("") && view.getText().toString().trim().length() == 0) {
            return true;
        }
        return false;
    }
}
