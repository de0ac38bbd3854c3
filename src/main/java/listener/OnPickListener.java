package listener;

import com.zendelia.rongyt.citypicker.model.BaseCity;

/**
 * 城市选择弹窗的结果回调
 */
public interface OnPickListener {

    void onCityPicked(int position, BaseCity data);

    void onLocationRequested();

    void onCancel();
}
