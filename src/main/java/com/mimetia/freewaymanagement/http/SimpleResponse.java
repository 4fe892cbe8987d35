package com.mimetia.freewaymanagement.http;

/**
 * Short server answer: a message ("Success", "success", "修改成功", ...) or the path of an
 * uploaded file.
 */
public class SimpleResponse {
    public String msg;
    public String fullPath;
}
