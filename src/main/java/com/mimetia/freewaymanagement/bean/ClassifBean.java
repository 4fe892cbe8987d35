package com.mimetia.freewaymanagement.bean;

/**
 * One entry of a check list (/device/searchCheckLists): the list number it belongs to and its value text.
 */
public class ClassifBean {

    private int variableNo;
    private String varibaleValue;

    public int getVariableNo() {
        return variableNo;
    }

    public void setVariableNo(int variableNo) {
        this.variableNo = variableNo;
    }

    public String getVaribaleValue() {
        return varibaleValue;
    }

    public void setVaribaleValue(String varibaleValue) {
        this.varibaleValue = varibaleValue;
    }
}
