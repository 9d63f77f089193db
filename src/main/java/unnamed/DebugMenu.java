package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obraren.debugtools.model.DebugModel;
import com.obraren.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug panel: a dialog that lists each group's title and the views of its items. A group
 * made with an action runs it when its title is clicked.
 */
public class DebugMenu {

    private final Activity activity;
    private final List<DebugModel> models = new ArrayList<>();

    public DebugMenu(Activity activity) {
        this.activity = activity;
    }

    public void addModel(DebugModel model) {
        models.add(model);
    }

    public void show() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (DebugModel model : models) {
            TextView title = new TextView(activity);
            title.setText(model.title);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            if (model.action != null) {
                title.setOnClickListener(v -> model.action.run());
            }
            list.addView(title);
            for (DebugModelItem item : model.items) {
                list.addView(item.createView(activity));
            }
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        new AlertDialog.Builder(activity).setView(scroll).show();
    }
}
