/*
 * Fills the @Autowired fields of CleanerADStartActivity from that activity's launching intent
 * whenever inject is called on it. routeUri is read as a parcelable extra. path, from and jumpData
 * are read as string extras and keep their current value when the intent has no extras bundle or
 * the key is missing.
 */
package com.lorvaria.cleaner.module;

import android.net.Uri;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouteNavigator;
import unnamed.StringDecoder;

public class CleanerADStartActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouteNavigator.getInstance().getService(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    CleanerADStartActivity substitute = (CleanerADStartActivity) target;
    substitute.routeUri = (Uri) substitute.getIntent().getParcelableExtra(StringDecoder.decode(""));
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString(StringDecoder.decode(""), substitute.path);
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString(StringDecoder.decode(""), substitute.from);
    substitute.jumpData = substitute.getIntent().getExtras() == null ? substitute.jumpData : substitute.getIntent().getExtras().getString(StringDecoder.decode(""), substitute.jumpData);
  }
}
