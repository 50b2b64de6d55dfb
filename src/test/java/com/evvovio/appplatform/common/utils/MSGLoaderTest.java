/*
 * Checks the singleton MSGLoader from the outside. Files registered with the ApiStandIn rule are
 * queued for download, and each listener gets either the saved file or the URL that failed. A
 * second test checks that a load before initLoader throws.
 */
package com.evvovio.appplatform.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvovio.appplatform.ApiStandIn;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.utils.MSGDownLoadThread.VoiceMallDLListener;
import com.zalnoria.zgpjw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MSGLoaderTest {

    @Rule public ApiStandIn api = new ApiStandIn();

    @Test
    public void loadsQueuedFilesAndTellsEachListener() throws Exception {
        // Only these two paths get bytes, so the third URL below has nothing behind it and must
        // end in onDownLoadFail.
        api.file("chat/one.amr", "voice".getBytes()).file("chat/two.jpg", "image".getBytes());
        String host = BaseApplication.getInstance().getmHostUrl();
        Listener one = new Listener();
        Listener two = new Listener();
        Listener missing = new Listener();

        MSGLoader loader = MSGLoader.getInstance();
        loader.initLoader();
        try {
            loader.loadMSG(host + "/chat/one.amr", one);
            loader.loadMSG(host + "/chat/two.jpg", two);
            loader.loadMSG(host + "/chat/gone.amr", missing);
            // Waiting only on the last queued URL relies on the loader working through its queue
            // in order, so the first two listeners already hold their files.
            assertTrue(missing.done.await(10, TimeUnit.SECONDS));
        } finally {
            // In finally so the loader is stopped even when the wait times out or an assertion
            // throws.
            loader.stopLoader();
        }

        assertEquals("voice", new String(Files.readAllBytes(one.file.toPath())));
        assertEquals("image", new String(Files.readAllBytes(two.file.toPath())));
        assertEquals(host + "/chat/gone.amr", missing.failedUrl);
    }

    @Test
    public void loadBeforeInitThrows() {
        try {
            MSGLoader.getInstance().loadMSG("http://127.0.0.1/x", new Listener());
        } catch (MSGLoader.ThreadUninitializedExpection e) {
            assertEquals(BaseApplication.getInstance().getString(R.string.dowanload_init_null), e.getMessage());
            return;
        }
        // Reached only when loadMSG returned normally instead of throwing.
        throw new AssertionError("no exception");
    }

    /**
     * Each listener has one latch, released by either callback, so a test can wait for the outcome
     * without knowing whether it will succeed.
     */
    private static class Listener implements VoiceMallDLListener {
        final CountDownLatch done = new CountDownLatch(1);
        File file;
        String failedUrl;

        @Override
        public void onDownLoadFinish(String fileUrl, File file) {
            this.file = file;
            done.countDown();
        }

        @Override
        public void onDownLoadFail(String fileUrl) {
            failedUrl = fileUrl;
            done.countDown();
        }
    }
}
