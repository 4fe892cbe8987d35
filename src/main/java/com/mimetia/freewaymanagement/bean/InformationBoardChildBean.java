/*
 * Holds one device record as a mutable bean: identity and type fields, location fields,
 * communication settings, display settings and many loosely typed Object fields, plus the two
 * nested types DeviceSystemBean and DeviceLconTypeBean. Each method is a plain getter or setter
 * for one field, so nothing is derived, validated or shared between instances. Unset int and
 * double fields read as zero and unset references as null, except boardMsg, which starts with a
 * fixed non-null text. No call order is needed: values go in only through setters and come out
 * only through getters.
 */
package com.mimetia.freewaymanagement.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field at its
 * Java default and is filled in through the setters.
 */
public class InformationBoardChildBean {

    /**
     * A primitive int defaults to 0, so a record whose id was never set cannot be told apart from
     * one whose id was set to 0.
     */
    private int id;
    private String devicetype;
    /**
     * Null until setDeviceSystem is called, so a caller that chains
     * getDeviceSystem().getSystemName() must check for null first.
     */
    private DeviceSystemBean deviceSystem;
    private String deviceTypeName;
    /**
     * meter and milimeter are two independent ints; nothing here combines them or limits either
     * one to a range.
     */
    private int meter;
    private int milimeter;
    /**
     * areacode and areacodeStr are stored separately, and setting one never updates the other, so
     * they can disagree unless the caller sets both.
     */
    private int areacode;
    private String areacodeStr;
    private String devicecode;
    private int status;
    private String position;
    private int cycle;
    private String commtype;
    private String protocol;
    private String commdata;
    /**
     * Kept as a String with no parsing, so an empty or non-numeric value is stored as given and
     * any numeric check is left to the reader. The same holds for latitude.
     */
    private String longitude;
    private String latitude;
    /**
     * Object-typed fields like this one accept any value and hand back exactly the instance
     * stored, so a reader must check its type before casting or get a ClassCastException.
     */
    private Object plcphysics;

    private Object size;
    private Object linkagedevice;
    private Object managementOrganization;
    private String comment;
    private DeviceLconTypeBean deviceLconType;
    private Object lzvideocode;
    private Object initdevicecode;
    /**
     * The field is wIDTH but the accessors are getWIDTH and setWIDTH. A JavaBeans introspector
     * keeps the property name WIDTH because its first two letters are capitals, so field-based and
     * accessor-based mapping see different keys. The same holds for hEIGHT.
     */
    private Object wIDTH;
    private Object hEIGHT;
    private Object alarmThreshold;
    private Object alarmThreshold2;
    private Object mapPosition;
    private Object value;
    private Object recordtime;
    /**
     * Defaults to 0.0, and nothing in this class computes it from the location fields; it holds
     * only what the last setDeviceDistance call stored.
     */
    private double deviceDistance;
    /**
     * Kept as a String rather than a boolean, so null, empty and any text are all possible values,
     * and the reader decides which of them count as true.
     */
    private String isTunnelDevice;
    /**
     * deviceTypes, devicetype and deviceTypeName are three independent Strings; writing one leaves
     * the others unchanged.
     */
    private String deviceTypes;
    /**
     * flag1 to flag5 are five independent Strings with no defaults, and nothing here gives them a
     * meaning or links one to another.
     */
    private String flag1;
    private String flag2;
    private String flag3;
    private String flag4;
    private String flag5;
    private Object remark;

    /**
     * With the wildcard type, elements can be read only as Object and nothing but null can be
     * added through this type; the code does not tie the element type to DeviceLconTypeBean.
     */
    private List<?> deviceLconTypeList;
    /**
     * The field starts with a capital but the accessors are getMaxLines and setMaxLines, so an
     * accessor-based mapper sees maxLines while a field-based one sees MaxLines. Fontcolor maps
     * the same way, to fontcolor.
     */
    private int MaxLines;//最多行数
    private String Fontcolor;//字符颜色
    /**
     * Stored as one raw String; nothing in this class parses or checks it.
     */
    private String devconfig;//配置信息
    private Object mapshowlevel;
    /**
     * This is the only field with an initializer, so getBoardMsg returns this non-null text on a
     * fresh instance, while setBoardMsg(null) still replaces it with null.
     */
    private String boardMsg = "请稍后...";//路肩信息的内容

    public int getMaxLines() {
        return MaxLines;
    }

    /**
     * No range check, so zero or negative values are stored as given.
     */
    public void setMaxLines(int maxLines) {
        MaxLines = maxLines;
    }

    public String getFontcolor() {
        return Fontcolor;
    }

    public void setFontcolor(String fontcolor) {
        Fontcolor = fontcolor;
    }


    public String getBoardMsg() {
        return boardMsg;
    }

    public void setBoardMsg(String boardMsg) {
        this.boardMsg = boardMsg;
    }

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

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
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

    public Object getLzvideocode() {
        return lzvideocode;
    }

    public void setLzvideocode(Object lzvideocode) {
        this.lzvideocode = lzvideocode;
    }

    public Object getInitdevicecode() {
        return initdevicecode;
    }

    public void setInitdevicecode(Object initdevicecode) {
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

    public Object getMapPosition() {
        return mapPosition;
    }

    public void setMapPosition(Object mapPosition) {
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

    /**
     * Declared among the accessors rather than with the other fields. It has no initializer, so
     * where it sits changes nothing at run time.
     */
    private Object belongsHighway;

    public Object getBelongsHighway() {
        return belongsHighway;
    }

    public void setBelongsHighway(Object belongsHighway) {
        this.belongsHighway = belongsHighway;
    }

    public List<?> getDeviceLconTypeList() {
        return deviceLconTypeList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getDeviceLconTypeList.
     */
    public void setDeviceLconTypeList(List<?> deviceLconTypeList) {
        this.deviceLconTypeList = deviceLconTypeList;
    }

    /**
     * A static nested class, so it can be built without an enclosing instance. It pairs an int id,
     * defaulting to 0, with a systemName, and like the outer class it only stores and returns
     * them.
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
     * A static nested type used for the deviceLconType field. Its comment field is separate from
     * the outer class's comment, so setting one never touches the other.
     */
    public static class DeviceLconTypeBean {

        /**
         * An unset typeCode reads as 0, the same as an explicit 0.
         */
        private int typeCode;
        private String typeName;
        private String comment;
        private String lconStatus;
        /**
         * Typed Object, so a reader must check the stored value's class before casting.
         */
        private Object lconMark;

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

        public Object getLconMark() {
            return lconMark;
        }

        public void setLconMark(Object lconMark) {
            this.lconMark = lconMark;
        }
    }
}
