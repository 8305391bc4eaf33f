/*
 * When inject is called with an IssueAct, copies the "id" and "type" int extras into its orderId
 * and type fields. Each field keeps its current value when its extra is absent.
 */
package com.teltevex.weiapplication.module.good.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IssueAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IssueAct substitute = (IssueAct)target;
        substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
