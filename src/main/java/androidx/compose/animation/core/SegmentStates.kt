/*
 * a is true when both given states equal the segment's initial and target states; b just delegates
 * to a.
 */
@file:JvmName("l_2")

package androidx.compose.animation.core

@PublishedApi
internal fun <S> Transition.Segment<S>.a(initialState: S?, targetState: S?) =
  initialState == this.initialState && targetState == this.targetState

@PublishedApi
internal fun <S> Transition.Segment<S>.b(initialState: S?, targetState: S?) =
  a(initialState, targetState)
