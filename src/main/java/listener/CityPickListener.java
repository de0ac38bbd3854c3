package listener;

import com.zendelia.rongyt.citypicker.model.BaseCity;

/**
 * 城市列表各适配器通知城市选择弹窗：点选了城市，或要求重新定位
 */
public interface CityPickListener {

    void onCitySelected(int position, BaseCity data);

    void onLocationRetry();
}
