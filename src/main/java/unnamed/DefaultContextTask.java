package unnamed;

import android.content.Context;

public class DefaultContextTask extends BaseTask
{
    public DefaultContextTask(Context context)
    {
        super(context, 1);
    }
}
