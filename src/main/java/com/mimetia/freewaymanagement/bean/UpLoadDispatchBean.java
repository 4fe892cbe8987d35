package com.mimetia.freewaymanagement.bean;

/**
 * The dispatch order the server stored after /systemSetting/sendSchedulingOrder; id 0 means nothing
 * was stored. It has the fields of one listed order.
 */
public class UpLoadDispatchBean extends DispatchBean.ContentBean {
}
