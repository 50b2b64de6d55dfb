/*
 * Started service that saves each guide image of the passed list into a cache folder on external
 * storage. The images download one after another on a worker thread through
 * DownLoadService.download. A failed image is logged and skipped so the rest still download, and a
 * missing intent or list downloads nothing but still stops the service.
 */
package com.evvovio.appplatform.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.evvovio.appplatform.common.bean.AppGuideList;

import java.io.File;
import java.util.List;

/**
 * 引导页图片下载: fetches the guide images of the extra "list" into <external storage>/cache/,
 * named by the last part of their URL, where the guide pager reads them at the next start.
 */
public class DownloadImageService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final List<AppGuideList> guides = intent == null ? null
				: (List<AppGuideList>) intent.getSerializableExtra("list");
		new Thread(new Runnable() {
			@Override
			public void run() {
				File cache = new File(Environment.getExternalStorageDirectory(), "cache");
				cache.mkdirs();
				if (guides != null) {
					for (AppGuideList guide : guides) {
						String url = guide.getImageurl();
						try {
							// Two URLs ending in the same name write to the same file, and the
							// later one wins.
							DownLoadService.download(url, new File(cache,
									url.substring(url.lastIndexOf('/') + 1)));
						} catch (Exception e) {
							Log.w("DownloadImageService", url + " failed: " + e);
						}
					}
				}
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}
}
