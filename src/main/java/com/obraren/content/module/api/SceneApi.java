package com.obraren.content.module.api;

/**
 * Scenes of the content SDK that run under the user's own id.
 */
public interface SceneApi {

    SceneXiaomanApi launchXiaoman(String userId);
}
