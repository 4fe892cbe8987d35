package com.mimetia.freewaymanagement.bean;

import java.io.Serializable;

/**
 * One map site (/siteDefine/findAllSite): name, type (收费站 or another kind) and its coordinates as text; Serializable so a marker can carry it.
 */
public class SiteBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String siteName;
    private String siteTypeName;
    private String beginLatitude;
    private String beginLongitude;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteTypeName() {
        return siteTypeName;
    }

    public void setSiteTypeName(String siteTypeName) {
        this.siteTypeName = siteTypeName;
    }

    public String getBeginLatitude() {
        return beginLatitude;
    }

    public void setBeginLatitude(String beginLatitude) {
        this.beginLatitude = beginLatitude;
    }

    public String getBeginLongitude() {
        return beginLongitude;
    }

    public void setBeginLongitude(String beginLongitude) {
        this.beginLongitude = beginLongitude;
    }
}
