/*
 * A hot city whose pinyin is fixed to "国内热门城市", so its section is that whole string.
 */
package com.zendelia.rongyt.citypicker.model

class HotCity(name: String, province: String, code: String) :
    BaseCity(name, province, "国内热门城市", code) {
}
