/*
 * Holds the connection, stream, storage and location settings of one video device as plain mutable
 * state, with a nested bean for the live server it refers to. There is no logic. Each getter
 * returns its field as last stored and each setter overwrites it, so callers may fill and read
 * fields in any order. A new instance has 0 in every int field and null in every reference field,
 * including liveServerConfig and preset, until the matching setter is called.
 */
package com.mimetia.freewaymanagement.bean;

import java.util.List;

/**
 * Setters accept any value without checks, so out-of-range ports, empty names or null references
 * are kept as given.
 */
public class VideoDetailsBean {

    /**
     * id, areaCode and deviceType are primitive ints, so an unset value reads as 0 and cannot be
     * told apart from a stored 0.
     */
    private int id;
    private int areaCode;
    private int deviceType;
    private String deviceCode;
    private String deviceName;
    /**
     * No range check, so a value outside 0 to 65535 is stored as given; the same holds for
     * devicePort, ptzPort and the nested port fields.
     */
    private int streamPort;
    /**
     * streamName and subStreamName are independent; setting one does not change the other.
     */
    private String streamName;
    private String subStreamName;
    /**
     * streamProtocolType and streamProtocolName are kept separately and never synchronized, so
     * they can disagree.
     */
    private int streamProtocolType;
    private String streamProtocolName;
    private int deviceCorpCode;
    /**
     * Address kept as a String; nothing here parses or validates it.
     */
    private String deviceIP;
    private int devicePort;
    /**
     * An int rather than a boolean; the bean gives no meaning to its values, so callers decide how
     * each number is read.
     */
    private int overTcp;
    private int ptzPort;
    private int ptzProtocol;
    /**
     * ptzPort, ptzProtocol and ptzControlFlag are three independent ints with no relation enforced
     * among them.
     */
    private int ptzControlFlag;
    private String resolution;
    /**
     * liveStreamName and liveStreamName2 are independent Strings; neither falls back to the other
     * when empty.
     */
    private String liveStreamName;
    private String liveStreamName2;
    /**
     * Null until setLiveServerConfig is called, so a chain such as getLiveServerConfig().getIP()
     * throws NullPointerException on a fresh instance.
     */
    private LiveServerConfigBean liveServerConfig;
    private String playbackServerID;
    private String saveServerID;
    private int saveFormat;
    /**
     * The four save-region fields are typed Object and accept any value; callers must check the
     * type before using them as numbers, or a cast fails with ClassCastException.
     */
    private Object saveVideoTop;
    private Object saveVideoLeft;
    private Object saveVideoWidth;
    private Object saveVideoHigh;
    /**
     * saveVideoQuality and saveVideoPath are plain ints; no value is checked or mapped here.
     */
    private int saveVideoQuality;
    private int saveVideoPath;
    /**
     * Login name and password are plain Strings, returned exactly as set with no transformation.
     */
    private String deviceLoginName;
    private String deviceLoginPwd;
    /**
     * Coordinates are Strings, so numeric use needs parsing by the caller, which fails on null or
     * non-numeric text.
     */
    private String longitude;
    private String latitude;
    /**
     * deviceStatus and maintenanceCode are separate ints; setting one leaves the other unchanged.
     */
    private int deviceStatus;
    private int treeSiteID;
    private int maintenanceCode;
    private String cameraID;
    private String idtemp;
    private int transportMode;
    private String factory;
    private String deviceModel;
    /**
     * The channel fields are typed Object, so any type may be stored and each read needs an
     * instanceof check or a cast.
     */
    private Object channelNum;
    private Object majorNumInChannel;
    private Object minorNumInChannel;
    private Object channelInfo;
    /**
     * Independent of the roadCode field inside LiveServerConfigBean; setting one does not change
     * the other.
     */
    private Object roadCode;
    private String appRtmpString;
    /**
     * Stored separately from liveServerConfig's serverID, so the two IDs can differ and nothing
     * keeps them in step.
     */
    private String liveServerID;
    /**
     * Wildcard element type: elements read back as Object, and through this reference no element
     * other than null can be added.
     */
    private List<?> preset;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getStreamPort() {
        return streamPort;
    }

