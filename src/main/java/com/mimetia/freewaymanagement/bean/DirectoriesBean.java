package com.mimetia.freewaymanagement.bean;

/**
 * One user of the directory (/systemSetting/getUserList): login name, real name and mobile phone.
 */
public class DirectoriesBean {

    private String name;
    private String realName;
    private String mobilePhone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
