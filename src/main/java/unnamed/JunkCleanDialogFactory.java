package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.junkclean.IJunkType;
import com.lorvaria.cleaner.module.home.junkclean.bean.JunkCleanInfo;

public class JunkCleanDialogFactory {
    private static final ImageRequest defaultOptions = new ImageRequest.ImageRequestBuilder().setCacheInMemory(true).setLoadingImageRes(R.mipmap.xmoss_icon).setEmptyImageRes(R.mipmap.xmoss_icon).setErrorImageRes(R.mipmap.xmoss_icon).build();

    public static ImageRequest getDefaultOptions() {
        return defaultOptions;
    }

    /**
     * 根据垃圾信息创建对应的清理弹窗
     */
    public static JunkCleanDialog createDialog(Context context, JunkCleanInfo info) {
        if (info == null) {
            return null;
        }

        JunkCleanDialog dialog = null;
        switch (info.getType()) {
            case CACHE:
                dialog = new JunkCleanDialog(context, new JunkCleanDialog.ViewBinder() {
                    @Override
                    public void bindHeader(ViewGroup parent) {
                        ImageView icon = parent.findViewById(R.id.app_icon);
                        TextView appName = parent.findViewById(com.x.s.ig.R.id.app_name);
                        appName.setText(info.getName());
                        String packageName = info.getPackageName();
                        GlobalImageLoader.getInstance().displayImage(UriSchemeHelper.addPrefixWithSuffix(packageName), icon, getDefaultOptions());
                    }

                    @Override
                    public void bindContent(ViewGroup parent) {
                        Resources resources = context.getResources();
                        TextView fileSize = parent.findViewById(R.id.content_file_size);
                        fileSize.setText(String.format(resources.getString(R.string.junk_clean_dialog_total_file_size), FileSizeFormatter.formatSize(info.getFileSize())));
                        fileSize.setVisibility(View.VISIBLE);

                        TextView cachePath = parent.findViewById(R.id.content_path);
                        if (!info.isSystem()) {
                            cachePath.setText(String.format(resources.getString(R.string.junk_clean_dialog_file_path), info.getPath()));
                            cachePath.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;

            case APK_FILE:
            case AD_JUNK:
                dialog = new JunkCleanDialog(context, new JunkCleanDialog.ViewBinder() {
                    @Override
                    public void bindHeader(ViewGroup parent) {
                        ImageView iconView = parent.findViewById(R.id.app_icon);
                        TextView appName = parent.findViewById(com.x.s.ig.R.id.app_name);
                        iconView.setVisibility(View.GONE);
                        Resources resources = context.getResources();
                        if (info.getType() == IJunkType.APK_FILE) {
                            appName.setText(String.format(resources.getString(R.string.junk_clean_dialog_apk_title), info.getName()));
                        } else {
                            appName.setText(info.getName());
                        }

                        parent.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                resources.getDimensionPixelSize(com.lorvaria.base.R.dimen.common_dialog_top_without_icon_height)));
                    }

                    @Override
                    public void bindContent(ViewGroup parent) {
                        Resources resources = context.getResources();
                        TextView fileSize = parent.findViewById(R.id.content_file_size);
                        fileSize.setText(String.format(resources.getString(R.string.junk_clean_dialog_total_file_size), FileSizeFormatter.formatSize(info.getFileSize())));
                        fileSize.setVisibility(View.VISIBLE);
                    }
                });
                break;

            case BIG_FILE:
            case RESIDUAL_FILE:
                if (info.getType() == IJunkType.BIG_FILE) {
                    dialog = new JunkCleanDialog(context, new JunkCleanDialog.ViewBinder() {
                        @Override
                        public void bindHeader(ViewGroup parent) {
                            ImageView icon = parent.findViewById(R.id.app_icon);
                            TextView appName = parent.findViewById(com.x.s.ig.R.id.app_name);
                            icon.setVisibility(View.GONE);
                            appName.setText(info.getName());

                            Resources resources = context.getResources();
                            parent.setLayoutParams(new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    resources.getDimensionPixelSize(com.lorvaria.base.R.dimen.common_dialog_top_without_icon_height)));
                        }

                        @Override
                        public void bindContent(ViewGroup parent) {
                            Resources resources = context.getResources();
                            TextView fileSize = parent.findViewById(R.id.content_file_size);
                            fileSize.setText(String.format(resources.getString(R.string.junk_clean_dialog_total_file_size), FileSizeFormatter.formatSize(info.getFileSize())));
                            fileSize.setVisibility(View.VISIBLE);

                            TextView cachePath = parent.findViewById(R.id.content_path);
                            cachePath.setText(String.format(resources.getString(R.string.junk_clean_dialog_file_path), info.getPath()));
                            cachePath.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    dialog = new JunkCleanDialog(context, new JunkCleanDialog.ViewBinder() {
                        @Override
                        public void bindHeader(ViewGroup parent) {
                            ImageView icon = parent.findViewById(R.id.app_icon);
                            TextView appName = parent.findViewById(com.x.s.ig.R.id.app_name);
                            icon.setVisibility(View.GONE);
                            appName.setText(info.getName());
                            Resources resources = context.getResources();
                            parent.setLayoutParams(new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    resources.getDimensionPixelSize(com.lorvaria.base.R.dimen.common_dialog_top_without_icon_height)));
                        }

                        @Override
                        public void bindContent(ViewGroup parent) {
                            Resources resources = context.getResources();
                            TextView fileSize = parent.findViewById(R.id.content_file_size);
                            fileSize.setText(String.format(resources.getString(R.string.junk_clean_dialog_total_file_size), FileSizeFormatter.formatSize(info.getFileSize())));
                            fileSize.setVisibility(View.VISIBLE);

                            TextView cachePath = parent.findViewById(R.id.content_path);
                            cachePath.setText(String.format(resources.getString(R.string.junk_clean_dialog_file_path), info.getPath()));
                            cachePath.setVisibility(View.VISIBLE);

                            TextView desc = parent.findViewById(R.id.content_desc);
                            desc.setText(String.format(resources.getString(R.string.junk_clean_dialog_residual_file_desc), info.getName()));
                            desc.setVisibility(View.VISIBLE);
                        }
                    });
                }
                break;

            case MEMORY:
                dialog = new JunkCleanDialog(context, new JunkCleanDialog.ViewBinder() {
                    @Override
                    public void bindHeader(ViewGroup parent) {
                        ImageView icon = parent.findViewById(R.id.app_icon);
                        TextView appName = parent.findViewById(com.x.s.ig.R.id.app_name);

                        String packageName = info.getPackageName();
                        GlobalImageLoader.getInstance().displayImage(UriSchemeHelper.addPrefixWithSuffix(packageName), icon, getDefaultOptions());
                        appName.setText(info.getName());
                    }

                    @Override
                    public void bindContent(ViewGroup parent) {
                        Resources resources = context.getResources();
                        TextView ramSize = parent.findViewById(R.id.content_file_size);
                        ramSize.setText(String.format(resources.getString(R.string.junk_clean_dialog_total_ram_size), FileSizeFormatter.formatSize(info.getFileSize())));
                        ramSize.setVisibility(View.VISIBLE);

                        TextView desc = parent.findViewById(R.id.content_desc);
                        desc.setText(R.string.junk_clean_dialog_running_app_desc);
                        desc.setVisibility(View.VISIBLE);

                        parent.findViewById(R.id.content_detail).setVisibility(View.VISIBLE);
                        parent.findViewById(R.id.content_ignore).setVisibility(View.VISIBLE);
                    }
                });
                break;
            default:
                break;
        }
        return dialog;
    }

    public static JunkCleanDialog createBigFileConfigDialog(Context context, JunkCleanInfo info) {
        JunkCleanDialog dialog = new JunkCleanDialog(context, new JunkCleanDialog.ViewBinder() {
            @Override
            public void bindHeader(ViewGroup parent) {
                ImageView icon = parent.findViewById(R.id.app_icon);
                TextView appName = parent.findViewById(com.x.s.ig.R.id.app_name);
                icon.setVisibility(View.GONE);
                appName.setText(info.getName());

                Resources resources = context.getResources();
                parent.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(com.lorvaria.base.R.dimen.common_dialog_top_without_icon_height)));
            }

            @Override
            public void bindContent(ViewGroup parent) {
                TextView desc = parent.findViewById(R.id.content_desc);
                desc.setText(R.string.junk_clean_dialog_big_file_secondary_config_desc);
                desc.setVisibility(View.VISIBLE);
            }
        });
        return dialog;
    }
}
