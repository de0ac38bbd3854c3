/*
 * Supplies defaults for shaped backgrounds: a circle shape, no shape style and a light-gray solid
 * brush, plus an animation color and two Float animation specs. Both specs are inline getters, so
 * each read builds a new spec. The tween sets only a 750 ms start delay and keeps tween's other
 * defaults.
 */
package ui.shape

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import style.ShapeStyle

/**
 * 背景默认配置
 */
object BackgroundDefaults {
    /**
     * 默认背景样式
     */
    val shape: Shape = CircleShape
    val style: ShapeStyle = ShapeStyle.None
    /**
     * The first argument of copy is alpha, so this brush paints light gray at 65% opacity.
     */
    val brush: Brush = SolidColor(Colors.overlayColor)

    /**
     * 颜色配置
     */
    object Colors {
        /**
         * 默认背景色
         */
        val overlayColor = Color.LightGray.copy(0.65f)

        /**
         * 动画相关颜色
         */
        object Animations {
            /**
             * 获取动画颜色
             */
            val color = Color.LightGray


            /**
             * 弹簧动画规格
             */
            inline val springSpec: AnimationSpec<Float>
                get() = spring()

            /**
             * 补间动画规格
             */
            inline val tweenSpec: AnimationSpec<Float>
                get() = tween(
                    delayMillis = 750
                )
        }
    }
}
