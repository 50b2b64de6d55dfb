/*
 * Renders a page block of HTML in a WebView inside a bordered container. The base class drives the
 * steps: parseViewStyle reads border style, padding and margin from the inherited style map,
 * setRootView and setUsedView inflate the layout and find the container and WebView, and
 * viewFillData loads the cleaned HTML and styles the container's background drawable. The nested
 * client sends tel: links to the system and loads other links in place. After each page finishes,
 * it injects script that sends image taps to a page-level openImage callback, and downloads are
 * passed to an external viewer.
 */
package com.evvovio.appplatform.common.dragpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.utils.Utils;

/**
 * Description:富文本
 */
@SuppressLint("SetJavaScriptEnabled")
@SuppressWarnings("deprecation")
public class RichTextView extends BaseDragView {
	/**
	 * Pixel values for GradientDrawable.setStroke. A zero dash gap (GRADIENTDRAWABLE_DASHGAP)
	 * draws an unbroken line, while DASHGAP leaves 3px between 6px dashes for the dotted look.
	 */
	private static final int WIDTH = 1; 
	private static final int GRADIENTDRAWABLE_WIDTH = 1;
	private static final int GRADIENTDRAWABLE_DASHWIDTH = 6;
    private static final int GRADIENTDRAWABLE_DASHGAP = 0;
	private static final int DASHGAP = 3;
	
	private WebView richWebview;
	private String borderStyle;
	private int[] padding;
	private int[] margin;
	
	public RichTextView(Context context, ImageLoader imageLoader, LayoutPageInfo pageInfo) {
		super(context, imageLoader, pageInfo);
	}
	
	/**
	 * 为网页中的图片添加点击事件
	 */
	private static void addImageClickListner(WebView view) {  
        // This only works once the DOM exists, so it is called from onPageFinished. Each img
        // present at that moment gets an onclick that passes its src to
        // window.imagelistner.openImage; images added later by scripts get no handler.
        view.loadUrl("javascript:(function(){"    
                + "var objs = document.getElementsByTagName(\"img\"); "   
                + "for(var i=0;i<objs.length;i++)  "  
                + "{"  
                + "    objs[i].onclick=function()  "   
                + "    {  "  
                + "        window.imagelistner.openImage(this.src);  "  
                + "    }  "  
                + "}" + "})()");  
    }  

	@Override
	protected void parseViewLayout() {
		
	}

	@Override
	protected void parseViewStyle() {
		// A missing key falls back to "none", which later selects the zero-width stroke.
		borderStyle = Utils.getMapValueByKey(styleMap, "border-style", "none");
		// viewFillData reads four entries from this array, in index order top, right, bottom,
		// left.
		padding = Utils.getString2IntArray(context, styleMap, "padding");
		margin = Utils.getString2IntArray(context, styleMap, "margin");
	}

	@Override
	protected View setRootView() {
		return Utils.getView(context, R.layout.rich_text_view);
	}

	@Override
	protected void setUsedView() {
		usedView = (LinearLayout) rootView.findViewById(R.id.rich_web_layout);
		richWebview = (WebView) rootView.findViewById(R.id.rich_webview);
	}
	
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void viewFillData() {
		// A transparent background lets the container's drawable show through the page.
		richWebview.setBackgroundColor(Color.TRANSPARENT);
		WebSettings s = richWebview.getSettings();
		s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		s.setJavaScriptEnabled(true);

		s.setPluginState(WebSettings.PluginState.ON);
		s.setPluginsEnabled(true);
		s.setJavaScriptCanOpenWindowsAutomatically(true);
		String cubetext = pageInfo.getCubetext();
		// With empty content nothing is loaded, and visibility, padding and border are left as the
		// layout set them.
		if (Utils.isNotEmpty(cubetext)) {
		    usedView.setVisibility(View.VISIBLE);
		    // The regex "\\\\" matches one backslash, so every backslash is stripped, e.g. an
		    // escaped \" becomes ".
		    cubetext = cubetext.replaceAll("\\\\", "");
		    // Paragraphs that open with two full-width spaces lose them in favour of a 2em CSS
		    // indent. Every remaining <p> then gets the same style, so each paragraph is indented
		    // exactly once.
		    cubetext = cubetext.replace("<p>　　", "<p style=\"text-indent: 2em\">")
		    		   .replaceAll("<p>", "<p style=\"text-indent: 2em\">");
		    // Using the host URL as base lets relative image and link paths in the HTML resolve
		    // against that server.
		    richWebview.loadDataWithBaseURL(BaseApplication.getInstance().getmHostUrl(), cubetext, "text/html", "UTF-8", null);
		    richWebview.setWebViewClient(new MyWebViewClient());
		    richWebview.setDownloadListener(new MyWebViewDownLoadListener());
		    
            // setPadding takes left, top, right, bottom, so index 3 is left and index 0 is top;
            // the array must hold at least four entries.
            usedView.setPadding(padding[3], padding[0], padding[1], padding[2]);
            Utils.setMargins(usedView, margin);
            
            // The cast requires the layout's background to be a GradientDrawable; the stroke,
            // colour and corner calls below change that drawable in place.
            GradientDrawable gradientDrawable = (GradientDrawable) usedView.getBackground();
            if ("solid".equals(borderStyle)) {
            	gradientDrawable.setStroke(GRADIENTDRAWABLE_WIDTH, Utils.getSimpleColor(borderColor), GRADIENTDRAWABLE_DASHWIDTH, GRADIENTDRAWABLE_DASHGAP);
            } else if ("dotted".equals(borderStyle)) {
            	gradientDrawable.setStroke(WIDTH, Utils.getSimpleColor(borderColor), GRADIENTDRAWABLE_DASHWIDTH, DASHGAP);
            } else {
            	// Zero width removes any border.
            	gradientDrawable.setStroke(0, 0, 0, 0);
            }
            gradientDrawable.setColor(Utils.getSimpleColor(bgColor));
            gradientDrawable.setCornerRadius(0);
		}
	}
	
	private class MyWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {//页面加载完成
			WebSettings s = view.getSettings();
			s.setJavaScriptEnabled(true); 
			super.onPageFinished(view, url);
			//页面加载完成之后调用  
            addImageClickListner(view);  
        }

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) { //页面开始加载
			WebSettings s = view.getSettings();
			s.setJavaScriptEnabled(true); 
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean shouldOverrideUrlLoading = false;
			// Dial links go to the system as an ACTION_VIEW intent, and returning true keeps the
			// WebView from trying to load them itself.
			if (url.startsWith("tel:")) {//拨打电话
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				context.startActivity(intent);
				shouldOverrideUrlLoading = true;
			} else {
				// Other links load inside this same WebView, and the base method's result is
				// returned.
				view.loadUrl(url);
				shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(view, url);
			}
			return shouldOverrideUrlLoading;
		}
	}
	
	private class MyWebViewDownLoadListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {

			// Download URLs are not fetched here but handed to whichever app handles ACTION_VIEW
			// for them.
			Uri uri = Uri.parse(url);
	        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	        context.startActivity(intent);
		}
		
	}
	
}
