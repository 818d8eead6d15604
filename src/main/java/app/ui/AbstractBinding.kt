package app.ui

import Y4.S_2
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
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One class serves several variants, and the constructor used decides what source, state and
 * registry hold. Each method casts them for one variant only, so calling it on another variant
 * throws ClassCastException.
 */
abstract class AbstractBinding {

    /** Selects the variant set up by the constructor; [toString] depends on it. */
    @JvmField
    val kind: Int
    @JvmField
    val source: Any?
    @JvmField
    val state: Any?
    @JvmField
    val registry: Any?

    /** Hands out the shared statement while it is free, otherwise compiles a new one. */
    fun getStatement(): j5.i_2 {
        (source as S_2).a()
        // Only the caller that flips the flag from false to true gets the shared lazily built
        // statement. While it is taken, other callers get a freshly compiled one instead.
        return if ((state as AtomicBoolean).compareAndSet(false, true)) {
            (registry as Lazy<*>).value as j5.i_2
        } else {
            createStatement()
        }
    }

    /**
     * Compiles getQuery() anew on every call, and nothing here caches the result.
     */
    fun createStatement(): j5.i_2 {
        val sql = getQuery()
        val database = source as S_2
        database.a()
        database.b()
        return database.k().y0().m0(sql)
    }

    fun getBinding(): Yd.m_2? {
       return state as Yd.m_2?
    }

    abstract fun copyWith(template: zd.c_2): AbstractBinding?

    @Throws(GeneralSecurityException::class)
    abstract fun validateKey(key: a_2)

    abstract fun getQuery(): String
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

    @Throws(GeneralSecurityException::class)
    fun getPrimitive(key: a_2?, primitiveClass: Class<*>): Any {
        // A primitive class with no registered factory fails with IllegalArgumentException, not a
        // null result.
        val listener = (registry as Map<Class<*>, *> )[primitiveClass]
            ?: throw IllegalArgumentException("Requested primitive class " + primitiveClass.canonicalName + " not supported.")
        return (listener as Cc.d_2).a(key)
    }

    fun releaseStatement(statement: j5.i_2) {
        // The comparison is by identity, so only the shared statement frees the flag. Statements
        // from createStatement leave it unchanged.
        if (statement === (registry as Lazy<*>).value) {
            (state as AtomicBoolean).set(false)
        }
    }

    /**
     * The factory-map variant, where kind is 0.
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
            // Two factories for the same primitive class are rejected, so each key in the map is
            // unique.
            if (containsKey) {
                throw IllegalArgumentException(
                    "KeyTypeManager constructed with duplicate factories for primitive " + clazz.canonicalName
                )
            }
            map2[clazz] = entry
            ++i
        }
        // The first factory's class becomes the default in state. An empty array falls back to
        // Void's class.
        state = if (factories.size > 0) factories[0].a else Void::class.java
        // The wrapper is read-only, so the map cannot change after construction.
        registry = Collections.unmodifiableMap<Class<*>, Cc.d_2>(map2)
    }


    constructor(config: Yd.m_2?, inflater: LayoutInflater?, message: ie.i_2?) {
        kind = 3
        state = config
        registry = inflater
        source = message
    }
    /**
     * The flag starts free, and the shared statement is compiled only when the lazy value is first
     * read.
     */
    constructor(database: S_2) {
        kind = 2
        source = database
        state = AtomicBoolean(false)
        val lazy = lazy {
            createStatement()
        }
        registry = lazy
    }

    /**
     * kind comes straight from flags, and a value of 1 makes toString include getStyle().
     */
    constructor(class2: Any?, type: Any?, rawType: Any?, flags: Int) {
            kind = flags
            source = class2
            state = type
            registry = rawType
    }

    override fun toString(): String {
        return when (kind) {
            1 -> javaClass.simpleName + ": " + this.getStyle()
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun setBackgroundColorSafely(group: ViewGroup?, color: String?) {
            // A null group or a null or empty color does nothing. An unparseable color is logged,
            // not thrown.
            if ((group == null) || TextUtils.isEmpty(color)) {
                return
            }

            try {
                group.setBackgroundColor(Color.parseColor(color as String))
            } catch (e: IllegalArgumentException) {
                Yd.g_2.d("Error parsing background color: $e color: $color")
            }
        }

      @JvmStatic
      fun bindButton(button: Button, buttonSpec: ie.d_2?) {
            // buttonSpec must be non-null. A bad background color is logged and skipped, but the
            // text color is parsed outside the try, so an unparseable one throws.
            val color = buttonSpec!!.a.b
            val backgroundColor = buttonSpec.b
            try {
                val background: Drawable = button.background
               m2.a_2.g(background, Color.parseColor(backgroundColor))
                button.background = background
            } catch (e: IllegalArgumentException) {
                Yd.g_2.d("Error parsing background color: $e")
            }
            button.text = buttonSpec.a.a
            button.setTextColor(Color.parseColor(color))
        }

    }
}
