package com.mimetia.freewaymanagement.bean;

import java.util.List;

/**
 * One page of reported events (/statistics/getInformationReportForApp); last is true on the final page.
 */
public class TrafficBean {

    private List<ContentBean> content;
    private boolean last;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * One reported event; occurrenceTime is text as "yyyy-MM-dd HH:mm:ss", eventDealStatus is 未处理, 处理中 or 已完成.
     */
    public static class ContentBean {

        private int id;
        private String informationReportName;
        private String routeName;
        private String blockingDirection;
        private String pileNumberStart;
        private String pileNumberEnd;
        private String damagedLane;
        private String informationType;
        private String occurrenceTime;
        private String uploadFlag;
        private String sceneConditionDescription;
        private String imagePathFirst;
        private String statisticsType;
        private String eventDealStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInformationReportName() {
            return informationReportName;
        }

        public void setInformationReportName(String informationReportName) {
            this.informationReportName = informationReportName;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public String getBlockingDirection() {
            return blockingDirection;
        }

        public void setBlockingDirection(String blockingDirection) {
            this.blockingDirection = blockingDirection;
        }

        public String getPileNumberStart() {
            return pileNumberStart;
        }

        public void setPileNumberStart(String pileNumberStart) {
            this.pileNumberStart = pileNumberStart;
        }

        public String getPileNumberEnd() {
            return pileNumberEnd;
        }

        public void setPileNumberEnd(String pileNumberEnd) {
            this.pileNumberEnd = pileNumberEnd;
        }

        public String getDamagedLane() {
            return damagedLane;
        }

        public void setDamagedLane(String damagedLane) {
            this.damagedLane = damagedLane;
        }

        public String getInformationType() {
            return informationType;
        }

        public void setInformationType(String informationType) {
            this.informationType = informationType;
        }

        public String getOccurrenceTime() {
            return occurrenceTime;
        }

        public void setOccurrenceTime(String occurrenceTime) {
            this.occurrenceTime = occurrenceTime;
        }

        public String getUploadFlag() {
            return uploadFlag;
        }

        public void setUploadFlag(String uploadFlag) {
            this.uploadFlag = uploadFlag;
        }

        public String getSceneConditionDescription() {
            return sceneConditionDescription;
        }

        public void setSceneConditionDescription(String sceneConditionDescription) {
            this.sceneConditionDescription = sceneConditionDescription;
        }

        public String getImagePathFirst() {
            return imagePathFirst;
        }

        public void setImagePathFirst(String imagePathFirst) {
            this.imagePathFirst = imagePathFirst;
        }

        public String getStatisticsType() {
            return statisticsType;
        }

        public void setStatisticsType(String statisticsType) {
            this.statisticsType = statisticsType;
        }

        public String getEventDealStatus() {
            return eventDealStatus;
        }

        public void setEventDealStatus(String eventDealStatus) {
            this.eventDealStatus = eventDealStatus;
        }
    }
}
