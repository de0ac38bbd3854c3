/*
 * Gathers city-picker settings through chained setters and then opens the picker as a dialog
 * fragment under the tag "CityPicker" in the host fragment's child fragment manager. The Fragment
 * constructor, or create, records weak references to the host and its activity and sets the
 * fragment manager that show and updateLocation rely on. show replaces any open picker and passes
 * the collected fields on to the new dialog. updateLocation later finds that same dialog by tag
 * and pushes a fresh location into it.
 */
package com.zendelia.rongyt.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendelia.rongyt.citypicker.model.CityItem;
import com.zendelia.rongyt.citypicker.model.LocatedCity;

import listener.OnPickListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class CityPickerBuilder {
    /**
     * Only the Fragment constructor assigns this, so both show and updateLocation require the
     * builder to have been made that way.
     */
    public WeakReference fragmentManagerRef;
    public WeakReference fragmentRef;
    public WeakReference activityRef;
    /**
     * 城市列表.
     */
    public List cityList;
    /**
     * 热门城市.
     */
    public CityItem.HotCities hotCities;
    /**
     * 定位城市.
     */
    public LocatedCity locatedCity;
    /**
     * 是否启用定位.
     */
    public boolean locationEnabled;
    /**
     * 主题样式.
     */
    public int theme;
    /**
     * 城市选择回调.
     */
    public OnPickListener pickListener;


    public CityPickerBuilder(Fragment fragment) {
        // fragment.getActivity() returns null when the fragment is not attached, in which case
        // activityRef holds null.
        this(fragment.getActivity(), fragment);
        fragmentManagerRef = new WeakReference(fragment.getChildFragmentManager());
    }

    /**
     * Fills only the activity and fragment references and leaves fragmentManagerRef unassigned.
     */
    public CityPickerBuilder(FragmentActivity activity, Fragment fragment) {
        activityRef = new WeakReference(activity);
        fragmentRef = new WeakReference(fragment);
    }

    public static CityPickerBuilder create(Fragment fragment) {
        return new CityPickerBuilder(fragment);
    }

    /**
     * 更新位置信息.
     *
     * @param location 新的位置信息
     * @param state    定位状态
     */
    public void updateLocation(LocatedCity location, int state) {
        // Looks the dialog up by the same tag that show uses, so the location reaches only a
        // picker that is currently added; with none, the call does nothing.
        CityPickerDialogFragment cityPickerFragment = (CityPickerDialogFragment) ((FragmentManager) fragmentManagerRef.get()).findFragmentByTag("CityPicker");
        if (cityPickerFragment != null) {
            cityPickerFragment.setLocation(location, state);
        }
    }

    /**
     * 设置城市列表.
     */
    public CityPickerBuilder setCityList(List cityList) {
        this.cityList = cityList;
        return this;
    }

    /**
     * 设置定位城市.
     */
    public CityPickerBuilder setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    /**
     * 设置城市选择监听器.
     */
    public CityPickerBuilder setPickListener(OnPickListener listener) {
        this.pickListener = listener;
        return this;
    }

    /**
     * 显示城市选择弹窗，已存在的先移除.
     */
    public void show() {
        // A committed transaction cannot be reused, so once the old picker's removal is committed
        // a fresh transaction is begun for adding the new one.
        FragmentTransaction fragmentTransaction = ((FragmentManager) fragmentManagerRef.get()).beginTransaction();
        Fragment preFragment = ((FragmentManager) fragmentManagerRef.get()).findFragmentByTag("CityPicker");
        if (preFragment != null) {
            fragmentTransaction.remove(preFragment).commit();
            fragmentTransaction = ((FragmentManager) fragmentManagerRef.get()).beginTransaction();
        }

        // Putting the dialog on the back stack lets a back press remove it again.
        fragmentTransaction.addToBackStack(null);
        // hotCities and theme have no setters here and keep their defaults (null and 0) unless the
        // public fields are assigned directly before show.
        CityPickerDialogFragment cityPickerFragment = CityPickerDialogFragment.Companion.newInstance(this.locationEnabled);
        cityPickerFragment.setLocationCity(this.locatedCity);
        // The list given to setCityList is passed on as the dialog's history cities.
        cityPickerFragment.setHistoryCities(this.cityList);
        cityPickerFragment.setHotCities(this.hotCities);
        cityPickerFragment.setAnimStyle(this.theme);
        cityPickerFragment.setOnPickListener(this.pickListener);
        // DialogFragment.show adds the dialog under the given tag and commits the transaction
        // itself.
        cityPickerFragment.show(fragmentTransaction, "CityPicker");
    }
}
