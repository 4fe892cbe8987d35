/*
 * Carries three independent int figures as mutable properties; each starts at zero and changes
 * only through its setter, with no range check.
 */
package com.mimetia.freewaymanagement.bean;

public class StatisticsBean {

    private int charge;//占比
    private int plan;//默认 预计
    private int traffic;//导入线路


    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public int getTraffic() {
        return traffic;
    }

    public void setTraffic(int traffic) {
        this.traffic = traffic;
    }

}
