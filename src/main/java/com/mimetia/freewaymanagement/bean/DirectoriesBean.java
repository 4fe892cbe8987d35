package com.mimetia.freewaymanagement.bean;

/**
 * One user of the directory (/systemSetting/getUserList): login name, real name and mobile phone,
 * as in an operator's profile.
 */
public class DirectoriesBean extends MeMsgBean {
}
