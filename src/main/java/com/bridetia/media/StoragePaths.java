/*
 * Holds the external storage directory's absolute path, read once when the class initializes.
 */
package com.bridetia.media;

import android.os.Environment;

public final class StoragePaths {
    public static final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
