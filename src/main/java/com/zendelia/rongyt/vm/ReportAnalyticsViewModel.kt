/*
 * Holds the state for a report screen and runs each remote call through the inherited launch
 * helper, whose success callbacks write results into LiveData fields. reportType and otherType
 * choose between two report kinds, and several success paths call fetchRecords afterwards to
 * refresh percentage. Uploaded files are kept per tab in creditList or taxList, with image counts
 * in taxUploadCount and creditUploadCount that uploadFiles, updateList and remainingSlots read and
 * change. The record list is paged: loadRecords restarts at page 1 and saves the status filter,
 * which loadMore reuses while hasMore is true.
 */
package com.zendelia.rongyt.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.app.common.bean.UploadBean
import com.app.common.vm.ICommonViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.zendelia.rongyt.bean.ReportBean
import com.zendelia.rongyt.bean.ShortLinkBean
import com.zendelia.rongyt.bean.TrackingPoint
import com.zendelia.rongyt.net.CreditReportRepository
import org.json.JSONObject
import java.io.File

class ReportAnalyticsViewModel : ICommonViewModel() {

    private val api: CreditReportRepository by lazy { CreditReportRepository() }

    val loadingState: MutableLiveData<Any?> = MutableLiveData()
    val messageState: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Set to 1 or 2 by switchReportType. fetchShortLink sends "credit" for 1 and "tax" otherwise,
     * and runIfTypeTwo only acts on 2.
     */
    var reportType: Int? = 1

    /**
     * This is the last page loaded. loadRecords resets it to 1, and loadMore advances it only
     * after a page arrives.
     */
    var pageIndex: Int = 1
    /**
     * Sent with every list request. Nothing in this class assigns it.
     */
    var lastId: Int? = null
    /**
     * The status filter from the last loadRecords. loadMore reuses it so that later pages match
     * the first.
     */
    private var listStatus: Int? = null

    /**
     * This is read from the top activity each time it is used. It is null when the object returned
     * is not a FragmentActivity.
     */
    private val activity: FragmentActivity?
        get() = ActivityUtils.getTopActivity() as? FragmentActivity


    val percentage = MutableLiveData(0)
    /**
     * switchReportType keeps this opposite to reportType, so reportType 2 gives otherType 1. It is
     * the argument that fetchRecords sends.
     */
    var otherType = 2
    fun fetchReport(id: String) {
        launch(
            true,
            { api.fetchCreditReportAnalyse(id) },
            {
                reportDetail.value = it
            })
    }


    var currentTab = 1
    val creditList: MutableLiveData<MutableList<UploadBean>> = MutableLiveData(mutableListOf())
    val taxList: MutableLiveData<MutableList<UploadBean>> = MutableLiveData(mutableListOf())


    fun fetchRecords() {
        launch(
            false,
            { api.fetchFunctionPower(otherType) },
            {
                if (it != null) {
                    // The result is turned into a string, then a float, then truncated, so "87.6"
                    // becomes 87.
                    percentage.value = it.toString().toFloat().toInt()
                }
            })
    }

    var taxUploadCount: Int = 0
    var creditUploadCount: Int = 0


    fun countImages(fileList: List<UploadBean>): Int {
        // A null imageCount counts as zero, and an empty list gives 0.
        return fileList.sumOf {
            it.imageCount ?: 0
        }
    }

    fun hideLoading() {
        // The pair carries the current top activity, which may be null, together with the flag.
        loadingLiveData.value = Pair(activity, false)
        errorLiveData.value = false
    }

    fun showLoading() {
        loadingLiveData.value = Pair(activity, true)
        errorLiveData.value = true
    }

    val errorState: MutableLiveData<List<Any?>?> = MutableLiveData()
    val recordList: MutableLiveData<List<ReportBean>?> = MutableLiveData()
    val hasMore: MutableLiveData<Boolean> = MutableLiveData()


    fun loadRecords(
        showLoading: Boolean = true,
        size: Int = 50,
        status: Int? = null
    ) {
        // A fresh load always restarts at page 1 and stores the filter for loadMore.
        pageIndex = 1
        listStatus = status
        launch(
            showLoading,
            {
                api.fetchMeReportList(
                    status,
                    lastId,
                    pageIndex,
                    size
                )
            },
            {
                recordList.value = it?.records
                // More pages are assumed only when this page returned at least size records.
                hasMore.value = (it?.records?.size ?: 0) >= size
            }
        )
    }

