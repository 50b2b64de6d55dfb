/*
 * Queues download requests, each a URL with its listener, for a single background
 * MSGDownLoadThread. The loader is a process-wide singleton. initLoader must run once before
 * loadMSG, or loadMSG throws. stopLoader flags the thread to end and forgets it, after which
 * initLoader may start a new one. Requests pass through a static linked list that loadMSG appends
 * to while holding the list's lock.
 */
package com.evvovio.appplatform.common.utils;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.utils.MSGDownLoadThread.VoiceMallDLListener;

import java.util.LinkedList;

public class MSGLoader {

    /**
     * Holds one queued request: the URL to fetch and the listener for its result. Being an inner
     * class, each task also keeps a reference to the loader.
     */
    public class MSGLoadTask {
        private String fileUrl;

        private VoiceMallDLListener listener;

        public MSGLoadTask(String fileUrl, VoiceMallDLListener listener) {
            super();
            this.fileUrl = fileUrl;
            this.listener = listener;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public VoiceMallDLListener getListener() {
            return listener;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setListener(VoiceMallDLListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Created lazily by getInstance on first call.
     */
    private static MSGLoader instance;

    /**
     * Shared queue of pending tasks. Code that reads or changes it must lock on the list itself,
     * as loadMSG does. stopLoader does not clear it.
     */
    public static LinkedList<MSGLoadTask> waittingTask = new LinkedList<MSGLoadTask>();

    private MSGDownLoadThread thread;

    public class ThreadRepeatedExpection extends Exception {

        private static final long serialVersionUID = 1L;

        public ThreadRepeatedExpection(String msg) {
            super(msg);
        }

    }

    public class ThreadUninitializedExpection extends Exception {

        private static final long serialVersionUID = 1L;

        public ThreadUninitializedExpection(String msg) {
            super(msg);
        }

    }

    public static MSGLoader getInstance() {
        if (instance == null) {
            instance = new MSGLoader();
        }
        return instance;
    }

    private MSGLoader() {
    }

    /**
     * Throws if a thread is already held, so a second call without stopLoader in between fails.
     * The error message is loaded from the application's string resources.
     */
    public void initLoader() throws ThreadRepeatedExpection {
        if (thread != null) {
            throw new ThreadRepeatedExpection(BaseApplication.getInstance().getmContext().getString(R.string.dowanload_re_init));
        }
        thread = new MSGDownLoadThread();
        thread.start();
    }

    /**
     * A null thread means initLoader has not run, or stopLoader ran since. Otherwise the task is
     * appended to the end of the shared queue under its lock.
     */
    public void loadMSG(String url, VoiceMallDLListener listener) throws ThreadUninitializedExpection {
        if (thread == null) {
            throw new ThreadUninitializedExpection(BaseApplication.getInstance().getmContext()
                    .getString(R.string.dowanload_init_null));
        }
        MSGLoadTask task = new MSGLoadTask(url, listener);
        synchronized (waittingTask) {
            waittingTask.add(task);
        }
    }

    /**
     * Sets the end flag on the thread and drops this loader's reference to it. A call when no
     * thread is held does nothing.
     */
    public void stopLoader() {
        if (thread != null) {
            thread.setEndThread(true);
            thread = null;
        }
    }
}
