/*
 * Describes a serializable customer stage with type, name, value and status codes; childStage
 * nests further stages into a tree.
 */
package com.app.common.bean

import java.io.Serializable

class CustomerStageBean(
    val id: String? = null,
    val stageType: Int, // 阶段类型
    val stageName: String = "", // 阶段名称
    val stageValue: Int, // 阶段值
    val enable: Int, // 使用状态
    val groupsId: String,
    val delFlag: Int,
    var childStage: MutableList<CustomerStageBean>? = null
): Serializable
