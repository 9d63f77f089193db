package unnamed;

import com.imuxuan.floatingview.FloatingMagnetView;

public interface FloatingViewListener {

    void onMagnetPressed(FloatingMagnetView magnetView);

    void onMagnetReleased(FloatingMagnetView magnetView);

}
