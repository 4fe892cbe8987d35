/*
 * Plain profile fields with getters and setters. DirectoriesBean extends this class, so the same
 * six fields also describe each user in the directory list. Because it is Serializable, a whole
 * profile can be put into an Intent extra.
 */
package com.mimetia.freewaymanagement.bean;

import java.io.Serializable;

/**
 * The logged-in operator's profile; Serializable so it can travel in an Intent extra.
 */
public class MeMsgBean implements Serializable {

    /**
     * With a fixed id, a stored or passed instance still deserializes after harmless changes to
     * the class. Without it, the default id is computed from the class's structure and can change
     * with them.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String realName;
    private String job;
    private String departmentCode;
    private String mobilePhone;
    private String headPortraitPath;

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

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getHeadPortraitPath() {
        return headPortraitPath;
    }

    public void setHeadPortraitPath(String headPortraitPath) {
        this.headPortraitPath = headPortraitPath;
    }
}
