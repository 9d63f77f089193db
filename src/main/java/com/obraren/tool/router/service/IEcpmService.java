package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service of the ad eCPM module.
 */
public interface IEcpmService extends IProvider {
}
