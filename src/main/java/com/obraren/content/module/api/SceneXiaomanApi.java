package com.obraren.content.module.api;

/**
 * The Xiaoman scene started for one user.
 */
public interface SceneXiaomanApi {

    String getUserId();
}
