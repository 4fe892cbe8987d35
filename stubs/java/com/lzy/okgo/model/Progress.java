/*
 * Stand-in for OkGo's com.lzy.okgo.model.Progress (OkGo is not served by any Maven repository).
 */
package com.lzy.okgo.model;

/**
 * Upload progress of a request body; the project reads none of it, so the stand-in reports none.
 */
public class Progress {
}
