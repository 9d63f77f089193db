package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvaria.cleaner.R;

/**
 * The dialog about one junk entry: a header and a content part that a {@link ViewBinder} fills,
 * and the buttons to clean it, keep it, open the app's details or add it to the ignore list.
 */
public class JunkCleanDialog extends Dialog {

    /** Fills the header and content parts of the dialog. */
    public interface ViewBinder {
        void bindHeader(ViewGroup parent);

        void bindContent(ViewGroup parent);
    }

    private final ViewBinder binder;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private View.OnClickListener detailListener;
    private View.OnClickListener addListener;

    public JunkCleanDialog(Context context, ViewBinder binder) {
        super(context);
        this.binder = binder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_clean_dialog);
        if (binder != null) {
            binder.bindHeader((ViewGroup) findViewById(R.id.dialog_header));
            binder.bindContent((ViewGroup) findViewById(R.id.dialog_content));
        }
        bindClick(R.id.dialog_cancel, cancelListener);
        bindClick(R.id.dialog_confirm, confirmListener);
        bindClick(R.id.content_detail, detailListener);
        bindClick(R.id.content_ignore, addListener);
    }

    private void bindClick(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        bindClick(R.id.dialog_cancel, listener);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
        bindClick(R.id.dialog_confirm, listener);
    }

    public void setOnDetailClickListener(View.OnClickListener listener) {
        detailListener = listener;
        bindClick(R.id.content_detail, listener);
    }

    public void setOnAddClickListener(View.OnClickListener listener) {
        addListener = listener;
        bindClick(R.id.content_ignore, listener);
    }
}
