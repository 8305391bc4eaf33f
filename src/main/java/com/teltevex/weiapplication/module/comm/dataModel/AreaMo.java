/*
 * Tree node for the area data. Each level's list is reached through getChildren, and pickers use
 * toString for the label.
 */
package com.teltevex.weiapplication.module.comm.dataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One area of the assets/citys.json tree: province, city or district. children is never null,
 * so an area without children gives an empty list.
 */
public class AreaMo {
    private int areaId;
    private String areaName;
    private String headWord;
    private List<AreaMo> children = new ArrayList<>();

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getHeadWord() {
        return headWord;
    }

    public List<AreaMo> getChildren() {
        return children;
    }

    /**
     * Only the id and name have setters, so code that builds an area by hand adds children through
     * the list that getChildren returns.
     */
    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The area pickers show each option by its toString().
     */
    @Override
    public String toString() {
        return areaName;
    }
}
