package com.obraren.debugtools.model.subitem;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.debugtools.model.DebugModel;

import unnamed.DebugMenu;

/**
 * Makes button items: a click runs the button's action.
 */
public class DebugModelItemButtonFac {

    public DebugModelItem create(MISettingButton button) {
        return new DebugModelItemButton(button);
    }

    public abstract static class MISettingButton {
        final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        public abstract void onClick(Context context);
    }

    /** A button that opens a group of its own in a second panel. */
    public static class MISettingButton2 extends MISettingButton {
        private final DebugModel model;

        public MISettingButton2(String title, DebugModel model) {
            super(title);
            this.model = model;
        }

        @Override
        public void onClick(Context context) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            DebugMenu menu = new DebugMenu(activity);
            menu.addModel(model);
            menu.show();
        }
    }

    static class DebugModelItemButton extends DebugModelItem {
        private final MISettingButton button;

        DebugModelItemButton(MISettingButton button) {
            this.button = button;
        }

        @Override
        public View createView(Context context) {
            Button view = new Button(context);
            view.setText(button.title);
            view.setOnClickListener(v -> button.onClick(context));
            return view;
        }
    }
}
