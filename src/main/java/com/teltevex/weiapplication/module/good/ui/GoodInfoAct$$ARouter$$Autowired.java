/*
 * When inject is called with a GoodInfoAct, copies the launching intent's "id" int extra into its
 * id field. If the extra is absent, the field keeps its current value.
 */
package com.teltevex.weiapplication.module.good.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodInfoAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GoodInfoAct substitute = (GoodInfoAct)target;
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
