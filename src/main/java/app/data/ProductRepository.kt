/*
 * Turns product-screen inputs into request maps and forwards them to a lazily created ApiService,
 * returning the BaseBean result unchanged. Paged queries nest their filters under a "model" key
 * beside pageNum and pageSize. Optional arguments are copied into a map only when present, so
 * missing filters are left out rather than sent as null. The service instance is the only state
 * held.
 */
package app.data

import app.attachment.UserManager
import com.app.common.bean.BaseBean
import com.app.common.bean.BasePageBean
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.net.ApiService
import network.HttpManager

class ProductRepository {

    val apiService: ApiService by lazy { createApiService() }

    companion object {
        private fun createApiService(): ApiService {
            return HttpManager.create(ApiService::class.java)
        }
    }

    /**
     * 申请业务专员入驻
     */
    suspend fun submitSpecialistEnter(
        applyReason: String,
        contactInfo: String,
        productList: List<Any>
    ): BaseBean<Any> {
        // channelId comes from UserManager at call time, and the String cast throws if that value
        // is not a String.
        return apiService.addSpecialistEnter(
            mapOf(
                "applyReason" to applyReason,
                "contactInfo" to contactInfo,
                "productList" to productList,
                "channelId" to UserManager.getChannelId() as String
            )
        )
    }


    /**
     * 上报埋点
     */
    suspend fun reportBurialPoint(buriedPoint: Int): BaseBean<Any> {
        return apiService.burialPoint(
            mapOf(
                "buriedPoint" to buriedPoint,
                "channelId" to UserManager.getChannelId() as String
            )
        )
    }

    /**
     * 我的商品列表
     */
    suspend fun getMeProductPageList(pageNum: Int): BaseBean<BasePageBean<ProductBean>> {
        // The model stays empty, so this request filters only by page, with the page size fixed at
        // 20.
        val model = mutableMapOf<String, Any>()

        return apiService.getMeProductPageList(
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to 20,
                "model" to model
            )
        )
    }

    /**
     * 获取首页产品列表
     */
    suspend fun getHomeProductList(
        city: String?,
        recommendFlag: Int?,
        productType: Int?,
        purchaseType: Int?,
        tagList: List<Int?>?,
        productName: String?,
        pageNum: Int,
        warrantyItem: Int?,
        pageSize: Int = 20,
    ): BaseBean<BasePageBean<ProductBean>> {
        val data = mutableMapOf<String, Any>()
        // count is always true for this query.
        data["count"] = true

        // With city "全国", purchaseType 0 and every other filter null, model stays empty and the
        // request becomes {count=true, model={}, pageNum, pageSize}.
        val model = mutableMapOf<String, Any?>()

        // The value 全国, like null, adds no city filter.
        if (city != "全国" && city != null) {
            model["city"] = city
        }

        // recommendFlag
        recommendFlag?.let { model["clientProductListOrder"] = it }

        // type
        productType?.let { model["productType"] = it }

        // 采购类型
        purchaseType?.takeIf { it != 0 }?.let { model["productClassify"] = it }

        // 保修项目
        warrantyItem?.let { model["productCategory"] = it }

        // 商品名称
        productName?.let { model["productName"] = it }

        // 标签列表
        tagList?.let { model["flairList"] = it }

        // Filters go under the server's key names: recommendFlag as clientProductListOrder,
        // purchaseType as productClassify (left out when 0), warrantyItem as productCategory and
        // tagList as flairList.
        data["model"] = model

        data["pageNum"] = pageNum
        // pageSize defaults to 20 when the caller omits it.
        data["pageSize"] = pageSize

        return apiService.homeProductList(data)
    }

    /**
     * 首页产品类型列表
     */
    suspend fun getHomeProductTypeList(city: String): BaseBean<List<Int>> {
        val data = mutableMapOf<String, Any>()
        // city is non-null here, and 全国 sends an empty map with no city key.
        if (city != "全国") {
            data["city"] = city
        }
        return apiService.homeProductTypeList(data)
    }

    /**
     * 商品咨询
     */
    suspend fun saveConsultApply(
        customerCity: String?,
        customerInfo: String,
        customerType: Int?,
        wechatPhone: String
    ): BaseBean<Any> {
        // customerCity and customerType are left out when null, while customerInfo and wechatPhone
        // are always sent.
        val data = mutableMapOf<String, Any>()
        customerCity?.let { data["customerCity"] = it }
        data["customerInfo"] = customerInfo
        customerType?.let { data["customerType"] = it }
        data["wechatPhone"] = wechatPhone
        return apiService.saveConsultApply(data)
    }

}
