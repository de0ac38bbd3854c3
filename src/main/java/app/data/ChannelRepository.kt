package app.data

import com.app.common.bean.BaseBean
import com.app.common.bean.BasePageBean
import com.zendelia.rongyt.bean.ChannelEntryBean
import com.zendelia.rongyt.net.ApiService
import network.HttpManager

class ChannelRepository {

    /**
     * Built on first access, so the Retrofit service is created only when a request is made.
     */
    val apiService: ApiService by lazy { HttpManager.create(ApiService::class.java) }

    /**
     * 渠道入驻申请列表
     */
    suspend fun getPage(pageNum: Int): BaseBean<BasePageBean<ChannelEntryBean>> {
        return apiService.getSelectApplyList(
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to 20,
                "model" to mapOf<String, Any>()
            )
        )
    }

    /**
     * 渠道入驻申请详情
     */
    suspend fun getChannel(id: String): BaseBean<ChannelEntryBean> {
        return apiService.getApplyDetail(mapOf("id" to id))
    }

    /**
     * 提交渠道入驻申请
     */
    suspend fun joinChannel(city: String, productType: String?, productId: String, remark: String?, wechatOrPhone: String?): BaseBean<Any> {
        return apiService.submitApply(channelParams(city, productType, productId, remark, wechatOrPhone))
    }

    /**
     * 修改渠道入驻申请
     */
    suspend fun editChannel(id: String, city: String, productType: String?, productId: String, remark: String?, wechatOrPhone: String?): BaseBean<Any> {
        val data = channelParams(city, productType, productId, remark, wechatOrPhone)
        data["id"] = id
        return apiService.submitApplyEdit(data)
    }

    /**
     * Null optional fields are left out.
     */
    private fun channelParams(city: String, productType: String?, productId: String, remark: String?, wechatOrPhone: String?): MutableMap<String, Any> {
        val data = mutableMapOf<String, Any>()
        data["city"] = city
        productType?.let { data["productType"] = it }
        data["productId"] = productId
        remark?.let { data["remark"] = it }
        wechatOrPhone?.let { data["wechatOrPhone"] = it }
        return data
    }
}
