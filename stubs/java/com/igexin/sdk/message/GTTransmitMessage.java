/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), class GTTransmitMessage: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.igexin.sdk.message;

/** A pass-through message, its payload as pushed. */
public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
