package listitem

/**
 * 按位置判断列表项是否参与（如装饰、点击）
 */
interface PositionCheck {
    fun check(position: Int): Boolean
}