    public void setStreamPort(int streamPort) {
        this.streamPort = streamPort;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getSubStreamName() {
        return subStreamName;
    }

    public void setSubStreamName(String subStreamName) {
        this.subStreamName = subStreamName;
    }

    public int getStreamProtocolType() {
        return streamProtocolType;
    }

    public void setStreamProtocolType(int streamProtocolType) {
        this.streamProtocolType = streamProtocolType;
    }

    public String getStreamProtocolName() {
        return streamProtocolName;
    }

    public void setStreamProtocolName(String streamProtocolName) {
        this.streamProtocolName = streamProtocolName;
    }

    public int getDeviceCorpCode() {
        return deviceCorpCode;
    }

    public void setDeviceCorpCode(int deviceCorpCode) {
        this.deviceCorpCode = deviceCorpCode;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    public int getOverTcp() {
        return overTcp;
    }

    public void setOverTcp(int overTcp) {
        this.overTcp = overTcp;
    }

    public int getPtzPort() {
        return ptzPort;
    }

    public void setPtzPort(int ptzPort) {
        this.ptzPort = ptzPort;
    }

    public int getPtzProtocol() {
        return ptzProtocol;
    }

    public void setPtzProtocol(int ptzProtocol) {
        this.ptzProtocol = ptzProtocol;
    }

    public int getPtzControlFlag() {
        return ptzControlFlag;
    }

    public void setPtzControlFlag(int ptzControlFlag) {
        this.ptzControlFlag = ptzControlFlag;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getLiveStreamName() {
        return liveStreamName;
    }

    public void setLiveStreamName(String liveStreamName) {
        this.liveStreamName = liveStreamName;
    }

    public String getLiveStreamName2() {
        return liveStreamName2;
    }

    public void setLiveStreamName2(String liveStreamName2) {
        this.liveStreamName2 = liveStreamName2;
    }

    public LiveServerConfigBean getLiveServerConfig() {
        return liveServerConfig;
    }

    public void setLiveServerConfig(LiveServerConfigBean liveServerConfig) {
        this.liveServerConfig = liveServerConfig;
    }

    public String getPlaybackServerID() {
        return playbackServerID;
    }

    public void setPlaybackServerID(String playbackServerID) {
        this.playbackServerID = playbackServerID;
    }

    public String getSaveServerID() {
        return saveServerID;
    }

    public void setSaveServerID(String saveServerID) {
        this.saveServerID = saveServerID;
    }

    public int getSaveFormat() {
        return saveFormat;
    }

    public void setSaveFormat(int saveFormat) {
        this.saveFormat = saveFormat;
    }

    public Object getSaveVideoTop() {
        return saveVideoTop;
    }

    public void setSaveVideoTop(Object saveVideoTop) {
        this.saveVideoTop = saveVideoTop;
    }

    public Object getSaveVideoLeft() {
        return saveVideoLeft;
    }

    public void setSaveVideoLeft(Object saveVideoLeft) {
        this.saveVideoLeft = saveVideoLeft;
    }

    public Object getSaveVideoWidth() {
        return saveVideoWidth;
    }

    public void setSaveVideoWidth(Object saveVideoWidth) {
        this.saveVideoWidth = saveVideoWidth;
    }

    public Object getSaveVideoHigh() {
        return saveVideoHigh;
    }

    public void setSaveVideoHigh(Object saveVideoHigh) {
        this.saveVideoHigh = saveVideoHigh;
    }

    public int getSaveVideoQuality() {
        return saveVideoQuality;
    }

    public void setSaveVideoQuality(int saveVideoQuality) {
        this.saveVideoQuality = saveVideoQuality;
    }

    public int getSaveVideoPath() {
        return saveVideoPath;
    }

    public void setSaveVideoPath(int saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public String getDeviceLoginName() {
        return deviceLoginName;
    }

    public void setDeviceLoginName(String deviceLoginName) {
        this.deviceLoginName = deviceLoginName;
    }

    public String getDeviceLoginPwd() {
        return deviceLoginPwd;
    }

    public void setDeviceLoginPwd(String deviceLoginPwd) {
        this.deviceLoginPwd = deviceLoginPwd;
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

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getTreeSiteID() {
        return treeSiteID;
    }

    public void setTreeSiteID(int treeSiteID) {
        this.treeSiteID = treeSiteID;
    }

    public int getMaintenanceCode() {
        return maintenanceCode;
    }

    public void setMaintenanceCode(int maintenanceCode) {
        this.maintenanceCode = maintenanceCode;
    }

    public String getCameraID() {
        return cameraID;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public String getIdtemp() {
        return idtemp;
    }

    public void setIdtemp(String idtemp) {
        this.idtemp = idtemp;
    }

    public int getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(int transportMode) {
        this.transportMode = transportMode;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public Object getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(Object channelNum) {
        this.channelNum = channelNum;
    }

    public Object getMajorNumInChannel() {
        return majorNumInChannel;
    }

    public void setMajorNumInChannel(Object majorNumInChannel) {
        this.majorNumInChannel = majorNumInChannel;
    }

    public Object getMinorNumInChannel() {
        return minorNumInChannel;
    }

    public void setMinorNumInChannel(Object minorNumInChannel) {
        this.minorNumInChannel = minorNumInChannel;
    }

    public Object getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Object channelInfo) {
        this.channelInfo = channelInfo;
    }

    public Object getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(Object roadCode) {
        this.roadCode = roadCode;
    }

    public String getAppRtmpString() {
        return appRtmpString;
    }

    public void setAppRtmpString(String appRtmpString) {
        this.appRtmpString = appRtmpString;
    }

    public String getLiveServerID() {
        return liveServerID;
    }

    public void setLiveServerID(String liveServerID) {
        this.liveServerID = liveServerID;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to its contents are
     * shared with this bean.
     */
    public List<?> getPreset() {
        return preset;
    }

    /**
     * Accepts a list of any element type, for example List<String> or List<Integer>, and keeps the
     * reference; null is allowed and is returned later as null.
     */
    public void setPreset(List<?> preset) {
        this.preset = preset;
    }

    /**
     * Static nested class that can be created without a VideoDetailsBean and holds no reference
     * back to one.
     */
    public static class LiveServerConfigBean {

        private int id;
        private String serverID;
        private String name;
        /**
         * The field is named iP but its accessors are getIP and setIP, so mapping by field name
         * and mapping by accessor name use different keys.
         */
        private String iP;
        private int port;
        /**
         * port and basePort are independent ints; nothing here derives one from the other.
         */
        private int basePort;
        private int protocolType;
        /**
         * Separate from the outer areaCode; setting one leaves the other as it was, so they can
         * disagree.
         */
        private int areaCode;
        /**
         * areaName, roadCode and roadName are typed Object, so their values need a type check
         * before use.
         */
        private Object areaName;
        private Object roadCode;
        private Object roadName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getServerID() {
            return serverID;
        }

        public void setServerID(String serverID) {
            this.serverID = serverID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIP() {
            return iP;
        }

        public void setIP(String iP) {
            this.iP = iP;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public int getBasePort() {
            return basePort;
        }

        public void setBasePort(int basePort) {
            this.basePort = basePort;
        }

        public int getProtocolType() {
            return protocolType;
        }

        public void setProtocolType(int protocolType) {
            this.protocolType = protocolType;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public Object getAreaName() {
            return areaName;
        }

        public void setAreaName(Object areaName) {
            this.areaName = areaName;
        }

        public Object getRoadCode() {
            return roadCode;
        }

        public void setRoadCode(Object roadCode) {
            this.roadCode = roadCode;
        }

        public Object getRoadName() {
            return roadName;
        }

        public void setRoadName(Object roadName) {
            this.roadName = roadName;
        }
    }
}
