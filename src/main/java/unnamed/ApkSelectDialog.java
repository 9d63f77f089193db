package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import java.util.ArrayList;

/**
 * Offers quick selections of the installation packages found (all, or those already
 * installed); the chosen option's view is passed to the click listener, its tag the option.
 */
public class ApkSelectDialog extends Dialog {

    public static final int SELECT_ALL = 0;
    public static final int SELECT_INSTALLED = 1;

    private ArrayList<ApkFileInfo> data;
    private View.OnClickListener clickListener;

    public ApkSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apk_select);
        int count = data == null ? 0 : data.size();
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(getContext().getString(R.string.apk_select_title, count));
        View all = findViewById(R.id.tv_select_all);
        all.setTag(SELECT_ALL);
        View installed = findViewById(R.id.tv_select_installed);
        installed.setTag(SELECT_INSTALLED);
        View.OnClickListener forward = v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            dismiss();
        };
        all.setOnClickListener(forward);
        installed.setOnClickListener(forward);
    }

    public void setData(ArrayList<ApkFileInfo> data) {
        this.data = data;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
