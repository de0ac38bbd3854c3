/*
 * Declares the scope that pointer-event handling suspends in: implementers supply the current
 * event, size, view configuration and awaitPointerEvent for a chosen pass (Main by default), and
 * Density conversions come with the scope.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Scope in which pointer events of a [PointerEventPass] are awaited.
 */
interface AwaitPointerEventScope : Density {
  val currentEvent: PointerEvent

  val size: IntSize

  val viewConfiguration: ViewConfiguration

  /**
   * These defaults never use timeMillis and run block directly, so a timeout applies only if an
   * implementation overrides them.
   */
  suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
    block()

  suspend fun <T> withTimeoutOrNull(
    timeMillis: Long,
    block: suspend AwaitPointerEventScope.() -> T,
  ): T? = block()

  suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

  val extendedTouchPadding: Size
    get() = Size.Zero
}
