/*
 * Started service that downloads one file per start command. onStartCommand reads the URL, then a
 * new thread copies the response into the public Downloads folder through download. Any failure
 * shows a toast, and the service then stops for that start id. download is also used by
 * DownloadImageService, and getClassName with isServiceRunning lets callers check whether a
 * download is under way.
 */
package com.evvovio.appplatform.common.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.zalnoria.zgpjw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新下载: downloads the new version's APK from the extra "apk_url" into the Download folder
 * of external storage, on a worker thread, then stops.
 */
public class DownLoadService extends Service {

	public static String getClassName() {
		return DownLoadService.class.getName();
	}

	/** True when a service of the given class name is running. */
	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo info : manager
				.getRunningServices(Integer.MAX_VALUE)) {
			if (className.equals(info.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String apkUrl = intent == null ? null : intent.getStringExtra("apk_url");
		// Network access on the main thread throws NetworkOnMainThreadException, so the copy runs
		// on its own thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					File folder = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
					folder.mkdirs();
					// The file name is whatever follows the last slash, so "a/b/app.apk" saves as
					// "app.apk". A null URL throws here and lands in the catch below.
					download(apkUrl, new File(folder,
							apkUrl.substring(apkUrl.lastIndexOf('/') + 1)));
				} catch (Exception e) {
					Log.w("DownLoadService", apkUrl + " failed: " + e);
					// A toast needs a Looper thread, so the message is posted to the main thread.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(DownLoadService.this,
									R.string.version_download_error,
									Toast.LENGTH_SHORT).show();
						}
					});
				}
				// Stops only if no later start has come in, so concurrent downloads each finish
				// before the service ends.
				stopSelf(startId);
			}
		}).start();
		// The service is not restarted after being killed, so an interrupted download is not
		// resumed.
		return START_NOT_STICKY;
	}

	/** Saves what url answers into file. */
	static void download(String url, File file) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Any status other than 200 fails before a file is opened.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			InputStream input = connection.getInputStream();
			// Overwrites any existing file of the same name.
			OutputStream output = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				for (int n; (n = input.read(buffer)) != -1;) {
					output.write(buffer, 0, n);
				}
			} finally {
				output.close();
				input.close();
			}
		} finally {
			connection.disconnect();
		}
	}
}
