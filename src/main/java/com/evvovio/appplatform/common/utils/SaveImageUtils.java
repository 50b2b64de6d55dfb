/*
 * Moves bytes between bundled assets, files under external storage and in-memory text. Both public
 * methods share one private chunked copy loop and one close helper that swallows errors, so
 * neither leaks a stream when a step fails.
 */
package com.evvovio.appplatform.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies bundled assets to external storage and reads text files back from it.
 */
public class SaveImageUtils {

	/**
	 * Copies the asset fileName to <external storage>/dir/fileName, creating dir. A failure is
	 * only logged.
	 */
	public void writeSDFromInput(Context context, String dir, String fileName) {
		File folder = new File(Environment.getExternalStorageDirectory(), dir);
		// The mkdirs result is ignored; if the folder cannot be made, the FileOutputStream below
		// throws and the catch logs it.
		folder.mkdirs();
		InputStream input = null;
		OutputStream output = null;
		try {
			input = context.getAssets().open(fileName);
			output = new FileOutputStream(new File(folder, fileName));
			copy(input, output);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Each stream is closed on its own, even when the other is null because opening it
			// failed.
			close(input);
			close(output);
		}
	}

	/**
	 * Reads the whole file at the absolute path as UTF-8 text.
	 */
	public String readFromSDCard(Context context, String path) throws IOException {
		InputStream input = new FileInputStream(path);
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			copy(input, output);
			// Bytes are decoded only after the whole file is read, so a UTF-8 character split
			// across two reads still decodes whole; the file must fit in memory.
			return output.toString("UTF-8");
		} finally {
			close(input);
		}
	}

	/**
	 * Copies in 4096-byte chunks until read returns -1; a 10000-byte input gives writes of 4096,
	 * 4096 and 1808 bytes.
	 */
	private void copy(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[4096];
		int length;
		while ((length = input.read(buffer)) != -1) {
			output.write(buffer, 0, length);
		}
		output.flush();
	}

	private void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
