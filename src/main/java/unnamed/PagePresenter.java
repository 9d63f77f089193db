package unnamed;

import android.content.Intent;

/**
 * Presenter that follows the life of the page it serves.
 */
public interface PagePresenter {

    void resume();

    void pause();

    void destroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
