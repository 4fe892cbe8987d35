/*
 * Holds one traffic report as a mutable bean: route and blocking location, timing, scene and cause
 * descriptions, casualty and vehicle counts, handling status, and five lists. Each method is a
 * plain getter or setter for one field, so no value is parsed, derived, validated or checked
 * against another. Counts are ints that read 0 until set, text fields are Strings, and many fields
 * are typed Object, so their real type is whatever the last setter stored. Lists are stored by
 * reference, so a caller that keeps the list it passed in can change what the getters return.
 */
package com.mimetia.freewaymanagement.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every field starts at its Java default: 0 for
 * ints and null for Strings, Objects and lists.
 */
public class TrafficManagementBean {

    /**
     * Defaults to 0, so an id that was never set reads the same as one explicitly set to 0.
     */
    private int id;
    private String informationReportName;
    private String routeName;
    /**
     * routeName is a String but routeCode is an Object, and nothing links the two, so a reader
     * must check routeCode's class before casting it.
     */
    private Object routeCode;
    private Object blockingposition;
    /**
     * pileNumberStart and pileNumberEnd are free Strings. Nothing checks their format or that the
     * start comes before the end, so an empty or reversed pair is stored as given.
     */
    private String pileNumberStart;
    private String pileNumberEnd;
    /**
     * Free text with no fixed set of allowed values enforced here.
     */
    private String blockingDirection;
    private Object administrativeArea;
    private String damagedLane;
    private Object managementUnit;
    private Object reportPerson;
    private Object phone;
    private Object isFire;
    /**
     * imagePathFirst is a String but imagePathSecond is an Object, so the two paths need different
     * handling by a reader.
     */
    private String imagePathFirst;
    private Object imagePathSecond;
    /**
     * Kept as a String with no parsing. The other time fields, estimatedRecoveryTime,
     * executioTime, recoveryTime and receivingTime, are Objects, and nothing compares them, so a
     * recovery time earlier than the occurrence time is not rejected.
     */
    private String occurrenceTime;
    private Object estimatedRecoveryTime;
    private String sceneConditionDescription;
    private Object blockingReasonDescription;

    /**
     * The person counts are ints with no range check: a negative value is stored as given, and 0
     * means both "never set" and "none".
     */
    private int injuredPersonCount;
    private int deathPersonCount;
    private int strandedPersonCount;
    /**
     * ongestionSituation and congestionSituation are two separate fields with their own accessors,
     * so writing one leaves the other unchanged.
     */
    private Object ongestionSituation;

    /**
     * The car counts follow the same rules as the person counts: default 0, and any int is
     * accepted.
     */
    private int damageCarCount;
    private int strandedCarCount;
    /**
     * Also an int, so it defaults to 0 and is not checked for sign.
     */
    private int lossProduction;
    /**
     * Typed Object and separate from the int id; setting either one does not update the other.
     */
    private Object idString;
    /**
     * status, handStatus and eventDealStatus are three independent status fields. The first two
     * are Objects and the last is a String, so each needs its own type handling.
     */
    private Object status;
    private Object handStatus;
    private Object executioTime;
    private String informationType;
    private Object urgentSchemeId;
    private Object mapNum;
    private Object disposalMeasures;
    private Object accessoryPath;
    private Object accessoryName;
    private Object recoveryTime;
    private Object remarks;
    private Object reportTo;
    private Object receivingTime;
    private Object sendee;
    /**
     * receviceFlag is an Object while uploadFlag is a String; the two are not linked.
     */
    private Object receviceFlag;
    private Object overallSituation;
    private Object congestionSituation;
    private Object disasterSituation;
    private Object investmentSituation;
    private Object other;
    private String statisticsType;
    private String uploadFlag;
    private String eventDealStatus;

    /**
     * The five wildcard lists are null until set. Elements can be read only as Object, and nothing
     * but null can be added through these types.
     */
    private List<?> routeType;
    private List<?> sceneConditionDetail;
    private List<?> blockingReason;
    private List<?> provincesAffected;
    private List<?> operator;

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

