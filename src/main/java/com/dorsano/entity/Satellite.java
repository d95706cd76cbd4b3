/*
 * Mutable holder for per-satellite readings and fix summary values. It has setters for the angles,
 * signal, id, constellation, time and soft fields, but none for satelliteType, satelliteNumber,
 * usedInFixNumber or userInFix, which only the constructor sets. The mask constructor resets
 * chosen fields to defaults, and the no-argument constructor asks for every default. equals and
 * hashCode read all eleven fields, and hashCode dereferences constellationType, satelliteType,
 * time and userInFix directly, so those must be non-null when an instance is hashed.
 */
package com.dorsano.entity;

import app.async.ResultUtils;


import kotlin.jvm.internal.Intrinsics;

/**
 * 卫星
 */
public final class Satellite {
    /**
     * 编号
     */
    private int svId;

    /**
     * 卫星星座
     */
    private String constellationType;
    private String satelliteType;
    /**
     * 信噪比
     */
    private float cn0DbHz;

    /**
     * 仰角
     */
    private float elevationDegree;
    /**
     * 方位角
     */
    private float azimuthDegrees;

    private String time;

    private int soft;

    private int satelliteNumber;
    /**
     * 参与定位的卫星数
     */
    private int usedInFixNumber;
    /**
     * 参与定位的卫星id
     */
    private String userInFix;

    public float getAzimuthDegrees() {
        return this.azimuthDegrees;
    }

    public float getCn0DbHz() {
        return this.cn0DbHz;
    }

    public String getConstellationType() {
        return this.constellationType;
    }

    public float getElevationDegree() {
        return this.elevationDegree;
    }

    public int getSatelliteNumber() {
        return this.satelliteNumber;
    }

    public int getSoft() {
        return this.soft;
    }

    public int getSvId() {
        return this.svId;
    }

    public int getUsedInFixNumber() {
        return this.usedInFixNumber;
    }

    /**
     * Chains 31-multiplied steps over the fields in declaration order. The floats go through
     * Float.hashCode, which hashes the bit pattern, so 0.0f and -0.0f hash differently. soft,
     * satelliteNumber and usedInFixNumber go through ResultUtils.hashCombine.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.svId) * 31;
        result = (result + this.constellationType.hashCode()) * 31;
        result = (result + this.satelliteType.hashCode()) * 31;
        result = (Float.hashCode(this.cn0DbHz) + result) * 31;
        result = (Float.hashCode(this.elevationDegree) + result) * 31;
        result = (Float.hashCode(this.azimuthDegrees) + result) * 31;
        result = (result + this.time.hashCode()) * 31;
        result = ResultUtils.hashCombine(this.soft, result, 31);
        result = ResultUtils.hashCombine(this.satelliteNumber, result, 31);
        result = ResultUtils.hashCombine(this.usedInFixNumber, result, 31);
        return this.userInFix.hashCode() + result;
    }

    public String getUserInFix() {
        return this.userInFix;
    }

    /**
     * Every setter changes a field that hashCode reads. Do not call one on an instance while it is
     * stored as a key in a hash-based collection.
     */
    public void setAzimuthDegrees(float azimuthDegrees) {
        this.azimuthDegrees = azimuthDegrees;
    }

    public void setCn0DbHz(float cn0DbHz) {
        this.cn0DbHz = cn0DbHz;
    }

    public void setConstellationType(String constellationType) {
        this.constellationType = constellationType;
    }

    public void setElevationDegree(float elevationDegree) {
        this.elevationDegree = elevationDegree;
    }

    public void setSoft(int soft) {
        this.soft = soft;
    }

    public void setSvId(int svId) {
        this.svId = svId;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String toString() {
        return "Satellite(svId=" + this.svId + ", constellationType=" + this.constellationType + ", satelliteType=" + this.satelliteType + ", cn0DbHz=" + this.cn0DbHz + ", elevationDegree=" + this.elevationDegree + ", azimuthDegrees=" + this.azimuthDegrees + ", time=" + this.time + ", soft=" + this.soft + ", satelliteNumber=" + this.satelliteNumber + ", usedInFixNumber=" + this.usedInFixNumber + ", userInFix=" + this.userInFix + ")";
    }

    public boolean equals(Object that) {
        if (this != that) {
            if (that instanceof Satellite) {
                Satellite thatSatellite = (Satellite) that;
                // Float.compare is used instead of == so that two NaN readings count as equal and
                // 0.0f differs from -0.0f. This keeps equals consistent with the bit-based
                // Float.hashCode.
                if (this.svId == thatSatellite.svId &&
                        Intrinsics.areEqual(this.constellationType, thatSatellite.constellationType) &&
                        Intrinsics.areEqual(this.satelliteType, thatSatellite.satelliteType) &&
                        Float.compare(this.cn0DbHz, thatSatellite.cn0DbHz) == 0 &&
                        Float.compare(this.elevationDegree, thatSatellite.elevationDegree) == 0 &&
                        Float.compare(this.azimuthDegrees, thatSatellite.azimuthDegrees) == 0 &&
                        Intrinsics.areEqual(this.time, thatSatellite.time) &&
                        this.soft == thatSatellite.soft &&
                        this.satelliteNumber == thatSatellite.satelliteNumber &&
                        this.usedInFixNumber == thatSatellite.usedInFixNumber &&
                        Intrinsics.areEqual(this.userInFix, thatSatellite.userInFix)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * defaultsMask 中置位的字段取默认值
     */
    public Satellite(int satelliteNumber, int usedInFixNumber, String userInFix, int defaultsMask) {
        // A set bit selects the default; a clear bit keeps the argument, or null for the three
        // strings that take no argument. For example, mask 0x246 gives constellationType,
        // satelliteType and time the value "" and forces usedInFixNumber to 0. satelliteNumber and
        // userInFix still come from the arguments.
        String constellationType = (defaultsMask & 2) != 0 ? "" : null;
        String satelliteType = (defaultsMask & 4) != 0 ? "" : null;
        String time = (defaultsMask & 0x40) != 0 ? "" : null;
        if ((defaultsMask & 0x100) != 0) {
            satelliteNumber = 0;
        }
        if ((defaultsMask & 0x200) != 0) {
            usedInFixNumber = 0;
        }
        if ((defaultsMask & 0x400) != 0) {
            userInFix = "";
        }

        // svId, cn0DbHz, elevationDegree, azimuthDegrees and soft are zeroed whatever the mask is;
        // only their setters change them later.
        this.svId = 0;
        this.constellationType = constellationType;
        this.satelliteType = satelliteType;
        this.cn0DbHz = 0.0F;
        this.elevationDegree = 0.0F;
        this.azimuthDegrees = 0.0F;
        this.time = time;
        this.soft = 0;
        this.satelliteNumber = satelliteNumber;
        this.usedInFixNumber = usedInFixNumber;
        this.userInFix = userInFix;
    }

    public Satellite() {
        // 2047 is 0x7FF, which covers bits 2, 4, 0x40, 0x100, 0x200 and 0x400. The 0, 0 and null
        // arguments are all replaced, leaving "" for every string and 0 for every number.
        this(0, 0, null, 2047);
    }
}
