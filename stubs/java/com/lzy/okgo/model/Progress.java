/*
 * Stand-in for OkGo's com.lzy.okgo.model.Progress (OkGo is not served by any Maven repository).
 */
package com.lzy.okgo.model;

/**
 * Upload progress of a request body.
 */
public class Progress {
    /** Bytes written so far. */
    public long currentSize;
    /** Total bytes of the body, -1 when unknown. */
    public long totalSize;
    /** currentSize / totalSize, from 0 to 1. */
    public float fraction;
}
