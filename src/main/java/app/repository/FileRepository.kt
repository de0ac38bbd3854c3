package app.repository

import app.common.FileMultipartFactory
import com.app.common.bean.BaseBean
import com.app.common.bean.UploadBean
import com.google.gson.Gson
import com.zendelia.rongyt.net.ApiService
import network.HttpManager
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * 文件上传仓库
 */
class FileRepository {

    private val apiService: ApiService by lazy { HttpManager.create(ApiService::class.java) }

    /**
     * 上传文件（每个文件一个 "file" 分段），返回服务端保存后的文件列表。
     * 上传接口的 data 是文件列表的 JSON 文本，这里解析为 UploadBean 列表。
     */
    suspend fun fetchFiles(files: List<Any>): BaseBean<List<UploadBean>?> {
        val fileParts = files.map { FileMultipartFactory.createMultipartPart(it as File, "file") }
        val result = apiService.creditReportUploadAddUp(fileParts, mapOf("addUp" to "0".toRequestBody()))
        val uploads = result.data?.let { Gson().fromJson(it, Array<UploadBean>::class.java).toList() }
        return BaseBean(result.code, result.msg, uploads)
    }
}
