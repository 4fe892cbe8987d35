/*
 * Holds one device record as plain mutable state: the outer class carries the device's own fields,
 * one nested bean carries a system reference, another carries a single type descriptor, and a list
 * carries further type descriptors. No method computes anything. Each getter returns its field as
 * last stored and each setter overwrites it, so values enter only through setters and leave
 * through getters, in whatever order callers choose. A fresh instance has zero in every int and
 * double field and null in every reference field, including the list.
 */
package com.mimetia.freewaymanagement.bean;

import java.util.List;

/**
 * Setters do no checking, so null, negative or empty values are stored unchanged and show up only
 * where a caller later reads them.
 */
public class VideoChildBean {

    /**
     * Primitive int, so a record whose id was never set reads as 0, which cannot be told apart
     * from a stored 0.
     */
    private int id;
    private String devicetype;
    private String deviceTypeName;
    /**
     * Primitive double that defaults to 0.0; like the int fields, it has no absent state.
     */
    private double deviceDistance;
    private String deviceTypes;
    private String devicecode;
    private String position;
    /**
     * Null until setDeviceSystem is called, so a chain such as getDeviceSystem().getSystemName()
     * throws NullPointerException on a fresh instance.
     */
    private DeviceSystemBean deviceSystem;
    /**
     * milimeter and meter are two separate ints; nothing here combines them, so any total has to
     * be computed by the caller.
     */
    private int milimeter;
    private int meter;
    /**
     * areacode and areacodeStr are independent fields; setting one leaves the other as it was, so
     * the two can disagree.
     */
    private int areacode;
    private String areacodeStr;
    private int status;
    /**
     * Fields typed Object, such as this one, accept a value of any type. A caller needs an
     * instanceof check or a cast before use, and a wrong cast fails with ClassCastException where
     * it is read, not when it is set.
     */
    private Object cycle;
    private String commtype;
    private String protocol;
    private String commdata;
    /**
     * Both coordinates are held as Strings, so any numeric use requires parsing by the caller,
     * which fails on null or non-numeric text.
     */
    private String longitude;
    private String latitude;
    private Object plcphysics;
    private String devconfig;
    private Object mapshowlevel;
    private Object size;
    private Object linkagedevice;
    private Object managementOrganization;
    private String comment;
    /**
     * Single descriptor, kept separately from deviceLconTypeList; setting one does not touch the
     * other.
     */
    private DeviceLconTypeBean deviceLconType;
    private String lzvideocode;
    private String initdevicecode;
    /**
     * The field names wIDTH and hEIGHT differ from WIDTH and HEIGHT as spelled by their accessors,
     * so anything that maps by field name and anything that maps by accessor name will use
     * different keys.
     */
    private Object wIDTH;
    private Object hEIGHT;
    private Object alarmThreshold;
    private Object alarmThreshold2;
    private String mapPosition;
    private Object value;
    private Object recordtime;
    /**
     * A String rather than a boolean, so any test on it is a text comparison chosen by the caller.
     */
    private String isTunnelDevice;
    /**
     * flag1 through flag5 are five independent Strings with no relation enforced among them.
     */
    private String flag1;
    private String flag2;
    private String flag3;
    private String flag4;
    private String flag5;
    private Object remark;
    private Object belongsHighway;
    private List<DeviceLconTypeListBean> deviceLconTypeList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public double getDeviceDistance() {
        return deviceDistance;
    }

    public void setDeviceDistance(double deviceDistance) {
        this.deviceDistance = deviceDistance;
    }

    public String getDeviceTypes() {
        return deviceTypes;
    }

