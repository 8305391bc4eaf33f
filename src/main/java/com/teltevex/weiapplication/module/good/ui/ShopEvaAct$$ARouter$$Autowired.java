/*
 * When inject is called with a ShopEvaAct, copies the launching intent's "id" int extra into its
 * memberId field. If the extra is absent, the field keeps the value it already had.
 */
package com.teltevex.weiapplication.module.good.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopEvaAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShopEvaAct substitute = (ShopEvaAct)target;
        substitute.memberId = substitute.getIntent().getIntExtra("id", substitute.memberId);
    }
}
