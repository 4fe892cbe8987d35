/*
 * Stand-in for the Matisse image picker's entry class (com.zhihu.matisse, not on Maven Central):
 * builds the Intent that opens the stand-in PickerActivity, and reads the picked Uris and paths
 * back from the result Intent. Only what the project (MatisseAndroid, onActivityResult) calls.
 */
package com.zhihu.matisse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private Matisse() {
    }

    /**
     * Intent for PickerActivity.
     *
     * @param mimeTypes        the image types listed
     * @param countable        true: a picked image shows its pick order; false: a check mark
     * @param maxSelectable    how many images may be picked at most
     * @param gridExpectedSize width of one grid cell, in dp
     */
    public static Intent pickerIntent(Context context, Set<MimeType> mimeTypes, boolean countable,
                                      int maxSelectable, int gridExpectedSize) {
        Intent intent = new Intent(context, PickerActivity.class);
        String[] names = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            names[i++] = type.name();
        }
        intent.putExtra(PickerActivity.EXTRA_MIME_TYPES, names);
        intent.putExtra(PickerActivity.EXTRA_COUNTABLE, countable);
        intent.putExtra(PickerActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        intent.putExtra(PickerActivity.EXTRA_GRID_SIZE, gridExpectedSize);
        return intent;
    }

    /** The picked images as file Uris, in pick order; empty when the Intent holds none. */
    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return uris == null ? new ArrayList<Uri>() : uris;
    }

    /** The picked images' absolute file paths, in pick order; empty when the Intent holds none. */
    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<String>() : paths;
    }
}
