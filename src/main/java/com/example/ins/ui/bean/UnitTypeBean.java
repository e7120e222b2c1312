/*
 * Names one ware of a unit by its id, display name and type, all set by the constructor and read
 * through getters or the public fields.
 */
package com.example.ins.ui.bean;

public class UnitTypeBean {
    public String wareId;
    public String name;
    public String wareType;

    public UnitTypeBean(String wareId, String name, String wareType) {
        this.wareId = wareId;
        this.name = name;
        this.wareType = wareType;
    }

    public String getName() {
        return name;
    }

    public String getWareId() {
        return wareId;
    }

    public String getWareType() {
        return wareType;
    }
}
