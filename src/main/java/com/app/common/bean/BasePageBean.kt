/*
 * Holds one page of records plus the total count and paging position.
 */
package com.app.common.bean

class BasePageBean<D>(
    val records: List<D>,
    val total: Int,
    val pageNum: Int,
    val pages: Int
)
