/*
 * Carries one progress entry of a traffic event, with the operator who wrote it, and flattens both
 * into a Parcel. writeToParcel and the Parcel constructor must list the fields in the same order
 * and with the same types: id, processTime, the three strings, then the operator. This matters
 * because a Parcel keeps no field names. CREATOR is how Android rebuilds entries, and arrays of
 * them, on the reading side. The nested operator is written as its own Parcelable inside the
 * entry.
 */
package com.mimetia.freewaymanagement.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One progress entry of an event (/appevent/getProcessDescribleByEventId): who wrote it
 * (operator), when (processTime, milliseconds), the scene and arrival descriptions and the
 * comma-separated picture addresses. Parcelable so a list can travel in fragment arguments.
 */
public class TrafficManagementTabBean implements Parcelable {

    private int id;
    /**
     * Written with writeLong and read with readLong; changing only one side to int would shift
     * every field after it.
     */
    private long processTime;
    private String sceneDescribe;
    private String arrivalDescribe;
    private String picPath;
    /**
     * May be null; writeParcelable then writes a null marker, and readParcelable gives back null.
     */
    private OperatorBean operator;

    /**
     * Lets an empty entry be made and filled through the setters; the Parcel constructor alone
     * would not allow that.
     */
    public TrafficManagementTabBean() {
    }

    /**
     * Reads in exactly writeToParcel's order. Example: a String added to writeToParcel after
     * picPath but not read here would be parsed as the operator.
     */
    protected TrafficManagementTabBean(Parcel in) {
        id = in.readInt();
        processTime = in.readLong();
        sceneDescribe = in.readString();
        arrivalDescribe = in.readString();
        picPath = in.readString();
        // OperatorBean's class loader is passed so the Parcel can find the class by the name it
        // wrote.
        operator = in.readParcelable(OperatorBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(processTime);
        dest.writeString(sceneDescribe);
        dest.writeString(arrivalDescribe);
        dest.writeString(picPath);
        dest.writeParcelable(operator, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Parcelable's required static field; newArray gives the platform a typed array of the
     * requested size.
     */
    public static final Creator<TrafficManagementTabBean> CREATOR = new Creator<TrafficManagementTabBean>() {
        @Override
        public TrafficManagementTabBean createFromParcel(Parcel in) {
            return new TrafficManagementTabBean(in);
        }

        @Override
        public TrafficManagementTabBean[] newArray(int size) {
            return new TrafficManagementTabBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getProcessTime() {
        return processTime;
    }

    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }

    public String getSceneDescribe() {
        return sceneDescribe;
    }

    public void setSceneDescribe(String sceneDescribe) {
        this.sceneDescribe = sceneDescribe;
    }

    public String getArrivalDescribe() {
        return arrivalDescribe;
    }

    public void setArrivalDescribe(String arrivalDescribe) {
        this.arrivalDescribe = arrivalDescribe;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public OperatorBean getOperator() {
        return operator;
    }

    public void setOperator(OperatorBean operator) {
        this.operator = operator;
    }

    /**
     * The operator who wrote the entry.
     */
    public static class OperatorBean implements Parcelable {

        private String realName;
        private String departmentCode;
        private String headPortraitPath;

        public OperatorBean() {
        }

        /**
         * Same order as the writeToParcel below: realName, departmentCode, headPortraitPath. Any
         * of the three may be null.
         */
        protected OperatorBean(Parcel in) {
            realName = in.readString();
            departmentCode = in.readString();
            headPortraitPath = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(realName);
            dest.writeString(departmentCode);
            dest.writeString(headPortraitPath);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found and used by the readParcelable call in the entry's Parcel constructor.
         */
        public static final Creator<OperatorBean> CREATOR = new Creator<OperatorBean>() {
            @Override
            public OperatorBean createFromParcel(Parcel in) {
                return new OperatorBean(in);
            }

            @Override
            public OperatorBean[] newArray(int size) {
                return new OperatorBean[size];
            }
        };

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getDepartmentCode() {
            return departmentCode;
        }

        public void setDepartmentCode(String departmentCode) {
            this.departmentCode = departmentCode;
        }

        public String getHeadPortraitPath() {
            return headPortraitPath;
        }

        public void setHeadPortraitPath(String headPortraitPath) {
            this.headPortraitPath = headPortraitPath;
        }
    }
}
