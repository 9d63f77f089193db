package com.lorvaria.cleaner.debug;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.cleaner.base.CleanerApplication;
import com.obraren.debugtools.model.DebugModel;
import com.obraren.debugtools.model.subitem.DebugModelItem;
import com.obraren.debugtools.model.subitem.DebugModelItemButtonFac;

import unnamed.StringDecoder;

public class DebugAdTest {

    public DebugModel buildDebugModel(final Activity activity) {

        DebugModelItem jump =
                new DebugModelItemButtonFac()
                        .create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode("")) {
                            @Override
                            public void onClick(Context context) {

                            }
                        });

        return  DebugModel.newDebugModel(CleanerApplication.get(), StringDecoder.decode(""))
                .appendItem(jump);
    }
}
