package com.mimetia.freewaymanagement.websocket;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * One websocket message: {"a":[alerts],"b":[board updates],"c":n}, each part optional.
 * a: control alerts, one per device; b: new text of information boards; c: non-zero when events
 * changed.
 */
public class CommonResponseEntity {
    private List<ABean> a;
    private List<BBean> b;
    private int c;

    public List<ABean> getA() {
        return a;
    }

    public List<BBean> getB() {
        return b;
    }

    public int getC() {
        return c;
    }

    /** An alert of a device. */
    public static class ABean {
        private String deviceCode;
        /** JSON text (a string, or the JSON itself) with the alert details. */
        private JsonElement variantValue;
        private String variantMessage;
        private String videoSourceName;

        public String getDeviceCode() {
            return deviceCode;
        }

        /** The details as JSON text. */
        public String getVariantValue() {
            if (variantValue == null || variantValue.isJsonNull()) {
                return null;
            }
            return variantValue.isJsonPrimitive() ? variantValue.getAsString() : variantValue.toString();
        }

        public String getVariantMessage() {
            return variantMessage;
        }

        public String getVideoSourceName() {
            return videoSourceName;
        }
    }

    /** New text of an information board, line by line. */
    public static class BBean {
        private String deviceCode;
        private List<BvariantValue> bvariantValues;

        public String getDeviceCode() {
            return deviceCode;
        }

        public List<BvariantValue> getBvariantValues() {
            return bvariantValues;
        }

        /** One line: its colour code ("1" to "7") and text. */
        public static class BvariantValue {
            private String fontcolor;
            private String content;

            public String getFontcolor() {
                return fontcolor;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
