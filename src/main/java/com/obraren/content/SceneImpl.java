package com.obraren.content;

import com.obraren.content.module.api.SceneApi;
import com.obraren.content.module.api.SceneXiaomanApi;

import unnamed.XiaomanSceneApiImpl;

public final class SceneImpl implements SceneApi {

    @Override
    public SceneXiaomanApi launchXiaoman(String xiaomanUserId) {
        return new XiaomanSceneApiImpl(xiaomanUserId);
    }
}
