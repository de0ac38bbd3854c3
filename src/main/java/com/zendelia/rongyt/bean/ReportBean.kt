/*
 * Holds one credit or tax report record and turns its model, type and status codes into display
 * labels, a count flag and a type key.
 */
package com.zendelia.rongyt.bean

data class ReportBean(
    val createTime: String,
    val id: String,
    val model: Int,
    val reportSubjectName: String,
    val status: Int,
    val type: Int,
    val orderNo: String,
    val reportPersonName: String,
    val creditReportQueryTime: String,
    val creditReportType: String,
    val deductType: Int,
) {
    val myStatus: Int
        get() = status
    /**
     * The stored subject name is the fallback; only model 1, or type 1 with status 0 in the other
     * branch, replaces it.
     */
    val reportSubjectNameStr: String
        get() {
            var resutltName = reportSubjectName
            if (model == 1) { // 征信报告
                if (status == 0) {
                    resutltName = "等待好友使用"
                } else if (status == 1) {
                    resutltName = "报告正在生成中"
                } else if (status == 2) {
                    resutltName = reportSubjectName ?: "已生成"
                } else if (status == 3) {
                    resutltName = "报告生成失败"
                } else {
                    // 其他状态按生成中显示
                    resutltName = "报告正在生成中"
                }
            }else {//税务
                // Every model other than 1 takes this branch. For example, model 2 with type 0
                // always keeps reportSubjectName.
                if (type == 1){
                    if (status == 0) {
                        resutltName = "等待好友使用"
                    }
                }
            }
            return resutltName
        }

    val statusStr: String
        get() {
            var result: String
            // Unknown codes reuse the status-0 label, so status 7 reads the same as 0.
            when (status) {
                0 -> {
                    result = "待生成"
                }
                1 -> {
                    result = "生成中"
                }
                2 -> {
                    result = "已生成"
                }
                3 -> {
                    result = "生成失败"
                }
                else -> {
                    result = "待生成"
                }
            }
            return result
        }

    fun showCount(): Boolean {
        // Any model other than 1 or 2 gives false. Tax type 0 is also false at status 3: model 2,
        // type 0, status 3 gives false, while model 2, type 1, status 3 gives true.
        return if ((model == 2 && type == 0 && (this.status != 0 && this.status != 3)) || ((model == 1 && this.status != 0) || (model == 2 && type == 1 && this.status != 0))) {
            true
        } else {
            false
        }
    }

    fun typeStr(): String {
        // Only model 2 maps to tax; every other model maps to credit.
        return if (model == 2) {
            "tax"
        } else {
            "credit"
        }
    }
}
