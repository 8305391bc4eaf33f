/*
 * Top of the area tree: its list holds the province nodes, each carrying its cities and districts
 * as children.
 */
package com.teltevex.weiapplication.module.comm.dataModel.sub;

import com.teltevex.weiapplication.module.comm.dataModel.AreaMo;
import java.util.List;

/**
 * Root of assets/citys.json.
 */
public class ProvinceList {
    private List<AreaMo> provincelist;

    public List<AreaMo> getProvincelist() {
        return provincelist;
    }
}