    public Object getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(Object routeCode) {
        this.routeCode = routeCode;
    }

    public Object getBlockingposition() {
        return blockingposition;
    }

    public void setBlockingposition(Object blockingposition) {
        this.blockingposition = blockingposition;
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

    public String getBlockingDirection() {
        return blockingDirection;
    }

    public void setBlockingDirection(String blockingDirection) {
        this.blockingDirection = blockingDirection;
    }

    public Object getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(Object administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public String getDamagedLane() {
        return damagedLane;
    }

    public void setDamagedLane(String damagedLane) {
        this.damagedLane = damagedLane;
    }

    public Object getManagementUnit() {
        return managementUnit;
    }

    public void setManagementUnit(Object managementUnit) {
        this.managementUnit = managementUnit;
    }

    public Object getReportPerson() {
        return reportPerson;
    }

    public void setReportPerson(Object reportPerson) {
        this.reportPerson = reportPerson;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getIsFire() {
        return isFire;
    }

    public void setIsFire(Object isFire) {
        this.isFire = isFire;
    }

    public String getImagePathFirst() {
        return imagePathFirst;
    }

    public void setImagePathFirst(String imagePathFirst) {
        this.imagePathFirst = imagePathFirst;
    }

    public Object getImagePathSecond() {
        return imagePathSecond;
    }

    public void setImagePathSecond(Object imagePathSecond) {
        this.imagePathSecond = imagePathSecond;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public void setOccurrenceTime(String occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public Object getEstimatedRecoveryTime() {
        return estimatedRecoveryTime;
    }

    public void setEstimatedRecoveryTime(Object estimatedRecoveryTime) {
        this.estimatedRecoveryTime = estimatedRecoveryTime;
    }

    public String getSceneConditionDescription() {
        return sceneConditionDescription;
    }

    public void setSceneConditionDescription(String sceneConditionDescription) {
        this.sceneConditionDescription = sceneConditionDescription;
    }

    public Object getBlockingReasonDescription() {
        return blockingReasonDescription;
    }

    public void setBlockingReasonDescription(Object blockingReasonDescription) {
        this.blockingReasonDescription = blockingReasonDescription;
    }

    public int getInjuredPersonCount() {
        return injuredPersonCount;
    }

    /**
     * No range check, so -1 or any other int is stored as given.
     */
    public void setInjuredPersonCount(int injuredPersonCount) {
        this.injuredPersonCount = injuredPersonCount;
    }

    public int getDeathPersonCount() {
        return deathPersonCount;
    }

    public void setDeathPersonCount(int deathPersonCount) {
        this.deathPersonCount = deathPersonCount;
    }

    public int getStrandedPersonCount() {
        return strandedPersonCount;
    }

    public void setStrandedPersonCount(int strandedPersonCount) {
        this.strandedPersonCount = strandedPersonCount;
    }

    public Object getOngestionSituation() {
        return ongestionSituation;
    }

    public void setOngestionSituation(Object ongestionSituation) {
        this.ongestionSituation = ongestionSituation;
    }

    public int getDamageCarCount() {
        return damageCarCount;
    }

    public void setDamageCarCount(int damageCarCount) {
        this.damageCarCount = damageCarCount;
    }

    public int getStrandedCarCount() {
        return strandedCarCount;
    }

    public void setStrandedCarCount(int strandedCarCount) {
        this.strandedCarCount = strandedCarCount;
    }

    public int getLossProduction() {
        return lossProduction;
    }

    public void setLossProduction(int lossProduction) {
        this.lossProduction = lossProduction;
    }

    public Object getIdString() {
        return idString;
    }

    public void setIdString(Object idString) {
        this.idString = idString;
    }

    public Object getStatus() {
        return status;
    }

    /**
     * Accepts any Object, including null, so the stored status has no fixed type.
     */
    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getHandStatus() {
        return handStatus;
    }

    public void setHandStatus(Object handStatus) {
        this.handStatus = handStatus;
    }

    public Object getExecutioTime() {
        return executioTime;
    }

    public void setExecutioTime(Object executioTime) {
        this.executioTime = executioTime;
    }

    public String getInformationType() {
        return informationType;
    }

    public void setInformationType(String informationType) {
        this.informationType = informationType;
    }

    public Object getUrgentSchemeId() {
        return urgentSchemeId;
    }

    public void setUrgentSchemeId(Object urgentSchemeId) {
        this.urgentSchemeId = urgentSchemeId;
    }

    public Object getMapNum() {
        return mapNum;
    }

    public void setMapNum(Object mapNum) {
        this.mapNum = mapNum;
    }

    public Object getDisposalMeasures() {
        return disposalMeasures;
    }

    public void setDisposalMeasures(Object disposalMeasures) {
        this.disposalMeasures = disposalMeasures;
    }

    public Object getAccessoryPath() {
        return accessoryPath;
    }

    public void setAccessoryPath(Object accessoryPath) {
        this.accessoryPath = accessoryPath;
    }

    public Object getAccessoryName() {
        return accessoryName;
    }

    public void setAccessoryName(Object accessoryName) {
        this.accessoryName = accessoryName;
    }

    public Object getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(Object recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getReportTo() {
        return reportTo;
    }

    public void setReportTo(Object reportTo) {
        this.reportTo = reportTo;
    }

    public Object getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(Object receivingTime) {
        this.receivingTime = receivingTime;
    }

    public Object getSendee() {
        return sendee;
    }

    public void setSendee(Object sendee) {
        this.sendee = sendee;
    }

    public Object getReceviceFlag() {
        return receviceFlag;
    }

    public void setReceviceFlag(Object receviceFlag) {
        this.receviceFlag = receviceFlag;
    }

    public Object getOverallSituation() {
        return overallSituation;
    }

    public void setOverallSituation(Object overallSituation) {
        this.overallSituation = overallSituation;
    }

    public Object getCongestionSituation() {
        return congestionSituation;
    }

    public void setCongestionSituation(Object congestionSituation) {
        this.congestionSituation = congestionSituation;
    }

    public Object getDisasterSituation() {
        return disasterSituation;
    }

    public void setDisasterSituation(Object disasterSituation) {
        this.disasterSituation = disasterSituation;
    }

    public Object getInvestmentSituation() {
        return investmentSituation;
    }

    public void setInvestmentSituation(Object investmentSituation) {
        this.investmentSituation = investmentSituation;
    }

    public Object getOther() {
        return other;
    }

    public void setOther(Object other) {
        this.other = other;
    }

    public String getStatisticsType() {
        return statisticsType;
    }

    public void setStatisticsType(String statisticsType) {
        this.statisticsType = statisticsType;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public String getEventDealStatus() {
        return eventDealStatus;
    }

    public void setEventDealStatus(String eventDealStatus) {
        this.eventDealStatus = eventDealStatus;
    }

    /**
     * Returns the stored list itself, so a caller that removes or clears elements changes what
     * this bean holds.
     */
    public List<?> getRouteType() {
        return routeType;
    }

    /**
     * Keeps the caller's reference rather than a copy; the other list setters do the same, so the
     * bean and the caller share one list.
     */
    public void setRouteType(List<?> routeType) {
        this.routeType = routeType;
    }

    public List<?> getProvincesAffected() {
        return provincesAffected;
    }

    public void setProvincesAffected(List<?> provincesAffected) {
        this.provincesAffected = provincesAffected;
    }

    public List<?> getSceneConditionDetail() {
        return sceneConditionDetail;
    }

    public void setSceneConditionDetail(List<?> sceneConditionDetail) {
        this.sceneConditionDetail = sceneConditionDetail;
    }

    public List<?> getBlockingReason() {
        return blockingReason;
    }

    public void setBlockingReason(List<?> blockingReason) {
        this.blockingReason = blockingReason;
    }

    /**
     * Returns null if setOperator was never called, so callers must check before iterating.
     */
    public List<?> getOperator() {
        return operator;
    }

    public void setOperator(List<?> operator) {
        this.operator = operator;
    }
}
