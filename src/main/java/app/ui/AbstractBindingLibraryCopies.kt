// Library internals that R8 merged into AbstractBinding (Tink's KeyTypeManager factory map, Firebase In-App
// Messaging's BindingWrapper and its button/background helpers), moved here unchanged: nothing in the app builds,
// subclasses or calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import com.google.crypto.tink.shaded.protobuf.G_2
import com.google.crypto.tink.shaded.protobuf.a_2
import java.security.GeneralSecurityException
import java.util.Collections

/**
 * Plays one of two roles chosen by its constructor, recorded in kind: a registry that maps each
 * primitive class to one factory, which getPrimitive then looks up, or a holder of a config,
 * inflater and message. Both roles share the untyped fields state, registry and source. The
 * companion's helpers parse colour strings and apply them to views.
 */
class AbstractBindingLibraryCopies {

    /**
     * Returns state cast to Yd.m_2; the second constructor stores its config there.
     */
    fun getBinding(): Yd.m_2? {
       return state as Yd.m_2?
    }

    abstract fun copyWith(template: zd.c_2): AbstractBinding?

    @Throws(GeneralSecurityException::class)
    abstract fun validateKey(key: a_2)

    abstract fun getStyle(): Cq.c_2
    abstract fun getRootView(): View
    abstract fun getImageView(): ImageView
    abstract fun getTitle(): String
    open fun getOnClickListener(): View.OnClickListener? {
        return null
    }
    abstract fun getContainer(): ViewGroup
    abstract fun createLayoutListener(map: HashMap<Any?, Any?>, listener: Ph.a_2): ViewTreeObserver.OnGlobalLayoutListener
    abstract fun getAction(): Bc.h_2
    abstract fun getSpec(): Ic.n0_2
    @Throws(G_2::class)
    abstract fun parseFrom(data: com.google.crypto.tink.shaded.protobuf.h_2): a_2

    /**
     * Looks up the factory for primitiveClass and hands key to its a method; an unregistered class
     * throws IllegalArgumentException naming it.
     */
    @Throws(GeneralSecurityException::class)
    fun getPrimitive(key: a_2?, primitiveClass: Class<*>): Any {
        val listener = (registry as Map<Class<*>, *> )[primitiveClass]
            ?: throw IllegalArgumentException("Requested primitive class " + primitiveClass.canonicalName + " not supported.")
        return (listener as Cc.d_2).a(key)
    }


    /**
     * Keys each factory by its a field. For example, factories for A and B give registry {A to the
     * first, B to the second} and state A, while two factories for A throw.
     */
    constructor(keyClass: Class<*>?, factories: Array<Cc.d_2>) {
        kind = 0
        source = keyClass
        val map2 = HashMap<Class<*>, Cc.d_2>()
        val length = factories.size
        var i = 0
        while (i < length) {
            val entry = factories[i]
            val containsKey = map2.containsKey(entry.a)
            val clazz = entry.a
            // A duplicate throws before the put, so no entry is ever overwritten.
            if (containsKey) {
                throw IllegalArgumentException(
                    "KeyTypeManager constructed with duplicate factories for primitive " + clazz.canonicalName
                )
            }
            map2[clazz] = entry
            ++i
        }
        // An empty array leaves an empty registry and state Void::class.java.
        state = if (factories.size > 0) factories[0].a else Void::class.java
        registry = Collections.unmodifiableMap<Class<*>, Cc.d_2>(map2)
    }


    /**
     * Stores the three arguments as they are, each possibly null.
     */
    constructor(config: Yd.m_2?, inflater: LayoutInflater?, message: ie.i_2?) {
        kind = 3
        state = config
        registry = inflater
        source = message
    }
    /**
     * Kind 1 prints the simple class name and getStyle(); other kinds use Object's form.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> javaClass.simpleName + ": " + this.getStyle()
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun setBackgroundColorSafely(group: ViewGroup?, color: String?) {
            // A null group, or a null or empty colour, leaves the view unchanged.
            if ((group == null) || TextUtils.isEmpty(color)) {
                return
            }

            try {
                // Color.parseColor accepts forms such as "#RRGGBB"; any other string is logged and
                // the background is kept.
                group.setBackgroundColor(Color.parseColor(color as String))
            } catch (e: IllegalArgumentException) {
                Yd.g_2.d("Error parsing background color: $e color: $color")
            }
        }

      @JvmStatic
      fun bindButton(button: Button, buttonSpec: ie.d_2?) {
            // A null buttonSpec throws here.
            val color = buttonSpec!!.a.b
            val backgroundColor = buttonSpec.b
            try {
                val background: Drawable = button.background
               // A background colour that fails to parse is only logged; the text is still set.
               m2.a_2.g(background, Color.parseColor(backgroundColor))
                button.background = background
            } catch (e: IllegalArgumentException) {
                Yd.g_2.d("Error parsing background color: $e")
            }
            button.text = buttonSpec.a.a
            // This parse is not caught, so a bad text colour throws.
            button.setTextColor(Color.parseColor(color))
        }

    }
}
