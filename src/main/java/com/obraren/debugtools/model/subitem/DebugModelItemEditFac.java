package com.obraren.debugtools.model.subitem;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Makes items that show a value; a click asks for a new one and hands it to the setting.
 */
public class DebugModelItemEditFac {

    public DebugModelItem create(DebugModelItemEdit.ISettingEdit setting) {
        return new DebugModelItemEdit(setting);
    }

    public static class DebugModelItemEdit extends DebugModelItem {

        public interface ISettingEdit {
            String defaultValue();

            String showTitle();

            String editDialogTitleShow();

            String rightButtonShow();

            /** @return whether the value was taken */
            boolean onChangeValue(Context context, String editValue);
        }

        /** An edit setting whose dialog is titled like the item, with the system OK button. */
        public abstract static class ISettingEditAdapter implements ISettingEdit {
            @Override
            public String editDialogTitleShow() {
                return showTitle();
            }

            @Override
            public String rightButtonShow() {
                return null;
            }
        }

        /** An edit setting whose texts are given when it is made. */
        public abstract static class JumpTestISettingEdit implements ISettingEdit {
            private final String defaultValue;
            private final String showTitle;
            private final String editDialogTitle;
            private final String rightButton;

            public JumpTestISettingEdit(String defaultValue, String showTitle, String editDialogTitle, String rightButton) {
                this.defaultValue = defaultValue;
                this.showTitle = showTitle;
                this.editDialogTitle = editDialogTitle;
                this.rightButton = rightButton;
            }

            @Override
            public String defaultValue() {
                return defaultValue;
            }

            @Override
            public String showTitle() {
                return showTitle;
            }

            @Override
            public String editDialogTitleShow() {
                return editDialogTitle;
            }

            @Override
            public String rightButtonShow() {
                return rightButton;
            }
        }

        private final ISettingEdit setting;

        DebugModelItemEdit(ISettingEdit setting) {
            this.setting = setting;
        }

        @Override
        public View createView(Context context) {
            TextView view = new TextView(context);
            Runnable show = () -> view.setText(setting.showTitle() + ": " + setting.defaultValue());
            show.run();
            view.setOnClickListener(v -> {
                EditText edit = new EditText(context);
                edit.setText(setting.defaultValue());
                String button = setting.rightButtonShow();
                new AlertDialog.Builder(context)
                        .setTitle(setting.editDialogTitleShow())
                        .setView(edit)
                        .setPositiveButton(button != null ? button : context.getString(android.R.string.ok), (dialog, which) -> {
                            if (setting.onChangeValue(context, edit.getText().toString())) {
                                show.run();
                            }
                        })
                        .show();
            });
            return view;
        }
    }
}
