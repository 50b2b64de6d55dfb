/*
 * Static helpers for an Android app whose screens are built from server-supplied maps of text
 * values such as "14px", "50%", "16:9" and "#ccc"; the helpers turn those values into pixel sizes,
 * margin arrays and colors. Numeric link types from server data become explicit Intents in
 * intentConfig, which names its targets by class and loads them through setClass; touch handlers
 * and launch helpers then start those intents. JSON parsing uses the shared mapper from
 * JacksonMapper.getInstance(), and screen sizes, host URL and token come from the BaseApplication
 * singleton. Two statics are shared across calls: width, written by a pre-draw listener, and
 * mTimer, which refresh starts and reStartRefresh stops. The rest covers bitmaps, files, dialogs,
 * validation and view layout params.
 */
package com.evvovio.appplatform.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zalnoria.zgpjw.R;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.AppGuideList;
import com.evvovio.appplatform.common.bean.SearchConditionBean;
import com.evvovio.appplatform.common.bean.ThemeStyle;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.dragpage.bean.MagicCubeBean;
import com.evvovio.appplatform.common.view.CustomDialog;
import com.evvovio.framework.util.StringHelper;
import com.evvovio.framework.volley.VolleyError;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
public class Utils {

	/**
	 * Lets parseResqJsonToMap and parseStringJson2Obj skip any text before the first '{', so a
	 * response with a leading prefix still reaches the JSON parser starting at the object.
	 */
	private static final char SINGLE_OBJ_START_CHR = '{';

	public static final int VERSION_ERROR = 1;
	public static final int VERSION_SUCCESS = 0;

	/**
	 * Last width measured by the pre-draw listener in creatImageUrl(String, ImageView). It starts
	 * at 0, and every call of that method reads whatever value is held at the time, whichever view
	 * measured it.
	 */
	private static int width = 0;
	/**
	 * Timer behind the pager auto-advance. refresh assigns a new one and reStartRefresh cancels
	 * and clears it, so only the most recently started timer can be stopped through this field.
	 */
	public static Timer mTimer;

	// 是否显示引导页
	public static boolean IsShowGuide(List<AppGuideList> guideList, List<AppGuideList> localList) {

		// A null or empty server list means there is no guide to show, so no comparison is made
		// and local data is not read.
		if (guideList == null || guideList.isEmpty()) {
			return false;
		}

		Map<String, Object> serviceMap = new HashMap<String, Object>();

		Map<String, Object> localMap = new HashMap<String, Object>();
		// Both lists are keyed by their index as text, so isShow can look up "0" to "3" in each.
		// If two entries share an index, put keeps the later one's image URL.
		for (AppGuideList local : localList) {
			localMap.put(String.valueOf(local.getIndex()),
					local.getImageurl());
		}

		for (AppGuideList guide : guideList) {
			serviceMap.put(String.valueOf(guide.getIndex()),
					guide.getImageurl());
		}

		// Example: server {0:a.png, 1:b.png} and local {0:a.png, 1:c.png} differ at index 1, so
		// the result is true. An empty local list makes isShow return false however many server
		// entries there are.
		return isShow(serviceMap, localMap);
	}