    val scoreLevel = MutableLiveData<Int>()
    fun fetchScore() {
        launch(
            true,
            { api.fetchDefaultList() },
            {
                if (it != null) {
                    scoreLevel.value = it.toString().toFloat().toInt()
                }
            })
    }

    val fileUrl = MutableLiveData<String>()
    fun fetchFileUrl() {
        launch(
            true,
            { api.fetchShowQrCode() },
            {
                // Only a String result is stored. Any other result leaves fileUrl unchanged.
                if (it is String) {
                    fileUrl.value = it
                }
            })
    }

    fun runIfTypeTwo(success: (String) -> Unit) {
        // When reportType is anything other than 2, no request is made and success never runs.
        if (reportType == 2) fetchUploadResult(success)
    }

    fun fetchUploadResult(success: (String) -> Unit) {
        launch(
            true,
            { api.inviteFriendsToInquire() },
            {
                if (it != null) {
                    // The result is parsed as a JSON object. Text that is not an object makes
                    // JSONObject throw. The callback and the refresh happen only when an id key is
                    // present.
                    val json = JSONObject(it.toString())
                    if (json.has("id")) {
                        success.invoke(json.getString("id"))
                        fetchRecords()
                    }
                }
            }
        )
    }

    fun loadMore(showLoading: Boolean = true, size: Int = 50) {
        if (hasMore.value == true) {
            // The next page number is kept local and only committed in success. A failed request
            // therefore leaves pageIndex as it was, so with pageIndex 2 a retry asks for page 3
            // again.
            val nextPage = pageIndex + 1
            launch(
                showLoading,
                { api.fetchMeReportList(listStatus, lastId, nextPage, size) },
                { data ->
                    pageIndex = nextPage
                    // The new page is appended to the current list. hasMore depends only on the
                    // size of the new page.
                    val currentList = recordList.value ?: listOf()
                    val newItems = data?.records ?: listOf()
                    hasMore.value = newItems.size >= size
                    recordList.value = currentList + newItems
                },
                failed = { _, _ ->
                    recordList.value = recordList.value
                })
        }
    }

    val remainingSlots: Int
        get() = 50 - if (currentTab == 1) taxUploadCount else creditUploadCount

    fun fetchCompanyInfo(companyName: String) {
        launch(
            false, { api.queryEnterpriseInfo(companyName) },
            success = {
                errorState.value = it
            },
            failed = { _, _ ->
                errorState.value = null
            })
    }

    /**
     * Only one mode runs. addition takes priority over reset, and reset over removal. Passing
     * addition false and reset false removes batch and single.
     */
    fun updateList(
        addition: Boolean = true,
        reset: Boolean = false,
        batch: List<UploadBean>? = null,
        single: UploadBean? = null
    ) {
        // Works on a copy of the current tab's list, which is creditList for tab 1 and taxList
        // otherwise.
        val fileList = (if (currentTab == 1) creditList.value
            ?: emptyList() else taxList.value
            ?: emptyList()).toMutableList()
        // Handle additions
        if (addition) {
            if (!batch.isNullOrEmpty()) {
                fileList.addAll(batch)
            }
            if (single != null) {
                fileList.add(single)
            }
        }
        // Handle resetting the fileList
        else if (reset) {
            fileList.clear()
            // A reset zeroes the current tab's count.
            if (currentTab == 1) taxUploadCount = 0 else creditUploadCount = 0
        }
        // Handle removals
        else {
            // The count is reduced by every item passed in, whether or not it was in the list. For
            // example, a single with 3 images plus a batch of two with 2 each takes 7 off.
            val removed = batch.orEmpty() + listOfNotNull(single)
            if (!batch.isNullOrEmpty()) {
                fileList.removeAll(batch)
            }
            if (single != null) {
                fileList.remove(single)
            }
            // The removed images are taken off the current tab's count.
            if (currentTab == 1) taxUploadCount -= countImages(removed) else creditUploadCount -= countImages(removed)
        }

        // A new list object is assigned, so observers receive a different instance from the one
        // held before.
        val finalList = mutableListOf<UploadBean>()
        finalList.addAll(fileList.toMutableList())
        if (currentTab == 1) {
            creditList.value = finalList
        } else {
            taxList.value = finalList
        }
    }


