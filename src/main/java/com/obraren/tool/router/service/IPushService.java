package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service of the push module.
 */
public interface IPushService extends IProvider {
}
