/*
 * Compresses a bitmap to PNG bytes in memory.
 */
package com.sapp.utils;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

import java.io.ByteArrayOutputStream;

public class Util {

	/** The bitmap compressed to PNG bytes; it is recycled afterwards when needRecycle is set. */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Android ignores the quality argument for lossless PNG, and the bytes are already in
		// output before any recycle.
		bmp.compress(CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}
}
