/*
 * When inject is called with a GoodsListAct, copies three intent extras into it. "id" goes into
 * cateId and "search" into isSearch, and each keeps its current value when its extra is absent.
 * "name" goes into name, which becomes null when that extra is absent.
 */
package com.teltevex.weiapplication.module.good.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsListAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GoodsListAct substitute = (GoodsListAct)target;
        substitute.cateId = substitute.getIntent().getIntExtra("id", substitute.cateId);
        substitute.name = substitute.getIntent().getStringExtra("name");
        substitute.isSearch = substitute.getIntent().getBooleanExtra("search", substitute.isSearch);
    }
}
