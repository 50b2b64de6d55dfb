/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which can't be had here: the
 * options of a location client (kept, not acted on: the stand-in reports a set position).
 */
package com.baidu.location;

public class LocationClientOption {

    private boolean openGps;
    private String coorType;
    private String prodName;
    private int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    @Override
    public String toString() {
        return "openGps=" + openGps + " coorType=" + coorType + " prodName=" + prodName + " scanSpan=" + scanSpan;
    }
}
