/*
 * Reads the string extra "name" from a ModifyNameAct's launch Intent into its name field. The
 * field ends up null when the caller passes no name.
 */
package com.teltevex.weiapplication.module.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyNameAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyNameAct substitute = (ModifyNameAct)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
