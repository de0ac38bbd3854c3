package callback;

import android.view.View;

/**
 * 数据绑定的点击回调：把点击连同来源编号交给 {@link Listener}
 */
public final class ClickCallback implements View.OnClickListener {

    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(sourceId, view);
    }

    public interface Listener {
        void onCallbackClick(int sourceId, View view);
    }
}
