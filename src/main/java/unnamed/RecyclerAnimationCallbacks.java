package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This interface defines all needed callbacks to animate a RecyclerView
 *
 */
public interface RecyclerAnimationCallbacks {


    void animateRemove(RecyclerView.ViewHolder holder);


    void animateAdd(RecyclerView.ViewHolder holder);


    void animateMove(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);


    void animateChange(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

}
