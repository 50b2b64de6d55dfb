/*
 * Downloads in the background. run polls the shared MSGLoader.waittingTask queue under its lock,
 * fetches each task's URL with downLoad, and reports the file or the failure to the task's
 * listener. When the queue is empty it sleeps 100 ms before looking again. It stops when endThread
 * is set or when the sleep is interrupted.
 */
package com.evvovio.appplatform.common.utils;

import android.os.Environment;
import android.util.Log;

import com.evvovio.appplatform.application.AppGrobalVars;
import com.evvovio.appplatform.common.utils.MSGLoader.MSGLoadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 聊天文件下载线程: takes the tasks MSGLoader queues in waittingTask one after another, saves each
 * file in the chat file folder (external storage + SAVE_FILE_PATH) and tells the task's listener,
 * on this thread. Runs until setEndThread(true).
 */
public class MSGDownLoadThread extends Thread {

    /** Told when a queued file is down, or when it could not be had. */
    public interface VoiceMallDLListener {

        void onDownLoadFinish(String fileUrl, File file);

        void onDownLoadFail(String fileUrl);
    }

    /**
     * volatile so that a stop set from another thread is seen by the loop; a download already
     * running still finishes first.
     */
    private volatile boolean endThread = false;

    public void setEndThread(boolean endThread) {
        this.endThread = endThread;
    }

    @Override
    public void run() {
        while (!endThread) {
            MSGLoadTask task;
            // Polled under the queue object's own lock.
            synchronized (MSGLoader.waittingTask) {
                task = MSGLoader.waittingTask.poll();
            }
            // Nothing is queued, so the thread waits 100 ms before looking again instead of
            // spinning.
            if (task == null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt ends the thread at once, even while endThread is still false.
                    return;
                }
                continue;
            }
            File file = downLoad(task.getFileUrl());
            // Tasks without a listener are still downloaded, just not reported.
            if (task.getListener() == null) {
                continue;
            }
            if (file != null) {
                task.getListener().onDownLoadFinish(task.getFileUrl(), file);
            } else {
                task.getListener().onDownLoadFail(task.getFileUrl());
            }
        }
    }

    /** Saves the file under its own name; null when it can't be had. */
    private File downLoad(String fileUrl) {
        HttpURLConnection connection = null;
        try {
            File folder = new File(Environment.getExternalStorageDirectory().getPath()
                    + AppGrobalVars.SAVE_FILE_PATH);
            // Creates the whole folder chain if needed, and does nothing when it already exists.
            folder.mkdirs();
            // The file name is the text after the last '/': for example ".../voice/123.amr" is
            // saved as 123.amr, and a later download with the same name overwrites it.
            File file = new File(folder, fileUrl.substring(fileUrl.lastIndexOf('/') + 1));
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            // Any status other than 200 counts as a failure and gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            // Copies in 8 KB chunks, and both streams are closed even when a read or a write
            // fails.
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
                out.close();
            }
            return file;
        } catch (IOException e) {
            Log.w("MSGDownLoadThread", "download failed: " + fileUrl, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
