package com.app.base.bean

/**
 * Row of a BaseSectionQuickAdapter: a header or an item.
 */
interface SectionEntity {
    val isHeader: Boolean
}