    fun cancelReport(
        id: String,
        model: Int,
        size: Int = 20,
        filterType: Int? = null
    ) {
        // Model 1 cancels through cancelCreditReport and any other model through cancelReport.
        // Both then reload the first page without a loading indicator.
        if (model == 1) {
            cancelCreditReport(id, size, filterType)
        } else {
            cancelTaxReport(id, size, filterType)
        }
    }

    fun cancelTaxReport(id: String, size: Int, status: Int?) {
        launch(
            true,
            { api.cancelReport(id) },
            {
                // Reloads the first page without a spinner using the caller's filter, then
                // refreshes percentage.
                loadRecords(false, size, status)
                fetchRecords()
            }
        )
    }


    fun submitCompanyName(companyName: String, success: (String) -> Unit) {
        // An empty name shows a toast and returns before the tracking event or the request is
        // sent.
        if (companyName.isEmpty()) {
            ToastUtils.showShort("请输入公司名称")
            return
        }
        trackEvent(TrackingPoint.TAX_REPORT_START_PARSE.code)
        launch(
            true,
            { api.authorize(companyName) },
            {
                if (it is String) {
                    success.invoke(it)
                    fetchRecords()
                }
            })
    }

    fun trackEvent(code: Int) {
        launch(false,
            { api.sendBurialPoint(code) },
            {
                LogUtils.d("埋点成功")
            }
        )
    }

    /**
     * true selects reportType 1 with otherType 2, and false selects 2 with 1. The method then
     * refreshes percentage and sends the matching home-view tracking code.
     */
    fun switchReportType(boo: Boolean) {
        if (boo) {
            reportType = 1
            otherType = 2
        } else {
            reportType = 2
            otherType = 1
        }

        fetchRecords()

        trackEvent(if (reportType == 1) TrackingPoint.CREDIT_REPORT_HOME_VIEW.code else TrackingPoint.TAX_REPORT_HOME_VIEW.code)
    }

    val shortLinkResult = MutableLiveData<ShortLinkBean>()

    fun fetchShortLink(target: String) {
        val type = if (reportType == 1) "credit" else "tax"
        launch(
            false,
            {
                api.generateShortLink(target, type)
            }, {
                shortLinkResult.value = it
                fetchRecords()
            })
    }

    fun reloadList() {
        // Reset mode clears the current tab's list and zeroes that tab's count.
        updateList(false, true, null, null)
    }

    fun parseCreditReport(rotation: Int = 0, success: (String) -> Unit, failed: () -> Unit) {
        trackEvent(TrackingPoint.CREDIT_REPORT_START_PARSE.code)
        launch(
            true,
            {
                // Sends the tab number, the path of each file in the current tab's list, and the
                // rotation.
                api.applyCreditReport(
                    currentTab, (if (currentTab == 1) creditList.value
                    else taxList.value)!!.map { it.path }, rotation
                )
            },
            {
                if (it != null) {
                    val json = JSONObject(it.toString())
                    if (json.has("id")) {
                        success.invoke(json.getString("id"))
                        fetchRecords()
                    }
                }
            },
            failed = { _, _ ->
                failed.invoke()
            }
        )
    }

    fun uploadFiles(files: List<File>) {
        // The count is taken when the upload is started
        val uploadCount = if (currentTab == 1) taxUploadCount else creditUploadCount
        launch(
            call = {
                api.uploadCreditReportAddUp(files, uploadCount)
            },
            success = {
                if (it != null) {
                    // The response is read as a JSON array of UploadBean. The tab's count grows by
                    // their images, and updateList's default addition mode appends them.
                    val uploadBeans = Gson().fromJson(
                        it, Array<UploadBean>::class.java
                    ).toList()

                    if (currentTab == 1) {
                        taxUploadCount += countImages(uploadBeans)
                    } else {
                        creditUploadCount += countImages(uploadBeans)
                    }
                    updateList(batch = uploadBeans)
                }
            }
        )
    }

    fun cancelCreditReport(id: String, size: Int, status: Int?) {
        launch(
            true,
            { api.cancelCreditReport(id) },
            {
                loadRecords(false, size, status)
                fetchRecords()
            }
        )
    }

    /**
     * Filled by fetchReport.
     */
    val reportDetail = MutableLiveData<ReportBean>()

}
