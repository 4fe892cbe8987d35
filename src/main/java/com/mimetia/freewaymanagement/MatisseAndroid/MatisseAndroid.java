package com.mimetia.freewaymanagement.MatisseAndroid;

import android.app.Activity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.Set;

/**
 * Opens the image picker as soon as it is created. The picked Uris and paths come back to the
 * activity's onActivityResult with request code 23 (read them with Matisse.obtainResult and
 * Matisse.obtainPathResult).
 */
public class MatisseAndroid {

    public static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * @param countable        true: picked images show their pick order; false: a check mark
     * @param mimeTypes        the image types offered, e.g. MimeType.ofImage()
     * @param maxSelectable    how many images may be picked this time
     * @param gridExpectedSize width of one picker cell, in dp
     */
    public MatisseAndroid(Activity activity, boolean countable, Set<MimeType> mimeTypes,
                          int maxSelectable, int gridExpectedSize) {
        activity.startActivityForResult(
                Matisse.pickerIntent(activity, mimeTypes, countable, maxSelectable, gridExpectedSize),
                REQUEST_CODE_CHOOSE);
    }
}
