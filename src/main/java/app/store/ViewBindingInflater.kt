package app.store

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 按页面/适配器类声明的泛型参数创建 ViewBinding
 */
object ViewBindingInflater {

  /**
   * 从 [owner] 的类开始沿父类向上查找，取第一个是 ViewBinding 的泛型实参，调用其静态 inflate
   */
  @Suppress("UNCHECKED_CAST")
  fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB {
    val bindingClass = findBindingClass(owner.javaClass)
    val method = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    return method.invoke(null, inflater, container, attachToParent) as VB
  }

  fun inflateActivityBinding(activity: Activity, inflater: LayoutInflater): ViewBinding =
    inflate(activity, inflater, null, false)

  fun <VB : ViewBinding> inflateAdapterBinding(adapter: Any, parent: ViewGroup): VB =
    inflate(adapter, LayoutInflater.from(parent.context), parent, false)

  private fun findBindingClass(ownerClass: Class<*>): Class<*> {
    var cls: Class<*>? = ownerClass
    while (cls != null) {
      val type = cls.genericSuperclass
      if (type is ParameterizedType) {
        type.actualTypeArguments.forEach {
          if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
        }
      }
      cls = cls.superclass
    }
    throw IllegalArgumentException("No ViewBinding type argument on $ownerClass")
  }
}