	public static String StringToDate(String date) {

		String dateLocal = date;

		// Parsing and formatting with the same yyyy-MM-dd pattern normalises the text. The default
		// lenient parse accepts single-digit months and days and the output pads them to two
		// digits, and parse(String) stops after the date, so a trailing time part is dropped.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// 注意format的格式要与日期String的格式相匹配
		try {
			Date datetest = simpleDateFormat.parse(date);
			dateLocal = simpleDateFormat.format(datetest);
		} catch (ParseException e) {
			// On a parse failure dateLocal still holds the input, so unparsable text comes back
			// unchanged instead of as null.
			e.printStackTrace();
		}

		return dateLocal;
	}
	/**
	 * 描述：按指定的日期格式重新格式化日期文本.
	 *
	 * @param dateText
	 *            Date日期数据.
	 * @param mFormat
	 *            String 日期格式：例如：yyyy-MM-dd HH:mm.
	 * @return String ：返回已转换格式的日期文本. .
	 */
	public static String StringToDate(String dateText, String mFormat) {
		// One pattern both parses and formats, so the result differs from the input only where
		// that pattern pads or drops parts. With "yyyy-MM-dd HH:mm" a single-digit hour gains a
		// leading zero, and seconds after the minutes are discarded.
		DateFormat formatter = new SimpleDateFormat(mFormat);
		Date date = null;
		try {
			date = formatter.parse(dateText);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Text that does not match mFormat is returned unchanged, as in StringToDate(String).
		return date == null ? dateText : formatter.format(date);
	}

	// URLDecoder.decode存在问题 过滤掉URL中的代特殊符号
	public static String URLDecoder(String string) {
		// Starts as null, so null or empty input returns null, and so does any failure other than
		// UnsupportedEncodingException, which returns the input as it was.
		String decStr = null;
		if (isNotEmpty(string)) {
			// Matches a '%' not followed by two hex digits. Replacing it with "%25", the escape
			// for '%', turns "100%" into "100%25", so the decoder sees a valid sequence and yields
			// "100%". Valid escapes such as "%20" are left alone.
			String regex = "%(?![0-9a-fA-F]{2})";
			try {
				decStr = StringHelper.decodeStrfrmUTF8(string.replaceAll(regex,"%25"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				decStr = string;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return decStr;
	}

	/**
	 * 设置按住或松开状态
	 *
	 * @param view
	 */
	public static void addClickColor(View view, final CubeData cubeData,
			final Context context) {

		// Press feedback works by changing the background drawable's alpha, so the view must have
		// a background. The listener returns false, so each event still reaches the view's own
		// touch and click handling afterwards.
		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(final View v, MotionEvent event) {

				switch (event.getAction()) {
					// Alpha 150 of 255 dims the pressed view. Long-click is switched on only while
					// the finger is down and off again on up or cancel.
					case MotionEvent.ACTION_DOWN :// 按住还未松开
						v.setLongClickable(true);
						v.getBackground().setAlpha(150);
						break;
					case MotionEvent.ACTION_UP :// 松开
						v.getBackground().setAlpha(255);
						v.setLongClickable(false);

						// intentEPortal returns null when the class cannot be loaded, so the null
						// check below is the only guard before startActivity.
						Intent intent = intentEPortal(
								context,
								"com.evvovio.appplatform.sell.ui.SellCommonListActivity");

						if (intent != null) {
							intent.putExtra("parentname",
									cubeData.getName());

							// Same target and extras as link type 20003 in intentConfig: the
							// cube's name as parentname and list type 16.
							intent.putExtra("common_listview_type", 16);
							context.startActivity(intent);
						}

						break;
					// Cancel, for example when the gesture moves onto a parent that intercepts it,
					// restores full alpha but starts nothing. Only a real release navigates.
					case MotionEvent.ACTION_CANCEL :// 松开
						v.getBackground().setAlpha(255);
						v.setLongClickable(false);
						break;
				}
				return false;
			}
		});

	}

	/**
	 * 根据颜色设置消费时的按住颜色与松开颜色 设置按住或松开状态
	 *
	 * @param view
	 */
	public static void addClickColor(View view, final CubeData cubeData,
			final Context context, final int bgColor, final int selecteColor) {

		// Like the alpha variant, but feedback swaps solid colors: selecteColor while pressed and
		// bgColor on release or cancel. The target comes from intentConfig(CubeData, Context)
		// instead of a fixed list screen.
		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(final View v, MotionEvent event) {

				switch (event.getAction()) {
					/** 按住颜色 */
					case MotionEvent.ACTION_DOWN :// 按住还未松开
						v.setLongClickable(true);
						v.setBackgroundColor(selecteColor);
						break;
					/** 松开颜色 */
					case MotionEvent.ACTION_UP :// 松开
						v.setBackgroundColor(bgColor);
						v.setLongClickable(false);
						// 跳转
						Intent intent = Utils.intentConfig(cubeData, context);

						if (intent != null) {
							// Only a dial intent or one with a resolved component is started.
							// intentConfig can also return an empty Intent, as for link type 30006
							// when recharge is off and only a toast was shown, and such an intent
							// is skipped here.
							if (Intent.ACTION_DIAL.equals(intent.getAction())
									|| intent.getComponent() != null) {
								context.startActivity(intent);
							}
						}

						break;
					/** 松开颜色 */
					case MotionEvent.ACTION_CANCEL :// 松开
						v.setBackgroundColor(bgColor);
						v.setLongClickable(false);
						break;
				}
				return false;
			}
		});

	}

	/**
	 * 设置按住或松开状态
	 *
	 * @param view
	 */
	public static void addClickColor(View view,
			final List<CubeData> cateList, final Context context,
			final int position) {

		// Long-click is enabled once here instead of per press, and the cube is looked up by
		// position at release time, so the list's contents at that moment decide the target.
		view.setLongClickable(true);

		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(final View v, MotionEvent event) {

				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN :// 按住还未松开
						// Alpha 170 here against 150 in the single-cube variant. Up and cancel
						// both restore 255.
						v.getBackground().setAlpha(170);
						break;
					case MotionEvent.ACTION_UP :// 松开
						v.getBackground().setAlpha(255);
						CubeData cubeData = cateList.get(position);

						Intent intent = intentEPortal(
								context,
								"com.evvovio.appplatform.sell.ui.SellCommonListActivity");
						if (intent != null) {
							intent.putExtra("parentname",
									cubeData.getName());
							intent.putExtra("common_listview_type", 16);

							context.startActivity(intent);
						}

						break;
					case MotionEvent.ACTION_CANCEL :// 松开
						v.getBackground().setAlpha(255);
						break;
				}

				return false;
			}
		});

	}

	/**
	 * 设置按住与松开状态
	 *
	 * @param view
	 */
	public static void addClickColor(View view,
			final List<CubeData> cateList, final Context context,
			final int position, final int bgColor, final int selecteColor) {

		// Color-swapping variant for list items. The cube at position is read when the finger
		// lifts, then resolved by intentConfig with the same dial-or-component check as the
		// single-cube color variant.
		view.setLongClickable(true);

		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(final View v, MotionEvent event) {

				switch (event.getAction()) {
					/** 按住颜色 */
					case MotionEvent.ACTION_DOWN :// 按住还未松开
						v.setBackgroundColor(selecteColor);
						break;
					/** 松开颜色 */
					case MotionEvent.ACTION_UP :// 松开
						v.setBackgroundColor(bgColor);
						// 跳转
						CubeData cubeData = cateList.get(position);
						Intent intent = Utils.intentConfig(cubeData, context);

						if (intent != null) {
							if (Intent.ACTION_DIAL.equals(intent.getAction())
									|| intent.getComponent() != null) {
								context.startActivity(intent);
							}
						}

						break;
					/** 松开颜色 */
					case MotionEvent.ACTION_CANCEL :// 松开
						v.setBackgroundColor(bgColor);
						break;
				}
				return false;
			}
		});

	}

	/**
	 * 描述：非http://开头的地址前拼接服务器地址.
	 *
	 * @param imageUrl
	 *            String imageUrl.
	 * @return String
	 */
	public static String appendUrl(String imageUrl) {

		StringBuffer buffer = new StringBuffer();
		if (imageUrl != null && !imageUrl.startsWith("http://")) {
			buffer.append(BaseApplication.getInstance().getmHostUrl());
		}
		return buffer.append(imageUrl).toString();
	}

	public static void call(final Context context, final String phone) {

		// Does nothing for a null or empty number. Otherwise the call starts only after the user
		// confirms in the dialog.
		if (isNotEmpty(phone)) {

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(context.getString(R.string.confirm_call) + phone
					+ context.getString(R.string.confirm_call_left));
			builder.setPositiveButton(context.getString(R.string.common_ok),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// ACTION_CALL places the call directly instead of opening the dialer.
							// The confirmation dialog above is the step that stands between the
							// tap and the call.
							Intent callIntent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:" + phone));
							context.startActivity(callIntent);
						}
					});

			builder.setNegativeButton(
					context.getString(R.string.common_cancel), null);

			builder.show();
		}
	}

	/**
	 * 监听返回键关闭对话框
	 *
	 * @param dialog
	 */
	public static void cancelDialog(final Dialog dialog) {

		// Attaches a back-key listener to an already built dialog. The creat*Dialog helpers call
		// it right after show().
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {

				// Repeat count 0 limits the dismiss to the first key-down of a press, not the
				// auto-repeats while the key is held.
				if ((keyCode == KeyEvent.KEYCODE_BACK)
						&& event.getRepeatCount() == 0) {

					dialog.dismiss();

				}
				// Returning false leaves the key unconsumed, so the dialog's own back handling
				// still runs after the dismiss.
				return false; // 默认返回 false
			}
		});
	}

	/**
	 * 判断SDCard是否存在
	 *
	 * @return
	 */
	public static boolean checkSDCard(Context context) {

		boolean flag = true;
		String state = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts as present. A read-only mount or a removed card both show the
		// no_sdcard toast and return false.
		if (!state.equals(android.os.Environment.MEDIA_MOUNTED)) {
			Toast.makeText(context, context.getString(R.string.no_sdcard),
					Toast.LENGTH_LONG).show();
			flag = false;
		}
		return flag;
	}

	public static boolean checkUrl(String urlString) {

		boolean ret = false;
		try {
			// Only checks syntax through java.net.URL, which needs a scheme it knows, so text
			// without one is rejected. No connection is opened.
			new URL(urlString);
			ret = true;
		} catch (MalformedURLException e) {
		}
		return ret;
	}

	// 手机号验证
	public static final String PHONECHECK = "^(13[0-9]|14[5|7]|15[0|1|2|3|5|6|7|8|9]|18[0|1|2|3|5|6|7|8|9])\\d{8}$";

	public static int computeMaxStringWidth(String cateName, Paint tempPaint) {
		int widthTemp = 0;
		// measureText returns a float width in pixels, truncated here. The max with 0 keeps the
		// result non-negative.
		widthTemp = (int) Math.max(tempPaint.measureText(cateName), 0);
		// Fixed 50 px of padding: text measuring 83.6 px gives 83 + 50 = 133.
		widthTemp = widthTemp + 50;

		return widthTemp;
	}

	/**
	 * 判断字符串中"px"字符串的次数
	 * */
	public static int countPXNum(String inputStr, String token) {
		// Counts non-overlapping occurrences: "10px 5px 0px" with token "px" gives 3. The token
		// must be non-empty, because indexOf("") is always 0 and the loop would never end.
		int count = 0;

		int nextStart = 0;
		// 匹配特定字符在字符串中出现的次数
		if (inputStr.indexOf(token) != -1) {
			// Each hit cuts the string just past the match, so the next indexOf searches only the
			// rest, and overlapping matches such as "aa" in "aaa" count once.
			while (inputStr.indexOf(token) != -1) {
				count++;
				nextStart = inputStr.indexOf(token) + token.length();
				inputStr = inputStr.substring(nextStart);
			}
		}
		return count;
	}

	public static void creatCustomDialog(Activity context, String title,
			String message, String cancel,
			DialogInterface.OnClickListener cancelListener, String confirm,
			DialogInterface.OnClickListener confirmListener) {

		// Shows first, then attaches the back-key listener through cancelDialog, so a back press
		// dismisses the dialog without running cancelListener.
		CustomDialog dialog = new CustomDialog.Builder(context)
				.setTitle(title).setMessage(message)
				.setNegativeButton(cancel, cancelListener)
				.setPositiveButton(confirm, confirmListener).create();

		dialog.show();
		Utils.cancelDialog(dialog);
	}

	public static void creatCustomDialog(Context context, String title,
			String message, String cancel,
			DialogInterface.OnClickListener cancelListener, String confirm,
			DialogInterface.OnClickListener confirmListener) {

		CustomDialog dialog = new CustomDialog.Builder(context)
				.setTitle(title).setMessage(message)
				.setNegativeButton(cancel, cancelListener)
				.setPositiveButton(confirm, confirmListener).create();

		dialog.show();
		Utils.cancelDialog(dialog);
	}

	public static void creatDialogAddView(Context context, String title,
										  String negative, DialogInterface.OnClickListener negativeListener, String positive,
										  DialogInterface.OnClickListener positiveListener, View view) {
		// Like creatCustomDialog but with a custom content view in place of a message, and the
		// same show-then-attach order.
		CustomDialog dialog = new CustomDialog.Builder(context)
				.setTitle(title).setContentView(view)
				.setNegativeButton(negative, negativeListener)
				.setPositiveButton(positive, positiveListener).create();

		dialog.show();
		Utils.cancelDialog(dialog);
	}

	/**
	 * 拼接图片缩放服务的地址
	 */
	public static String creatImageUrl(String url, int width) {
		// Inserts the url and width into the resizing-service template as they are, without
		// escaping: url a.jpg with width 320 fills the query as img=a.jpg&imgs=320.
		String url_hostUrl = "http://img.example/img.php?img={host}&imgs={width}";

		url_hostUrl = url_hostUrl.replace("{host}", url);
		return url_hostUrl.replace("{width}", String.valueOf(width));
	}

	public static String creatImageUrl(String url, int width, int height) {
		String url_hostUrl = "http://img.example/img.php?img={host}&imgs={width}";
		String url_temp = null;

		url_hostUrl = url_hostUrl.replace("{host}", url);
		url_temp = url_hostUrl.replace("{width}", String.valueOf(width));
		return url_temp.replace("{height}", String.valueOf(height));
	}

	/**
	 * Registers a one-time listener that stores the view's measured width in the shared static
	 * width, and returns a URL built from the width already stored. The listener only fires on a
	 * later drawing pass, so the first call for a view uses the width left by earlier calls, or 0.
	 */
	public static String creatImageUrl(String url, final ImageView imageView) {

		// The pre-draw listener stores the view's measured width in the shared static width once,
		// then removes itself. Returning true lets drawing continue.
		imageView.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						width = imageView.getMeasuredWidth();
						imageView.getViewTreeObserver().removeOnPreDrawListener(this);
						return true;
					}
				});

		// The URL is built at once, before the listener above has run for this view.
		return creatImageUrl(url, width);
	}

	/**
	 * 改变图片颜色 涂上颜色
	 *
	 * @param iconbmp
	 * @param actionbarColor
	 * @return
	 */
	public static final Bitmap createRGBImage(Bitmap iconbmp, int actionbarColor) {
		// Tints an icon: the output keeps the source's shape and transparency, and every visible
		// pixel is painted in actionbarColor. A null input is returned as null.
		Bitmap bitmap = iconbmp;

		if (null != bitmap) {
			Bitmap resultBitmp = Bitmap.createBitmap(bitmap.getWidth(),
					bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(resultBitmp);
			Paint paint = new Paint();
			paint.setColor(actionbarColor);
			// extractAlpha yields an alpha-only mask. Drawing a mask with a colored paint fills it
			// with the paint color, so the source's own colors are discarded.
			canvas.drawBitmap(bitmap.extractAlpha(), 0, 0, paint);
			return resultBitmp;
		}
		return bitmap;
	}

	/**
	 * 描述：创建用于请求服务器端的URL地址.
	 *
	 * @param serverUrl
	 *            String : uri路径.
	 * @return String : 返回请求参数数据
	 */
	public static String createServerUrl(String serverUrl) {
		// Plain concatenation with nothing added in between, so either the host must end with '/'
		// or serverUrl must start with one.
		String hostUrl = BaseApplication.getInstance().getmHostUrl();
		return new StringBuffer().append(hostUrl)
				.append(serverUrl).toString();
	}

	/**
	 * 删除文件夹中的文件
	 *
	 * @param path
	 * @return
	 */
	public static boolean delAllFile(String path) {
		// Deletes every file in the tree under path but keeps the directories, path included. The
		// result is true only if at least one subdirectory was met, and it does not report whether
		// any delete worked.
		boolean flag = false;
		File file = new File(path);
		if (!file.exists()) {
			return flag;
		}
		if (!file.isDirectory()) {
			return flag;
		}
		// list() returns null when the directory cannot be read, so that case returns false like a
		// missing path.
		String[] tempList = file.list();
		if (tempList == null) {
			return flag;
		}
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			// A failed delete is ignored, and the loop goes on with the next entry.
			if (temp.isFile()) {
				temp.delete();
			}
			// Recurses into the subdirectory with a "/" join, emptying its files, and marks the
			// result true.
			if (temp.isDirectory()) {
				delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
				flag = true;
			}
		}
		return flag;
	}

	public static int dip2px(Context context, float dpValue) {
		// density is the dp-to-pixel factor, for example 1.5 on an hdpi screen and 2.0 on xhdpi.
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive values to the nearest pixel: 3 dp at density
		// 1.5 gives 4.5 + 0.5 = 5, while a plain cast would give 4.
		return (int) (dpValue * scale + 0.5f);
	}

	public static void dismissPopupWindow(PopupWindow mPopupWindow) {

		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}

	public static int dpToPx(Resources resource, int dp) {

		// applyDimension returns the exact float, and the cast truncates it, so 3 dp at density
		// 1.5 gives 4 here but 5 from dip2px. Use one of the two consistently when sizes must
		// match.
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				resource.getDisplayMetrics()));
	}

	public static String error(VolleyError.Status error, Context context, String string) {

		// UNOPEN_NET gives not_net and ILLEGAL_OPERATE keeps the caller's message. Every other
		// status, including null, gives weak_net.
		if (error == VolleyError.Status.UNOPEN_NET) {
			string = context.getResources().getString(R.string.not_net);
		} else if (error != VolleyError.Status.ILLEGAL_OPERATE) {
			string = context.getResources().getString(R.string.weak_net);
		}

		return string;
	}

	public static int errorImg(VolleyError.Status error) {

		// Both network statuses share the bad_network image. Every other status, null included,
		// gets response_error.
		if (error == VolleyError.Status.UNOPEN_NET) {
			return R.drawable.bad_network;
		} else if (error == VolleyError.Status.UNEXPECTED_NET) {

			return R.drawable.bad_network;
		} else {
			// 没有数据或请求失败
			return R.drawable.response_error;
		}
	}

	/**
	 * 按给定比例在两个ARGB颜色值之间插值
	 */
	public static Object evaluate(float fraction, Object startValue,
								  Object endValue) {
		// Splits each packed ARGB int into four 8-bit channels by shifting and masking with 0xff,
		// so the alpha channel comes out as 0 to 255 even though the int is signed.
		int startInt = (Integer) startValue;
		int startA = (startInt >> 24) & 0xff;
		int startR = (startInt >> 16) & 0xff;
		int startG = (startInt >> 8) & 0xff;
		int startB = startInt & 0xff;

		int endInt = (Integer) endValue;
		int endA = (endInt >> 24) & 0xff;
		int endR = (endInt >> 16) & 0xff;
		int endG = (endInt >> 8) & 0xff;
		int endB = endInt & 0xff;
		// Each channel moves linearly and is truncated toward zero. With fraction 0.5 from
		// 0xFF000000 to 0xFFFFFFFF, alpha stays 255 and each color channel becomes 0 + (int)127.5
		// = 127, giving 0xFF7F7F7F. Channels are not clamped, so fraction should stay within 0 to
		// 1.
		return (int) ((startA + (int) (fraction * (endA - startA))) << 24)
				| (int) ((startR + (int) (fraction * (endR - startR))) << 16)
				| (int) ((startG + (int) (fraction * (endG - startG))) << 8)
				| (int) ((startB + (int) (fraction * (endB - startB))));
	}

	/**
	 * 判断文件是否存在
	 *
	 * @param fileName
	 * @param dir
	 * @return
	 */
	public static boolean fileExist(String fileName, String dir) {
		boolean flag = false;
		File fileDir = new File(dir);
		// A path that does not exist is never a directory, so this returns false only when dir is
		// missing. An existing plain file as dir falls through, and the lookup below then finds
		// nothing.
		if (!fileDir.exists() && !fileDir.isDirectory()) {
			return false;
		}

		// exists() is true for a directory as well, so a subdirectory named fileName also counts
		// as present.
		File file = new File(dir, fileName);
		if (file.exists()) {
			flag = true;
		}

		return flag;
	}

	/**
	 * 监听返回键关闭对话框并结束Activity
	 */
	public static void filishDialog(final Dialog dialog, final Activity activity) {

		// Same first-press back handling as cancelDialog, but it also finishes the activity, so
		// backing out of the dialog closes the screen behind it.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {

				if ((keyCode == KeyEvent.KEYCODE_BACK)
						&& event.getRepeatCount() == 0) {

					dialog.dismiss();
					activity.finish();

				}
				return false; // 默认返回 false
			}
		});

	}

	public static final String get32MD5Str(String str) {
		// MD5 of the UTF-8 bytes. If either exception is caught, messageDigest may be unset or
		// hold no data, and the checks below decide what comes out.
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(str.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		StringBuffer hexString = new StringBuffer();

		// messageDigest stays null only when MD5 is unavailable, and then the result is "".
		if (messageDigest != null) {
			byte[] byteArray = messageDigest.digest();
			for (int i = 0; i < byteArray.length; i++) {
				// toHexString of a masked byte gives one or two lowercase digits, so a single
				// digit gets a leading '0': byte 0x0A becomes "0a". That keeps the result at
				// exactly 32 characters.
				if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
					hexString.append('0').append(
							Integer.toHexString(0xFF & byteArray[i]));
				} else {
					hexString.append(Integer.toHexString(0xFF & byteArray[i]));
				}
			}
		}
		return hexString.toString();
	}

	public static String getAlignMapByKey(Map<String, Object> map, String key) {
		// The value must be a String, or the cast throws ClassCastException. A missing or empty
		// value gives "left".
		String align = (String) map.get(key);

		if (align == null || align.isEmpty()) {
			align = "left";
		}

		return align;
	}

	public static boolean getBoolByMapKey(Map<String, Object> map, String key) {

		// A missing key defaults to true, unlike getCardMapByKey, which defaults to false.
		Object object = map.get(key);
		if (object != null) {
			// parseBoolean is true only for "true" in any letter case, so "1" or "yes" read as
			// false. The value must be a String.
			return Boolean.parseBoolean((String) object);
		}

		return true;
	}

	public static String getBoolMapByKey(Map<String, String> map, String key) {
		// Returns text, not a boolean. A missing or empty value gives "true", which fits the
		// missing-key default of getBoolByMapKey.
		String navBar = map.get(key);

		if (navBar == null || navBar.isEmpty()) {
			navBar = "true";
		}

		return navBar;
	}

	public static String getBorderColorMapByKey(Map<String, Object> map, String key) {
		// A missing or empty value gives light grey "#cccccc", the same default as
		// getTitleBgColorMapByKey.
		String borderColor = (String) map.get(key);

		if (borderColor == null || borderColor.isEmpty()) {
			borderColor = "#cccccc";
		}

		return borderColor;
	}

	public static Boolean getCardMapByKey(Map<String, Object> map, String key) {

		// Defaults to false when the key is absent. A present value is parsed like in
		// getBoolByMapKey, so only "true" in any case counts.
		Object object = map.get(key);
		if (object != null) {
			return Boolean.parseBoolean((String) object);
		}

		return false;
	}

	public static String getColorMapByKey(Map<String, Object> map, String key) {
		// A missing or empty value gives white "#ffffff". Color strings from these getters are
		// usually passed to getSimpleColor or Color.parseColor afterwards.
		String backgroundColor = (String) map.get(key);

		if (backgroundColor == null || backgroundColor.isEmpty()) {
			backgroundColor = "#ffffff";
		}

		return backgroundColor;
	}

	public static int getDimenValueById(Context context, int dimenId) {
		// getDimensionPixelSize converts the dimen to pixels and rounds it, keeping any non-zero
		// size at least one pixel.
		return context.getResources().getDimensionPixelSize(dimenId);
	}

	// 判断sdcard上的文件是否存在
	public static Bitmap getDiskBitmap(String pathString) {
		// Returns null when the file is missing or cannot be decoded. The whole image is decoded
		// at full size, and any exception is swallowed, so null is the only failure signal.
		Bitmap bitmap = null;
		try {
			File file = new File(pathString);
			if (file.exists()) {
				bitmap = BitmapFactory.decodeFile(pathString);
			}
		} catch (Exception e) {
		}

		return bitmap;
	}

	public static int getFontSize(Context context, Map<String, Object> map, String key) {
		// getSizeMapByKey defaults to "14px". getValuePX drops the last two characters and px2sp
		// divides by scaledDensity: "28px" at scaledDensity 2.0 gives 14.
		String px = getSizeMapByKey(map, key);
		return px2sp(context, getValuePX(px));
	}

	public static int getFontSize(Map<String, Object> map, String key) {
		// Unlike the Context overload, no density conversion happens: "14px" gives 14, a bare "16"
		// gives 16, and any other text such as "1.5em" gives 0.
		String px = getSizeMapByKey(map, key);
		int fontsize = 0;

		if (px.contains("px")) {
			fontsize = getValuePX(px);
		} else {
			if (isNotEmpty(px) && isNumeric(px)) {
				fontsize = Integer.parseInt(px);
			}
		}

		return fontsize;
	}

	public static String getFromAssets(String fileName, Context context) {

		// Reads the asset with the platform default charset. Any failure, a missing asset
		// included, is logged and "" is returned.
		try {
			InputStreamReader inputReader = new InputStreamReader(context
					.getResources().getAssets().open(fileName));

			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			// readLine strips line terminators and nothing is added back, so a multi-line asset
			// comes out as one line.
			String result = "";
			while ((line = bufReader.readLine()) != null)
				result += line;
			bufReader.close();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}

	public static InputStream getFromAssetsInputStream(String fileName,
			Context context) {

		// The stream returned is open and belongs to the caller, who must close it. The result is
		// null when the asset cannot be opened.
		InputStream is = null;
		try {
			new InputStreamReader(context.getResources().getAssets()
					.open(fileName)).close();
			is = context.getResources().getAssets().open(fileName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return is;
	}

	public static int[] getImgMargin(Context context, Map<String, Object> map, String key) {

		// Margins are returned as [top, right, bottom, left], the order setMargins(View, int[])
		// applies. A missing or empty value defaults to "0px 0px 0px 0px", so the result is all
		// zeros. The input may hold at most four tokens, since each one writes the next slot.
		String addmargin = (String) map.get(key);
		if (addmargin == null || addmargin.isEmpty()) {
			addmargin = "0px 0px 0px 0px";
		}
		int[] margin = new int[4];

		if (addmargin != null && !addmargin.isEmpty()) {
			if (addmargin.contains("px")) {

				// Several "px" tokens are parsed one by one and converted from dp. A single "10px"
				// is applied to all four sides instead. Fewer than four tokens leave the remaining
				// slots at 0.
				if (countPXNum(addmargin, "px") > 1) {
					String[] addmargins = addmargin.split(" ");

					int length = addmargins.length;

					for (int i = 0; i < length; i++) {
						String str = addmargins[i].trim();
						// Each token loses its last two characters and goes through dip2px: "10px
						// 20px" at density 2 gives [20, 40, 0, 0].
						margin[i] = dip2px(context, getValuePX(str));
					}

				} else {

					int px = getValuePX(addmargin);

					for (int i = 0; i < 4; i++) {
						margin[i] = dip2px(context, px);
					}
				}

			} else if (addmargin.contains("%")) {

				if (countPXNum(addmargin, "%") > 1) {
					String[] addmargins = addmargin.split(" ");

					int length = addmargins.length;

					for (int i = 0; i < length; i++) {
						String str = addmargins[i].trim();

						// Even slots (top, bottom) are percentages of screen height and odd slots
						// (right, left) of screen width: "10% 5%" on a 720x1280 screen gives [128,
						// 36, 0, 0].
						if (i % 2 == 0) {
							margin[i] = getValueHeightPERCENT(str);
						} else {
							margin[i] = getValueWidthPERCENT(str);
						}
					}
				} else {
					for (int i = 0; i < 4; i++) {
						if (i % 2 == 0) {
							margin[i] = getValueHeightPERCENT(addmargin);
						} else {
							margin[i] = getValueWidthPERCENT(addmargin);
						}
					}
				}

			} else {

				// Unit-less text: anything longer than three characters is split into tokens, and
				// shorter text is read as one number for all four sides. So "8" gives four equal
				// margins, and tokens that are not plain digits are left at 0.
				if (addmargin.length() > 3) {
					String[] addmargins = addmargin.split(" ");

					int length = addmargins.length;

					for (int i = 0; i < length; i++) {
						String str = addmargins[i].trim();

						if (isNumeric(str)) {
							margin[i] = dip2px(context, Integer.parseInt(str));
						}
					}
				} else {
					if (isNumeric(addmargin)) {
						int px = Integer.parseInt(addmargin);

						for (int i = 0; i < 4; i++) {
							margin[i] = dip2px(context, px);
						}
					}
				}

			}

		}
		// Always a new four-element array. Slots that no token filled stay 0.
		return margin;
	}

	public static int[] getImgMargin(Map<String, Object> map, String key) {

		// Same parsing as the Context overload, but px and plain numbers are scaled by
		// getWidthByScreen against the 640 design width instead of by density. Percentages still
		// use screen height and width.
		String addmargin = (String) map.get(key);
		if (addmargin == null || addmargin.isEmpty()) {
			addmargin = "0px 0px 0px 0px";
		}

		int[] margin = new int[4];

		if (addmargin != null && !addmargin.isEmpty()) {
			if (addmargin.contains("px")) {

				if (countPXNum(addmargin, "px") > 1) {
					String[] addmargins = addmargin.split(" ");
					int length = addmargins.length;
					for (int i = 0; i < length; i++) {
						String str = addmargins[i].trim();
						// "20px" on a 1080-wide screen becomes 20 / 640 × 1080 = 33.75, truncated
						// to 33.
						margin[i] = getWidthByScreen(getValuePX(str));
					}

				} else {

					int px = getValuePX(addmargin);

					for (int i = 0; i < 4; i++) {
						margin[i] = getWidthByScreen(px);
					}
				}

			} else if (addmargin.contains("%")) {

				if (countPXNum(addmargin, "%") > 1) {
					String[] addmargins = addmargin.split(" ");
					int length = addmargins.length;
					for (int i = 0; i < length; i++) {
						String str = addmargins[i].trim();
						if (i % 2 == 0) {
							margin[i] = getValueHeightPERCENT(str);
						} else {
							margin[i] = getValueWidthPERCENT(str);
						}
					}
				} else {
					for (int i = 0; i < 4; i++) {
						if (i % 2 == 0) {
							margin[i] = getValueHeightPERCENT(addmargin);
						} else {
							margin[i] = getValueWidthPERCENT(addmargin);
						}
					}
				}

			} else {

				if (addmargin.length() > 3) {
					String[] addmargins = addmargin.split(" ");
					int length = addmargins.length;
					for (int i = 0; i < length; i++) {
						String str = addmargins[i].trim();
						if (isNumeric(str)) {
							margin[i] = getWidthByScreen(Integer.parseInt(str));
						}
					}
				} else {
					if (isNumeric(addmargin)) {
						int px = Integer.parseInt(addmargin);
						for (int i = 0; i < 4; i++) {
							margin[i] = getWidthByScreen(px);
						}
					}
				}

			}

		}
		return margin;
	}

	@SuppressWarnings("unchecked")
	public static List<String> getListSearchTypeByKey(Map<String, Object> map, String key, String[] types) {
		// A value found in the map is returned as it is, through an unchecked cast, so it must
		// already be a List of Strings.
		Object types_list = map.get(key);

		if (types_list == null) {
			// Arrays.asList wraps the fallback array without copying, so the list has a fixed size
			// and writes to it change types. A null fallback with a missing key returns null.
			types_list = types == null ? null : Arrays.asList(types);
		}

		return (List<String>) types_list;
	}

	public static int[] getMagicAttr(String addmargin, int multiple) {

		int margin[] = new int[4];

		if (isNotEmpty(addmargin)) {
			// Accepts text like "[10, 20, 30, 40]": brackets are removed, the text is split on
			// commas and each part is trimmed. Parts must be integers, and at most four, or an
			// exception is thrown.
			addmargin = addmargin.replace("[", "").replace("]", "");
			String[] addmargins = addmargin.split(",");

			for (int i = 0, length = addmargins.length; i < length; i++) {
				// Each value is scaled from the 640 design width: 10 on a 720-wide screen gives
				// 11.
				margin[i] = getWidthByScreen(Integer.parseInt(addmargins[i]
						.trim()));
			}
		}
		return margin;
	}

	public static int[] getMagicAttr(String addmargin, int widthMulti,
			int heightMulti) {

		int margin[] = new int[4];

		if (isNotEmpty(addmargin)) {
			addmargin = addmargin.replace("[", "").replace("]", "");
			String[] addmargins = addmargin.split(",");

			for (int i = 0, length = addmargins.length; i < length; i++) {
				int addWidth = Integer.parseInt(addmargins[i].trim());
				// Even slots are multiplied by heightMulti and odd slots by widthMulti:
				// "[1,2,1,2]" with widthMulti 100 and heightMulti 50 gives [50, 200, 50, 200].
				margin[i] = addWidth * (i % 2 == 0 ? heightMulti : widthMulti);
			}
		}

		return margin;
	}

	public static int[] getMagicAttr(int[] addmargins) {

		int margin[] = new int[4];
		// The app-wide margin array, in [top, right, bottom, left] order, is used only in
		// magic-cube mode.
		int[] screenMargin = BaseApplication.getInstance().getMargin();

		if (addmargins != null) {

			int length = addmargins.length;

			// In magic-cube mode, even slots are scaled against the screen width minus the app's
			// left and right margins, and odd slots against the full width. Otherwise every slot
			// uses the full width. A null input returns all zeros.
			if (BaseApplication.getInstance().isMagicCube()) {

				for (int i = 0; i < length; i++) {
					if (i % 2 == 0) {
						// With a 720 screen and left and right margins of 20, an even value of 64
						// gives 64 / 640 × 680 = 68, while an odd 64 gives 72.
						margin[i] = getWidthByScreen(addmargins[i], screenMargin);
					} else {
						margin[i] = getWidthByScreen(addmargins[i]);
					}
				}
			} else {
				for (int i = 0; i < length; i++) {
					margin[i] = getWidthByScreen(addmargins[i]);
				}
			}

		}

		return margin;
	}

	public static String getMapValueByKey(Map<String, Object> map, String key) {
		// The value must be a String or the cast throws. A missing or empty value gives "".
		Object object = map.get(key);
		String str = (String) object;
		if (str == null || str.isEmpty()) {
			str = "";
		}

		return str;
	}

	public static String getMapValueByKey(Map<String, Object> map, String key, String def) {
		Object object = map.get(key);
		// String.valueOf accepts any value type, so an Integer 5 gives "5". A missing or empty
		// value gives def.
		String value = object == null ? null : String.valueOf(object);
		if (value == null || value.isEmpty()) {
			value = def;
		}

		return value;
	}

	public static double getNumeric(Map<String, Object> map, String key) {

		double alpha = 1;
		// Reads an opacity percentage and returns a 0 to 1 factor. A missing or empty value is
		// taken as "100", giving 1.0, and text that is not a number throws NumberFormatException.
		String opacity = (String) map.get(key);

		if (opacity == null || opacity.isEmpty()) {
			opacity = "100";
		}

		if (opacity != null && !opacity.isEmpty()) {
			// "50" gives 0.5. The float 100f is widened to double before the division.
			alpha = Double.parseDouble(opacity) / 100f;
		}
		return alpha;
	}

	public static int getNumMapByKey(Map<String, Object> map, String key) {

		Object object = map.get(key);
		if (object != null) {
			// String.valueOf accepts an Integer or numeric text. Decimal text such as "1.5" throws
			// NumberFormatException, and a missing key gives 0.
			return Integer.parseInt(String.valueOf(object));
		}

		return 0;
	}

	public static int getNumValueHeight(Context context, Map<String, Object> map, String key) {
		// getSizeMapByKey never returns null, so a missing key is read as "14px" and gives
		// dip2px(14).
		String height = getSizeMapByKey(map, key);
		int height_temp = 0;

		if (height != null && !height.isEmpty()) {
			if (height.contains("px")) {
				height_temp = dip2px(context, getValuePX(height));
			} else if (height.contains("%")) {
				// Percent heights use the screen height: "50%" on a 1280-tall screen gives 640.
				// Any other text that is not plain digits gives 0.
				height_temp = getValueHeightPERCENT(height);
			} else {
				if (isNumeric(height)) {
					height_temp = dip2px(context, Integer.parseInt(height));
				}
			}
		}

		return height_temp;
	}

	public static int getNumValueHeight(Map<String, Object> map, String key) {
		String height = getSizeMapByKey(map, key);
		int height_temp = 0;

		if (height != null && !height.isEmpty()) {
			if (height.contains("px")) {
				// px and plain numbers are scaled by screen width against the 640 design width
				// even though this is a height, so heights keep their proportion to widths on
				// every screen.
				height_temp = getWidthByScreen(getValuePX(height));
			} else if (height.contains("%")) {
				height_temp = getValueHeightPERCENT(height);
			} else if (isNumeric(height)) {
				height_temp = getWidthByScreen(Integer.parseInt(height));
			} else {
				// Decimal text such as "12.5" is scaled the same way, giving 12.5 / 640 × width.
				// Text that is not a number throws NumberFormatException, unlike the Context
				// overload, which returns 0.
				height_temp = getWidthByScreen(Double.parseDouble(height));
			}
		}

		return height_temp;
	}

	public static int getNumValueMapByKey(Map<String, Object> map, String key) {

		Object object = map.get(key);
		if (object != null) {
			// Same conversion and missing-key default of 0 as getNumMapByKey.
			return Integer.parseInt(String.valueOf(object));
		}

		return 0;
	}

	public static int getNumValueWidth(Context context, Map<String, Object> map, String key) {
		// Width counterpart of getNumValueHeight(Context, …): percentages use the screen width,
		// and a missing key is read as "14px".
		String width = getSizeMapByKey(map, key);
		int width_temp = 0;

		if (width != null && !width.isEmpty()) {
			if (width.contains("px")) {
				width_temp = dip2px(context, getValuePX(width));
			} else if (width.contains("%")) {
				width_temp = getValueWidthPERCENT(width);
			} else {
				if (isNumeric(width)) {
					width_temp = dip2px(context, Integer.parseInt(width));
				}
			}
		}

		return width_temp;
	}

	public static int getNumValueWidth(Map<String, Object> map, String key) {
		// px and plain numbers are scaled from the 640 design width. Other text gives 0.
		String width = getSizeMapByKey(map, key);
		int width_temp = 0;

		if (width != null && !width.isEmpty()) {
			if (width.contains("px")) {
				width_temp = getWidthByScreen(getValuePX(width));
			} else if (width.contains("%")) {
				width_temp = getValueWidthPERCENT(width);
			} else {
				if (isNumeric(width)) {
					width_temp = getWidthByScreen(Integer.parseInt(width));
				}
			}
		}

		return width_temp;
	}

	/**
	 * 获取当前页数据
	 *
	 * @param data
	 * @return
	 */
	public static List<CubeData> getPageGridViewData(List<CubeData> data, int pageNow, int pageCount) {
		List<CubeData> datas = new ArrayList<CubeData>();

		// pageNow counts from 0: with 10 items, pageCount 4 and pageNow 2, the range is indexes 8
		// to 11, and the loop stops at size, so the page holds items 8 and 9.
		int beginIndex = pageNow * pageCount;
		int endIndex = beginIndex + pageCount;
		int size = data.size();

		// A start past the end gives an empty list. The result is always a new list and the input
		// is not changed.
		for (int i = beginIndex; i < size; i++) {

			if (i < endIndex) {
				datas.add(data.get(i));
			} else {
				break;
			}
		}

		return datas;
	}

	public static String getPhoneNumByOutside(String outside) {
		// Returns the text from "tel:" onward with the prefix kept: "call tel:123" gives
		// "tel:123". The input must contain "tel:", since indexOf's -1 makes substring throw.
		return outside.substring(outside.indexOf("tel:"));
	}

	public static int getRandomColor() {
		String colorStr = "#";
		char[] temp = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A',
				'B', 'C', 'D', 'E', 'F'};
		StringBuffer sb = new StringBuffer();
		sb.append(colorStr);
		for (int i = 0; i < 6; i++) {
			// Math.random() is below 1, so the index is 0 to 15, and six draws give six random hex
			// digits.
			char c = temp[(int) (Math.random() * 16)];
			sb.append(c);

		}
		// "#RRGGBB" leaves out alpha, so parseColor makes every color fully opaque.
		return Color.parseColor(sb.toString());
	}

	/**
	 * 通过URI返回文件路径
	 *
	 * @param context
	 * @return
	 */
	public static String getRealFilePath(Context context, Uri uri) {
		String data = null;

		if (null != uri) {
			// A URI without a scheme or with the file scheme yields its path directly. Content
			// URIs are looked up in MediaStore, and any other scheme returns null.
			String scheme = uri.getScheme();
			if (null == scheme)
				data = uri.getPath();
			else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
				data = uri.getPath();
			} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
				// Asks the provider for the DATA column. The result stays null if the cursor is
				// null, empty or lacks the column, and the cursor is always closed once obtained.
				Cursor cursor = context.getContentResolver().query(uri,
						new String[]{MediaStore.Images.ImageColumns.DATA},
						null, null, null);
				if (null != cursor) {
					if (cursor.moveToFirst()) {
						int index = cursor
								.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
						if (index > -1) {
							data = cursor.getString(index);
						}

					}
					cursor.close();
				}
			}
		}
		return data;
	}

	// 转化图片成圆角
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xffff0000;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		// Clears the new canvas to fully transparent, so pixels outside the rounded shape stay
		// transparent in the output.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		int roundPx = 50;
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps source pixels only where the mask already drawn is opaque, so the red mask
		// color never shows. It only fixes the shape, with corner radius 50 px.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		// The input bitmap is recycled, so callers must not use it after this call. Only the
		// returned bitmap is valid.
		bitmap.recycle();

		return output;
	}

	public static int getScaleValueWidth(Context context, Map<String, Object> map, String key) {

		// Only "w:h" values give a size. Any value without ':' leaves the scale at 0 and returns
		// 0, including the "14px" default for a missing key.
		String value = getSizeMapByKey(map, key);
		int width = BaseApplication.getInstance().getScreenWidth();

		double scale = 0;
		if (value != null && !value.isEmpty()) {
			if (value.contains(":")) {
				scale = getValueWidthColon(value);
			}
			// "16:9" gives 9/16 = 0.5625, so 720 × 0.5625 = 405, which is then treated as dp: at
			// density 2 the result is 810.
			return dip2px(context, (int) (width * scale));
		}

		return 0;
	}

	public static int getScaleValueWidth(Map<String, Object> map,
			String key) {

		String value = getSizeMapByKey(map, key);
		double width = BaseApplication.getInstance().getScreenWidth();

		double scale = 0;
		if (value != null && !value.isEmpty()) {
			if (value.contains(":")) {
				scale = getValueWidthColon(value);
			}

			// No density step here: "16:9" on a 720-wide screen gives 405.
			return (int) (width * scale);
		}

		return 0;
	}

	@SuppressWarnings("unchecked")
	public static String[] getSearchTypeByKey(Map<String, Object> map, String key, String[] types) {
		Object types_list = map.get(key);

		if (types_list == null) {
			types_list = types == null ? null : Arrays.asList(types);
		}

		// Requires either a List of Strings in the map or a non-null types fallback. If both are
		// missing typesList is null and toArray throws NullPointerException.
		List<String> typesList = (List<String>) types_list;
		return typesList.toArray(new String[typesList.size()]);
	}

	public static int getSimpleColor(String color) {

		int colorValue;

		try {
			int colorLength = color.length();
			if (color.indexOf('#') == 0) {
				// Expands 3-digit shorthand by doubling each digit: "#abc" becomes "#aabbcc".
				// Other lengths go to parseColor unchanged.
				if (colorLength == 4) {
					StringBuffer sb = new StringBuffer();
					sb.append('#');
					char[] chrs = color.toCharArray();
					for (int i = 1; i < colorLength; i++) {
						sb.append(chrs[i]);
						sb.append(chrs[i]);
					}
					colorValue = Color.parseColor(sb.toString());
				} else {
					colorValue = Color.parseColor(color);
				}
			} else {
				colorValue = Color.parseColor(color);
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Any parse failure, including null or a length such as "#abcd", falls back to opaque
			// white.
			colorValue = Color.parseColor("#ffffff");
		}

		return colorValue;
	}

	public static String getSizeMapByKey(Map<String, Object> map, String key) {

		Object object = map.get(key);
		// Never returns null. Values that are not Strings are turned into text, so 20 becomes
		// "20", which the size parsers then treat as unit-less.
		String px = "14px";
		if (object != null) {
			return String.valueOf(object);
		}

		return px;
	}

	public static String getSlideBgColorMapByKey(Map<String, Object> map, String key) {
		String backgroundColor = (String) map.get(key);

		if (backgroundColor == null || backgroundColor.isEmpty()) {
			// A missing or empty value gives "#00000000", which has alpha 00 and is therefore
			// fully transparent.
			backgroundColor = "#00000000";
		}

		return backgroundColor;
	}

	public static int[] getString2IntArray(Context context, Map<String, Object> map, String key) {

		String addmargin = (String) map.get(key);
		if (addmargin == null || addmargin.isEmpty()) {
			addmargin = "0px 0px 0px 0px";
		}
		int[] margin = new int[4];

		if (addmargin != null && !addmargin.isEmpty()) {
			if (addmargin.contains("px")) {
				// Unlike getImgMargin, every form is split on spaces with no single-value
				// shortcut, so "10px" sets only the top slot: [dip2px(10), 0, 0, 0]. The branch is
				// chosen from the whole string, and at most four tokens are allowed.
				String[] addmargins = addmargin.split(" ");
				int length = addmargins.length;

				for (int i = 0; i < length; i++) {
					String str = addmargins[i].trim();
					margin[i] = dip2px(context, getValuePX(str));
				}

			} else if (addmargin.contains("%")) {

				String[] addmargins = addmargin.split(" ");
				int length = addmargins.length;

				for (int i = 0; i < length; i++) {
					String str = addmargins[i].trim();

					if (i % 2 == 0) {
						margin[i] = getValueHeightPERCENT(str);
					} else {
						margin[i] = getValueWidthPERCENT(str);
					}

				}
			} else {

				String[] addmargins = addmargin.split(" ");
				int length = addmargins.length;

				for (int i = 0; i < length; i++) {
					String str = addmargins[i].trim();

					if (isNumeric(str)) {
						margin[i] = dip2px(context, Integer.parseInt(str));
					}

				}

			}

		}

		return margin;
	}

	public static int[] getString2IntArray(Map<String, Object> map, String key) {

		String addmargin = (String) map.get(key);
		if (addmargin == null || addmargin.isEmpty()) {
			addmargin = "0px 0px 0px 0px";
		}

		int[] margin = new int[4];

		if (addmargin != null && !addmargin.isEmpty()) {
			if (addmargin.contains("px")) {
				// Same splitting as the Context overload, but px and plain numbers are scaled from
				// the 640 design width instead of by density.
				String[] addmargins = addmargin.split(" ");
				int length = addmargins.length;

				for (int i = 0; i < length; i++) {
					String str = addmargins[i].trim();
					margin[i] = getWidthByScreen(getValuePX(str));
				}

			} else if (addmargin.contains("%")) {

				String[] addmargins = addmargin.split(" ");
				int length = addmargins.length;

				for (int i = 0; i < length; i++) {
					String str = addmargins[i].trim();

					if (i % 2 == 0) {
						margin[i] = getValueHeightPERCENT(str);
					} else {
						margin[i] = getValueWidthPERCENT(str);
					}

				}
			} else {

				String[] addmargins = addmargin.split(" ");
				int length = addmargins.length;

				for (int i = 0; i < length; i++) {
					String str = addmargins[i].trim();

					if (isNumeric(str)) {
						margin[i] = getWidthByScreen(Integer.parseInt(str));
					}

				}

			}

		}

		return margin;
	}

	public static String getStringValueById(Context context, int stringId) {
		return context.getResources().getString(stringId);
	}

	public static String getTextColorMapByKey(Map<String, Object> map, String key) {
		String fontColor = (String) map.get(key);

		if (fontColor == null || fontColor.isEmpty()) {
			// A missing or empty value gives black "#000000"; getTitleBgColorMapByKey below falls
			// back to "#cccccc".
			fontColor = "#000000";
		}

		return fontColor;
	}

	public static String getTitleBgColorMapByKey(Map<String, Object> map, String key) {
		String headColor = (String) map.get(key);

		if (headColor == null || headColor.isEmpty()) {
			headColor = "#cccccc";
		}

		return headColor;
	}

	public static int getValueHeightPERCENT(String string) {

		if (isNotEmpty(string)) {

			// Drops the last character, taken to be '%', and takes that share of the screen
			// height, truncated: "12.5%" on a 1280-tall screen gives 160. Text that is not a
			// number throws NumberFormatException.
			double value = Double.parseDouble(string.substring(0, string
					.length() - 1));

			double height = BaseApplication.getInstance().getScreenHeight();
			return (int) ((value / 100) * height);
		}
		return 0;
	}

	public static int getValuePX(String string) {

		int value = 0;
		if (isNotEmpty(string)) {
			// Drops the last two characters, taken to be a unit such as "px", and parses an
			// integer: "14px" gives 14. Text of two characters or fewer gives 0, so a bare "16"
			// reads as 0, and "1.5px" throws NumberFormatException.
			if (string.length() > 2) {
				value = Integer.parseInt(string.substring(0, string.length()
						- 2));
			}

		}
		return value;
	}

	public static double getValueWidthColon(String string) {

		double result = 0;

		if (isNotEmpty(string)) {

			// The text must contain ':', as getScaleValueWidth checks first. Otherwise indexOf
			// returns -1 and substring throws.
			int position = string.indexOf(":");

			double w = Double.parseDouble(string.substring(0, position));
			double h = Double.parseDouble(string.substring(position + 1, string
					.length()));

			// Returns height per unit of width: "16:9" gives 9 / 16 = 0.5625, and
			// getScaleValueWidth multiplies that by the screen width.
			result = h / w;

		}
		return result;
	}

	public static int getValueWidthPERCENT(String string) {

		if (isNotEmpty(string)) {
			// Width counterpart of getValueHeightPERCENT: "50%" on a 720-wide screen gives 360.
			double value = Double.parseDouble(string.substring(0, string
					.length() - 1));

			double width = BaseApplication.getInstance().getScreenWidth();
			return (int) ((value / 100) * width);
		}
		return 0;
	}

	public static int getVersionByPackage(Context context, String pn) {

		int versionCode = 0;
		PackageInfo info = null;
		String packageName = null;
		PackageManager pm = context.getPackageManager();
		// Scans all installed packages for a name match that ignores letter case. The first
		// match's versionCode is returned, and 0 means the package is not installed.
		List<PackageInfo> infos = pm.getInstalledPackages(0);
		int shows = infos.size();
		for (int i = 0; i < shows; i++) {
			info = infos.get(i);
			packageName = info.packageName;

			if (packageName.equalsIgnoreCase(pn)) {

				versionCode = info.versionCode;
				return versionCode;
			}
		}

		return versionCode;
	}

	/**
	 * 加载布局
	 */
	public static View getView(Context context, int resourceId) {
		// Inflating with a null root leaves the layout's root layout_* attributes unused until the
		// view is added to a parent with its own params.
		return LayoutInflater.from(context).inflate(resourceId, null);
	}

	public static int getViewWidth(Context context, Map<String, Object> map, String key, int[] margin) {
		String width = getSizeMapByKey(map, key);
		int width_temp = 0;

		if (width != null && !width.isEmpty()) {
			if (width.contains("px")) {
				width_temp = dip2px(context, getValuePX(width));
			} else if (width.contains("%")) {
				// For percentages, the left (margin[3]) and right (margin[1]) margins are
				// subtracted: "100%" on a 720 screen with margins [0,20,0,20] gives 680. margin
				// must have at least four entries.
				width_temp = getValueWidthPERCENT(width) - margin[3] - margin[1];
			} else {
				if (isNumeric(width)) {

					width_temp = dip2px(context, Integer.parseInt(width));
				}
			}
		}

		return width_temp;
	}

	public static int getViewWidth(Map<String, Object> map, String key) {
		String width = getSizeMapByKey(map, key);
		int width_temp = 0;
		if (width != null && !width.isEmpty()) {

			// Here a bare number is returned as it is, unscaled, while a px value is scaled:
			// "320px" on a 720 screen gives 360, but "320" gives 320.
			if (width.contains("px")) {
				width_temp = getWidthByScreen(getValuePX(width));
			} else if (width.contains("%")) {
				width_temp = getValueWidthPERCENT(width);
			} else {
				if (isNumeric(width)) {
					width_temp = Integer.parseInt(width);
				}
			}
		}

		return width_temp;
	}

	public static int getViewWidth(Map<String, Object> map, String key,
			int[] margin) {
		String width = getSizeMapByKey(map, key);
		int width_temp = 0;
		if (width != null && !width.isEmpty()) {

			if (width.contains("px")) {

				width_temp = getWidthByScreen(getValuePX(width));
			} else if (width.contains("%")) {
				// Same rules as the two-argument overload, except that percentage widths lose the
				// left and right margins.
				width_temp = getValueWidthPERCENT(width) - margin[3]
						- margin[1];
			} else {
				if (isNumeric(width)) {
					width_temp = Integer.parseInt(width);
				}
			}
		}

		return width_temp;
	}

	/**
	 * 以640为基准宽度按屏幕宽度进行换算
	 *
	 * @param size
	 * @return
	 */

	public static int getWidthByScreen(double size) {
		double baseWidth = 640f;
		int currentWidth = BaseApplication.getInstance().getScreenWidth();
		// Scales a size given for a 640-wide design to the current screen, truncating: 100 on a
		// 1080-wide screen gives 168.75, so 168.
		return (int) (size / baseWidth * currentWidth);
	}

	public static int getWidthByScreen(double size, int[] margin) {
		double baseWidth = 640f;
		// The target width is the screen minus the left (margin[3]) and right (margin[1]) margins,
		// so a 720 screen with margins of 20 scales against 680.
		int currentWidth = BaseApplication.getInstance().getScreenWidth()
				- margin[3] - margin[1];
		return (int) (size / baseWidth * currentWidth);
	}

	public static int getZHByEN(String type) {
		// Only "article" and "goods" are matched, case-sensitively. Any other value, null
		// included, gives the product string.
		int id = R.string.product;
		if ("article".equals(type)) {
			id = R.string.article;
		} else if ("goods".equals(type)) {
			id = R.string.goods;
		}
		return id;
	}

	public static void imageLoader(final ImageLoader imageLoader,
			String imageUrl, final ImageView imageView, int displayid) {

		int screenWidth = BaseApplication.getInstance().getScreenWidth();
		int width_normal = (screenWidth / 3);
		final int widthBig = screenWidth;
		// Requests a copy resized to the full screen width through the resizing-service URL, so
		// the server returns a smaller file than the original.
		imageLoader.displayImage(Utils.creatImageUrl(imageUrl, widthBig),
				imageView, new SimpleImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						// On failure the loading_icon placeholder replaces whatever the view
						// showed. On success the listener sets the bitmap itself.
						imageView.setImageResource(R.drawable.loading_icon);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						imageView.setImageBitmap(loadedImage);
					}
				});

	}

	/**
	 * intent配置
	 *
	 * @return Intent
	 */
	@SuppressLint({"UseValueOf", "NewApi"})
	public static Intent intentConfig(Context context, String linktype,
									  String name, String id, String fieldValue) {

		// Maps a numeric link type to an explicit Intent whose target class is found by name. The
		// result is null for an unknown type or for a class that cannot be loaded. Callers must
		// check for null, and for a missing component, before starting it.
		Intent intent = new Intent();
		String address = null;
		UserInfo user = BaseApplication.getInstance().getUserInfo();
		// linktype must be decimal integer text. Integer.valueOf throws NumberFormatException for
		// null or other text before any case is chosen.
		switch (Integer.valueOf(linktype).intValue()) {

			case 2 :
				// A value beginning "tel:" becomes ACTION_DIAL with that URI, which opens the
				// dialer without placing a call. Any other value is loaded as a web address in
				// WebActivity.
				if (Utils.isPhoneNum(fieldValue)) {

					intent.setAction(Intent.ACTION_DIAL);
					intent.setData(Uri.parse(fieldValue));

				} else {
					intent.putExtra("webUrl", fieldValue);
					intent.putExtra("parentname", name);
					address = "com.evvovio.appplatform.news.ui.WebActivity";
					intent = setClass(intent, address, context);
				}

				break;

			case 9999 :
				intent.putExtra("pageid", String.valueOf(id));
				intent.putExtra("parentname", name);
				address = "com.evvovio.appplatform.common.ui.CustomChildViewActivity";
				intent = setClass(intent, address, context);
				break;

			case 10002 :
				intent.putExtra("parentname", name);
				intent.putExtra("navId", String.valueOf(1854));
				intent.putExtra("common_listview_type", 3);
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 10003 :

				// parseInt returns 0 for a non-numeric id instead of throwing, so an invalid id
				// reaches the target screen as 0.
				intent.putExtra("panoramicId", parseInt(id));
				address = "com.evvovio.appplatform.news.ui.FullViewActivity";
				intent = setClass(intent, address, context);
				break;

			case 10004 :
				intent.putExtra("common_listview_type", 4);
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 10005 :
				intent.putExtra("parentname", name);
				intent.putExtra("navId", String.valueOf(id));
				intent.putExtra("common_listview_type", 11);
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 10007 :
				intent.putExtra("parentname", name);
				intent.putExtra("navId", String.valueOf(id));
				address = "com.evvovio.appplatform.news.ui.MessageActivity";
				intent = setClass(intent, address, context);
				break;

			case 10008 :
				intent.putExtra("parentname", name);
				address = "com.evvovio.appplatform.news.ui.MoreActivity";
				intent = setClass(intent, address, context);
				break;

			case 10009 :
				intent.putExtra("parentname", name);
				intent.putExtra("webUrl", "http://map.baidu.com/mobile/webapp/index/index/foo=bar/tab=place/?bd_page_type=1&entry=&from=0&layout=2&pu=sz%401514_1514&ssid=0&third_party=wap_redirect&through=n&uid=0&fromhash=1&qq-pf-to=pcqq.c2c");
				address = "com.evvovio.appplatform.news.ui.WebActivity";
				intent = setClass(intent, address, context);
				break;

			case 10010 :
				intent.putExtra("parentname", name);
				intent.putExtra("common_listview_type", 22);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 10011 :
				address = "com.evvovio.appplatform.common.ui.MerchantsActivity";
				intent = setClass(intent, address, context);
				break;

			// 在线客服
			case 10012 :
				// With a user present, a non-empty log id opens online messaging, and an empty log
				// id opens the member login screen instead. Without a user, the common login screen
				// opens.
				if (user != null) {
					if (isNotEmpty(BaseApplication.getInstance().getLogId())) {
						address = "com.evvovio.appplatform.communication.ui.message.OnLineMessageActivity";
						intent = setClass(intent, address, context);
					} else {
						Toast.makeText(context, R.string.fisrt_logon,
								Toast.LENGTH_SHORT).show();
						address = "com.evvovio.appplatform.communication.ui.member.LoginActivity";
						intent = setClass(intent, address, context);
					}
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}

				break;

			case 20000 :
				address = "com.evvovio.appplatform.sell.ui.ShopHomeActivity";
				intent = setClass(intent, address, context);
				break;

			case 20001 :
				intent.putExtra("common_listview_type", 12);
				intent.putExtra("parentname", name);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 20002 :
				// This overload passes isshow 1, while intentConfig(CubeData, Context) passes 0
				// for the same link type.
				intent.putExtra("activityId", String.valueOf(id));
				intent.putExtra("activity_type", "common");
				intent.putExtra("isshow", 1);
				address = "com.evvovio.appplatform.sell.ui.ProductDetailActivity";
				intent = setClass(intent, address, context);
				break;

			case 20003 :
				intent.putExtra("parentname", name);
				intent.putExtra("common_listview_type", 16);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 20004 :
				intent.putExtra("parentname", name);
				intent.putExtra("activity_type", "groupPurchase");
				address = "com.evvovio.appplatform.sell.ui.TuanActivity";
				intent = setClass(intent, address, context);
				break;

			case 20005 :
				intent.putExtra("parentname", name);
				intent.putExtra("activity_type", "seckill");
				address = "com.evvovio.appplatform.sell.ui.SeckillActivity";
				intent = setClass(intent, address, context);
				break;

			case 20006 :
				intent.putExtra("parentname", name);
				intent.putExtra("activity_type", "flashSale");
				address = "com.evvovio.appplatform.sell.ui.SeckillActivity";
				intent = setClass(intent, address, context);
				break;

			case 20007 :
				intent.putExtra("parentname", name);
				address = "com.evvovio.appplatform.sell.ui.ScoreProductActivity";
				intent = setClass(intent, address, context);
				break;

			case 20008 :
				intent.putExtra("parentname", name);
				intent.putExtra("common_listview_type", 103);
				address = "com.evvovio.appplatform.sell.ui.SelectedListActivity";
				intent = setClass(intent, address, context);
				break;

			case 20009 :
				intent.putExtra("parentname", name);
				intent.putExtra("parentId", parseInt(id));
				address = "com.evvovio.appplatform.sell.ui.GoodsClassifyActivity";
				intent = setClass(intent, address, context);
				break;

			case 20014 :
				intent.putExtra("parentname", name);
				address = "com.evvovio.appplatform.sell.ui.ShoppingCartActivity";
				intent = setClass(intent, address, context);
				break;

			case 20101 :
				intent.putExtra("searchbean", String.valueOf(id));
				intent.putExtra("parentname", name);
				intent.putExtra("common_listview_type", 18);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			// 品牌特卖
			case 20102 :
				intent.putExtra("parentname", name);
				intent.putExtra("brandId", String.valueOf(id));
				intent.putExtra("common_listview_type", 103);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 20103 :
				intent.putExtra("common_listview_type", 26);
				intent.putExtra("tagId", String.valueOf(id));
				intent.putExtra("parentname", name);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 30000 :
				intent.putExtra("parentname", name);
				address = "com.evvovio.appplatform.common.ui.UserCenterActivity";
				intent = setClass(intent, address, context);
				break;

			case 30004 :
				// Login-gated types follow one pattern: with a logged-in user, the target and
				// extras are set, and without one, a fisrt_logon toast is shown and UserLogin
				// opens instead, with no extras.
				if (user != null) {
					intent.putExtra("common_listview_type", 14);
					intent.putExtra("parentname", name);
					address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 30005 :
				if (user != null) {
					intent.putExtra("common_listview_type", 13);
					intent.putExtra("parentname", name);
					address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 30006 :
				if (user != null) {
					address = "com.evvovio.appplatform.common.ui.AccountBalanceActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 30101 :
				if (user != null) {
					intent.putExtra("common_listview_type", 6);
					address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}

				break;

			case 30102 :
				if (user != null) {
					intent.putExtra("common_listview_type", 7);
					address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}

				break;

			// 酒店订单列表
			case 30103 :
				intent.putExtra("parentname", name);
				// currindex carries a view id resource as an int, so sender and receiver must be
				// built against the same R class.
				intent.putExtra("currindex", R.id.need_pay_order);
				intent.putExtra("tradeStatus", "bepaid");
				address = "com.evvovio.appplatform.hotel.ui.HotelOrderActivity";
				intent = setClass(intent, address, context);
				break;

			case 30201 :
				if (user != null) {
					intent.putExtra("common_listview_type", 17);
					intent.putExtra("parentname", name);
					address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 30202 :
				if (user != null) {
					intent.putExtra("common_listview_type", 19);
					intent.putExtra("parentname", name);
					address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 30203 :
				intent.putExtra("parentname", name);
				intent.putExtra("currindex", R.id.need_pay_order);
				intent.putExtra("tradeStatus", "bepaid");
				address = "com.evvovio.appplatform.sell.ui.OrderActivity";
				intent = setClass(intent, address, context);
				break;

			case 50001 :

				intent.putExtra("common_listview_type", 2);
				intent.putExtra("typeId", parseInt(id));
				intent.putExtra("parentname", name);
				intent.putExtra("navId", String.valueOf(0));
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";

				intent = setClass(intent, address, context);
				break;

			case 50002 :

				intent.putExtra("articleId", String.valueOf(id));
				intent.putExtra("parentname", name);
				address = "com.evvovio.appplatform.news.ui.ArticleDetailActivity";

				intent = setClass(intent, address, context);
				break;

			case 50003 :
				intent.putExtra("typeId", parseInt(id));
				intent.putExtra("parentname", name);
				intent.putExtra("navId", String.valueOf(id));
				address = "com.evvovio.appplatform.common.ui.ProductGridViewActivity";
				intent = setClass(intent, address, context);
				break;

			case 50004 :
				intent.putExtra("productId", parseInt(id));
				address = "com.evvovio.appplatform.common.ui.CompanyGoodsDetailActivity";
				intent = setClass(intent, address, context);
				break;

			case 50005 :
				intent.putExtra("common_listview_type", 1);
				intent.putExtra("parentId", parseInt(id));
				intent.putExtra("parentname", name);
				intent.putExtra("navId", String.valueOf(0));
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			// 酒店查询
			case 60001 :
				intent.putExtra("parentname", name);
				address = "com.evvovio.appplatform.hotel.ui.HotelSearchActivity";
				intent = setClass(intent, address, context);
				break;

			// 简单房间列表
			case 60002 :
				intent.putExtra("parentname", name);
				intent.putExtra("id", parseInt(id));
				address = "com.evvovio.appplatform.hotel.ui.HotelSimpleRoomListActivity";
				intent = setClass(intent, address, context);
				break;

			case 70001 :
				address = "com.evvovio.appplatform.car.ui.AssistantActivity";
				intent = setClass(intent, address, context);
				break;

			case 70002 :
				address = "com.evvovio.appplatform.car.ui.ServiceOrderActivity";
				intent = setClass(intent, address, context);
				break;

			case 90001 :
				if (user != null) {
					intent.putExtra("activityId", parseInt(id));
					intent.putExtra("parentname", name);
					address = "com.evvovio.appplatform.common.ui.ScratchActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}

				break;

			case 90002 :
				if (user != null) {
					intent.putExtra("activityId", parseInt(id));
					intent.putExtra("parentname", name);
					address = "com.evvovio.appplatform.common.ui.Circle";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 90003 :
				if (user != null) {
					intent.putExtra("parentname", name);
					intent.putExtra("activityId", parseInt(id));
					address = "com.evvovio.appplatform.common.ui.ShakeActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 90004 :
				if (user != null) {
					intent.putExtra("parentname", name);
					intent.putExtra("activityId", parseInt(id));
					address = "com.evvovio.appplatform.common.ui.SmashGoldEggActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			default :
				// Unknown link types return null. The touch handlers above check for null before
				// starting anything.
				intent = null;
				break;
		}

		return intent;
	}

	/**
	 * intent配置
	 *
	 * @return Intent
	 */
	@SuppressLint({"UseValueOf", "NewApi"})
	public static Intent intentConfig(CubeData cubeData, Context context) {

		// Same mapping as the string overload, driven by the cube's target type and value, with
		// some differences: type 9997 opens the capture screen, 10007 sends a fixed navId, 30004
		// adds personal-list flags and a fixed title, 30006 needs the theme's recharge flag, and
		// 20002 sends isshow 0.
		Intent intent = new Intent();
		String address = null;
		UserInfo user = BaseApplication.getInstance().getUserInfo();
		switch (Integer.valueOf(cubeData.getTargettype()).intValue()) {

			case 2 :
				String ext = cubeData.getTargetvalue();

				if (Utils.isPhoneNum(ext)) {

					intent.setAction(Intent.ACTION_DIAL);
					intent.setData(Uri.parse(ext));

				} else {
					intent.putExtra("parentname", cubeData.getName());
					intent.putExtra("webUrl", ext);
					address = "com.evvovio.appplatform.news.ui.WebActivity";
					intent = setClass(intent, address, context);
				}

				break;

			// 二维码扫描
			case 9997 :

				// Type 9997 exists only in this overload and puts no extras on the intent.
				address = "com.evvovio.appplatform.common.ui.CaptureActivity";

				intent = setClass(intent, address, context);
				break;

			case 9999 :

				intent.putExtra("pageid",
						String.valueOf(cubeData.getTargetvalue()));
				intent.putExtra("parentname", cubeData.getName());

				address = "com.evvovio.appplatform.common.ui.CustomChildViewActivity";
				intent = setClass(intent, address, context);
				break;

			case 10002 :
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("navId", String.valueOf(1854));
				intent.putExtra("common_listview_type", 3);
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 10003 :

				intent.putExtra("panoramicId",
						parseInt(cubeData.getTargetvalue()));
				address = "com.evvovio.appplatform.news.ui.FullViewActivity";
				intent = setClass(intent, address, context);
				break;

			case 10004 :
				intent.putExtra("common_listview_type", 4);
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 10005 :

				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("navId",
						String.valueOf(cubeData.getTargetvalue()));
				intent.putExtra("common_listview_type", 11);
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 10007 :
				intent.putExtra("parentname", cubeData.getName());
				// The navId here is a constant, while the string overload passes the caller's id
				// for the same type.
				intent.putExtra("navId", String.valueOf("799"));
				address = "com.evvovio.appplatform.news.ui.MessageActivity";
				intent = setClass(intent, address, context);
				break;

			case 10008 :
				intent.putExtra("parentname", cubeData.getName());
				address = "com.evvovio.appplatform.news.ui.MoreActivity";
				intent = setClass(intent, address, context);
				break;

			case 10009 :
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("webUrl", "http://map.baidu.com/mobile/webapp/index/index/foo=bar/tab=place/?bd_page_type=1&entry=&from=0&layout=2&pu=sz%401514_1514&ssid=0&third_party=wap_redirect&through=n&uid=0&fromhash=1&qq-pf-to=pcqq.c2c");
				address = "com.evvovio.appplatform.news.ui.WebActivity";
				intent = setClass(intent, address, context);
				break;

			case 10010 :
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("common_listview_type", 22);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 10011 :
				address = "com.evvovio.appplatform.common.ui.MerchantsActivity";
				intent = setClass(intent, address, context);
				break;

			// 在线客服
			case 10012 :
				if (user != null) {

					if (isNotEmpty(BaseApplication.getInstance().getLogId())) {
						address = "com.evvovio.appplatform.communication.ui.message.OnLineMessageActivity";
						intent = setClass(intent, address, context);
					} else {
						Toast.makeText(context, R.string.fisrt_logon,
								Toast.LENGTH_SHORT).show();
						address = "com.evvovio.appplatform.communication.ui.member.LoginActivity";
						intent = setClass(intent, address, context);
					}
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}

				break;

			case 20000 :

				address = "com.evvovio.appplatform.sell.ui.ShopHomeActivity";
				intent = setClass(intent, address, context);
				break;

			case 20001 :

				intent.putExtra("common_listview_type", 12);
				intent.putExtra("parentname", cubeData.getName());
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 20002 :

				intent.putExtra("activityId",
						String.valueOf(cubeData.getTargetvalue()));
				intent.putExtra("activity_type", "common");
				intent.putExtra("isshow", 0);
				address = "com.evvovio.appplatform.sell.ui.ProductDetailActivity";
				intent = setClass(intent, address, context);
				break;

			case 20003 :

				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("common_listview_type", 16);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 20004 :
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("activity_type", "groupPurchase");
				address = "com.evvovio.appplatform.sell.ui.TuanActivity";
				intent = setClass(intent, address, context);
				break;

			case 20005 :
				intent.putExtra("parentname", cubeData.getName());

				intent.putExtra("activity_type", "seckill");
				address = "com.evvovio.appplatform.sell.ui.SeckillActivity";
				intent = setClass(intent, address, context);
				break;

			case 20006 :

				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("activity_type", "flashSale");
				address = "com.evvovio.appplatform.sell.ui.SeckillActivity";
				intent = setClass(intent, address, context);
				break;

			case 20007 :

				intent.putExtra("parentname", cubeData.getName());
				address = "com.evvovio.appplatform.sell.ui.ScoreProductActivity";
				intent = setClass(intent, address, context);
				break;

			case 20008 :

				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("common_listview_type", 103);
				address = "com.evvovio.appplatform.sell.ui.SelectedListActivity";
				intent = setClass(intent, address, context);
				break;

			case 20009 :
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("parentId",
						parseInt(cubeData.getTargetvalue()));
				address = "com.evvovio.appplatform.sell.ui.GoodsClassifyActivity";
				intent = setClass(intent, address, context);
				break;

			case 20014 :
				intent.putExtra("parentname", cubeData.getName());
				address = "com.evvovio.appplatform.sell.ui.ShoppingCartActivity";
				intent = setClass(intent, address, context);
				break;

			case 20101 :
				intent.putExtra("searchbean",
						String.valueOf(cubeData.getTargetvalue()));
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("common_listview_type", 18);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			// 品牌特卖
			case 20102 :
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("brandId",
						String.valueOf(cubeData.getTargetvalue()));
				intent.putExtra("common_listview_type", 103);
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 20103 :
				intent.putExtra("common_listview_type", 26);
				intent.putExtra("tagId",
						String.valueOf(cubeData.getTargetvalue()));
				intent.putExtra("parentname", cubeData.getName());
				address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			case 30000 :
				intent.putExtra("parentname", cubeData.getName());
				address = "com.evvovio.appplatform.common.ui.UserCenterActivity";
				intent = setClass(intent, address, context);
				break;

			case 30004 :
				if (user != null) {
					intent.putExtra("common_listview_type", 14);
					// The title comes from the center_coupon string resource instead of the cube's
					// name, and the two boolean extras mark a personal list, unlike the string
					// overload.
					intent.putExtra("common_ispersonal", true);
					intent.putExtra("common_isbuy", false);
					intent.putExtra("parentname",
							context.getString(R.string.center_coupon));
					address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 30005 :
				if (user != null) {
					intent.putExtra("common_listview_type", 13);
					intent.putExtra("parentname", cubeData.getName());
					address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			// 充值
			case 30006 :
				ThemeStyle themeStyle = BaseApplication.getInstance()
						.getThemeStyle();

				// Recharge needs a ThemeStyle whose getRecharge() is 1. Otherwise a
				// not_support_balance toast shows and the intent stays empty, with no action or
				// component, so callers that check for either start nothing.
				if (themeStyle != null && 1 == themeStyle.getRecharge()) {
					if (user != null) {
						address = "com.evvovio.appplatform.common.ui.AccountBalanceActivity";
						intent = setClass(intent, address, context);
					} else {
						Toast.makeText(context, R.string.fisrt_logon,
								Toast.LENGTH_SHORT).show();
						address = "com.evvovio.appplatform.common.ui.UserLogin";
						intent = setClass(intent, address, context);
					}
				} else {
					Toast.makeText(context, R.string.not_support_balance,
							Toast.LENGTH_SHORT).show();
				}

				break;

			case 30101 :
				if (user != null) {
					intent.putExtra("common_listview_type", 6);
					address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}

				break;

			case 30102 :
				if (user != null) {
					intent.putExtra("common_listview_type", 7);
					address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}

				break;

			// 酒店订单列表
			case 30103 :
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("currindex", R.id.need_pay_order);
				intent.putExtra("tradeStatus", "bepaid");
				address = "com.evvovio.appplatform.hotel.ui.HotelOrderActivity";
				intent = setClass(intent, address, context);
				break;

			case 30201 :
				if (user != null) {
					intent.putExtra("common_listview_type", 17);
					intent.putExtra("parentname", cubeData.getName());
					address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 30202 :
				if (user != null) {
					intent.putExtra("common_listview_type", 19);
					intent.putExtra("parentname", cubeData.getName());
					address = "com.evvovio.appplatform.sell.ui.SellCommonListActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 30203 :

				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("currindex", R.id.need_pay_order);
				intent.putExtra("tradeStatus", "bepaid");
				address = "com.evvovio.appplatform.sell.ui.OrderActivity";
				intent = setClass(intent, address, context);

				break;

			case 50001 :

				intent.putExtra("common_listview_type", 2);
				intent.putExtra("typeId",
						parseInt(cubeData.getTargetvalue()));
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("navId", String.valueOf(0));
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";

				intent = setClass(intent, address, context);
				break;

			case 50002 :

				intent.putExtra("articleId",
						String.valueOf(cubeData.getTargetvalue()));
				intent.putExtra("parentname", cubeData.getName());
				address = "com.evvovio.appplatform.news.ui.ArticleDetailActivity";

				intent = setClass(intent, address, context);
				break;

			case 50003 :

				intent.putExtra("typeId",
						parseInt(cubeData.getTargetvalue()));
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("navId",
						String.valueOf(cubeData.getTargetvalue()));
				address = "com.evvovio.appplatform.common.ui.ProductGridViewActivity";
				intent = setClass(intent, address, context);
				break;

			case 50004 :
				intent.putExtra("productId",
						parseInt(cubeData.getTargetvalue()));
				address = "com.evvovio.appplatform.common.ui.CompanyGoodsDetailActivity";
				intent = setClass(intent, address, context);
				break;

			case 50005 :
				intent.putExtra("common_listview_type", 1);
				intent.putExtra("parentId",
						parseInt(cubeData.getTargetvalue()));
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("navId", String.valueOf(0));
				address = "com.evvovio.appplatform.news.ui.NewsCommonListActivity";
				intent = setClass(intent, address, context);
				break;

			// 酒店查询
			case 60001 :

				intent.putExtra("parentname", cubeData.getName());
				address = "com.evvovio.appplatform.hotel.ui.HotelSearchActivity";
				intent = setClass(intent, address, context);
				break;

			// 简单房间列表
			case 60002 :
				intent.putExtra("parentname", cubeData.getName());
				intent.putExtra("id", parseInt(cubeData.getTargetvalue()));
				address = "com.evvovio.appplatform.hotel.ui.HotelSimpleRoomListActivity";
				intent = setClass(intent, address, context);
				break;

			case 70001 :

				address = "com.evvovio.appplatform.car.ui.AssistantActivity";
				intent = setClass(intent, address, context);
				break;

			case 70002 :

				address = "com.evvovio.appplatform.car.ui.ServiceOrderActivity";
				intent = setClass(intent, address, context);
				break;

			case 90001 :
				if (user != null) {
					intent.putExtra("activityId",
							parseInt(cubeData.getTargetvalue()));
					intent.putExtra("parentname", cubeData.getName());
					address = "com.evvovio.appplatform.common.ui.ScratchActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 90002 :
				if (user != null) {
					intent.putExtra("activityId",
							parseInt(cubeData.getTargetvalue()));
					intent.putExtra("parentname", cubeData.getName());
					address = "com.evvovio.appplatform.common.ui.Circle";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			case 90003 :
				if (user != null) {
					intent.putExtra("parentname", cubeData.getName());
					intent.putExtra("activityId",
							parseInt(cubeData.getTargetvalue()));
					address = "com.evvovio.appplatform.common.ui.ShakeActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}

				break;

			case 90004 :
				if (user != null) {
					intent.putExtra("parentname", cubeData.getName());
					intent.putExtra("activityId",
							parseInt(cubeData.getTargetvalue()));
					address = "com.evvovio.appplatform.common.ui.SmashGoldEggActivity";
					intent = setClass(intent, address, context);
				} else {
					Toast.makeText(context, R.string.fisrt_logon,
							Toast.LENGTH_SHORT).show();
					address = "com.evvovio.appplatform.common.ui.UserLogin";
					intent = setClass(intent, address, context);
				}
				break;

			default :
				// Unknown target types yield null, and so does any case whose class cannot be
				// loaded, through setClass.
				intent = null;
				break;
		}

		return intent;
	}

	/**
	 * 根据类名指定相关的intent
	 *
	 * @param context
	 * @param makeup_class_name
	 * @return Intent
	 */
	public static Intent intentEPortal(Context context, String makeup_class_name) {

		Intent intent = new Intent();
		// setClass returns null when the class is not found, and a successful call always sets a
		// component, so callers get either a startable explicit intent or null.
		intent = setClass(intent, makeup_class_name, context);
		if (intent == null || intent.getComponent() == null) {
			return null;
		} else {
			return intent;
		}
	}

	/**
	 * email验证
	 *
	 * @param email
	 * @return
	 */
	public static boolean isEmail(String email) {
		// Local part: letters, digits, '_', '-' and '.'. Domain: either a bracketed numeric prefix
		// or one or more labels each followed by a dot, then a final part of 2 to 4 letters or 1
		// to 3 digits. A bare host with no dot does not match.
		String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

		Pattern p = Pattern.compile(str);
		Matcher m = p.matcher(email);
		return m.matches();
	}

	/**
	 * Returns true only for a non-null string with at least one character; null or "" gives false.
	 */
	@SuppressLint("NewApi")
	public static boolean isNotEmpty(String string) {
		return (string != null && !string.isEmpty()) ? true : false;
	}

	public static boolean isMobileNO(String mobile) {
		// Eleven digits: '1', then 3, 4, 5, 7 or 8, then nine more digits. matches() needs the
		// whole string to fit.
		Pattern p = Pattern
				.compile("^1(3[0-9]|4[0-9]|5[0-9]|7[0-9]|8[0-9])\\d{8}$");
		Matcher m = p.matcher(mobile);
		return m.matches();
	}

	public static boolean isMobileNO1(String mobile) {
		// String.matches anchors the whole string: eleven digits whose second digit is 3, 5 or 8.
		return mobile.matches("[1][358]\\d{9}");
	}

	public static boolean isNetwork(Context context) {

		ConnectivityManager conn = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True as soon as an active network exists, even if it is not yet usable.
		// isNetworkConnected also checks isAvailable().
		return conn.getActiveNetworkInfo() != null;
	}

	/**
	 * 判断网络 false 没网 true 有网
	 *
	 * @param context
	 * @return
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = cm.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			// No active network gives false without checking anything further.
			return mNetworkInfo.isAvailable();
		}
		return false;
	}

	public static boolean isNumeric(String str) {
		// The '*' lets the empty string match, so "" counts as numeric. A sign or decimal point
		// fails: "-1" and "1.5" give false.
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	public static boolean isPhoneNum(String link) {

		// Only the exact lowercase "tel:" prefix counts. Null gives false.
		if (link != null && link.startsWith("tel:")) {
			return true;
		}

		return false;
	}

	/**
	 * 判断用户拉去的引导页是由变化，如果变化就更换引导页，如果没变化就不进行更换
	 *
	 * @param map
	 * @param opp
	 * @return boolean
	 */
	public static boolean isShow(Map<String, Object> map, Map<String, Object> opp) {
		if (map != null && !map.isEmpty() && opp != null && !opp.isEmpty()) {
			// Compares only indexes 0 to 3. It returns true when an index exists in both maps with
			// different values. An index present on one side only, or a difference in size, does
			// not count as a change.
			for (int i = 0; i < 4; i++) {
				boolean isNeedChange = map.containsKey(String.valueOf(i))
						&& opp.containsKey(String.valueOf(i))
						&& !map.get(String.valueOf(i)).equals(
						opp.get(String.valueOf(i)));
				if (isNeedChange) {
					return true;
				}
			}
		}

		return false;
	}

	public static void openApp(final Context context, String packageName,
			final Dialog dialog) {

		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> mApps = null;
		// Lists every launcher activity on the device, and the sort by display label below decides
		// which one wins when several match.
		mApps = pm.queryIntentActivities(mainIntent, 0);
		Collections.sort(mApps,
				new ResolveInfo.DisplayNameComparator(pm));
		int size_show = mApps.size();
		for (int i = 0; i < size_show; i++) {

			// 得到该应用程序的包名
			String pkgName = mApps.get(i).activityInfo.packageName;
			// 得到该应用程序的主Activity
			String activityName = mApps.get(i).activityInfo.name;

			// contains() does a substring match, so a shorter name matches any package that
			// includes it. The first match in label order is launched.
			if (pkgName.contains(packageName)) {
				dialog.cancel();
				ComponentName componetName = new ComponentName(pkgName,
						activityName);
				Intent startIntent = new Intent();
				startIntent.setComponent(componetName);
				// FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context, since
				// the other app runs in its own task.
				startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(startIntent);
				break;
			}

			// The toast appears only when the last entry is reached without a match. An empty list
			// shows no toast at all.
			if (i == mApps.size() - 1) {
				Toast.makeText(context, context.getString(R.string.dowanload_app),
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	public static boolean paddingisNull(int[] paddings) {
		// True when every entry is zero, and also for an empty array.
		for (int i = 0; i < paddings.length; i++) {
			if (paddings[i] != 0) {
				return false;
			}
		}
		return true;
	}

	public static boolean parseDouble(String string) {
		boolean isDouble = false;
		if (isNotEmpty(string)) {
			try {
				// Double.parseDouble also accepts forms such as "1e3", "NaN" and surrounding
				// whitespace, so all of these return true.
				Double.parseDouble(string);
				isDouble = true;
			} catch (Exception e) {

			}
		}

		return isDouble;
	}

	public static List<AppGuideList> parseGuideList(String json,
			TypeReference<List<AppGuideList>> type) {

		List<AppGuideList> guideList = null;
		List<AppGuideList> data = null;
		// parseJsonData URL-decodes before parsing and returns null on any failure. A null here is
		// returned as it is, without sorting.
		data = parseJsonData(json, type);

		if (data != null) {
			guideList = new ArrayList<AppGuideList>();
			int size = data.size();
			for (int i = 0; i < size; i++) {
				AppGuideList item = data.get(i);
				// Entries with a null or empty image URL are dropped, so only entries with images
				// are kept.
				if (isNotEmpty(item.getImageurl())) {
					guideList.add(data.get(i));
				}
			}
		} else {
			guideList = data;
		}

		if (guideList != null) {
			// Sorted by index in ascending order. Collections.sort is stable, so entries with
			// equal indexes keep their JSON order.
			Collections.sort(guideList, new Comparator<AppGuideList>() {
				public int compare(AppGuideList arg0, AppGuideList arg1) {
					return arg0.getIndex() > arg1.getIndex() ? 1 : (arg0.getIndex() == arg1
							.getIndex()) ? 0 : -1;
				}
			});
		}

		return guideList;
	}

	public static int parseInt(String inputString) {
		int results = 0;
		try {
			// Null, non-numeric and out-of-range input all return 0 after a logged stack trace, so
			// 0 cannot tell "0" apart from a failure.
			results = Integer.parseInt(inputString);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return results;
	}

	/**
	 * @param jsonStr
	 * @return
	 */
	public static Object parseJson2Obj(String jsonStr, Class<?> c) {
		ObjectMapper objectMapper = JacksonMapper.getInstance();
		Object obj = null;

		try {
			// Any parse or mapping failure is logged and gives null.
			obj = objectMapper.readValue(jsonStr, c);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return obj;
	}

	/**
	 * The type parameter is named Object, so inside this method Object means the caller's target
	 * type, not java.lang.Object.
	 */
	@SuppressWarnings("unchecked")
	public static <Object> Object parseJsonData(String jsonStr,
												TypeReference<Object> type) {
		try {
			// The input is URL-decoded first: a literal '+' in the JSON becomes a space, and a '%'
			// without two hex digits after it makes decode throw, which the last catch turns into
			// null.
			String jsonString = URLDecoder.decode(jsonStr, "UTF-8");
			ObjectMapper objectMapper = JacksonMapper.getInstance();
			return objectMapper.readValue(jsonString, type);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The type parameter is named MagicCubeBean and hides the imported class of that name, so
	 * within this method it stands for whatever type the TypeReference describes.
	 */
	@SuppressWarnings("unchecked")
	public static <MagicCubeBean> MagicCubeBean parseJsonMagic(String jsonStr
			, TypeReference<MagicCubeBean> type) {

		try {

			// Same URL-decoding rule as parseJsonData before the JSON is read, and null on any
			// failure.
			String jsonString = URLDecoder.decode(jsonStr, "UTF-8");
			ObjectMapper objectMapper = JacksonMapper.getInstance();

			return objectMapper.readValue(
					jsonString, type);

		} catch (JsonParseException e) {

			e.printStackTrace();

		} catch (JsonMappingException e) {

			e.printStackTrace();

		} catch (IOException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> parseResqJsonToMap(String jsonStr) {

		String resqStr = jsonStr;
		// The input must contain '{', since a -1 index makes substring throw before the try block.
		// Example: "OK{\"a\":1}" is cut to {"a":1} and parsed into a map.
		int start = resqStr.indexOf(SINGLE_OBJ_START_CHR);
		resqStr = resqStr.substring(start);

		ObjectMapper objectMapper = JacksonMapper.getInstance();
		Map<String, Object> resqmap = null;

		try {
			resqmap = (java.util.Map<String, Object>) objectMapper.readValue(
					resqStr, Map.class);

		} catch (JsonParseException e) {
			e.printStackTrace();

		} catch (JsonMappingException e) {
			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return resqmap;
	}

	public static Object parseStringJson2Obj(String text, Class<?> c) {

		String jsonStr = text;
		// Same prefix skip and '{' requirement as parseResqJsonToMap. Only the parsing below is
		// guarded, with null on failure.
		int start = jsonStr.indexOf(SINGLE_OBJ_START_CHR);
		jsonStr = jsonStr.substring(start);
		ObjectMapper objectMapper = JacksonMapper.getInstance();
		Object obj = null;
		try {
			obj = objectMapper.readValue(jsonStr, c);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return obj;
	}

	/**
	 * 像素与dip替换方法
	 *
	 * @param context
	 * @param pxValue
	 * @return
	 */
	public static int px2dip(Context context, float pxValue) {

		final float scale = context.getResources().getDisplayMetrics().density;

		// Reverses dip2px with the same rounding: 15 px at density 1.5 gives 10.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 像素与sp替换方法
	 *
	 * @param context
	 * @param pxValue
	 * @return
	 */
	public static int px2sp(Context context, float pxValue) {
		// scaledDensity includes the user's font-size setting, so the same pixel count gives fewer
		// sp when large text is on.
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * 截取图片中最小边的距形 改变图片大小 截取空间偏差
	 *
	 * @param bm
	 * @param dstWidth
	 * @param dstHeight
	 * @return Bitmap
	 */
	public static Bitmap reDrawBM(Bitmap bm, int dstWidth, int dstHeight) {
		Bitmap bitmap = null;

		int oldHeight = bm.getHeight();
		int oldWidth = bm.getWidth();
		int wh = 0;

		// Every branch crops a square of side wh from the top-left corner. When the bitmap is
		// smaller than the target on both axes, the shorter bitmap side is used.
		if (oldWidth < dstWidth && oldHeight < dstHeight) {

			wh = oldWidth > oldHeight ? oldHeight : oldWidth;

		} else if (oldWidth < dstWidth && oldHeight > dstHeight) {

			wh = oldWidth > dstHeight ? dstHeight : oldWidth;

		} else if (oldWidth > dstWidth && oldHeight < dstHeight) {

			wh = dstWidth > oldHeight ? oldHeight : dstWidth;

		} else if (dstWidth / dstHeight < oldWidth / oldHeight) {

			// The aspect comparison above uses integer division, so 800/600 counts as 1. For an
			// 800x600 bitmap and a 400x400 target, 1 < 1 is false and the else branch crops
			// 400x400.
			wh = oldWidth > oldHeight ? oldHeight : oldWidth;
		} else {
			wh = dstWidth > dstHeight ? dstHeight : dstWidth;
		}

		// wh must not exceed the bitmap's width or height, or createBitmap throws
		// IllegalArgumentException.
		bitmap = Bitmap.createBitmap(bm, 0, 0, wh, wh);

		return bitmap;
	}

	/**
	 * 截取图片中最小边的距形
	 *
	 * @return Bitmap
	 */
	public static Bitmap reDrawBitMap(Bitmap bm) {
		Bitmap bitmap = null;

		int screenHeight = BaseApplication.getInstance().getScreenHeight();
		int screenWidth = BaseApplication.getInstance().getScreenWidth();

		int oldHeight = bm.getHeight();
		int oldWidth = bm.getWidth();

		if (screenWidth / screenHeight > oldWidth / oldHeight) {
			oldHeight = oldWidth > oldHeight ? oldHeight : oldWidth;
		} else {
			oldHeight = oldWidth > oldHeight ? oldHeight : oldWidth;
		}

		// Both branches keep the shorter side, so the result is the top-left square of side
		// min(width, height): an 800x600 bitmap gives a 600x600 crop.
		bitmap = Bitmap.createBitmap(bm, 0, 0, oldHeight, oldHeight);

		return bitmap;
	}

	/**
	 * 截取图片中最小边的距形 根据图片高度 与 长度
	 *
	 * @return Bitmap
	 */
	public static Bitmap reDrawBitMapBysize(Bitmap bm) {
		Bitmap bitmap = null;

		int screenHeight = BaseApplication.getInstance().getScreenHeight();
		int screenWidth = BaseApplication.getInstance().getScreenWidth();

		// Works with a third of the screen. A 720x1280 screen gives 240x426, whose integer ratio
		// 240/426 is 0.
		screenHeight = screenHeight / 3;
		screenWidth = screenWidth / 3;

		int oldHeight = bm.getHeight();
		int oldWidth = bm.getWidth();

		// On that screen, an 800x600 bitmap has ratio 1, so 0 < 1 crops 600x600. A 600x800 bitmap
		// has ratio 0, so the else branch crops 240x240.
		if (screenWidth / screenHeight < oldWidth / oldHeight) {
			oldHeight = oldWidth > oldHeight ? oldHeight : oldWidth;
		} else {

			oldHeight = screenWidth > screenHeight ? screenHeight : screenWidth;

		}

		bitmap = Bitmap.createBitmap(bm, 0, 0, oldHeight, oldHeight);

		return bitmap;
	}

	/**
	 * 停止refresh
	 */
	public static void reStartRefresh() {

		// Cancelling stops future page turns. Clearing the field lets refresh create a fresh
		// timer, and the method does nothing when no timer is held.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}

	}

	/**
	 * 读SD卡中文件
	 * @return
	 * @throws IOException
	 */
	public static String readSDCard(String filename) throws IOException {
		// 读取文本文件
		File sdCardDir = Environment.getExternalStorageDirectory();
		// The name is resolved against the external storage root, and a missing file throws
		// FileNotFoundException to the caller.
		File sdFile = new File(sdCardDir, filename);
		FileInputStream is = new FileInputStream(sdFile);
		ByteArrayOutputStream outstream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while ((len = is.read(buffer)) != -1) {
			outstream.write(buffer, 0, len);
		}
		byte[] data = outstream.toByteArray();// 文件二进制数据
		is.close();
		outstream.close();
		// The bytes are decoded with the platform default charset.
		return new String(data);
	}

	/**
	 * 改变图片颜色
	 *
	 * @param bmp
	 *            原图
	 * @param newColor
	 *            新的颜色
	 * @param alpha
	 *            透明度
	 * @return 新图片
	 */
	public static Bitmap redrawImageWithColor(Bitmap bmp, int newColor, int alpha) {
		Bitmap resultBmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
				bmp.getConfig());

		Canvas canvas = new Canvas(resultBmp);
		Paint paint = new Paint();

		paint.setColor(newColor);
		// setAlpha after setColor replaces the color's own alpha, so alpha alone sets the opacity
		// (0 to 255). Setting them in the other order would lose it.
		paint.setAlpha(alpha);

		// Drawing the alpha mask with this paint keeps the icon's shape and fills it with newColor
		// at the given alpha, like createRGBImage.
		canvas.drawBitmap(bmp.extractAlpha(), 0, 0, paint);

		return resultBmp;
	}

	/**
	 * 设置refresh：每10秒翻到下一页
	 *
	 * @param pager
	 * @param num
	 */
	public static void refresh(final ViewPager pager, final int num) {

		// The no-argument Handler binds to the looper of the calling thread, so refresh must be
		// called on a thread with a looper, normally the main thread. The timer thread cannot
		// touch the pager directly.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Advances one page and wraps: with num 3 the pages go 0, 1, 2, 0. A current item
				// above num restarts at page 1.
				int index = (pager.getCurrentItem() > num
						? 0
						: pager.getCurrentItem()) + 1;
				// Once the index reaches num it becomes 0, so pages stay within 0 to num - 1.
				index = index <= num - 1 ? index : 0;
				pager.setCurrentItem(index);

			}
		};
		mTimer = null;
		if (mTimer == null) {

			// Timer(true) runs on a daemon thread, so it does not keep the process alive.
			// reStartRefresh is how it gets stopped.
			mTimer = new Timer(true);
			class MyTask extends TimerTask {
				@Override
				public void run() {
					Message message = Message.obtain();
					handler.sendMessage(message);

				}
			}
			// First page turn after 10 seconds, then every 10 seconds. Each tick only posts a
			// message, and the handler above turns the page on its own thread.
			mTimer.schedule(new MyTask(), 10 * 1000, 10 * 1000);
		}

	}

	/**
	 * 根据EditText是否有内容显示或隐藏清除按钮
	 *
	 * @param editText
	 * @param button
	 */
	public static void relationEditTextClear(final EditText editText,
			final Button button) {

		// Sets the starting state: text that is empty or only spaces hides the button, and
		// otherwise the button shows and clears the field when clicked.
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

		// Checks again after every text change, so the button follows the content as the user
		// types or when the text is set in code.
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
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

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * 用户名重新格式化：将@替换为#，并拼接 "*" 与token
	 *
	 * @param string
	 * @return String
	 */
	@SuppressLint("NewApi")
	public static String resetUserName(String string) {

		String userName = string;

		if (userName != null && !userName.isEmpty()) {
			// Only the first '@' becomes '#': "name@site" gives "name#site", and "a@b@c" gives
			// "a#b@c".
			if (userName.contains("@")) {
				int position = userName.indexOf("@");
				String startName = userName.substring(0, position);
				String endName = userName.substring(position + 1, userName
						.length());
				userName = startName + "#" + endName;
			}
		}

		// "*" and the app token are always appended. A null name gives "null*" followed by the
		// token, since string concatenation writes null as "null".
		return userName + "*" + BaseApplication.getInstance().getmToken();
	}

	/**
	 * 缩放图片到指定宽高
	 *
	 * @param bitmap
	 *            原图
	 * @param w
	 *            新宽度
	 * @param h
	 *            新高度
	 * @return 新的bitmap
	 */
	public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		float scaleWidth = ((float) w / width);
		float scaleHeight = ((float) h / height);
		// Width and height are scaled separately, so the output is exactly w×h and the aspect
		// ratio may change. The filter flag smooths the result.
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
	}

	/**
	 * 按比例压缩图片
	 *
	 * @param pathName
	 *            图片路径
	 * @param iconWidth
	 *            图片宽度
	 * @param iconHeight
	 *            图片高度
	 * @return 图片
	 */
	public static Bitmap resizeImage(String pathName, int iconWidth,
			int iconHeight) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first decode with inJustDecodeBounds reads only the dimensions into opts, without
		// allocating pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, opts);
		int width = opts.outWidth;
		int height = opts.outHeight;

		// 设置输出图像参数
		opts.inDither = false;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		opts.inSampleSize = 1;

		// 根据图片的SIZE进行压缩
		if (width != 0 && height != 0 && iconWidth != 0 && iconHeight != 0) {
			// Averages the two shrink ratios: a 2000x1000 image for a 500x500 icon gives (4 + 2) /
			// 2 = 3. The decoder rounds inSampleSize down to a power of two, so 3 acts as 2, and
			// the result is not exactly iconWidth×iconHeight.
			opts.inSampleSize = ((width / iconWidth) + (height / iconHeight)) / 2;
		}
		// This flag must be reset, or the second decode would again return no bitmap and only fill
		// in the bounds.
		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(pathName, opts);
	}

	/**
	 * 根据url获取Bitmap
	 *
	 * @param url
	 * @return Bitmap
	 */
	public static Bitmap returnBitMap(Context context, String url) {
		URL myFileUrl = null;
		Bitmap bitmap = null;

		// The blocking network fetch runs on the calling thread, so it must be called off the main
		// thread. Network or decode failures return null, and an empty url returns the
		// loading_icon placeholder.
		if (isNotEmpty(url)) {
			try {
				myFileUrl = new URL(url);
				HttpURLConnection conn = (HttpURLConnection) myFileUrl
						.openConnection();
				conn.setDoInput(true);
				conn.connect();
				InputStream is = conn.getInputStream();
				bitmap = BitmapFactory.decodeStream(is);
				is.close();
				conn.disconnect();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {

			// This fallback only covers a null or empty url. A url that fails to load still gives
			// null.
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.loading_icon);
		}

		return bitmap;
	}

	/**
	 *
	 * @param bm
	 *            图片
	 * @param filename
	 *            文件名称
	 */
	public static void saveFile(Bitmap bm, String filename) {
		File dirFile = new File(BaseApplication.getInstance()
				.getSdCardPath());
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}
		// The path is the storage directory plus the filename with nothing between them, so the
		// directory path from getSdCardPath must end with a separator.
		File myCaptureFile = new File(BaseApplication.getInstance()
				.getSdCardPath()
				+ filename);
		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
			// JPEG at quality 80, so transparency is lost. Errors are only logged, and the finally
			// block closes the stream in every case.
			bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
			bos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * 写文件到SD卡中
	 *
	 * @param filename
	 * @param content
	 */
	public static void saveToSDCard(Context c, String filename,
			String content) throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(),
				filename);
		FileOutputStream outputStream = new FileOutputStream(file);
		// getBytes uses the platform default charset, and an existing file of that name is
		// overwritten.
		outputStream.write(content.getBytes());
		outputStream.close();
	}

	/**
	 * 缩放图片到200x200
	 *
	 * @param bitmap
	 *            原图
	 * @return 新的bitmap
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// Forces exactly 200x200 whatever the source aspect ratio.
		float scaleWidth = ((float) 200 / width);
		float scaleHeight = ((float) 200 / height);
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
	}

	public static String searchBeanToJson(SearchConditionBean searchConditionBean) {

		StringBuffer jsonStr = new StringBuffer();

		// Every value is written as a JSON string, including page numbers, and null becomes "".
		// The keyword the user types is escaped. The other values are inserted as they are, so
		// each must be free of '"' and '\' for the output to stay valid JSON.
		jsonStr
				.append("{\"token\":\""
						+ Utils
								.setValueEmpty(searchConditionBean.getToken())
						+ "\",\"userid\":\""
						+ Utils
								.setValueEmpty(searchConditionBean.getUserid())
						+ "\",");
		jsonStr
				.append("\"params\":{\"brandId\":\""
						+ Utils
								.setValueEmpty(searchConditionBean.getBrandId())
						+ "\"," + "\"cateId\":\""
						+ Utils
								.setValueEmpty(searchConditionBean.getCateId())
						+ "\"," + "\"keyword\":"
						+ org.json.JSONObject.quote(Utils.setValueEmpty(searchConditionBean.getKey()))
						+ "," + "\"tagId\":\""
						+ Utils
								.setValueEmpty(searchConditionBean.getTagId())
						+ "\"," + "\"function\":\""
						+ Utils.setValueEmpty(searchConditionBean
								.getFunction())
						+ "\"," + "\"sorttype\":\""
						+ Utils.setValueEmpty(searchConditionBean
								.getSorttype())
						+ "\"," + "\"sort\":\""
						+ Utils.setValueEmpty(searchConditionBean.getSort())
						+ "\"},");
		jsonStr
				.append("\"currentPage\":\""
						+ Utils
								.setValueEmpty(searchConditionBean
										.getPagenow())
						+ "\","
						+ "\"pageRecords\":\""
						+ Utils
								.setValueEmpty(searchConditionBean
										.getPagecount()) + "\"}");

		return jsonStr.toString();
	}

	/** 设置圆角 */
	public static void setBackgroundOfView(View viewObj, int corner) {
		// RoundRectShape takes an x and a y radius for each of the four corners, so eight values
		// give equal round corners. No color is set, so the paint's default opaque black is used.
		float[] outerRadii = new float[]{corner, corner, corner, corner,
				corner, corner, corner, corner};
		RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null,
				null);
		ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
		shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
		viewObj.setBackgroundDrawable(shapeDrawable);
	}

	/**
	 * 设置圆角以及背景颜色
	 *
	 * @param viewobj
	 * @param corner
	 * @param backgroundColor
	 */
	public static void setBackgroundOfView(View viewobj, int corner,
			String backgroundColor) {
		float[] outerRadii = new float[]{corner, corner, corner, corner,
				corner, corner, corner, corner};
		RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null,
				null);
		ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
		// The color goes through getSimpleColor, so "#abc" shorthand works and unparsable text
		// paints white.
		shapeDrawable.getPaint()
				.setColor(getSimpleColor(backgroundColor));
		shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
		viewobj.setBackgroundDrawable(shapeDrawable);
	}

	private static Intent setClass(Intent intent, String classNamePath,
			Context context) {

		try {
			// Loads the target class by name and sets it as the intent's component. On failure the
			// intent is not returned but null is, so each intentConfig case may yield null.
			intent.setClass(context, Class.forName(classNamePath));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}

		return intent;
	}

	public static void setCustomDialog(Activity context, String title,
			String message, String confirm, String cancel,
			final SetPositiveInterface positiveInterface,
			final SetNegativeInterface negativeInterface) {

		CustomDialog.Builder builder = new CustomDialog.Builder(context);

		if (title != null && !title.equals("")) {
			builder.setTitle(title);
		} else {
			builder.setTitle(title);
		}

		if (message != null && !message.equals("")) {
			builder.setMessage(message);
		}
		// The positive button is always added, and clicking it calls positiveInterface, which must
		// be non-null.
		builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				positiveInterface.setPositiveButton(dialog, which);

			}
		});

		// The negative button is added only for non-empty cancel text, so negativeInterface may be
		// null when no cancel text is given.
		if (cancel != null && !cancel.equals("")) {
			builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					negativeInterface.setDialogInterface(dialog);
				}
			});
		}

		CustomDialog dialog = builder.create();
		// The width is set on the created dialog before show(): 80% of the display, as in
		// setCustomDialogSize.
		setWidth(context, dialog);

		dialog.show();
	}

	/**
	 * 将对话框宽度设为屏幕宽度的80%
	 *
	 * @param dialog
	 * @param context
	 */
	public static void setCustomDialogSize(Dialog dialog, Activity context) {

		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// On a 720-wide display the dialog becomes 576 pixels wide.
		p.width = (int) (context.getWindowManager().getDefaultDisplay()
				.getWidth() * 0.8);
		dialogWindow.setAttributes(p);

	}

	public static int[] setDefaultValue(Context context, Map<String, Object> map, String key) {

		// Always reads the "img-margin" entry as [top, right, bottom, left] with density
		// conversion. A missing entry gives all zeros.
		int[] margin = Utils.getString2IntArray(context, map, "img-margin");

		boolean allZero = (margin[2] == 0 && margin[0] == 0 && margin[1] == 0 && margin[3] == 0);

		// When all four are zero, each side gets the default_margin dimension, so a value of
		// exactly "0px" cannot be told apart from no value.
		if (allZero) {
			margin[2] = Utils.getDimenValueById(context,
					R.dimen.default_margin);
			margin[0] = Utils.getDimenValueById(context,
					R.dimen.default_margin);
			margin[1] = Utils.getDimenValueById(context,
					R.dimen.default_margin);
			margin[3] = Utils.getDimenValueById(context,
					R.dimen.default_margin);
		}

		return margin;
	}

	public static void setImageMargins(View view, int[] margin) {

		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			// Applies left = margin[3], top = margin[0] and right = margin[1] from the [top,
			// right, bottom, left] array, and always sets the bottom to 0.
			p.setMargins(margin[3], margin[0], margin[1], 0);
			view.requestLayout();
		}
	}

	/** 动态设置LinearLayout的Height */
	public static void setLayoutHeight(LinearLayout linearParams, int height) {

		// This change and the following layout-param helpers apply only when the params are
		// MarginLayoutParams. Any other kind is left unchanged without an error.
		if (linearParams.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) linearParams.getLayoutParams();
			p.height = height;
			linearParams.requestLayout();
		}
	}

	/** 动态设置LinearLayout的Height与Width */
	public static void setLayoutHeight(LinearLayout linearParams, int height,
			int width) {

		if (linearParams.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) linearParams.getLayoutParams();
			p.height = height;
			p.width = width;
			linearParams.requestLayout();
		}
	}

	/** 动态设置View的margin值 */
	public static void setMargins(View view, int left, int top, int right,
			int bottom) {

		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view
					.getLayoutParams();
			p.setMargins(left, top, right, bottom);
			view.requestLayout();
		}
	}

	/** 动态设置View的margin值，数组顺序为上、右、下、左 */
	public static void setMargins(View view, int[] margins) {

		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view
					.getLayoutParams();
			p.setMargins(margins[3], margins[0], margins[1], margins[2]);
			view.requestLayout();
		}
	}

	public static void setTextMargins(View view, int[] margin) {

		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view
					.getLayoutParams();
			// Sets only the horizontal margins, left = margin[3] and right = margin[1], and zeroes
			// top and bottom.
			p.setMargins(margin[3], 0, margin[1], 0);
			view.requestLayout();
		}
	}

	/**
	 *
	 * @param value
	 * @return String
	 */
	public static String setValueEmpty(Object value) {

		// Null and "" both become "". Any other value is turned into text, so the JSON built by
		// searchBeanToJson never contains the word null.
		if (value == null || "".equals(value)) {
			return "";
		} else {
			return String.valueOf(value);
		}
	}

	/** 动态设置View的Height */
	public static void setViewHeight(View view, int height) {

		// requestLayout makes the new height take effect on the next layout pass.
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view
					.getLayoutParams();
			p.height = height;
			view.requestLayout();
		}
	}

	/** 动态设置View的Height与Width */
	public static void setViewHeightWidth(View view, int height, int width) {

		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view
					.getLayoutParams();
			p.height = height;
			p.width = width;
			view.requestLayout();
		}
	}

	/** 动态设置View的Width */
	public static void setViewWidth(View view, int width) {

		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view
					.getLayoutParams();
			p.width = width;
			view.requestLayout();
		}
	}

	private static void setWidth(Activity context, Dialog dialog) {
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// 80% of the display width in pixels, the same as the public setCustomDialogSize.
		p.width = (int) (context.getWindowManager().getDefaultDisplay()
				.getWidth() * 0.8);
		dialogWindow.setAttributes(p);
	}

	/**
	 * 分享文章拼凑字符串
	 *
	 * @param title
	 * @param summary
	 * @param articleid
	 * @return String
	 */
	public static String shareText(String title, String summary,
			String articleid) {

		String url_hostUrl = BaseApplication.getInstance().getmHostUrl()
				+ "/index.php?g=Wap&m=Index&a=content&id={articleId}&token={token}";
		// The result is the title, a newline, the summary, another newline, then the article link
		// with the id and app token filled in.
		StringBuffer shareBuffer = new StringBuffer(title);
		shareBuffer.append("\n").append(summary).append("\n");
		url_hostUrl = url_hostUrl.replace("{articleId}", articleid);
		url_hostUrl = url_hostUrl.replace("{token}", BaseApplication
				.getInstance().getmToken());
		shareBuffer.append(url_hostUrl);

		return shareBuffer.toString();
	}

	/**
	 * 根据sortnum对魔方数组进行排序
	 *
	 * @return List<MagicCubeBean>
	 */
	public static List<MagicCubeBean> sortMagicList(String jsonStr,
			TypeReference<List<MagicCubeBean>> type) {

		List<MagicCubeBean> list = parseJsonMagic(jsonStr,
				new TypeReference<List<MagicCubeBean>>() {
				});

		if (list != null) {
			// Stable ascending sort on sortnum, so items with equal numbers keep their JSON order.
			// A parse failure returns null without sorting.
			Collections.sort(list, new Comparator<MagicCubeBean>() {
				public int compare(MagicCubeBean arg0, MagicCubeBean arg1) {
					return arg0.getSortnum() > arg1.getSortnum()
							? 1
							: (arg0.getSortnum() == arg1.getSortnum()) ? 0 : -1;
				}
			});
		}

		return list;
	}

	/**
	 * 启动魔方页面
	 *
	 * @param context
	 * @param cubeData
	 * @param fields_address
	 * @param fields_foot
	 * @param isshow
	 */
	public static void startActivity(Context context, CubeData cubeData,
			String fields_address, String fields_foot, int isshow) {

		Intent intent = Utils.intentEPortal(context, fields_address);

		if (intent != null) {
			// The footer name, compared ignoring case, decides the extras. Any value other than
			// the two handled ones starts nothing, even when the intent exists.
			if ("articlelistview".equalsIgnoreCase(fields_foot)) {
				intent.putExtra("articleId",
						String.valueOf(cubeData.getId()));
				intent.putExtra("parentname", cubeData.getName());
				context.startActivity(intent);
			} else if ("goodslistview".equalsIgnoreCase(fields_foot)) {
				intent.putExtra("activityId", String.valueOf(cubeData.getId()));
				intent.putExtra("activity_type", "common");

				// isshow is added only when it is 1, so receivers see the extra missing instead of
				// 0.
				if (1 == isshow) {
					intent.putExtra("isshow", 1);
				}

				context.startActivity(intent);
			}
		}
	}

	/**
	 * 对类别名称进行处理
	 */
	public static String subCateName(String cateName) {
		// Keeps the first four characters: "Electronics" gives "Elec". Null and shorter names are
		// returned unchanged.
		if (cateName != null && cateName.length() > 4) {

			return cateName.substring(0, 4);
		}

		return cateName;
	}

	/**
	 * 将时间戳(秒)转为字符串
	 *
	 * @param cc_timeStamp
	 * @return
	 */
	public static String timeStampToDate(String cc_timeStamp) {
		String re_StrTime = "";

		// Null, empty and the literal text "null" all give "".
		if (cc_timeStamp != null && !cc_timeStamp.isEmpty()
				&& !cc_timeStamp.equals("null")) {
			// 例如：cc_time=1291778220
			try {

				// Appending "000" turns seconds into milliseconds. The date is formatted in the
				// device's default time zone, and text that is not a number returns the input
				// unchanged.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// 这个是你要转成后的时间的格式
				re_StrTime = sdf.format(new Date(Long.valueOf(cc_timeStamp
						+ "000")));

			} catch (Exception e) {
				e.printStackTrace();
				re_StrTime = cc_timeStamp;
			}

		}
		return re_StrTime;
	}

	/**
	 *
	 * 描述：转换颜色透明度.
	 *
	 * @param color
	 *            原色值
	 * @param alpha
	 *            透明度
	 * @return 新的透明色值
	 */
	public static int translateColor(String color, int alpha) {
		int colorValue = 0;
		try {

			if (isNotEmpty(color)) {
				// Inserts a two-digit hex alpha right after '#': "#ff0000" with 50 becomes
				// "#32ff0000", because 50 is written in hex as is, not scaled to 255.
				color = color.substring(0, 1) + translateScale(alpha)
						+ color.substring(1);
			} else {
				color = "#897f7f7f";
			}

			colorValue = Color.parseColor(color);
		} catch (Exception e) {
			e.printStackTrace();
			// Any parse failure, for example an input that already has eight digits and so gets
			// ten, falls back to opaque white.
			colorValue = Color.parseColor("#ffffff");
		}
		return colorValue;
	}

	/**
	 * 描述：转换成十六进制字符串，按两位一组倒序排列，长度不足两位时返回"00".
	 *
	 * @param percent
	 *            百分数，0-100
	 * @return 十六进制
	 */
	@SuppressLint("DefaultLocale")
	public static String translateScale(int percent) {

		String scale = Long.toHexString(percent);
		scale = scale.toUpperCase();
		StringBuffer newScale = new StringBuffer();
		int len = scale.length();
		// Works on pairs of hex digits from the end of the string. Percent values 16 to 100 give
		// exactly one pair, so 50 returns "32" unchanged.
		if (len > 1) {
			while (len > 0) {
				newScale.append(scale.substring(len - 2, len));
				len = len - 2;
			}
			scale = newScale.toString();
		} else {
			// Values 0 to 15 have a single hex digit and give "00", fully transparent.
			scale = "00";
		}

		return scale;
	}

	/**
	 * 描述：将map中的透明度(0-1)转换成十六进制，缺省为255.
	 *
	 * @param map
	 * @param key
	 * @return String
	 */
	@SuppressLint("DefaultLocale")
	public static String translateScale(Map<String, String> map, String key) {
		String value = map.get(key);
		int result = 255;
		if (value != null && !value.isEmpty()) {
			double alpha = Double.parseDouble(value);
			// Alpha from 0 to 1 is scaled to 0 to 255 and truncated: 0.5 gives 127, which is "7F".
			// A missing value gives 255, which is "FF".
			result = (int) (alpha * 255);
		}

		String scale = Long.toHexString(result);
		scale = scale.toUpperCase();
		// Below 16 the hex has one digit, so it is padded to two: 0.05 gives 12, which is "0C".
		if (scale.length() % 2 == 1) {
			scale = "0" + scale;
		}
		StringBuffer newScale = new StringBuffer();
		int len = scale.length();
		// For values up to 255 there is exactly one pair, so the reordering leaves the padded hex
		// unchanged.
		while (len > 0) {
			newScale.append(scale.substring(len - 2, len));
			len = len - 2;
		}
		scale = newScale.toString();

		return scale;
	}

	/**
	 * 判断eidtText是否有数据
	 *
	 * @param editText
	 * @return boolean
	 */
	public static boolean veiwIsNull(EditText editText) {

		// True when the text is empty or only whitespace, since trim removes the spaces.
		return (editText.getText().toString().trim().equals("")
				&& editText.getText().toString().trim().length() == 0);
	}

	public static int withDensity(Context context, float size) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Truncates instead of rounding, unlike dip2px: 3 dp at density 1.5 gives 4 here and 5
		// there.
		return (int) (size * scale);
	}

	public static Bitmap zoomBitmap(Bitmap origin, int newWidth, int newHeight) {
		if (origin == null) {
			return null;
		}
		int height = origin.getHeight();
		int width = origin.getWidth();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		// postScale on an identity matrix is the plain scale. Width and height scale separately,
		// so the output is exactly newWidth×newHeight. A null origin returns null.
		matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
		return Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				true);
	}
}