    public void setDeviceTypes(String deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    public String getDevicecode() {
        return devicecode;
    }

    public void setDevicecode(String devicecode) {
        this.devicecode = devicecode;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public DeviceSystemBean getDeviceSystem() {
        return deviceSystem;
    }

    public void setDeviceSystem(DeviceSystemBean deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public int getMilimeter() {
        return milimeter;
    }

    public void setMilimeter(int milimeter) {
        this.milimeter = milimeter;
    }

    public int getMeter() {
        return meter;
    }

    public void setMeter(int meter) {
        this.meter = meter;
    }

    public int getAreacode() {
        return areacode;
    }

    public void setAreacode(int areacode) {
        this.areacode = areacode;
    }

    public String getAreacodeStr() {
        return areacodeStr;
    }

    public void setAreacodeStr(String areacodeStr) {
        this.areacodeStr = areacodeStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getCycle() {
        return cycle;
    }

    public void setCycle(Object cycle) {
        this.cycle = cycle;
    }

    public String getCommtype() {
        return commtype;
    }

    public void setCommtype(String commtype) {
        this.commtype = commtype;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getCommdata() {
        return commdata;
    }

    public void setCommdata(String commdata) {
        this.commdata = commdata;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Object getPlcphysics() {
        return plcphysics;
    }

    public void setPlcphysics(Object plcphysics) {
        this.plcphysics = plcphysics;
    }

    public String getDevconfig() {
        return devconfig;
    }

    public void setDevconfig(String devconfig) {
        this.devconfig = devconfig;
    }

    public Object getMapshowlevel() {
        return mapshowlevel;
    }

    public void setMapshowlevel(Object mapshowlevel) {
        this.mapshowlevel = mapshowlevel;
    }

    public Object getSize() {
        return size;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    public Object getLinkagedevice() {
        return linkagedevice;
    }

    public void setLinkagedevice(Object linkagedevice) {
        this.linkagedevice = linkagedevice;
    }

    public Object getManagementOrganization() {
        return managementOrganization;
    }

    public void setManagementOrganization(Object managementOrganization) {
        this.managementOrganization = managementOrganization;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public DeviceLconTypeBean getDeviceLconType() {
        return deviceLconType;
    }

    public void setDeviceLconType(DeviceLconTypeBean deviceLconType) {
        this.deviceLconType = deviceLconType;
    }

    public String getLzvideocode() {
        return lzvideocode;
    }

    public void setLzvideocode(String lzvideocode) {
        this.lzvideocode = lzvideocode;
    }

    public String getInitdevicecode() {
        return initdevicecode;
    }

    public void setInitdevicecode(String initdevicecode) {
        this.initdevicecode = initdevicecode;
    }

    public Object getWIDTH() {
        return wIDTH;
    }

    public void setWIDTH(Object wIDTH) {
        this.wIDTH = wIDTH;
    }

    public Object getHEIGHT() {
        return hEIGHT;
    }

    public void setHEIGHT(Object hEIGHT) {
        this.hEIGHT = hEIGHT;
    }

    public Object getAlarmThreshold() {
        return alarmThreshold;
    }

    public void setAlarmThreshold(Object alarmThreshold) {
        this.alarmThreshold = alarmThreshold;
    }

    public Object getAlarmThreshold2() {
        return alarmThreshold2;
    }

    public void setAlarmThreshold2(Object alarmThreshold2) {
        this.alarmThreshold2 = alarmThreshold2;
    }

    public String getMapPosition() {
        return mapPosition;
    }

    public void setMapPosition(String mapPosition) {
        this.mapPosition = mapPosition;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getRecordtime() {
        return recordtime;
    }

    public void setRecordtime(Object recordtime) {
        this.recordtime = recordtime;
    }

    public String getIsTunnelDevice() {
        return isTunnelDevice;
    }

    public void setIsTunnelDevice(String isTunnelDevice) {
        this.isTunnelDevice = isTunnelDevice;
    }

    public String getFlag1() {
        return flag1;
    }

    public void setFlag1(String flag1) {
        this.flag1 = flag1;
    }

    public String getFlag2() {
        return flag2;
    }

    public void setFlag2(String flag2) {
        this.flag2 = flag2;
    }

    public String getFlag3() {
        return flag3;
    }

    public void setFlag3(String flag3) {
        this.flag3 = flag3;
    }

    public String getFlag4() {
        return flag4;
    }

    public void setFlag4(String flag4) {
        this.flag4 = flag4;
    }

    public String getFlag5() {
        return flag5;
    }

    public void setFlag5(String flag5) {
        this.flag5 = flag5;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getBelongsHighway() {
        return belongsHighway;
    }

    public void setBelongsHighway(Object belongsHighway) {
        this.belongsHighway = belongsHighway;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen through
     * this bean and by every other holder of the same list.
     */
    public List<DeviceLconTypeListBean> getDeviceLconTypeList() {
        return deviceLconTypeList;
    }

    /**
     * Stores the caller's list by reference; null is accepted, and getDeviceLconTypeList then
     * returns null.
     */
    public void setDeviceLconTypeList(List<DeviceLconTypeListBean> deviceLconTypeList) {
        this.deviceLconTypeList = deviceLconTypeList;
    }

    /**
     * Static nested class, so it can be created as new VideoChildBean.DeviceSystemBean() without
     * an outer instance, and it holds no link back to any VideoChildBean that refers to it.
     */
    public static class DeviceSystemBean {

        private int id;
        private String systemName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }
    }

    /**
     * Has the same five fields as DeviceLconTypeListBean but is a separate type. Neither is
     * assignable to the other, so moving a value between deviceLconType and the list requires a
     * field-by-field copy.
     */
    public static class DeviceLconTypeBean {

        /**
         * int code that defaults to 0 until set.
         */
        private int typeCode;
        private String typeName;
        private String comment;
        private String lconStatus;
        private String lconMark;

        public int getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(int typeCode) {
            this.typeCode = typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getLconStatus() {
            return lconStatus;
        }

        public void setLconStatus(String lconStatus) {
            this.lconStatus = lconStatus;
        }

        public String getLconMark() {
            return lconMark;
        }

        public void setLconMark(String lconMark) {
            this.lconMark = lconMark;
        }
    }

    /**
     * Element type of deviceLconTypeList; its setters do no checking, so two elements can carry
     * the same typeCode.
     */
    public static class DeviceLconTypeListBean {

        private int typeCode;
        private String typeName;
        private String comment;
        private String lconStatus;
        private String lconMark;

        public int getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(int typeCode) {
            this.typeCode = typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getLconStatus() {
            return lconStatus;
        }

        public void setLconStatus(String lconStatus) {
            this.lconStatus = lconStatus;
        }

        public String getLconMark() {
            return lconMark;
        }

        public void setLconMark(String lconMark) {
            this.lconMark = lconMark;
        }
    }
}
