/*
 * Stand-in for Matisse's MimeType (com.zhihu.matisse, not on Maven Central): the image types the
 * stand-in picker (PickerActivity) lists, told apart by file extension.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("jpg", "jpeg"),
    PNG("png"),
    GIF("gif"),
    BMP("bmp"),
    WEBP("webp");

    private final String[] extensions;

    MimeType(String... extensions) {
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** True when the file name ends with one of this type's extensions (any case). */
    boolean matches(String fileName) {
        String name = fileName.toLowerCase(Locale.US);
        for (String extension : extensions) {
            if (name.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
