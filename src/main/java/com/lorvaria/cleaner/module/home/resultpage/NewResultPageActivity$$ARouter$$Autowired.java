/*
 * Fills six fields of the target result-page activity from its launching Intent: one int read
 * directly, then five strings read from the extras Bundle. Each lookup passes the field's current
 * value as the fallback, so a missing key leaves that field's default in place. The cast expects a
 * NewResultPageActivity and throws ClassCastException for any other target.
 */
package com.lorvaria.cleaner.module.home.resultpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouteNavigator;
import unnamed.StringDecoder;

public class NewResultPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = RouteNavigator.getInstance().getService(SerializationService.class);
    NewResultPageActivity substitute = (NewResultPageActivity)target;
    // A missing key leaves resultType at its prior value.
    substitute.resultType = substitute.getIntent().getIntExtra(StringDecoder.decode("fHNvaWt3Y2N4Y2lib2l3"), substitute.resultType);
    // Each string line repeats this null check on getExtras(), so with no extras at all, resultTip
    // through mFromWhere all keep their existing values.
    substitute.resultTip = substitute.getIntent().getExtras() == null ? substitute.resultTip : substitute.getIntent().getExtras().getString(StringDecoder.decode("XFNPaU1bQA=="), substitute.resultTip);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString(StringDecoder.decode("XFNPaU1bRFpR"), substitute.title);
    substitute.resultDesc = substitute.getIntent().getExtras() == null ? substitute.resultDesc : substitute.getIntent().getExtras().getString(StringDecoder.decode("XFNPaUtXQ0NYQ2lSU0pR"), substitute.resultDesc);
    substitute.resultContent = substitute.getIntent().getExtras() == null ? substitute.resultContent : substitute.getIntent().getExtras().getString(StringDecoder.decode("XFNPaUtXQ0NYQ2lVWVdGVVhA"), substitute.resultContent);
    substitute.mFromWhere = substitute.getIntent().getExtras() == null ? substitute.mFromWhere : substitute.getIntent().getExtras().getString(StringDecoder.decode("RFVTWFxtVllGWg=="), substitute.mFromWhere);
  }
}
