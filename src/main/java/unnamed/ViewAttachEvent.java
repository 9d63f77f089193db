package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewAttachEvent extends ViewEventBase {
    @CheckResult
    @NonNull
    public static ViewAttachEvent ofView(@NonNull View view) {
        return new AutoValue_ViewAttachEvent(view);
    }
}
