/*
 * An ordinary city entry that passes all four fields straight to BaseCity.
 */
package com.zendelia.rongyt.citypicker.model

class City(name: String, province: String, pinyin: String, code: String) : BaseCity(name, province, pinyin, code)
