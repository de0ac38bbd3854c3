/*
 * A located or history city whose fixed pinyin "定位/历史" becomes its whole section string.
 */
package com.zendelia.rongyt.citypicker.model

class LocatedCity(name: String, province: String,code: String) :
        BaseCity(name, province, "定位/历史", code)
